package es.seltedor.common.util.debug;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.exceptions.ExtendedException;
import es.seltedor.common.util.security.CipherOperations;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>Description: Utilidades para generar textos de depuración (logs, toString) de objetos.
 * Ningún método lanza excepciones: se usan desde toString(), logs y bloques finally.</p>
 */
public final class DebugOperations {

    /** Número máximo de caracteres de una cadena en su forma corta. */
    private static final int SHORT_STRING_LENGTH = 32;

    private DebugOperations() {

    }

    /**
     * Devuelve una forma corta del objeto: "byte[n]", "String[n]", los primeros caracteres
     * de una cadena con su longitud, o el toString() del objeto.
     */
    public static String toShortDebugString(Object obj) {
        StringBuffer sb = new StringBuffer();
        appendShortDebugStringFor(obj, sb);
        return sb.toString();
    }

    /**
     * Añade al buffer la forma corta del objeto.
     *
     * @return el mismo buffer.
     */
    public static StringBuffer appendShortDebugFor(StringBuffer sb, Object obj) {
        appendShortDebugStringFor(obj, sb);
        return sb;
    }

    /**
     * Añade al buffer la forma corta del objeto.
     */
    public static void appendShortDebugStringFor(Object obj, StringBuffer sb) {
        if (obj == null) {
            sb.append("null");
        } else if (obj instanceof byte[]) {
            sb.append("byte[").append(((byte[]) obj).length).append(']');
        } else if (obj instanceof Object[]) {
            sb.append(obj.getClass().getComponentType().getSimpleName()).append('[').append(((Object[]) obj).length).append(']');
        } else if (obj instanceof String) {
            String str = (String) obj;
            if (str.length() > SHORT_STRING_LENGTH) {
                sb.append(str.substring(0, SHORT_STRING_LENGTH)).append("...(").append(str.length()).append(')');
            } else {
                sb.append(str);
            }
        } else if (obj instanceof Collection) {
            sb.append('[');
            for (Iterator<?> it = ((Collection<?>) obj).iterator(); it.hasNext();) {
                appendShortDebugStringFor(it.next(), sb);
                if (it.hasNext()) sb.append(", ");
            }
            sb.append(']');
        } else if (obj instanceof Map) {
            sb.append(getShortNameForClass(obj.getClass())).append('[').append(((Map<?, ?>) obj).size()).append(']');
        } else {
            sb.append(BasicTypesOperations.safeToString(obj, "null"));
        }
    }

    /**
     * Devuelve la forma detallada del objeto; ver {@link #appendDebugStringFor(Object, StringBuffer)}.
     */
    public static String toDebugString(Object obj) {
        StringBuffer sb = new StringBuffer();
        appendDebugStringFor(obj, sb);
        return sb.toString();
    }

    /**
     * Añade al buffer la forma detallada del objeto. Las colecciones, mapas y arrays se recorren
     * elemento a elemento (sin llamar a su toString(), que puede ser el llamante).
     */
    public static void appendDebugStringFor(Object obj, StringBuffer sb) {
        if (obj instanceof Map) {
            sb.append('{');
            for (Iterator<?> it = ((Map<?, ?>) obj).entrySet().iterator(); it.hasNext();) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
                appendDebugStringFor(entry.getKey(), sb);
                sb.append('=');
                appendDebugStringFor(entry.getValue(), sb);
                if (it.hasNext()) sb.append(",\n");
            }
            sb.append('}');
        } else if (obj instanceof Collection) {
            sb.append('[');
            for (Iterator<?> it = ((Collection<?>) obj).iterator(); it.hasNext();) {
                appendDebugStringFor(it.next(), sb);
                if (it.hasNext()) sb.append(",\n");
            }
            sb.append(']');
        } else if (obj instanceof Object[]) {
            Object[] items = (Object[]) obj;
            sb.append('[');
            for (int i = 0; i < items.length; i++) {
                if (i > 0) sb.append(",\n");
                appendDebugStringFor(items[i], sb);
            }
            sb.append(']');
        } else if (obj instanceof byte[]) {
            appendShortDebugStringFor(obj, sb);
        } else {
            sb.append(BasicTypesOperations.safeToString(obj, "null"));
        }
    }

    /**
     * Devuelve un mensaje detallado de la excepción: clase, mensaje, traza y causa.
     */
    public static String getDetailedMessage(Throwable t) {
        if (t == null) return null;
        if (t instanceof ExtendedException) {
            return ((ExtendedException) t).getDetailedMessage();
        }
        StringBuffer sb = new StringBuffer("[").append(t.getClass().getName()).append(':');
        sb.append("\n| Message=").append(t.getMessage());
        sb.append("\n| StackTrace=").append(getStackTraceAsString(t));
        sb.append("\n|]");
        return sb.toString();
    }

    public static String getShortNameForClass(Class<?> clazz) {
        return clazz == null ? null : clazz.getSimpleName();
    }

    /**
     * Devuelve la traza completa de la excepción (con sus causas).
     */
    public static String getStackTraceAsString(Throwable t) {
        if (t == null) return null;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Devuelve los primeros <code>len</code> bytes en hexadecimal.
     */
    public static String toHexString(byte[] data, int len) {
        return data == null ? null : CipherOperations.hex2String(Arrays.copyOf(data, Math.min(len, data.length)));
    }
}
