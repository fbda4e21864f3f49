package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.merlin.commons.commons.ModelSession;
import es.seltedor.merlin.licitacion.commons.services.configuration.ServiceMultilevelConfiguration;

import java.util.Date;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * This class enables an unified access to configuration options, allowing multi-level configuration. If the Spring
 * context data were not available, this class will behave as a simple adapter of internal
 * {@link ConfigurationManager} implementation
 *
 */
public class SleConfigurationManager extends ConfigurationManager {

    // /////////////////
    // Constants
    // /////////////////
    private static final Logger _log = Logger.getLogger(SleConfigurationManager.class);

    // ///////////////
    // Constructors
    // ///////////////
    private SleConfigurationManager() {
        super();
    }

    // ///////////////////////
    // Instance fields
    // ///////////////////////
    private String cfgClId = null;

    private ModelSession cfgModelSession = null;
    private Date cfgDate = null;

    private ServiceMultilevelConfiguration cfgMultilevel = null;
    private ConfigurationManager cfgBase = null;

    //////////////////////////////////////////////////////////////////////////////////////
    // Public convenience methods
    /** For request with current date */
    public static SleConfigurationManager forRequest(HttpServletRequest request) {
        return forRequest(request, null);
    }

    /** For specific request and date */
    public static SleConfigurationManager forRequest(HttpServletRequest request, Date dt) {
        SleConfigurationManager result = new SleConfigurationManager();
        result.cfgClId = ApplicationContextProvider.guessClientId(request);
        result.cfgDate = dt;

        // Fetch model session
        result.cfgModelSession = ApplicationContextProvider.guessCurrentModelSession(request);
        return result;
    }

    /** For specific request, session and context, with specific date */
    public static SleConfigurationManager forRequest(ServletRequest request, HttpSession session, ServletContext context,
            Date dt) {
        SleConfigurationManager result = new SleConfigurationManager();
        result.cfgClId = ApplicationContextProvider.guessClientId(request, session, context);
        result.cfgDate = dt;
        // Fetch model session
        result.cfgModelSession = request instanceof HttpServletRequest ? ApplicationContextProvider
                .guessCurrentModelSession((HttpServletRequest) request)
                : ApplicationContextProvider.guessCurrentModelSession();
        return result;
    }

    /** For specific model session, on particular date */
    public static SleConfigurationManager forModelSession(ModelSession modelSession, Date dt) {
        SleConfigurationManager result = new SleConfigurationManager();
        result.cfgDate = dt;

        // Fetch current model session
        result.cfgModelSession = modelSession != null ? modelSession : ApplicationContextProvider.guessCurrentModelSession();

        // Fetch client id from model session (or current context)
        if (result.cfgModelSession != null && result.cfgModelSession.getClientId() != null) {
            result.cfgClId = result.cfgModelSession.getClientId();
        } else {
            result.cfgClId = ApplicationContextProvider.guessCurrentClientId();
        }
        return result;
    }

    /** For specific client id with current date */
    public static SleConfigurationManager forClientId(String clId) {
        return forClientId(clId, null);
    }

    /** For specific client id and date */
    public static SleConfigurationManager forClientId(String clId, Date dt) {
        return forClientId(clId, null, null, null, dt);
    }

    public static SleConfigurationManager forClientId(String clId, String caId, String orgId, String deptId, Date dt) {
        SleConfigurationManager result = new SleConfigurationManager();

        // Set date and client id
        result.cfgClId = clId != null ? clId : ApplicationContextProvider.guessCurrentClientId();
        result.cfgDate = dt;

        // Fetch model session
        result.cfgModelSession = ApplicationContextProvider.guessCurrentModelSession();

        // Check for building new session (if there is no current one, and optional scope ids are set)
        if (result.cfgModelSession == null && (caId != null || orgId != null || deptId != null)) {
            result.cfgModelSession = new ModelSession();
            result.cfgModelSession.setClientId(result.cfgClId);
            result.cfgModelSession.setEntityId(caId);
            result.cfgModelSession.setOrganizationId(orgId);
            result.cfgModelSession.setDepartmentId(deptId);
        }
        return result;
    }

