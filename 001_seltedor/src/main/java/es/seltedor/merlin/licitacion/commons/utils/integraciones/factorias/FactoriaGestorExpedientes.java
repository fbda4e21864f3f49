/*
 * Returns a case-file manager implementation for each client id and caches it in a shared
 * synchronized map. A lookup normalises the id and, on a miss, reads GESTOR_EXPEDIENTES from the
 * client's configuration. That value names either a class to instantiate or a Spring bean to
 * fetch. The new object is initialised and cached. If the client yields nothing, the default-key
 * implementation is used, and reset empties the cache.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.GestorExpedientes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class FactoriaGestorExpedientes {

    private static Logger _log = Logger.getLogger(FactoriaGestorExpedientes.class);

    private static String CONFIG_PARAM = "GESTOR_EXPEDIENTES";
    /**
     * Default map key, used for null or whitespace-only ids and as the fallback. It also tells
     * loadInstance to read configuration without a client id.
     */
    private static String DEFAULT_IMPLID = "_";


    private static FactoriaGestorExpedientes SINGLETON = new FactoriaGestorExpedientes();
    /**
     * Only non-null implementations are put here, so a client whose load fails is retried every
     * time it is requested.
     */
    private static Map<String,GestorExpedientes> instances = Collections.synchronizedMap(new HashMap<String,GestorExpedientes>());


    /**
     * Resolves the client id from the current application context, then delegates to the instance
     * method.
     */
    public static GestorExpedientes getGestorExpedientes() {
        return getInstance().getGestorExpedientes(ApplicationContextProvider.guessCurrentClientId());
    }

    public static FactoriaGestorExpedientes getInstance() {
        return SINGLETON;
    }


    public GestorExpedientes getGestorExpedientes(String clientId) {
        GestorExpedientes result;

        // The cache key is normalised, but init gets the original clientId, so an implementation
        // may see null or blank.
        String key = clientId;
        if ((key == null) || ("".equals(key.trim())) ) {
            key = DEFAULT_IMPLID;
        }
        result = instances.get(key);
        if (result == null) {
            result = loadInstance(key);
            if (result != null) {
                result.init(clientId);
                instances.put(key,result);
            }
        }

        // Falls back once to the default implementation. The recursive call cannot fall back
        // again, and its result is stored only under the default key.
        if ((result == null) && (!DEFAULT_IMPLID.equalsIgnoreCase(key))) {
            // Plan B: default...
            result = getGestorExpedientes(DEFAULT_IMPLID);
        }

        return result;

    }

    private static GestorExpedientes loadInstance(String key) {
        // Null, empty or default keys read the configuration with a null client id.
        boolean defaultImpl = ((key == null) || (DEFAULT_IMPLID.equals(key)) || ("".equals(key)));
        GestorExpedientes result = null;
        SleConfigurationManager cfg = SleConfigurationManager.forClientId((defaultImpl ? null : key), null);
        String clsName = cfg.getStringParameter(CONFIG_PARAM);
        if (clsName != null) {
            result = loadGestorExpedientesImpl(clsName);
        } else {
            _log.error(".loadInstance("+ key + ") Implementation not configured under param '" + CONFIG_PARAM + ". Returning null");
        }
        return result;
    }

    private static GestorExpedientes loadGestorExpedientesImpl(String key) {
        GestorExpedientes result = null;
        if (key != null) {
            // A dotted value is treated as a class name and anything else as a Spring bean name.
            // For example, a.B is instantiated, while gestorBean is looked up in the context.
            if (key.contains(".")) {
                result = loadClassAndGetInstance(key);
            } else {
                result = getSpringBean(key);
            }
        }
        return result;
    }

    private static GestorExpedientes getSpringBean(String beanKey) {
        GestorExpedientes result = (ApplicationContextProvider.getApplicationContext().containsBean(beanKey) ? ApplicationContextProvider.getApplicationContext().getBean(beanKey,GestorExpedientes.class) : null);
        if (result == null) _log.error(".getSpringBean('" + beanKey + "') Could'nt find bean. Returning null.");
        return result;
    }

    private static GestorExpedientes loadClassAndGetInstance(String clsName) {
        GestorExpedientes result = null;
        if (clsName != null) {
            try {
                // Requires a public no-argument constructor. Every Throwable is caught, logged and
                // turned into null.
                result = (GestorExpedientes) Class.forName(clsName).newInstance();
            }
            catch (Throwable t) {
                _log.error(".loadClassAndGetInstance('" + clsName + "') Could'nt load class or get new instance. Returning null.",t);
            }
        }
        return result;
    }


    /**
     * Clears every cached implementation so that the next request reloads and re-initialises it;
     * the result is always true.
     */
    public static boolean reset() {
        if (instances != null) instances.clear();
        return true;
    }

    
}
