/*
 * Checks the lookups of OfertaUtils over offers built in memory: a lot by code within an offer's
 * lots, a variant within a lot, a unit price within a variant, and the offers that bid for a lot.
 * The two helpers build plain value objects and wrap lots in a raw Vector, so each test states
 * only codes, plica flag and qualification. Each lookup is expected to return the very instance it
 * found, and null rather than an empty result when nothing matches or the input is null.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import es.seltedor.merlin.licitacion.commons.vo.oferta.OfertaLoteVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.OfertaVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.PrecioUnitarioOfertaVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.VariantesVO;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class OfertaUtilsTest {

    /**
     * Builds a lot from its code, its plica flag ("1" admitted and "0" excluded in these tests)
     * and its qualification, which may be null.
     */
    private static OfertaLoteVO lote(String codigo, String plica, String calificacion) {
        OfertaLoteVO l = new OfertaLoteVO();
        l.setCodigoOferLote(codigo);
        l.setCalificacionPlica(plica);
        l.setCalificacion(calificacion);
        return l;
    }

    private static OfertaVO oferta(OfertaLoteVO... lotes) {
        OfertaVO o = new OfertaVO();
        o.setOfertasLote(new Vector(Arrays.asList(lotes)));
        return o;
    }

    @Test
    public void buscaLoteVarianteYPrecioDeUnaOferta() {
        PrecioUnitarioOfertaVO precio = new PrecioUnitarioOfertaVO();
        precio.setCodConceptoLote("C2");
        VariantesVO variante = new VariantesVO();
        variante.setCodigoVarianteLote("V1");
        // The blank price placed first makes the lookup skip entries whose concept code does not
        // match, instead of returning the first element.
        variante.setPrecios(new Vector(Arrays.asList(new PrecioUnitarioOfertaVO(), precio)));
        OfertaLoteVO lote = lote("L2", "1", null);
        // A blank variant goes first for the same reason, and the lot is placed second in the
        // offer so the lot lookup cannot just return the first one.
        lote.setVariantes(new Vector(Arrays.asList(new VariantesVO(), variante)));
        OfertaVO oferta = oferta(lote("L1", "1", null), lote);

        assertSame(lote, OfertaUtils.buscarOfertaLote(oferta.getOfertasLote(), "L2", "N"));
        assertSame(variante, OfertaUtils.buscarOfertaVariante(lote, "V1"));
        assertSame(precio, OfertaUtils.buscarOfertaVarianteUnitario(variante, "C2"));
        assertNull(OfertaUtils.buscarOfertaVariante(lote, "V9"));
        assertNull(OfertaUtils.buscarOfertaVariante(lote("L3", "1", null), "V1"));
        assertNull(OfertaUtils.buscarOfertaVarianteUnitario(new VariantesVO(), "C2"));
    }

    @Test
    public void soloCuentanLasPlicasAdmitidasYSiSePidenLasCalificadas() {
        OfertaLoteVO excluida = lote("L1", "0", "0");
        OfertaLoteVO sinCalificar = lote("L1", "1", null);
        OfertaLoteVO calificada = lote("L1", "1", "0");
        Vector lotes = new Vector(Arrays.asList(excluida, sinCalificar, calificada));

        // With "N" the qualification is ignored and the excluded plica is skipped, so the first
        // admitted lot wins; with "S" only a lot qualified "0" counts, so a list whose admitted
        // lot is qualified "1" gives null.
        assertSame(sinCalificar, OfertaUtils.buscarOfertaLote(lotes, "L1", "N"));
        assertSame(calificada, OfertaUtils.buscarOfertaLote(lotes, "L1", "S"));
        assertNull(OfertaUtils.buscarOfertaLote(new Vector(Arrays.asList(excluida, lote("L1", "1", "1"))), "L1", "S"));
        assertNull(OfertaUtils.buscarOfertaLote(lotes, null, "N"));
        assertNull(OfertaUtils.buscarOfertaLote(null, "L1", "N"));
    }

    @Test
    public void empresasQueOfertanAUnLote() {
        OfertaVO a = oferta(lote("L1", "1", null), lote("L2", "1", null));
        OfertaVO b = oferta(lote("L1", "1", null));
        OfertaVO c = oferta(lote("L2", "0", null));
        Vector empresas = new Vector(Arrays.asList(a, b, c));

        // Offer c bids for L2 with plica "0", so only a counts for L2 while both a and b count for
        // L1; L3 gives null, not an empty Vector.
        assertSame(a, OfertaUtils.buscarEmpresasLote("L2", empresas).get(0));
        assertEquals(1, OfertaUtils.buscarEmpresasLote("L2", empresas).size());
        assertEquals(2, OfertaUtils.buscarEmpresasLote("L1", empresas).size());
        assertNull(OfertaUtils.buscarEmpresasLote("L3", empresas));
        assertNull(OfertaUtils.buscarEmpresasLote("L1", null));
    }
}
