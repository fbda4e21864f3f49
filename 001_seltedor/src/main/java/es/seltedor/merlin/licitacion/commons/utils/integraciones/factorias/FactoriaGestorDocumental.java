/*
 * Supplies a document-manager implementation per client id, cached in a shared synchronized map.
 * On a cache miss, the GESTOR_DOCUMENTAL setting from the client's configuration names either a
 * class or a Spring bean. The loaded object is initialised with the client id before being stored.
 * When nothing can be loaded for a client, the implementation under the default key is returned.
 * This factory has no method that clears the cache, so a stored instance lasts for the life of the
 * class.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.GestorDocumental;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class FactoriaGestorDocumental {

    private static Logger _log = Logger.getLogger(FactoriaGestorDocumental.class);

    private static String CONFIG_PARAM = "GESTOR_DOCUMENTAL";
    /**
     * Stands in for null or blank client ids and serves as the fallback key. Configuration for it
     * is read with a null client id.
     */
    private static String DEFAULT_IMPLID = "_";


    private static FactoriaGestorDocumental SINGLETON = new FactoriaGestorDocumental();
    /**
     * Static and shared by all threads. Failed loads are never stored, so they are retried on each
     * call.
     */
    private static Map<String,GestorDocumental> instancias = Collections.synchronizedMap(new HashMap<String,GestorDocumental>());


    public static FactoriaGestorDocumental getInstance() {
        return SINGLETON;
    }

    public static GestorDocumental getGestorDocumental() {
        return FactoriaGestorDocumental.getInstance().getGestorDocumental(ApplicationContextProvider.guessCurrentClientId());
    }


    /**
     * Blank or null ids collapse to the default key, but init still receives the clientId exactly
     * as passed.
     */
    public GestorDocumental getGestorDocumental(String clientId) {
        GestorDocumental result;
        
        String key = clientId;
        if ((key == null) || ("".equals(key.trim())) ) {
            key = DEFAULT_IMPLID;
        }
        result = instancias.get(key);
        if (result == null) {
            result = loadInstance(key);
            if (result != null) {
                result.init(clientId);
                instancias.put(key,result);
            }
        }

        // Tries the default implementation once when this client has none. The recursion stops
        // there because its key is the default. The fallback object is not cached under the client
        // key.
        if ((result == null) && (!DEFAULT_IMPLID.equalsIgnoreCase(key))) {
            // Plan B: default...
            result = getGestorDocumental(DEFAULT_IMPLID);
        }

        return result;
        
    }

    private static GestorDocumental loadInstance(String key) {
        // An empty, null or default key selects configuration with no client id.
        boolean defaultImpl = ((key == null) || (DEFAULT_IMPLID.equals(key)) || ("".equals(key)));
        GestorDocumental result = null;
        SleConfigurationManager cfg = SleConfigurationManager.forClientId((defaultImpl ? null : key), null);
        String clsName = cfg.getStringParameter(CONFIG_PARAM);
        if (clsName != null) {
            result = loadGestorDocumentalImpl(clsName);
        } else {
            _log.error(".loadInstance("+ key + ") Implementation not configured under param '" + CONFIG_PARAM + ". Returning null");
        }
        return result;
    }

    private static GestorDocumental loadGestorDocumentalImpl(String key) {
        GestorDocumental result = null;
        if (key != null) {
            // A name containing a dot is loaded by reflection; any other name is taken as a Spring
            // bean id.
            if (key.contains(".")) {
                result = loadClassAndGetInstance(key);
            } else {
                result = getSpringBean(key);
            }
        }
        return result;
    }

    private static GestorDocumental getSpringBean(String beanKey) {
        // containsBean is checked first so that a missing bean yields null and an error log, not
        // an exception.
        GestorDocumental result = (ApplicationContextProvider.getApplicationContext().containsBean(beanKey) ? ApplicationContextProvider.getApplicationContext().getBean(beanKey,GestorDocumental.class) : null);
        if (result == null) _log.error(".getSpringBean('" + beanKey + "') Could'nt find bean. Returning null.");
        return result;
    }

    private static GestorDocumental loadClassAndGetInstance(String clsName) {
        GestorDocumental result = null;
        if (clsName != null) {
            try {
                // Reflection needs a public no-argument constructor. Any Throwable, including a
                // wrong type on the cast, is logged and yields null.
                result = (GestorDocumental) Class.forName(clsName).newInstance();
            }
            catch (Throwable t) {
                _log.error(".loadClassAndGetInstance('" + clsName + "') Could'nt load class or get new instance. Returning null.",t);
            }
        }
        return result;
    }

}
