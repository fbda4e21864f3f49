/*
 * Resolves translated texts for one page: getDescripcion builds the key
 * "Translations.<idPagina>.<id>", turns a Spanish language name into a Locale with getLocale, and
 * asks the current client's I18nManager for the text. getIdioma maps a Locale back to a language
 * name. Each instance keeps only its page id, so lookups depend on the client guessed at call
 * time.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.i18n.I18nManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class DescripcionPagina implements Serializable {
	
	/* Propiedades estaticas */
	private static final Logger log = Logger.getLogger(DescripcionPagina.class);
	private static final Locale LOCALE_ES = new Locale("es", "ES");
    private static final Locale LOCALE_GL = new Locale("gl", "ES");
    private static final Locale LOCALE_EN = new Locale("en");

	/* Propiedades de la instancia */
    private String idPagina;
	private Map<Locale, ResourceBundle> bundles = new HashMap<Locale, ResourceBundle>();

	/**
	 * @param idPagina
	 * @param dataSource
	 * @throws Exception
	 */
	public DescripcionPagina(String idPagina, String dataSource) throws Exception {
		super();
		this.idPagina = idPagina;
	}

	/**
	 * Obtiene el identificador de la página
	 * @return
	 */
	public String getIdPagina() {
		return idPagina;
	}

	/**
	 * Obtiene la traducción de la clave "Translations.idPagina.id" para el idioma indicado.
	 * @param id
	 * @param idioma
	 * @return
	 */
	public synchronized String getDescripcion(String id, String idioma) {
		String descripcion=null;
		try {
			// A null language or id returns null before any lookup is tried.
			if (idioma==null || id == null) return null;
			Locale l=DescripcionPagina.getLocale(idioma);
			String key = "Translations." + idPagina + "." + id;
			// The fallback marks a missing entry, e.g. language "Ingles", page "P1", id "t" gives
			// "???Ingles_Translations.P1.t???"; any exception is logged and null is returned.
			descripcion = I18nManager.getInstance(ApplicationContextProvider.guessCurrentClientId()).translate(key, l, "???" + idioma + "_" + key + "???");
		} catch (Exception e) {
			log.error("Error en getDescripcion(" + idPagina + "," + id + ", " + idioma + ")", e);
		}
		return descripcion;
	}

    public static final Locale getLocale(String idioma)
    {
        Locale l = null;

        if(idioma != null)
        {
            String i = idioma.trim();

            // Names are matched case-insensitively after trimming, so " ingles " yields English;
            // Euskera also maps to the Galician locale.
            if(i.equalsIgnoreCase("Espanol")) l = LOCALE_ES;
            if(i.equalsIgnoreCase("Euskera") || i.equalsIgnoreCase("Gallego") || i.equalsIgnoreCase("Galego")) l = LOCALE_GL;
            if(i.equalsIgnoreCase("Ingles")) l = LOCALE_EN;

            // Any unrecognised non-null name falls back to the main language, so only null input
            // returns null.
            if(l == null) l = Constantes.MAIN_LANGUAGE;
        }

        return l;
    }

    public static final String getIdioma(Locale l)
    {
        // Null and every language other than gl or en give "Espanol"; round trips are lossy, e.g.
        // "Euskera" becomes gl and then "Gallego".
        String idioma = "Espanol";

        if(l != null)
        {
            String language = l.getLanguage();

            if (language.equalsIgnoreCase("GL")) idioma = "Gallego";
            else if (language.equalsIgnoreCase("EN")) idioma = "Ingles";
        }

        return idioma;
    }

}
