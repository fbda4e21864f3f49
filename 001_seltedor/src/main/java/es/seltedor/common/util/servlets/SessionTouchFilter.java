/*
 * Servlet filter that, when enabled, stores the current Date under a configurable session
 * attribute on each HTTP request and then passes the request down the chain. init(FilterConfig)
 * reads the "enabled" flag and the attribute name, destroy resets both, and the no-argument init
 * and shutdown run those two again using the saved config.
 */
package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicValidations;

import java.io.IOException;
import java.util.Date;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * En todo momento en que pase por aquí, "toca" el atributo "last-accessed" de
 * la sesión a la fecha actual ("touching" de la sesión).
 * <p>El nombre del atributo que actualizará el filtro se configura mediante el
 * parámetro "session-attribute-to-touch".</p>
 *
 */
public class SessionTouchFilter implements Filter{
    private static final String CLSNAME = "SessionTouchFilter";
    private final Log _log = LogFactory.getLog(this.getClass());
    private static final String PARAM_ENABLED="enabled";
    private static final String PARAM_SESSION_ATTRIBUTE_TO_TOUCH
            ="session-attribute-to-touch";
    private static final String PARAM_SESSION_ATTRIBUTE_TO_TOUCH_DEFAULT
            ="last-accessed";

    /**
     * Saved by init(FilterConfig) so that the no-argument init can run the setup again.
     */
    private FilterConfig config = null;

    private boolean enabled = true;
    private String sessionAttributeToTouch = PARAM_SESSION_ATTRIBUTE_TO_TOUCH_DEFAULT;


    public void init(FilterConfig config) throws ServletException {
        this.config = config;
        String ctxName = config.getServletContext().getServletContextName();
        String param = config.getInitParameter(PARAM_ENABLED);
        // Boolean.valueOf returns false for a missing or non-"true" value, so leaving out
        // "enabled" turns the filter off despite the true default.
        enabled=Boolean.valueOf(param);

        param = config.getInitParameter(PARAM_SESSION_ATTRIBUTE_TO_TOUCH);
        // An empty or missing parameter keeps the "last-accessed" default.
        if(!BasicValidations.isEmpty(param)) sessionAttributeToTouch = param;

        if(_log.isInfoEnabled()) _log.info(new StringBuilder()
                .append("[").append(ctxName).append("] ")
                .append(CLSNAME).append(".init() Filter initialized! (")
                .append(enabled ? "ENABLED" : "DISABLED")
                .append("; Session attribute to touch='").append(sessionAttributeToTouch).append("'")
                .append(")")
                .toString());
    }

    public void doFilter(ServletRequest request,
                         ServletResponse response,
                         FilterChain filterChain)
            throws IOException, ServletException {
        if(enabled){
            //Actualizo el atributo configurado de la sesión con el momento
            //actual en cada llamada.
            if(request instanceof HttpServletRequest){
                HttpServletRequest httpRequest = (HttpServletRequest)request;
                // getSession() with no argument creates a session when the request has none, so
                // every enabled request ends up with a session to touch.
                HttpSession httpSession = httpRequest.getSession();
                if(httpSession!=null){
                    httpSession.setAttribute(sessionAttributeToTouch,new Date());
                }
            }
        }
        // The chain is always continued, whether the filter is enabled or not.
        filterChain.doFilter(request, response);
    }

    public void destroy() {
        // Leaves the filter disabled with the default name until init runs again.
        enabled = false;
        sessionAttributeToTouch = PARAM_SESSION_ATTRIBUTE_TO_TOUCH_DEFAULT;
    }

    public void init()
    {
        try {
            // Precondition: init(FilterConfig) must have run first; with a null config this fails
            // with a NullPointerException, which this catch does not handle.
            this.init(this.config);
        } catch (ServletException e) {
            if(_log.isErrorEnabled()) _log.error("SessionTouchFilter.init() Error while trying to init this Initializable!", e);
        }
    }

    public void shutdown()
    {
        this.destroy();
    }
}
