package es.seltedor.common.util.commons;

import java.util.Collection;

/**
 * <p>Description: Validaciones básicas de cadenas, arrays y colecciones.</p>
 */
public final class BasicValidations {

    private BasicValidations() {

    }

    /**
     * @return true si la cadena es nula o sólo contiene espacios.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * @return true si el array no es nulo y tiene algún elemento.
     */
    public static boolean hasElements(Object[] items) {
        return items != null && items.length > 0;
    }

    /**
     * @return true si la colección no es nula y tiene algún elemento.
     */
    public static boolean hasElements(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    /**
     * @return true si la colección no es nula y tiene exactamente un elemento.
     */
    public static boolean hasOnlyOneElement(Collection<?> items) {
        return items != null && items.size() == 1;
    }

    /**
     * @return true si la cadena es igual a alguno de los valores.
     */
    public static boolean isStringIn(String str, String... values) {
        if (str != null && values != null) {
            for (String value : values) {
                if (str.equals(value)) return true;
            }
        }
        return false;
    }

    /**
     * @return true si la cadena representa un número entero largo.
     */
    public static boolean isLong(String str) {
        try {
            Long.parseLong(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
