package es.seltedor.common.util.commons;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Some operations and services for I18N
 */
public final class I18NOperations {
	
	
	// Constants ------------------------------------------------------------------------
	
	/**
	 * The tag of the class.
	 */
	private static final String CLSNAME = "I18NOperations";
 
    /**
     * The log object for debug messages
     */
    private static final Log _log = LogFactory.getLog(DateOperations.class);
	
	
	/**
	 * Converts the language name in the corresponding locale key.
	 * @param idioma The language name
	 * @return The corresponding locale key.
	 */
	public static String idiomaToLocaleKey(String idioma) {
		String result = null;
		if (idioma!=null) {
			if (idioma.equalsIgnoreCase("espanol")) {
				result = "es_ES";
			} else if (idioma.equalsIgnoreCase("galego")) {
				result = "gl_ES";
			} else if (idioma.equalsIgnoreCase("euskera")) {
				result = "gl_ES";
			} else if (idioma.equalsIgnoreCase("ingles")) {
				result = "en_UK";
			}
		}
		return result;
	}
}
