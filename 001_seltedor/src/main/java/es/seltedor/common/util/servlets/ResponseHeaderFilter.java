package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.merlin.licitacion.commons.utils.Propiedades;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p> Establece el ContentType de la respuesta que se está generando con el valor que se configure. </p>
 * <p></p>
 * <p> El charset del Content-Type es recuperado de la configuración de aplicación a través de la propiedad <code>CHARSET</code> . {@link
 * Propiedades#cargaPropiedad(java.lang.String, java.lang.String)}
 * </p>
 * El init-param tiene las siguientes opciones:
 * <ul>
 *     <li><code><strong>enabled</strong></code> set to {@code TRUE} or {@code FALSE} activating or disabling the filter.</li>
 * </ul>
 * 
 */
public class ResponseHeaderFilter implements Filter {

    /**
     * Nombre de la clase (necesario para los logs).
     */
    private static final String CLSNAME = "ResponseHeaderFilter";

    /**
     * Name for the InitParam with flag for enabling the filter.
     */
    private static final String PARAM_ENABLED = "enabled";

    /**
     * Plantilla para construir el 'Content-Type'
     */
    private static final String CONTENT_TYPE_W_CHARSET = "text/html; charset=";

    /**
     * Charset that returns to browsers if has not define in configuration.
     */
    private static final String CHARSET_DEFAULT = "iso-8859-1";

    /**
     * Logger reference.
     */
    private final transient Log _log = LogFactory.getLog(this.getClass());

    /**
     * Filter's config POJO. Will be NULL if {@link #destroy()} is called.
     */
    private FilterConfig config = null;

    /**
     * By default the filter is enabled.
     */
    private boolean enabled = true;

    /**
     * Content-Type with the values for content-type and charset format to be sent to browsers.
     */
    private String contentType = null;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        this.config = filterConfig;

        final String ctxName = filterConfig.getServletContext().getServletContextName();

        // Check if the filter is enabled in config file.
        final String param = filterConfig.getInitParameter(PARAM_ENABLED);
        this.enabled = Boolean.valueOf(param);

        // Loads charset from configuration to configured the content-type string to use it later if is necessary.
        contentType = new StringBuffer().append(CONTENT_TYPE_W_CHARSET)
                .append(Propiedades.cargaPropiedad("CHARSET", CHARSET_DEFAULT)).toString();

        if (this._log.isInfoEnabled()) {

            this._log.info(new StringBuilder()
                    .append("[").append(ctxName).append("] ")
                    .append(CLSNAME).append(".init() ")
                    .append("Filter initialized! (").append(this.enabled? "ENABLED" : "DISABLED").append("). ")
                    .append("Content-Type to set: '").append(contentType).append("'.")
                    .toString());
        }

    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,
            FilterChain filterChain) throws IOException, ServletException {

        if (this.enabled && servletResponse instanceof HttpServletResponse) {

            final HttpServletRequest httpRequest = (HttpServletRequest) servletRequest;
            final HttpServletResponse httpResponse = (HttpServletResponse) servletResponse;

            if (BasicValidations.isEmpty(httpResponse.getContentType())) {
                if (this._log.isDebugEnabled()) {
                    // Important. This case is a development warning notifying that one special
                    // flow has not defined or not well defined content type.
                    this._log.debug(new StringBuilder()
                            .append(CLSNAME).append(".doFilter() ")
                            .append("No exists content-type. Setting value '").append(contentType).append("'.")
                            .toString()
                    );
                }
                httpResponse.setContentType(contentType);
            } else {
                // Important. This case notifies that one flow has already set a content type, which is overwritten,
                // and there can be a problem with text encoding.
                if (this._log.isInfoEnabled()) {
                    this._log.info(new StringBuilder()
                            .append(CLSNAME).append(".doFilter() ")
                            .append("Exists content-type with value '").append(httpResponse.getContentType()).append("' in path '").append(httpRequest.getPathInfo()).append("'. ")
                            .append("Setting value '").append(contentType).append("'.")
                            .toString());
                }
                httpResponse.setContentType(contentType);
            }
        }
        filterChain.doFilter(servletRequest, servletResponse);
    }

    @Override
    public void destroy() {
        this.config = null;
    }

    public void init() {
        try {
            init(this.config);
        } catch (ServletException ex) {
            if (this._log.isErrorEnabled()) {
                this._log.error(CLSNAME + ".init() Error while trying to init this Initializable!", ex);
            }
        }
    }

    public void shutdown() {
        destroy();
    }
}
