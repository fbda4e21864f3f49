/*
 * Screens each HTTP request through a fixed series of configurable checks and, when all pass, adds
 * protective response headers and hands the request on. init reads the filter's init parameters
 * once into instance fields, and doFilter reads those fields on every request. doFilter also keeps
 * per-session state in session attributes: a cached parsed user agent, the first client IP and
 * user agent, and a stack of request times for throttling. The first failed check calls
 * takeAction, which answers 403 Forbidden, and doFilter then returns without calling the chain.
 * destroy puts most fields back to their declared defaults, so init must run before doFilter.
 */
package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.sf.uadetector.ReadableUserAgent;
import net.sf.uadetector.UserAgent;
import net.sf.uadetector.UserAgentStringParser;
import net.sf.uadetector.service.UADetectorServiceFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Servlet Filter implementation class SecurityChecksFilter.</p>
 * Configuracion en 'web.xml'. Ejemplo:
 * <literal>
 *   <filter>
 *     <filter-name>SecurityChecksFilter</filter-name>
 *     <filter-class>es.seltedor.common.util.servlets.SecurityChecksFilter</filter-class>
 *     <async-supported>true</async-supported>
 *     <init-param>
 *       <param-name>oid</param-name>
 *       <param-value>Filter-0.1</param-value>
 *     </init-param>
 *     <init-param>
 *       <param-name>xssprotection-enabled</param-name>
 *       <param-value>true</param-value>
 *     </init-param>
 *   </filter>
 *   <filter-mapping>
 *     <filter-name>SecurityChecksFilter</filter-name>
 *     <url-pattern>/*</url-pattern>
 *   </filter-mapping>
 * </literal>
 *
 */
public class SecurityChecksFilter implements Filter {
    /**
     * Class name used as the prefix of the init log line and of the toString output.
     */
    private static final String CLSNAME = "SecurityChecksFilter";
    /**
     * Logger taken from the runtime class, marked transient so it is left out if the filter
     * instance is serialized.
     */
    private final transient Log _log = LogFactory.getLog(getClass());

    /**
     * The CFG_ constants below are init-parameter names read by init, and the constants with
     * SESSIONATTR in their name are session attribute keys used by doFilter.
     */
    private static final String CFG_FILTEROID = "oid"; 	//Filter OID for logging
    private static final String CFG_CLICKJACKINGPROT_ENABLED = "clickjackingprotection-enabled";	//Set clickjacking protection HTTP headers
    private static final String CFG_CLICKJACKINGPROT_GLOBAL = "clickjackingprotection-global";	//Global clickjacking protection (true, default)
    private static final String CFG_REQTHROTTLE_ENABLED = "requestthrottle-enabled"; 	//Protection against Brute Force Attacks
    private static final String CFG_REQTHROTTLE_HITS = "requestthrottle-reqThrottleHits"; 	//number of requests to store
    private static final String CFG_REQTHROTTLE_PERIOD = "requestthrottle-reqThrottlePeriod";	//number of seconds
    /**
     * Session attribute holding the Stack of request Dates that the throttle check in doFilter
     * appends to.
     */
    private static final String REQTHROTTLE_SESSIONATTR_TIMESSTACK = "SecurityChecksFilter_TimesStack";
    private static final String CFG_HTTPS_ENABLED = "requirehttps-enabled";   //Block non HTTPS requests
    private static final String CFG_HTTPS_STRICTAGE = "requirehttps-strict-age";   //max-age of the Strict-Transport-Security header
    private static final String CFG_SECURECOOKIES_ENABLED = "securecookies-enabled";	//Set HTTP cookies with 'secure' flag
    private static final String CFG_SECURECOOKIES_HTTPONLY_PATTERN = "securecookies-httponly-pattern";	//Cookie names which should be http-only
    private static final String CFG_SECURECOOKIES_SECURE_PATTERN = "securecookies-secure-pattern";	//Cookie names which should be secured
    private static final String CFG_FILTERUSERAGENT_ENABLED = "fua-enabled";		//User Agent allowed BROWSERS
    private static final String CFG_FILTERUSERAGENT_DEVICETYPE_POLICY = "fua-devicetype-policy"; //[allow, block]
    private static final String CFG_FILTERUSERAGENT_DEVICETYPE_EXCEPTIONS = "fua-devicetype-exceptions"; //';'-separated list of device types
    private static final String CFG_FILTERUSERAGENT_OPSYSTEM_POLICY = "fua-opsystem-policy";  //[allow, block]
    private static final String CFG_FILTERUSERAGENT_OPSYSTEM_EXCEPTIONS = "fua-opsystem-exceptions";
    /**
     * Brand, min-version and max-version parameters share a numeric suffix starting at 1, such as
     * fua-browserversion-brand-1 with fua-browserversion-minversion-1, and init stops at the first
     * suffix with no brand.
     */
    private static final String CFG_FILTERUSERAGENT_BROWSERVERSION_BRANDPREFIX = "fua-browserversion-brand-";  //[1-N] suffix
    private static final String CFG_FILTERUSERAGENT_BROWSERVERSION_MINVERPREFIX = "fua-browserversion-minversion-";  //[1-N] suffix
    private static final String CFG_FILTERUSERAGENT_BROWSERVERSION_MAXVERPREFIX = "fua-browserversion-maxversion-";  //[1-N] suffix
    /**
     * Session attribute caching the parsed user agent, so the parser runs once per session.
     */
    private static final String FILTERUSERAGENT_SESSIONATTR_UADETECTED = "SecurityChecksFilter_ClientUADetected";
    private static final String CFG_FILTERSESSIONSAMEORIGIN_ENABLED = "filtersessionsameorigin-enabled";	//Sessions should only come from the same ip/user agent as previous sessions
    /**
     * Session attributes recording the IP and User-Agent of the first request seen in a session,
     * compared against later requests.
     */
    private static final String FILTERSESSIONSAMECONFIG_SESSIONATTR_CLIENTIP = "SecurityChecksFilter_ClientIP";
    private static final String FILTERSESSIONSAMECONFIG_SESSIONATTR_CLIENTUA = "SecurityChecksFilter_ClientUA";
    private static final String CFG_FILTERMETHODS_ENABLED = "filtermethods-enabled";	//Filter HTTP methods
    private static final String CFG_FILTERMETHODS_POLICY = "filtermethods-policy";	//allow, block
    private static final String CFG_FILTERMETHODS_EXCEPTIONS = "filtermethods-exceptions";	//lista coma-separada de metodos permitidos/denegados. Por ejemplo GET,POST
    private static final String CFG_NOCACHE_ENABLED = "nocache-enabled";	//Set no-cache response headers
    private static final String CFG_TIMEAVAILABILITY_ENABLED = "timeavailability-enabled";	//Service available by hours
    private static final String CFG_TIMEAVAILABILITY_GLOBALHOURS = "timeavailability-globalhours";	//lista coma separada de rangos donde el acceso esta permitido
    private static final String CFG_FILTERIPS_ENABLED = "filterips-enabled";	//Filter de clients IPs
    private static final String CFG_FILTERIPS_POLICY = "filterips-policy";	//allow, block
    private static final String CFG_FILTERIPS_EXCEPTIONS = "filterips-exceptions";	//expresion regular de IPs permitidas/denegadas (en mayusculas)
    private static final String CFG_DYNAMICIPBLOCK_ENABLED = "dynamicipblock-enabled";	//Filter de IP del cliente bloqueadas
    /**
     * Key of a servlet context init parameter, not a context attribute: doFilter reads it with
     * getInitParameter and compiles it as a regular expression on each request.
     */
    private static final String DYNAMICIPBLOCK_CONTEXTATTR_IPBLACKLIST = "SecurityChecksFilter_IPBlacklist";
    private static final String CFG_XSSPROT_ENABLED = "xssprotection-enabled";	//Filter para evitar XSS (content-security-policy, X-XSS-Protection, X-Content-Type-Options)
    private static final String CFG_XSSPROT_BLOCK = "xssprotection-block";
    private static final String CFG_XSSPROT_MIMEGUESS = "xssprotection-mimeguess";
    private static final String CFG_XSSPROT_SIMPLEXXSFILTER = "xssprotection-simplexssfilter";
    private static final String CFG_XSSPROT_CONNECTSRC = "xssprotection-connectsrc"; //https:// http://203.0.113.2 'self'
    private static final String CFG_XSSPROT_DEFAULTSRC = "xssprotection-defaultsrc"; //'none'
    private static final String CFG_XSSPROT_SCRIPTSRC = "xssprotection-scriptsrc"; //https://localhost:8080 'unsafe-inline'
    private static final String CFG_XSSPROT_STYLESRC = "xssprotection-stylesrc";
    private static final String CFG_XSSPROT_IMGSRC = "xssprotection-imgsrc";
    private static final String CFG_XSSPROT_OBJECTSRC = "xssprotection-objectsrc";
    /**
     * When enabled, the configured text replaces both the Server and X-Powered-By response
     * headers.
     */
    private static final String CFG_FAKESERVERINFO_ENABLED = "fakeserverinfo-enabled";	//Fake 'Server' and 'X-Powered-By' headers
    private static final String CFG_FAKESERVERINFO_TEXT = "fakeserverinfo-text";

