package es.seltedor.merlin.licitacion.commons.utils;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class MulticlientHelper {

    /* Nombres de los atributos de sesion */
    public static final String[] SESSIONATTRIBUTE_ENTITYID = {"cifEntidad", "entidad", "caId"};
    public static final String[] SESSIONATTRIBUTE_ORGID = {"organismo", "organizationId"};
    public static final String[] SESSIONATTRIBUTE_DEPTID = {"departamento", "departmentId"};

    /**
     * Constructor privado: esta clase solo ofrece métodos estáticos
     */
    private MulticlientHelper() {
    }

    /**
     * @param request
     * @return
     */
    public static String guessClientId(HttpServletRequest request) {
        String result = guessAttributeOrParameter(request, new String[] {
            "clId"
        });

        return result;
    }

    /**
     * @param request
     * @param session
     * @param context
     * @return
     */
    public static String guessClientId(ServletRequest request, HttpSession session, ServletContext context) {
        String result = guessAttributeOrParameter(request, session, context, new String[] {
            "clId"
        });
        return result;
    }

    /**
     *
     * @param clientId
     * @param defaultValue
     * @return - <b>String</b> - El valor de clientId más robusto según estas reglas:
     *  <ul>
     *  <li>Si el parámetro está a null, <b>devuelve defaultValue</b>, que puede estar también a null</li>
     *  <li><i>Si no es null...</i></li>
     *  <li>Hará <b>trim</b> al valor del param, para eliminar espacios</li>
     *  <li>Tratará de cambiar el valor por un <b>valor en mayúsculas</b></li>
     *  <li>Tratará de <b>recortar el valor hasta tres caracteres</b>, que es lo que se usa globalmente para los ids de cliente</li>
     *  <li>Si aún así se recibe una cadena vacía, devolverá el defaultValue. Si no es el caso, devolverá la cadena sin espacios y recortada</li>
     *  </ul>
     *  Ejemplos:
     *  <ul>
     *  <li><code>filterClientId(null, null)</code> --> <i>devuelve null</i></li>
     *  <li><code>filterClientId(null, "PRE")</code> --> <i>devuelve "PRE"</i></li>
     *  <li><code>filterClientId("CON ESPACIOS", ...)</code> --> <i>devuelve "CON"</i></li>
     *  <li><code>filterClientId(" KO ", ...)</code> --> <i>devuelve "KO"</i></li>
     *  <li><code>filterClientId("asturias", ...)</code> --> <i>devuelve "AST"</i></li>
     *  <li><code>filterClientId("Granada123", ...)</code> --> <i>devuelve "GRA"</i></li>
     *  <li><code>filterClientId("123", ...)</code> --> <i>devuelve "123"</i></li>
     *  </ul>
     */
    public static String filterClientId(String clientId, String defaultValue) {

        if (clientId ==null) return defaultValue;

        // Se hace trim al parametro clientId para eliminar espacios innecesarios y pasarlo a mayusculas
        String result = clientId.trim().toUpperCase();

        // Se recortan los caracteres si su longitud es mayor que 3
        if (result.length() > 3) result = result.substring(0,3);

        // Si tras el recorte se obtiene un cliente vacio, se considera directamente que el cliente es null.
        if(result == null || result.equals("")) result = defaultValue;

        return result;
    }

    /**
     * Establece el atributo de clientId para que se compruebe desde todos los demás métodos.
     *
     * @param request
     * @param clientId
     */
    public static void setClientId(HttpServletRequest request, String clientId) {
        boolean set = false;

        if (request != null) {
            String result = null;

            // Request attribute: si existe
            result = (String)request.getAttribute("clId");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito request.
                if (!result.equals(clientId)) request.setAttribute("clId", clientId);
                set = true;
            }

            // Session attribute: si existe
            HttpSession session = request.getSession(true);
            result = (String)session.getAttribute("clId");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito sesión.
                if (!result.equals(clientId)) session.setAttribute("clId", clientId);
                set = true;
            }

            // Context attribute: si existe
            ServletContext context = session.getServletContext();
            result = (String)context.getAttribute("clId");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito contexto.
                if (!result.equals(clientId)) context.setAttribute("clId", clientId);
                set = true;
            }

            // Hard mode
            if (!set) {
                // Se establece el valor en ámbito sesión.
                session.setAttribute("clId", clientId);
            }
        }
    }

    /**
     * 
     * @param request
     * @param entityId
     */
    public static void setEntityId(HttpServletRequest request, String entityId) {
        boolean set = false;

        if (request != null) {
            String result = null;

            // Request attribute: si existe
            result = (String)request.getAttribute("cifEntidad");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito request.
                if (!result.equals(entityId)) request.setAttribute("cifEntidad", entityId);
                set = true;
            }

            // Session attribute: si existe
            HttpSession session = request.getSession(true);
            result = (String)session.getAttribute("cifEntidad");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito sesión.
                if (!result.equals(entityId)) session.setAttribute("cifEntidad", entityId);
                set = true;
            }

            // Context attribute: si existe
            ServletContext context = session.getServletContext();
            result = (String)context.getAttribute("cifEntidad");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito contexto.
                if (!result.equals(entityId)) context.setAttribute("cifEntidad", entityId);
                set = true;
            }

            // Hard mode
            if (!set) {
                // Se establece el valor en ámbito sesión.
                session.setAttribute("cifEntidad", entityId);
            }
        }
    }

    /**
     * @param request
     * @return
     */
    public static String guessEntityId(HttpServletRequest request) {
        return guessAttributeOrParameter(request, MulticlientHelper.SESSIONATTRIBUTE_ENTITYID);
    }

    /**
     * @param request
     * @return
     */
    public static String guessOrganizationId(HttpServletRequest request) {
        return guessAttributeOrParameter(request, MulticlientHelper.SESSIONATTRIBUTE_ORGID);
    }

    /**
     * @param request
     * @return
     */
    public static String guessDepartmentId(HttpServletRequest request) {
        return guessAttributeOrParameter(request, MulticlientHelper.SESSIONATTRIBUTE_DEPTID);
    }

    public static Boolean guessCaIdUnique(HttpServletRequest request) {
        return (Boolean) guessAttribute(request, "caIdUnique");
    }

    /**
     * Establece el atributo de "CA único" para que se compruebe desde todos los demás métodos.
     *
     * @param request
     * @param caIdUnique
     */
    public static void setCaIdUnique(HttpServletRequest request, Boolean caIdUnique) {
        boolean set = false;

        if (request != null) {
            Boolean result = null;

            // Request attribute: si existe
            result = (Boolean)request.getAttribute("caIdUnique");
            if (result != null) {
                if (result != caIdUnique) request.setAttribute("caIdUnique", caIdUnique);
                set = true;
            }

            // Session attribute: si existe
            HttpSession session = request.getSession(true);
            result = (Boolean)session.getAttribute("caIdUnique");
            if (result != null) {
                // Si se especifica un valor diferente, se establece en ámbito sesión.
                if (result != caIdUnique) session.setAttribute("caIdUnique", caIdUnique);
                set = true;
            }

            // Context attribute: si existe
            ServletContext context = session.getServletContext();
            result = (Boolean)context.getAttribute("caIdUnique");
            if (result != null) {
                if (result != caIdUnique) context.setAttribute("caIdUnique", caIdUnique);
                set = true;
            }

            // Hard mode
            if (!set) {
                // Se establece el valor en ámbito sesión.
                session.setAttribute("caIdUnique", caIdUnique);
            }
        }
    }

    /**
     *
     * @param request
     * @param session
     * @param context
     * @param attrKeys
     * @return
     */
    private static String guessAttributeOrParameter(ServletRequest request, HttpSession session, ServletContext context,	String[] attrKeys) {
        String result = null;
        HttpSession theSession = null;

        for (int i=0; result == null && i < attrKeys.length; i++) {
            String attrKey = attrKeys[i];

            // Requests: parameter > attribute
            if (request != null) {
                result = request.getParameter(attrKey);
                if (result == null) {
                    result = (String) request.getAttribute(attrKey);
                }
                // Se obtiene referencia a la sesion: se usa la sesión recibida y, si no hay, la sesión de la request
                theSession = ((session != null) ? session : ((request instanceof HttpServletRequest) ? ((HttpServletRequest)request).getSession() : null));
            }

            // Sessions: attribute
            if (result == null && theSession != null) result = (String)theSession.getAttribute(attrKey);

            // Sessions: attribute (context)
            if (result == null && (context != null || theSession != null)) {
                ServletContext theContext = ((context != null) ? context : theSession.getServletContext());
                result = (String)theContext.getAttribute(attrKey);
            }

            // Si ya no hay opción, se arroja el mango
        }

        return result;
    }

    /**
     *
     * @param request
     * @param attrKeys
     * @return
     */
    private static String guessAttributeOrParameter(HttpServletRequest request, String[] attrKeys) {
        String result = null;

        if (request != null) {
            HttpSession session = request.getSession();

            for (int i=0; result == null && i < attrKeys.length; i++) {
                String attrKey = attrKeys[i];

                // Requests: parameter > attribute
                result = request.getParameter(attrKey);
                if (result == null) {
                    result = (String) request.getAttribute(attrKey);
                }

                // Sessions: attribute
                if (result == null && session != null) {
                    result = (String) session.getAttribute(attrKey);
                }
                
                // Sessions: attribute (context)
                if (result == null && session != null) {
                    ServletContext context = session.getServletContext();
                    result = (String) context.getAttribute(attrKey);
                }

                // Si ya no hay opción, se arroja el mango
            }
        }

        return result;
    }

    /**
     *
     * @param request
     * @param attrKey
     * @return
     */
    private static Object guessAttribute(HttpServletRequest request, String attrKey) {
        Object result = null;

        if (request != null) {
            // Requests: attribute
            result = request.getAttribute(attrKey);

            HttpSession session = ((result == null) ? request.getSession() : null);

            // Sessions: attribute
            if (result == null && session != null) {
                result = session.getAttribute(attrKey);
            }

            // Sessions: attribute (context)
            if (result == null && session != null) {
                ServletContext context = session.getServletContext();
                result = context.getAttribute(attrKey);
            }

            // Si ya no hay opción, se arroja el mango
        }

        return result;
    }

}
