package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicTypesOperations;

import java.io.IOException;
import java.util.UUID;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.apache.log4j.Logger;

/**
 * <p> Filter generating an unique id (UUID) for a request, setting its value as an attribute. </p>
 * <p></p>
 * The init-param are:
 * <ul>
 *     <li><code><strong>enabled</strong></code> set to {@code TRUE} or {@code FALSE} activating or disabling the filter.</li>
 * </ul>
 */
public class GenerateRequestIdServletFilter implements Filter {

    private static final String CLSNAME = "GenerateRequestIdServletFilter";

    /**
     * Logger for this servlet.
     */
    private static final Logger _log = Logger.getLogger(GenerateRequestIdServletFilter.class);

    /**
     * Name for the InitParam with flag for enabling the filter.
     */
    private static final String PARAM_ENABLED = "enabled";

    /**
     * Attribute to set with the generated request ID.
     */
    public static final String ATTRIBUTE_REQUESTID = "_REQUESTID_";

    /**
     * Filter's config POJO.
     */
    private FilterConfig config = null;

    /**
     * By default the filter is enabled.
     */
    private boolean enabled = true;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        this.config = filterConfig;

        final String ctxName = filterConfig.getServletContext().getServletContextName();

        // Check if the filter is enabled in config file.
        this.enabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(PARAM_ENABLED), true);

        if (_log.isInfoEnabled()) {
            _log.info(new StringBuilder()
                    .append("[").append(ctxName).append("] ")
                    .append(CLSNAME).append(".init() ")
                    .append("'").append(filterConfig.getFilterName()).append("' filter initialized! ")
                    .append("(").append(this.enabled? "ENABLED" : "DISABLED").append(")")
                    .toString());
        }
    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

        if (this.enabled) {
            String uuid = BasicTypesOperations.safeToString(servletRequest.getAttribute(ATTRIBUTE_REQUESTID), null);
            if (uuid == null) {
                // Not exists for this request. Let's generate it.
                uuid = UUID.randomUUID().toString();
                servletRequest.setAttribute(ATTRIBUTE_REQUESTID, uuid);
            }
        }

        // Always go down the filtering chain
        filterChain.doFilter(servletRequest, servletResponse);
    }

    @Override
    public void destroy() {
        this.enabled = false;
        this.config = null;
    }
}