    /**
     * Servlet context display name, used only in logging and toString.
     */
    private String ctxName = null;
    private String filterOid = null;
    /**
     * The throttle window holds recent request times per session, and the period is the span below
     * which that window counts as too fast; 5 and 10 are overwritten only when throttling is
     * enabled.
     */
    private boolean reqThrottleEnabled = false;
    private int reqThrottleHits = 5;
    private int reqThrottlePeriod = 10;    //number of seconds
    private boolean clickjackingProtectionEnabled = false;
    private boolean clickjackingGlobal = true;
    private boolean requireHttpsEnabled = false;
    /**
     * max-age in seconds for Strict-Transport-Security; null means the header is not sent.
     */
    private Integer requireHttpsStrictAge = null;
    private boolean secureCookiesEnabled = false;
    private Pattern secureCookiesHttpOnlyPattern = null;
    private Pattern secureCookiesSecurePattern = null;
    private boolean filterUserAgentEnabled = false;
    /**
     * True when the device-type policy is "allow": listed types are then refused and all others
     * pass. False makes the list the only types that pass.
     */
    private boolean filterUserAgentDeviceTypePolicy = true;
    private Set<String> filterUserAgentDeviceTypeExceptions = null;
    /**
     * Same allow/block meaning as the device-type policy, applied to the operating-system family
     * name.
     */
    private boolean filterUserAgentOpSystemPolicy = true;
    private Set<String> filterUserAgentOpSystemExceptions = null;
    /**
     * Maps a trimmed, upper-cased browser family name to {min, max} major versions, either bound
     * possibly null; a family missing from the map is refused.
     */
    private Map<String, Integer[]> filterUserAgentBrandVersions = null;
    private boolean filterSessionSameOriginEnabled = false;
    private boolean noCacheEnabled = false;
    private boolean filterMethodsEnabled = false;
    /**
     * Same allow/block meaning as the other policies: true refuses the listed methods, false
     * accepts only them.
     */
    private boolean filterMethodsPolicy = true;
    private Set<String> filterMethodsExceptions = null;
    private boolean timeAvailabilityEnabled = false;
    /**
     * Hours of the day, 0 to 23, during which requests are accepted.
     */
    private Set<Byte> timeAvailabilityGlobalHours = null;
    private boolean filterIPsEnabled = false;
    /**
     * True refuses addresses matching filterIPsExceptions; false accepts only matching addresses.
     */
    private boolean filterIPsPolicy = true;
    /**
     * Matched with matches(), so the pattern must cover the whole upper-cased remote address.
     */
    private Pattern filterIPsExceptions = null;
    private boolean dynamicIPblockEnabled = false;
    private boolean xssProtectionEnabled = false;
    private boolean xssProtectionBlock = false;
    private boolean xssProtectionGuessMime = false;
    private boolean xssProtectionSimpleFilterEnabled = false;
    /**
     * CSP source lists copied verbatim into the Content-Security-Policy header; those failing
     * isNotEmpty are left out of it.
     */
    private String xssProtectionConnectSrc = null;
    private String xssProtectionDefaultSrc = null;
    private String xssProtectionScriptSrc = null;
    private String xssProtectionStyleSrc = null;
    private String xssProtectionImgSrc = null;
    private String xssProtectionObjectSrc = null;
    private boolean fakeServerInfoEnabled = false;
    private String fakeServerInfoText = null;


