/*
 * Servlet filter that, when enabled, measures how long the rest of the filter chain takes for each
 * request and logs it with the context name, request URI and session id. init(FilterConfig) reads
 * the "enabled" flag. doFilter takes a timestamp, runs the chain and logs the elapsed milliseconds
 * at debug level, or as a warning when the time goes over one minute. destroy disables the filter,
 * and the no-argument init and shutdown reuse that pair with the saved config.
 */
package es.seltedor.common.util.servlets;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Filtro que se encarga de contabilizar/cronostrar y traza (dejando ambas
 * anotaciones en el log4j) el tiempo que ha llevado el "paso por el filtro" de
 * cada objeto request.
 *
 */
public class TimerFilter implements Filter{
    private static final String CLSNAME=TimerFilter.class.getSimpleName();
    private static final Logger _log =
            Logger.getLogger(TimerFilter.class);
    private static final String PARAM_ENABLED="enabled";
    /**
     * Saved by init(FilterConfig); doFilter reads the context name from it, so init must have run
     * before any request.
     */
    private FilterConfig config = null;
    private boolean enabled = true;


    public void init(FilterConfig config) throws ServletException {
        this.config = config;
        String ctxName = config.getServletContext().getServletContextName();
        String param = config.getInitParameter(PARAM_ENABLED);
        // A missing or non-"true" "enabled" parameter gives false, so the filter only times
        // requests when it is set explicitly to true.
        enabled=Boolean.valueOf(param);
        if(_log.isInfoEnabled()) _log.info(new StringBuilder()
                .append("[").append(ctxName).append("] ")
                .append(CLSNAME).append(".init() Filter initialized! (")
                .append(enabled ? "ENABLED" : "DISABLED")
                .append(")")
                .toString());
    }

    public void doFilter(ServletRequest request,
                         ServletResponse response,
                         FilterChain filterChain)
            throws IOException, ServletException {
        if(enabled){
            long before = System.currentTimeMillis();
            String ctxName = config.getServletContext().getServletContextName();
            // For a request that is not HTTP, the log shows an empty URI and "-" as the session
            // id.
            String name = "";
            String sessionId = "-";
            if(request instanceof HttpServletRequest){
                HttpServletRequest hr = (HttpServletRequest)request;
                // getSession() creates a session if the request has none, so timing a request can
                // start a session.
                HttpSession session = hr.getSession();
                name = hr.getRequestURI();
                if(session!=null){
                    sessionId = session.getId();
                }
            }
            if(_log.isDebugEnabled()) _log.debug(new StringBuffer()
                .append(CLSNAME).append(".doFilter()")
                .append(" AppContext='").append(ctxName).append("'")
                .append("; URI='").append(name).append("'")
                .append("; SessionId='").append(sessionId).append("'")
                .append(" begins... ")
                .toString());

            // The time measured covers everything downstream of this filter; if the chain throws,
            // the exception propagates and no completion line is logged.
            filterChain.doFilter(request, response);

            long after = System.currentTimeMillis();
            // Wall-clock difference in milliseconds, taken from two System.currentTimeMillis
            // calls.
            long elapsedTime = after - before;
            // Up to 60000 ms (one minute) counts as normal: for example, 59000 ms is logged only
            // at debug level, while 60001 ms goes to the else branch.
            if(elapsedTime<=60000){
                if(_log.isDebugEnabled()) _log.debug(new StringBuffer()
                        .append(CLSNAME).append(".doFilter()")
                        .append(" AppContext='").append(ctxName).append("'")
                        .append("; URI='").append(name).append("'")
                        .append("; SessionId='").append(sessionId).append("'")
                        .append(" processed in ").append(elapsedTime).append("ms")
                        .toString());
            }else{
                // Logged at warn level without checking the level first, so slow requests show up
                // even when debug is off.
                _log.warn(new StringBuffer()
                        .append(CLSNAME).append(".doFilter()")
                        .append(" AppContext='").append(ctxName).append("'")
                        .append("; URI='").append(name).append("'")
                        .append("; SessionId='").append(sessionId).append("'")
                        .append(" processed in ").append(elapsedTime).append("ms")
                        .toString());
            }
        }else{
            // When disabled, the request passes straight through with no timing or logging.
            filterChain.doFilter(request, response);
        }
    }

    public void destroy() {
        enabled = false;
    }

    public void init()
    {
        try {
            // Runs setup again with the saved config; before the first init(FilterConfig) that
            // config is null.
            this.init(this.config);
        } catch (ServletException e) {
            _log.error("TimerFilter.init() Error while trying to init this Initializable!", e);
        }
    }

    public void shutdown()
    {
        // Delegates to destroy, which only sets the flag to disabled.
        this.destroy();
    }
}
