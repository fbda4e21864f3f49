package es.seltedor.common.util.commons;

/**
 * <p>Description: Operaciones sobre cadenas de texto.</p>
 */
public final class StringOperations {

    private StringOperations() {

    }

    /**
     * Prepara una expresión para usarla con <code>like</code>/<code>ilike</code>:
     * los <code>*</code> pasan a <code>%</code> y se añaden los comodines al principio y al final.
     *
     * @param str texto buscado.
     * @return la expresión con comodines, o null si el texto es nulo.
     */
    public static String prepareLikeSQLExpresion(String str) {
        if (str == null) return null;
        return "%" + str.replace('*', '%') + "%";
    }

    /**
     * Elimina los espacios de los extremos y corta la cadena a la longitud máxima.
     *
     * @return la cadena recortada, o null si es nula.
     */
    public static String prettyTrim(String str, int maxLen) {
        if (str == null) return null;
        String result = str.trim();
        if (maxLen >= 0 && result.length() > maxLen) {
            result = result.substring(0, maxLen);
        }
        return result;
    }

    public static boolean isNotNullOrEmptyString(String str) {
        return BasicValidations.isNotEmpty(str);
    }

    /**
     * Elimina de la cadena todos los caracteres que no estén en <code>allowed</code>.
     */
    public static String removeAllCharsBut(String str, String allowed) {
        if (str == null || allowed == null) return str;
        StringBuffer sb = new StringBuffer(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (allowed.indexOf(c) >= 0) sb.append(c);
        }
        return sb.toString();
    }
}