    /**
     * @see Filter#init(javax.servlet.FilterConfig filterConfig)
     */
    public void init(FilterConfig filterConfig) {
        // Runs before any field is loaded, so it logs the declared defaults; the info line at the
        // end shows the loaded values.
        _log.debug("init(): "+ toString());
        ctxName = filterConfig.getServletContext().getServletContextName();
        String filterName = filterConfig.getFilterName();

        //Oid for logging
        filterOid = BasicTypesOperations.safeToString(filterConfig.getInitParameter(CFG_FILTEROID), filterName);

        //Protect servlet container against DoS
        reqThrottleEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_REQTHROTTLE_ENABLED), false);
        // Both values go through Integer.parseInt, so with throttling enabled a missing or
        // non-numeric parameter throws NumberFormatException out of init.
        if (reqThrottleEnabled) {
            reqThrottleHits= Integer.parseInt(filterConfig.getInitParameter(CFG_REQTHROTTLE_HITS));
            reqThrottlePeriod= Integer.parseInt(filterConfig.getInitParameter(CFG_REQTHROTTLE_PERIOD));
        }

        //Clickjacking protection
        clickjackingProtectionEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_CLICKJACKINGPROT_ENABLED), false);
        // The global flag defaults to true and is only read when clickjacking protection is on.
        if (clickjackingProtectionEnabled) {
            clickjackingGlobal = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_CLICKJACKINGPROT_GLOBAL), true);
        }

        //Force HTTPS
        requireHttpsEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_HTTPS_ENABLED), false);
        if (requireHttpsEnabled) {
            // The converted value is kept as is; a null result leaves doFilter without a
            // Strict-Transport-Security header.
            requireHttpsStrictAge = BasicTypesOperations.toInteger(filterConfig.getInitParameter(CFG_HTTPS_STRICTAGE));
        }

        //Secure Cookies
        secureCookiesEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_SECURECOOKIES_ENABLED), false);
        if (secureCookiesEnabled) {
            // A bad regular expression is logged and leaves the pattern null, which turns that
            // part off rather than failing init.
            String param = filterConfig.getInitParameter(CFG_SECURECOOKIES_HTTPONLY_PATTERN);
            if (param != null)
                try {
                    secureCookiesHttpOnlyPattern= Pattern.compile(param);
                } catch (PatternSyntaxException e) {
                    _log.error(".init() Pattern error on init-param "+ CFG_SECURECOOKIES_HTTPONLY_PATTERN, e);
                }
            // The secure-name pattern follows the same optional, log-on-error handling as the
            // pattern above.
            param = filterConfig.getInitParameter(CFG_SECURECOOKIES_SECURE_PATTERN);
            if (param != null)
                try {
                    secureCookiesSecurePattern= Pattern.compile(param);
                } catch (PatternSyntaxException e) {
                    _log.error(".init() Pattern error on init-param "+ CFG_SECURECOOKIES_SECURE_PATTERN, e);
                }
        }

        //User Agent allowed browsers
        filterUserAgentEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_FILTERUSERAGENT_ENABLED), false);
        // User-agent settings are read only when fua-enabled is true; otherwise the exception sets
        // and the brand map stay null.
        if (filterUserAgentEnabled) {
            // The policy becomes true only when the parameter equals "allow" ignoring case.
            filterUserAgentDeviceTypePolicy = BasicTypesOperations.equalsIgnoreCase(filterConfig.getInitParameter(CFG_FILTERUSERAGENT_DEVICETYPE_POLICY), "allow");
            // doFilter looks up trimmed, upper-cased device names, so only entries written that
            // way can match; with no entries the set stays null and nothing counts as an
            // exception.
            String[] fuadtexceptionsArray= BasicTypesOperations.toStringArray(filterConfig.getInitParameter(CFG_FILTERUSERAGENT_DEVICETYPE_EXCEPTIONS), ";");
            if (BasicValidations.hasElements(fuadtexceptionsArray)) {
                filterUserAgentDeviceTypeExceptions = new HashSet<String>(fuadtexceptionsArray.length);
                filterUserAgentDeviceTypeExceptions.addAll(Arrays.asList(fuadtexceptionsArray));
            }
            filterUserAgentOpSystemPolicy = BasicTypesOperations.equalsIgnoreCase(filterConfig.getInitParameter(CFG_FILTERUSERAGENT_OPSYSTEM_POLICY), "allow");
            // Operating-system exceptions use the same ';'-separated format and matching rules as
            // the device types.
            String[] fuaosexceptionsArray= BasicTypesOperations.toStringArray(filterConfig.getInitParameter(CFG_FILTERUSERAGENT_OPSYSTEM_EXCEPTIONS), ";");
            if (BasicValidations.hasElements(fuaosexceptionsArray)) {
                filterUserAgentOpSystemExceptions = new HashSet<String>(fuaosexceptionsArray.length);
                filterUserAgentOpSystemExceptions.addAll(Arrays.asList(fuaosexceptionsArray));
            }
            // The map is created whenever user-agent filtering is on, even if no brand parameter
            // exists; doFilter then refuses every agent it manages to parse, because no family is
            // found in an empty map.
            filterUserAgentBrandVersions = new HashMap<String, Integer[]>();
            int i=1;
            String fuaBrand;
            String fuaMinVersion;
            String fuaMaxVersion;
            boolean thereAreParameters;
            // Reads numbered groups 1, 2, 3 and so on until a brand parameter is missing, so a gap
            // ends the scan: with brand-1 and brand-3 set, brand-3 is never read.
            do {
                fuaBrand = filterConfig.getInitParameter(CFG_FILTERUSERAGENT_BROWSERVERSION_BRANDPREFIX + i);
                fuaMinVersion= filterConfig.getInitParameter(CFG_FILTERUSERAGENT_BROWSERVERSION_MINVERPREFIX + i);
                fuaMaxVersion= filterConfig.getInitParameter(CFG_FILTERUSERAGENT_BROWSERVERSION_MAXVERPREFIX + i);
                thereAreParameters = (fuaBrand != null);
                if (thereAreParameters) {
                    // Index 0 holds the minimum and index 1 the maximum major version, and an
                    // unset bound stays null and is not checked. For brand-1 " Chrome" with
                    // minversion-1 50 the entry is CHROME -> {50, null}. A brand with neither
                    // bound is stored as {null, null}, which doFilter refuses outright.
                    Integer[] fuaVersionsRange= new Integer[2];
                    if (fuaMinVersion != null)
                        fuaVersionsRange[0] = BasicTypesOperations.toInteger(fuaMinVersion);
                    if (fuaMaxVersion != null)
                        fuaVersionsRange[1] = BasicTypesOperations.toInteger(fuaMaxVersion);
                    filterUserAgentBrandVersions.put(fuaBrand.trim().toUpperCase(), fuaVersionsRange);
                }
                i++;
            } while (thereAreParameters);
        }

        //Session from same IP and User Agent
        filterSessionSameOriginEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_FILTERSESSIONSAMEORIGIN_ENABLED), false);

        //Allow/Deny concrete HTTP methods
        filterMethodsEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_FILTERMETHODS_ENABLED), false);
        if (filterMethodsEnabled) {
            // Methods are upper-cased before splitting on ',' so they match the upper-cased
            // request method; for example "get,post" yields {GET, POST}.
            filterMethodsPolicy = BasicTypesOperations.equalsIgnoreCase(filterConfig.getInitParameter(CFG_FILTERMETHODS_POLICY), "allow");
            filterMethodsExceptions = new HashSet<String>();
            String strMethods = filterConfig.getInitParameter(CFG_FILTERMETHODS_EXCEPTIONS);
            if (strMethods != null)
                strMethods = strMethods.toUpperCase();
            filterMethodsExceptions.addAll(Arrays.asList(BasicTypesOperations.toStringArray(strMethods, ",")));
        }

        //Time Availability
        timeAvailabilityEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_TIMEAVAILABILITY_ENABLED), false);
        if (timeAvailabilityEnabled) {
            // An absent or empty hour list leaves this set empty, and doFilter then refuses
            // requests at every hour.
            timeAvailabilityGlobalHours = new HashSet<Byte>();
            String[] hoursRanges = BasicTypesOperations.toStringArray(filterConfig.getInitParameter(CFG_TIMEAVAILABILITY_GLOBALHOURS), ",");
            if (BasicValidations.hasElements(hoursRanges)) {
                for (int i = 0; i < hoursRanges.length; i++) {
                    String hoursRange = hoursRanges[i];
                    // Each entry is a single hour or a "from-to" pair, and any other shape is
                    // logged and skipped; Byte.valueOf throws NumberFormatException on non-numeric
                    // text, which ends init.
                    String[] hoursRangeLimits = BasicTypesOperations.toStringArray(hoursRange, "-");
                    if (hoursRangeLimits != null) {
                        if (hoursRangeLimits.length == 1) {
                            timeAvailabilityGlobalHours.add(Byte.valueOf(hoursRangeLimits[0]));
                        } else if (hoursRangeLimits.length == 2) {
                            // The upper bound is exclusive: "8-14" adds 8 through 13, and "20-24"
                            // adds 20 through 23.
                            for (byte j = Byte.valueOf(hoursRangeLimits[0]); j < Byte.valueOf(hoursRangeLimits[1]); j++) {
                                timeAvailabilityGlobalHours.add(j);
                            }
                        } else {
                            _log.warn(".init() Invalid hour range on init-param " + CFG_TIMEAVAILABILITY_GLOBALHOURS);
                        }
                    } else {
                        _log.warn(".init() Invalid hour range on init-param " + CFG_TIMEAVAILABILITY_GLOBALHOURS);
                    }
                }
            }
        }

        //IPs filtering
        filterIPsEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_FILTERIPS_ENABLED), false);
        if (filterIPsEnabled) {
            // With policy "allow", addresses matching the pattern are refused; otherwise only
            // matching ones pass. If the pattern is absent or fails to compile it stays null and
            // matches nothing.
            filterIPsPolicy = BasicTypesOperations.equalsIgnoreCase(filterConfig.getInitParameter(CFG_FILTERIPS_POLICY), "allow");
            String param = filterConfig.getInitParameter(CFG_FILTERIPS_EXCEPTIONS);
            if (param != null)
                try {
                    filterIPsExceptions = Pattern.compile(param);
                } catch (PatternSyntaxException e) {
                    _log.error(".init() Pattern error on init-param " + CFG_FILTERIPS_EXCEPTIONS, e);
                }
        }
        // Dynamic blocking has no other init setting; its list is taken from the servlet context
        // on each request.
        dynamicIPblockEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_DYNAMICIPBLOCK_ENABLED), false);

        //No-cache response headers
        noCacheEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_NOCACHE_ENABLED), false);

        //XSS protection - headers and request wrapper
        xssProtectionEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_XSSPROT_ENABLED), false);
        if (xssProtectionEnabled) {
            // These three default to true once XSS protection is on and stay false when it is off,
            // so the request wrapper in doFilter is also tied to this switch.
            xssProtectionBlock = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_XSSPROT_BLOCK), true);
            xssProtectionSimpleFilterEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_XSSPROT_SIMPLEXXSFILTER), true);
            xssProtectionGuessMime = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_XSSPROT_MIMEGUESS), true);
            xssProtectionConnectSrc = filterConfig.getInitParameter(CFG_XSSPROT_CONNECTSRC);
            xssProtectionDefaultSrc = filterConfig.getInitParameter(CFG_XSSPROT_DEFAULTSRC);
            xssProtectionScriptSrc = filterConfig.getInitParameter(CFG_XSSPROT_SCRIPTSRC);
            xssProtectionStyleSrc = filterConfig.getInitParameter(CFG_XSSPROT_STYLESRC);
            xssProtectionImgSrc = filterConfig.getInitParameter(CFG_XSSPROT_IMGSRC);
            xssProtectionObjectSrc = filterConfig.getInitParameter(CFG_XSSPROT_OBJECTSRC);
        }

        //Fake server info
        fakeServerInfoEnabled = BasicTypesOperations.toBoolean(filterConfig.getInitParameter(CFG_FAKESERVERINFO_ENABLED), false);
        if (fakeServerInfoEnabled) {
            // The same text is later written to both the Server and X-Powered-By headers.
            fakeServerInfoText = BasicTypesOperations.safeToString(filterConfig.getInitParameter(CFG_FAKESERVERINFO_TEXT), "AUDITED SYSTEM. ATTACKS WILL BE PURSUED");
        }

        // Guarded by isInfoEnabled so the long string, including the full toString dump, is only
        // built when it will be logged.
        if (_log.isInfoEnabled()) _log.info(new StringBuilder().append("[").append(ctxName).append("] ").append(CLSNAME).append(".init() '").append(filterName).append("' filter initialized! (").append(BasicTypesOperations.safeToString(this)).append(")").toString());
    }

    /**
     * @see Filter#doFilter(javax.servlet.ServletRequest request, javax.servlet.ServletResponse response, javax.servlet.FilterChain chain)
     */
    public void doFilter(ServletRequest request, ServletResponse response,
                         FilterChain chain) throws IOException, ServletException {
        // Casts without checking, so the filter expects HTTP requests and responses; other types
        // throw ClassCastException.
        HttpServletRequest currentRequest= (HttpServletRequest) request;
        HttpServletResponse httpResponse= (HttpServletResponse) response;
        // getSession() creates a session when none exists, so the session-based checks below get a
        // session on each request.
        HttpSession session= ((HttpServletRequest) currentRequest).getSession();
        // getSession(true) returns the same session as the line above; it is used here only to
        // reach the ServletContext.
        ServletContext servletContext = ((HttpServletRequest)currentRequest).getSession(true).getServletContext();
        // The remote address is upper-cased so IPv6 hex digits compare in one case; the IP
        // patterns and the stored session IP all see this form.
        String clientActualIP= ((HttpServletRequest) currentRequest).getRemoteAddr().toUpperCase();
        // May be null when the request carries no User-Agent header.
        String clientActualUA= ((HttpServletRequest) currentRequest).getHeader("User-Agent");

        // HTTPS is checked first, so a plain HTTP request is refused before any other rule, and
        // Strict-Transport-Security is only set on requests that passed this check.
        if (requireHttpsEnabled) {
            if (!ServletsOperations.isSecureChannel((HttpServletRequest) currentRequest)) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"HTTPS connection required!");
                return;
            }

            if (requireHttpsStrictAge != null) {
                httpResponse.setHeader("Strict-Transport-Security", "max-age=" + requireHttpsStrictAge);
            }
        }

        if (filterMethodsEnabled) {
            String httpMethod= ((HttpServletRequest) currentRequest).getMethod().toUpperCase();
            // Shared decision rule: with policy true ("allow"), being listed means refused; with
            // policy false ("block"), not being listed means refused. For example, with policy
            // block and exceptions {GET, POST}, PUT is not listed and gets 403, while GET passes.
            boolean isInExceptions= (filterMethodsExceptions!=null && filterMethodsExceptions.contains(httpMethod));
            if ((filterMethodsPolicy && isInExceptions) || (!filterMethodsPolicy && !isInExceptions)) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"HTTP method '"+httpMethod+"' not allowed!");
                return;
            }
            // Under block policy the exception set is the allowed list, so it is echoed in
            // Access-Control-Allow-Methods, joined with ", " in the set's iteration order.
            if (!filterMethodsPolicy) {
                httpResponse.setHeader("Access-Control-Allow-Methods", BasicTypesOperations.toString(filterMethodsExceptions, ", "));
            }
        }

        if (filterIPsEnabled) {
            // Same allow/block truth table as for methods, using a full match of the upper-cased
            // address; with a null pattern nothing is listed, so policy allow passes everyone and
            // policy block refuses everyone.
            boolean isInExceptions= (filterIPsExceptions!=null && filterIPsExceptions.matcher(clientActualIP).matches());
            if ((filterIPsPolicy && isInExceptions) || (!filterIPsPolicy && !isInExceptions)) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"Client IP '"+clientActualIP+"' not allowed!");
                return;
            }
         }

        if (dynamicIPblockEnabled) {
            Pattern ipBlackListPattern= null;
            // Read and compiled on every request rather than in init; a pattern that fails to
            // compile is logged each time and blocks nobody.
            String ipBlackListString= (String) servletContext.getInitParameter(DYNAMICIPBLOCK_CONTEXTATTR_IPBLACKLIST);
            if (ipBlackListString != null) {
                try {
                    ipBlackListPattern= Pattern.compile(ipBlackListString);
                } catch (PatternSyntaxException e) {
                    _log.error(".doFilter() Pattern error on servletContext param "+ DYNAMICIPBLOCK_CONTEXTATTR_IPBLACKLIST, e);
                }
            }
            boolean isInBlackList= (ipBlackListPattern!=null && ipBlackListPattern.matcher(clientActualIP).matches());
            if (isInBlackList) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"Client IP '"+clientActualIP+"' blocked!");
                return;
            }
        }

        // The hour comes from Calendar.getInstance(), so it is the hour in the JVM's default time
        // zone, 0 to 23. For example, with hours "8-14" a request at 14:05 gives hour 14, which is
        // not in the set, so it is refused.
        if (timeAvailabilityEnabled && !timeAvailabilityGlobalHours.contains(new Byte((byte)Calendar.getInstance().get(Calendar.HOUR_OF_DAY)))) {
            takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"Access not allowed in this time range!");
            return;
        }

        if (filterUserAgentEnabled) {
            ReadableUserAgent parsedUserAgent= null;
            // With a session, the parse result is cached, so later requests in that session reuse
            // it even if their User-Agent header changes; without one, the agent is parsed for
            // this request only.
            if (session != null) {
                parsedUserAgent= (UserAgent) session.getAttribute(FILTERUSERAGENT_SESSIONATTR_UADETECTED);
                if (parsedUserAgent == null) {
                    try {
                        UserAgentStringParser userAgentParser= UADetectorServiceFactory.getResourceModuleParser();
                        parsedUserAgent = userAgentParser.parse(clientActualUA);
                        if (parsedUserAgent != null)
                            session.setAttribute(FILTERUSERAGENT_SESSIONATTR_UADETECTED, parsedUserAgent);
                    } catch (Exception e) {
                        _log.warn(".init() Cannot parse User Agent "+ clientActualUA, e);
                    }
                }
            } else {
                try {
                    UserAgentStringParser userAgentParser= UADetectorServiceFactory.getResourceModuleParser();
                    parsedUserAgent = userAgentParser.parse(clientActualUA);
                } catch (Exception e) {
                    _log.warn(".init() Cannot parse User Agent "+ clientActualUA, e);
                }
            }

            if (parsedUserAgent != null) {
                // The device type name is trimmed and upper-cased to match the configured
                // exceptions. An unknown (null) type is never listed, so it passes under allow
                // policy and is refused under block policy.
                String uaActualDeviceType= (parsedUserAgent.getType()!=null ? parsedUserAgent.getType().getName() : null);
                if (uaActualDeviceType != null)
                    uaActualDeviceType= uaActualDeviceType.trim().toUpperCase();
                boolean isInExceptions= (filterUserAgentDeviceTypeExceptions!=null && uaActualDeviceType!=null && filterUserAgentDeviceTypeExceptions.contains(uaActualDeviceType));
                if ((filterUserAgentDeviceTypePolicy && isInExceptions) || (!filterUserAgentDeviceTypePolicy && !isInExceptions)) {
                    takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"User agent device '"+uaActualDeviceType+"' not allowed!");
                    return;
                }

                // The operating-system family is normalized and judged by the same rule as the
                // device type.
                String uaActualOpSystem= (parsedUserAgent.getOperatingSystem()!=null ? parsedUserAgent.getOperatingSystem().getFamilyName() : null);
                if (uaActualOpSystem != null)
                    uaActualOpSystem= uaActualOpSystem.trim().toUpperCase();
                isInExceptions= (filterUserAgentOpSystemExceptions!=null && uaActualOpSystem!=null && filterUserAgentOpSystemExceptions.contains(uaActualOpSystem));
                if ((filterUserAgentOpSystemPolicy && isInExceptions) || (!filterUserAgentOpSystemPolicy && !isInExceptions)) {
                    takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"User agent op system '"+uaActualOpSystem+"' not allowed!");
                    return;
                }

                if (filterUserAgentBrandVersions != null) {
                    // The family name is normalized the same way as the map keys built in init.
                    String uaActualBrowserBrand= (parsedUserAgent.getFamily()!=null ? parsedUserAgent.getFamily().getName() : null);
                    if (uaActualBrowserBrand != null)
                        uaActualBrowserBrand= uaActualBrowserBrand.trim().toUpperCase();
                    // Any family not configured is refused; a null family is never a key, so it is
                    // refused too.
                    if (!filterUserAgentBrandVersions.keySet().contains(uaActualBrowserBrand)) {
                        takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"User agent '"+uaActualBrowserBrand+"' not allowed!");
                        return;
                    }
                    Integer[] filterVersionsRange= filterUserAgentBrandVersions.get(uaActualBrowserBrand);
                    if (filterVersionsRange != null) {
                        // A configured brand with no bounds at all is refused, so naming a brand
                        // without versions does not let it through.
                        if ((filterVersionsRange[0] == null) && (filterVersionsRange[1] == null)) {
                            takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"User agent '"+uaActualBrowserBrand+"' not allowed!");
                            return;
                        }

                        // Only the major version is compared, and bounds are inclusive: CHROME ->
                        // {50, 60} lets 50 through 60 pass and refuses 49 and 61. If the major
                        // version cannot be turned into an Integer, a warning is logged and the
                        // request is let through.
                        String uaActualBrowserVersion= (parsedUserAgent.getVersionNumber()!=null ? parsedUserAgent.getVersionNumber().getMajor() : null);
                        if (uaActualBrowserVersion != null)
                            uaActualBrowserVersion= uaActualBrowserVersion.trim().toUpperCase();
                        Integer uaActualBrowserVersionAsInteger= BasicTypesOperations.toInteger(uaActualBrowserVersion);
                        if (uaActualBrowserVersionAsInteger != null) {
                            Integer uaMinVersionAllowed= filterVersionsRange[0];
                            Integer uaMaxVersionAllowed= filterVersionsRange[1];
                            if ((uaMinVersionAllowed != null && uaMinVersionAllowed > uaActualBrowserVersionAsInteger) || (uaMaxVersionAllowed != null && uaMaxVersionAllowed < uaActualBrowserVersionAsInteger)) {
                                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"User agent '"+uaActualBrowserBrand+"' with version '"+uaActualBrowserVersionAsInteger+"' not allowed!");
                                return;
                            }
                        } else
                            _log.warn(".doFilter() Could not determine int mayor version for UA "+ clientActualUA);
                    }
                }
            }
        }

        // The first request of a session stores its IP and User-Agent; later requests must match
        // both, with IP checked first, or they are refused with 403.
        if (filterSessionSameOriginEnabled && session != null) {
            String sessionRegisteredIP= (String) session.getAttribute(FILTERSESSIONSAMECONFIG_SESSIONATTR_CLIENTIP);
            String sessionRegisteredUA= (String) session.getAttribute(FILTERSESSIONSAMECONFIG_SESSIONATTR_CLIENTUA);
            if (sessionRegisteredIP == null) {
                sessionRegisteredIP = clientActualIP;
                session.setAttribute(FILTERSESSIONSAMECONFIG_SESSIONATTR_CLIENTIP, sessionRegisteredIP);
            }
            if (sessionRegisteredUA == null) {
                sessionRegisteredUA = clientActualUA;
                session.setAttribute(FILTERSESSIONSAMECONFIG_SESSIONATTR_CLIENTUA, sessionRegisteredUA);
            }

            if (!BasicTypesOperations.equals(sessionRegisteredIP, clientActualIP)) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"Request came from a different IP ("+clientActualIP+") where it's session was first originated!");
                return;
            } else if (!BasicTypesOperations.equals(sessionRegisteredUA, clientActualUA)) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"Request came from a different user agent ("+clientActualUA+") where it's session was first originated!");
                return;
            }
        }

        if (reqThrottleEnabled && session != null) {
            //Protect against DoS, locking on the interned session id instead of on the session itself
            boolean block= false;
            // String.intern returns one shared instance per distinct id, so concurrent requests of
            // the same session serialize here while other sessions do not.
            synchronized (session.getId().intern()) {
                // Unchecked cast: the attribute is expected to be the Stack stored just below.
                Stack<Date> times= (Stack<Date>) session.getAttribute(REQTHROTTLE_SESSIONATTR_TIMESSTACK);
                if (times==null) {
                    times= new Stack<Date>();
                    // The epoch Date seeds the stack, so the first requests measure a huge elapsed
                    // time and are not refused.
                    times.push(new Date(0L));
                    session.setAttribute(REQTHROTTLE_SESSIONATTR_TIMESSTACK, times);
                }
                // Each request is recorded, including one that ends up refused, and the window
                // then holds the last hits-1 request times. Trace with hits 5 and period 10:
                // requests 1 to 3 grow the stack to [epoch, t1..t3] and compare against epoch.
                // Request 4 reaches size 5, epoch is dropped leaving [t1..t4], and it is refused
                // if t4 - t1 < 10000 ms. From then on each push reaches size 5 and drops the
                // oldest, so four requests within ten seconds trigger a 403.
                times.push(new Date());
                if (times.size() >= reqThrottleHits)
                    times.removeElementAt(0);
                Date newest = times.get(times.size() - 1);
                Date oldest = times.get(0);
                long elapsed= newest.getTime() - oldest.getTime();
                // The period is in seconds, hence the factor 1000 to compare with milliseconds.
                if (elapsed < reqThrottlePeriod * 1000) {
                    block= true;
                }
            }
            // takeAction runs outside the synchronized block, so the error response is not written
            // while holding the lock.
            if (block) {
                takeAction((HttpServletRequest) currentRequest, httpResponse, chain, true,"Request rate too high for this session!");
                return;
            }
        }

        // Sets the secure flag on the request's own Cookie objects whose names fully match the
        // secure pattern; this method adds no Set-Cookie header to the response.
        if (secureCookiesEnabled) {
            Cookie[] requestCookies= ((HttpServletRequest) currentRequest).getCookies();
            if (BasicValidations.hasElements(requestCookies)) {
                for (int i = 0; i < requestCookies.length; i++) {
                    Cookie requestCookie = requestCookies[i];
                    if (requestCookie != null) {
                        boolean patternSecureOk= (secureCookiesSecurePattern!=null && secureCookiesSecurePattern.matcher(requestCookie.getName()).matches());
                        if (patternSecureOk)
                            requestCookie.setSecure(true);
                    }
                }
            }
        }

        // Header values are chosen by ServletsOperations, with clickjackingGlobal passed through
        // as configured.
        if (clickjackingProtectionEnabled) {
            ServletsOperations.setResponseHeadersClickjacking(httpResponse, clickjackingGlobal);
        }

        if (noCacheEnabled) {
            ServletsOperations.setResponseHeadersNoCaching(httpResponse);
        }

        if (xssProtectionEnabled) {
            // Directives are appended in a fixed order, each as "name value;", and reflected-xss
            // always ends the policy. For example, default-src 'none', script-src 'self' and
            // blocking give "default-src 'none';script-src 'self';reflected-xss block".
            StringBuilder sb= new StringBuilder();
            if (BasicValidations.isNotEmpty(xssProtectionDefaultSrc))
                sb.append("default-src ").append(xssProtectionDefaultSrc).append(";");
            if (BasicValidations.isNotEmpty(xssProtectionConnectSrc))
                sb.append("connect-src ").append(xssProtectionConnectSrc).append(";");
            if (BasicValidations.isNotEmpty(xssProtectionImgSrc))
                sb.append("img-src ").append(xssProtectionImgSrc).append(";");
            if (BasicValidations.isNotEmpty(xssProtectionScriptSrc))
                sb.append("script-src ").append(xssProtectionScriptSrc).append(";");
            if (BasicValidations.isNotEmpty(xssProtectionStyleSrc))
                sb.append("style-src ").append(xssProtectionStyleSrc).append(";");
            if (BasicValidations.isNotEmpty(xssProtectionObjectSrc))
                sb.append("object-src ").append(xssProtectionObjectSrc).append(";");
            if (xssProtectionBlock)
                sb.append("reflected-xss ").append("block");
            else
                sb.append("reflected-xss ").append("filter");

            httpResponse.setHeader("Content-Security-Policy", sb.toString());
            // Yields "1; mode=block" when blocking and plain "1" otherwise.
            httpResponse.setHeader("X-XSS-Protection","1" + (xssProtectionBlock ? "; mode=block" : ""));
            // nosniff is sent when xssprotection-mimeguess is true, which is its default.
            if (xssProtectionGuessMime)
                httpResponse.setHeader("X-Content-Type-Options","nosniff");
        }

        // Both headers get the same text; the fixed banner is used if no text was configured.
        if (fakeServerInfoEnabled) {
            httpResponse.setHeader("Server", (fakeServerInfoText!=null ? fakeServerInfoText : "AUDITED SYSTEM. ATTACKS WILL BE PURSUED"));
            httpResponse.setHeader("X-Powered-By", (fakeServerInfoText!=null ? fakeServerInfoText : "AUDITED SYSTEM. ATTACKS WILL BE PURSUED"));
        }

        // The wrapper replaces the request only for the rest of the chain; the response passed on
        // is the original object.
        if (xssProtectionSimpleFilterEnabled) {
            currentRequest= new SimpleXssRequestWrapper((HttpServletRequest) currentRequest);
        }

        // pass the request along the filter chain
        chain.doFilter(currentRequest, response);
    }


    /**
     * Writes the refusal for a failed check. The warning log line omits the message, which appears
     * only in the 403 error sent to the client. Every caller in doFilter passes true and returns
     * right after, so a refused request never reaches the chain.
     */
    private void takeAction(HttpServletRequest httpRequest, HttpServletResponse httpResponse, FilterChain chain, boolean blockRequest, String message) throws IOException {
        _log.warn(".takeAction() Detected "+(blockRequest ? "block" : "warn")+" condition on request");

        if (blockRequest) {
            httpResponse.sendError(HttpServletResponse.SC_FORBIDDEN, "SecurityChecksFilter: "+message);
        }
    }

    /**
     * @see Filter#destroy()
     */
    public void destroy() {
        // Returns most configuration fields to the values they are declared with.
        ctxName = null;
        filterOid = null;
        reqThrottleEnabled = false;
        reqThrottleHits = 5;
        reqThrottlePeriod = 10;
        clickjackingProtectionEnabled = false;
        clickjackingGlobal = true;
        requireHttpsEnabled = false;
        secureCookiesHttpOnlyPattern = null;
        secureCookiesSecurePattern = null;
        secureCookiesEnabled = false;
        filterUserAgentEnabled = false;
        filterUserAgentDeviceTypePolicy = true;
        filterUserAgentDeviceTypeExceptions = null;
        filterUserAgentOpSystemPolicy = true;
        filterUserAgentOpSystemExceptions = null;
        filterUserAgentBrandVersions = null;
        filterSessionSameOriginEnabled = false;
        noCacheEnabled = false;
        xssProtectionEnabled = false;
        xssProtectionBlock = false;
        xssProtectionGuessMime = false;
        xssProtectionSimpleFilterEnabled = false;
        xssProtectionConnectSrc = null;
        xssProtectionDefaultSrc = null;
        xssProtectionScriptSrc = null;
        xssProtectionStyleSrc = null;
        xssProtectionImgSrc = null;
        xssProtectionObjectSrc = null;
        fakeServerInfoEnabled = false;
        fakeServerInfoText = null;
        filterMethodsEnabled = false;
        filterMethodsPolicy = true;
        filterMethodsExceptions = null;
        timeAvailabilityEnabled = false;
        timeAvailabilityGlobalHours = null;
        filterIPsEnabled = false;
        filterIPsPolicy = true;
        filterIPsExceptions = null;
        dynamicIPblockEnabled = false;
    }

    /**
     * Lists each configuration field; init logs it once before and once after loading the
     * parameters.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(CLSNAME);
        sb.append("{ctxName='").append(ctxName).append('\'');
        sb.append(", filterOid='").append(filterOid).append('\'');
        sb.append(", reqThrottleEnabled=").append(reqThrottleEnabled);
        sb.append(", reqThrottleHits=").append(reqThrottleHits);
        sb.append(", reqThrottlePeriod=").append(reqThrottlePeriod);
        sb.append(", clickjackingProtectionEnabled=").append(clickjackingProtectionEnabled);
        sb.append(", clickjackingGlobal=").append(clickjackingGlobal);
        sb.append(", requireHttpsEnabled=").append(requireHttpsEnabled);
        sb.append(", requireHttpsStrictAge=").append(requireHttpsStrictAge);
        sb.append(", secureCookiesEnabled=").append(secureCookiesEnabled);
        sb.append(", secureCookiesHttpOnlyPattern=").append(secureCookiesHttpOnlyPattern);
        sb.append(", secureCookiesSecurePattern=").append(secureCookiesSecurePattern);
        sb.append(", filterUserAgentEnabled=").append(filterUserAgentEnabled);
        sb.append(", filterUserAgentDeviceTypePolicy=").append(filterUserAgentDeviceTypePolicy);
        sb.append(", filterUserAgentDeviceTypeExceptions=").append(filterUserAgentDeviceTypeExceptions);
        sb.append(", filterUserAgentOpSystemPolicy=").append(filterUserAgentOpSystemPolicy);
        sb.append(", filterUserAgentOpSystemExceptions=").append(filterUserAgentOpSystemExceptions);
        sb.append(", filterUserAgentBrandVersions=").append(filterUserAgentBrandVersions);
        sb.append(", filterSessionSameOriginEnabled=").append(filterSessionSameOriginEnabled);
        sb.append(", noCacheEnabled=").append(noCacheEnabled);
        sb.append(", filterMethodsEnabled=").append(filterMethodsEnabled);
        sb.append(", filterMethodsPolicy=").append(filterMethodsPolicy);
        sb.append(", filterMethodsExceptions=").append(filterMethodsExceptions);
        sb.append(", timeAvailabilityEnabled=").append(timeAvailabilityEnabled);
        sb.append(", timeAvailabilityGlobalHours=").append(timeAvailabilityGlobalHours);
        sb.append(", filterIPsEnabled=").append(filterIPsEnabled);
        sb.append(", filterIPsPolicy=").append(filterIPsPolicy);
        sb.append(", filterIPsExceptions=").append(filterIPsExceptions);
        sb.append(", dynamicIPblockEnabled=").append(dynamicIPblockEnabled);
        sb.append(", xssProtectionEnabled=").append(xssProtectionEnabled);
        sb.append(", xssProtectionBlock=").append(xssProtectionBlock);
        sb.append(", xssProtectionGuessMime=").append(xssProtectionGuessMime);
        sb.append(", xssProtectionSimpleFilterEnabled=").append(xssProtectionSimpleFilterEnabled);
        sb.append(", xssProtectionConnectSrc='").append(xssProtectionConnectSrc).append('\'');
        sb.append(", xssProtectionDefaultSrc='").append(xssProtectionDefaultSrc).append('\'');
        sb.append(", xssProtectionScriptSrc='").append(xssProtectionScriptSrc).append('\'');
        sb.append(", xssProtectionStyleSrc='").append(xssProtectionStyleSrc).append('\'');
        sb.append(", xssProtectionImgSrc='").append(xssProtectionImgSrc).append('\'');
        sb.append(", xssProtectionObjectSrc='").append(xssProtectionObjectSrc).append('\'');
        sb.append(", fakeServerInfoEnabled=").append(fakeServerInfoEnabled);
        sb.append(", fakeServerInfoText='").append(fakeServerInfoText).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
