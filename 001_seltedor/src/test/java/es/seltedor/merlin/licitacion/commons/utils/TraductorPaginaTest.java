/*
 * Checks page translation against the message files: TraductorPagina looks up texts by language
 * and key, DescripcionPagina maps language names to locales and back, and
 * GestorDescripcionesPaginas keeps one page description per page name until it is reset.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Locale;

import org.junit.Test;

public class TraductorPaginaTest {

    @Test
    public void textosDePaginaDelFicheroDeMensajes() throws Exception {
        TraductorPagina t = new TraductorPagina();
        // The language must be set before any lookup; once it is set back to null, lookups return
        // null instead of a text.
        t.setIdioma("Espanol");
        assertEquals("Aceptar", t.getDescripcion("aceptar"));
        assertEquals("Presentaci\u00f3n de ofertas", t.getDescripcion("Ofertas", "titulo"));
        t.setId("volver");
        assertEquals("Volver", t.getDescripcion());
        assertEquals("Aceptar", t.getDescripcionIdioma("Gallego", "aceptar"));
        // A missing key comes back wrapped in ??? with language, section and key, here section
        // General for the one-argument form, instead of raising an error.
        assertEquals("???Espanol_Translations.General.inexistente???", t.getDescripcion("inexistente"));

        t.setIdioma(null);
        assertNull(t.getDescripcion("aceptar"));
    }

    @Test
    public void idiomasYLocales() {
        // Names are trimmed and matched ignoring case; Galego and Euskera both map to gl_ES, and
        // an unknown name such as Frances falls back to Constantes.MAIN_LANGUAGE.
        assertEquals(new Locale("es", "ES"), DescripcionPagina.getLocale(" espanol "));
        assertEquals(new Locale("gl", "ES"), DescripcionPagina.getLocale("Galego"));
        assertEquals(new Locale("gl", "ES"), DescripcionPagina.getLocale("Euskera"));
        assertEquals(new Locale("en"), DescripcionPagina.getLocale("Ingles"));
        assertEquals(Constantes.MAIN_LANGUAGE, DescripcionPagina.getLocale("Frances"));
        assertNull(DescripcionPagina.getLocale(null));

        assertEquals("Gallego", DescripcionPagina.getIdioma(new Locale("gl", "ES")));
        // Only the language counts, so en_GB gives Ingles, while a locale with no mapping, or
        // null, gives Espanol.
        assertEquals("Ingles", DescripcionPagina.getIdioma(Locale.UK));
        assertEquals("Espanol", DescripcionPagina.getIdioma(Locale.FRANCE));
        assertEquals("Espanol", DescripcionPagina.getIdioma(null));
    }

    @Test
    public void gestorGuardaUnaDescripcionPorPagina() throws Exception {
        GestorDescripcionesPaginas g = GestorDescripcionesPaginas.newInstance();
        DescripcionPagina p = g.obtenerPagina("Ofertas", null);
        assertSame(p, g.obtenerPagina("Ofertas", null));
        // resetear is static and clears the shared cache, so even the instance obtained before the
        // call builds a new page description.
        GestorDescripcionesPaginas.resetear();
        assertNotSame(p, g.obtenerPagina("Ofertas", null));
    }
}