    /** For current request and date values */
    public static SleConfigurationManager forCurrent() {
        return forRequest(null, null);
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // ConfigurationManager methods (overrides)
    @Override
    public String getStringParameter(String keyName, String defaultValue) {
        String[] result = getStringArrayParameter(keyName, new String[] { defaultValue });
        return BasicValidations.hasElements(result) ? result[0] : defaultValue;
    }

    @Override
    public String getStringParameter(String keyName) {
        return getStringParameter(keyName, null);
    }

    @Override
    public String[] getStringArrayParameter(String keyName) {
        return getStringArrayParameter(keyName, null);
    }

    @Override
    public Integer getIntegerParameter(String keyName, Integer defaultValue) {
        return BasicTypesOperations.toInteger(getStringParameter(keyName), defaultValue);
    }

    @Override
    public Long getLongParameter(String keyName) {
        return getLongParameter(keyName, null);
    }

    @Override
    public Long getLongParameter(String keyName, Long defaultValue) {
        return BasicTypesOperations.toLongObject(getStringParameter(keyName), defaultValue);
    }

    @Override
    public Byte getByteParameter(String keyName) {
        return getByteParameter(keyName, null);
    }

    @Override
    public byte getByteParameter(String keyName, byte defaultValue) {
        return getByteParameter(keyName, Byte.valueOf(defaultValue));
    }

    @Override
    public Byte getByteParameter(String keyName, Byte defaultValue) {
        return BasicTypesOperations.toByteObject(getStringParameter(keyName), defaultValue);
    }

    @Override
    public Boolean getBooleanParameter(String keyName) {
        return getBooleanParameter(keyName, null);
    }

    @Override
    public boolean getBooleanParameter(String keyName, boolean defaultValue) {
        return getBooleanParameter(keyName, Boolean.valueOf(defaultValue));
    }

    @Override
    public Boolean getBooleanParameter(String keyName, Boolean defaultValue) {
        return BasicTypesOperations.toBooleanObject(getStringParameter(keyName), defaultValue);
    }

    @Override
    public String[] getStringArrayParameter(String keyName, String[] defaultValue) {
        // Check for Spring bean and use it instead of simple access
        String[] result = null;
        ServiceMultilevelConfiguration multilevelCfg = getMultilevelConfiguration();
        ConfigurationManager baseCfg = getConfigurationManager();
        if (multilevelCfg != null) {
            result = multilevelCfg.getStringArrayParameter(keyName, defaultValue, cfgClId, cfgModelSession, cfgDate);
        } else {
            // Simple behavior using configuration manager only
            _log.info(new StringBuilder(".getStringArrayParameter(").append(keyName).append(
                    ") Spring bean not available. Using only ConfigurationManager... "));
            result = baseCfg.getStringArrayParameter(keyName, defaultValue);
        } // if (multilevelCfg
        // Preserve default value if no info was available
        if (result == null) {
            result = defaultValue;
        }
        return result;
    }

    //////////////////////////////////////////////////////////////////////////////////////
    // Private methods
    private String getClientId() {
        return cfgModelSession != null && cfgModelSession.getClientId() != null ? cfgModelSession.getClientId() : cfgClId;
    }

    private ConfigurationManager getConfigurationManager() {
        ConfigurationManager result = cfgBase != null ? cfgBase : ConfigurationManager.getInstance(getClientId());
        if (cfgBase == null) {
            // Cache
            cfgBase = result;
        }
        return result;
    }

    private ServiceMultilevelConfiguration getMultilevelConfiguration() {
        // Try to fetch the Spring bean if it hasn't retrieved yet
        if (cfgMultilevel == null) {
            try {
                ApplicationContext appCtx = ApplicationContextProvider.getApplicationContext();
                if (appCtx != null) {
                    cfgMultilevel = (ServiceMultilevelConfiguration) appCtx.getBean("serviceMultilevelConfiguration");
                }
            } catch (Throwable t) {
                // Ignored
            } // try-catch
        } // if (cfgMultilevel
        return cfgMultilevel;
    }

} // class
