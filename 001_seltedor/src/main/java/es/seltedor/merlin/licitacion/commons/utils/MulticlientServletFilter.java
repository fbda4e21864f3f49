/*
 * Sets a client id, and sometimes an entity id, on each HTTP request before passing it on. When
 * the filter is enabled and the full request URL does not match the exclude regex, it stores the
 * client id that MulticlientHelper guesses and filters. If the request has no entity id yet, it
 * scans the numbered DNS_n properties for a regex that matches the URL and stores the paired
 * ENTIDAD_DNS_n value as the entity id. init(FilterConfig) must run first, because it reads the
 * enabled flag and exclude regex from the filter's init parameters. destroy and shutdown only
 * switch the filter off, so later requests pass through unchanged.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.BasicValidations;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class MulticlientServletFilter implements Filter
{

    private static final String CLSNAME = "MulticlientServletFilter";



    private static final Logger _log = Logger.getLogger(MulticlientServletFilter.class);



    private static final String PARAM_ENABLED = "enabled";



    private static final String PARAM_EXCLUDE = "excludePatterns";



    private FilterConfig config = null;



    /**
     * Overwritten by init, so this default of true does not survive initialisation.
     */
    private boolean enabled = true;



    /**
     * A single regex matched with find, so it excludes a URL when the pattern matches any
     * substring of it.
     */
    private String excludePatterns = null;



    public void init(FilterConfig config)
                    throws ServletException
    {
        this.config = config;

        String ctxName = config.getServletContext().getServletContextName();

        String param = config.getInitParameter(PARAM_ENABLED);
        // Boolean.valueOf gives true only for "true" in any letter case; a missing parameter
        // (null) or any other text leaves the filter disabled.
        this.enabled = Boolean.valueOf(param);

        this.excludePatterns = config.getInitParameter(PARAM_EXCLUDE);

        if (_log.isInfoEnabled())
        {
            _log.info(new StringBuilder().append("[").append(ctxName).append("] ").append(CLSNAME).append(".init() Filter initialized! (").append((enabled ? "ENABLED" : "DISABLED")).append(")").toString());
        }

    }



    public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterChain)
                    throws IOException, ServletException
    {
        // getRequestURL includes the scheme, host and path but not the query string, so the
        // patterns can match on host names.
        String url = ((HttpServletRequest) request).getRequestURL().toString();
        if (enabled && !matchExcludePatterns(url))
        {
            HttpServletRequest req = (HttpServletRequest) request;
            String clId = MulticlientHelper.filterClientId(MulticlientHelper.guessClientId(req), null);

            MulticlientHelper.setClientId(req, clId);

            loadDNSProperties(req, url);
        }

        // Runs whether or not the filter acted, so excluded and disabled requests still reach the
        // rest of the chain.
        filterChain.doFilter(request, response);

    }



    /**
     * A null or empty pattern excludes nothing; the regex is compiled again on every request.
     */
    private boolean matchExcludePatterns(String url)
    {
        if ((excludePatterns == null) || (excludePatterns.equals("")))
        {
            return false;
        }

        Pattern pat = null;
        Matcher mat = null;

        pat = Pattern.compile(excludePatterns);
        mat = pat.matcher(url);
        return mat.find();

    }



    private boolean matchIncludePatterns(String url, String pattern)
    {
        if ((pattern == null) || (pattern.equals("")))
        {
            return false;
        }

        Pattern pat = null;
        Matcher mat = null;

        pat = Pattern.compile(pattern);
        mat = pat.matcher(url);
        return mat.find();

    }



    /**
     * Only searches when no entity id is already guessed for the request, and the first matching
     * index with a non-empty ENTIDAD_DNS_n wins.
     */
    private void loadDNSProperties(HttpServletRequest request, String url)
    {

        if (BasicValidations.isEmpty(MulticlientHelper.guessEntityId(request)))
        {
            Integer i = 1;
            // The scan stops at the first missing index: if DNS_1 and DNS_2 exist but DNS_3 does
            // not, DNS_4 is never read.
            while (Propiedades.cargaPropiedad("DNS_" + i) != null)
            {
                String dnsTemp = Propiedades.cargaPropiedad("DNS_" + i);
                if ((!BasicValidations.isEmpty(dnsTemp)) && (matchIncludePatterns(url, dnsTemp)))
                {
                    String entidad = Propiedades.cargaPropiedad("ENTIDAD_DNS_" + i);
                    if (!BasicValidations.isEmpty(entidad))
                    {
                        MulticlientHelper.setEntityId(request, entidad);
                        return;

                    }
                }
                i++;
            }
        }

    }



    public void destroy()
    {
        this.enabled = false;
    }



    /**
     * Re-reads the parameters from the config saved by init(FilterConfig), so that method must
     * have run first.
     */
    public void init()
    {
        try
        {
            init(this.config);
        }
        catch (ServletException e)
        {
            _log.error("MulticlientServletFilter.init() Error while trying to init this Initializable!", e);
        }

    }



    public void shutdown()
    {
        destroy();

    }

}
