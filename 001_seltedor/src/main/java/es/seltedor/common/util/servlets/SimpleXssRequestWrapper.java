/*
 * Wraps a servlet request so that each value read through getParameter, getParameterValues,
 * getParameterMap or getHeader comes back filtered. Four regular expressions are deleted in turn,
 * then any remaining angle brackets are HTML-escaped. Nothing is cached, so the filtering runs
 * again on every call.
 */
package es.seltedor.common.util.servlets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * <p> Envoltorio de la petición que filtra de forma sencilla los parámetros y cabeceras
 * para evitar XSS (usado por {@link SecurityChecksFilter} con la opción
 * <code>xssprotection-simplexssfilter</code>): quita los bloques <code>&lt;script&gt;</code>,
 * las expresiones <code>javascript:</code>/<code>vbscript:</code>, los manejadores
 * <code>on*=</code> y escapa <code>&lt;</code> y <code>&gt;</code>. </p>
 */
public class SimpleXssRequestWrapper extends HttpServletRequestWrapper {

    /**
     * The patterns are applied in this order on purpose. The whole-block pattern must run before
     * the bare-tag pattern; otherwise the tags would be dropped and the script body left behind as
     * plain text.
     */
    private static final Pattern[] XSS_PATTERNS = new Pattern[] {
            Pattern.compile("<script[^>]*>.*?</script[^>]*>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL),
            Pattern.compile("</?script[^>]*>", Pattern.CASE_INSENSITIVE),
            Pattern.compile("(javascript|vbscript)\\s*:", Pattern.CASE_INSENSITIVE),
            Pattern.compile("\\bon[a-z]+\\s*=", Pattern.CASE_INSENSITIVE)
    };

    public SimpleXssRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    @Override
    public String getParameter(String name) {
        return stripXss(super.getParameter(name));
    }

    @Override
    public String[] getParameterValues(String name) {
        return stripXss(super.getParameterValues(name));
    }

    @Override
    public Map getParameterMap() {
        // A fresh map is built on every call, and each value is cast to String[], the type the
        // servlet API uses for parameter values.
        Map result = new HashMap();
        for (Iterator it = super.getParameterMap().entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            result.put(entry.getKey(), stripXss((String[]) entry.getValue()));
        }
        return result;
    }

    @Override
    public String getHeader(String name) {
        return stripXss(super.getHeader(name));
    }

    private static String[] stripXss(String[] values) {
        if (values == null) return null;
        String[] result = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = stripXss(values[i]);
        }
        return result;
    }

    private static String stripXss(String value) {
        if (value == null) return null;
        String result = value;
        for (int i = 0; i < XSS_PATTERNS.length; i++) {
            result = XSS_PATTERNS[i].matcher(result).replaceAll("");
        }
        // Escaping comes last because escaped text would no longer match the tag patterns. For
        // example, <b onclick=x> loses onclick= and becomes &lt;b x&gt;.
        return result.replace("<", "&lt;").replace(">", "&gt;");
    }
}
