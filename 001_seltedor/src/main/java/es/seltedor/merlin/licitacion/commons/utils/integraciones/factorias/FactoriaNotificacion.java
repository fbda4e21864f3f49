/*
 * Provides a notification-system implementation per client id, cached in a shared synchronized
 * map. A request normalises the id and checks the cache first. On a miss, it reads
 * SISTEMA_NOTIFICACION from the client's configuration and loads either a class or a Spring bean.
 * The loaded object gets init with the client id and is then stored. A client with no usable
 * implementation receives the default one, and reset drops all cached entries.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.SistemaNotificacion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class FactoriaNotificacion {

    private static Logger _log = Logger.getLogger(FactoriaNotificacion.class);

    private static String CONFIG_PARAM = "SISTEMA_NOTIFICACION";
    /**
     * Key for null or blank client ids and for the fallback. It also makes configuration be read
     * without a client id.
     */
    private static String DEFAULT_IMPLID = "_";

    private static FactoriaNotificacion SINGLETON = new FactoriaNotificacion();
    /**
     * Failed loads are never put in the map, so each later call for that key tries to load again.
     */
    private static Map<String,SistemaNotificacion> instances = Collections.synchronizedMap(new HashMap<String,SistemaNotificacion>());


    /**
     * Picks the client id guessed from the application context.
     */
    public static SistemaNotificacion getSistemaNotificacion() {
        return getInstance().getSistemaNotificacion(ApplicationContextProvider.guessCurrentClientId());
    }

    public static FactoriaNotificacion getInstance() {
        return SINGLETON;
    }


    public SistemaNotificacion getSistemaNotificacion(String clientId) {
        SistemaNotificacion result;

        // Only the map key is normalised. init still receives clientId unchanged, including null
        // or blank values.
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

        // Retries once with the default key. Since that call cannot fall back again, the recursion
        // ends, and a null from the default reaches the caller. The fallback is not cached under
        // the client key.
        if ((result == null) && (!DEFAULT_IMPLID.equalsIgnoreCase(key))) {
            // Plan B: default...
            result = getSistemaNotificacion(DEFAULT_IMPLID);
        }

        return result;

    }

    private static SistemaNotificacion loadInstance(String key) {
        // Null, empty or default keys read configuration without a client id.
        boolean defaultImpl = ((key == null) || (DEFAULT_IMPLID.equals(key)) || ("".equals(key)));
        SistemaNotificacion result = null;
        SleConfigurationManager cfg = SleConfigurationManager.forClientId((defaultImpl ? null : key), null);
        String clsName = cfg.getStringParameter(CONFIG_PARAM);
        if (clsName != null) {
            result = loadSistemaNotificacionImpl(clsName);
        } else {
            _log.error(".loadInstance("+ key + ") Implementation not configured under param '" + CONFIG_PARAM + ". Returning null");
        }
        return result;
    }

    private static SistemaNotificacion loadSistemaNotificacionImpl(String key) {
        SistemaNotificacion result = null;
        if (key != null) {
            // Values with a dot are loaded as classes; plain names are fetched from the Spring
            // context as beans.
            if (key.contains(".")) {
                result = loadClassAndGetInstance(key);
            } else {
                result = getSpringBean(key);
            }
        }
        return result;
    }

    private static SistemaNotificacion getSpringBean(String beanKey) {
        // Checks containsBean before getBean, so an unknown name yields null plus an error log.
        SistemaNotificacion result = (ApplicationContextProvider.getApplicationContext().containsBean(beanKey) ? ApplicationContextProvider.getApplicationContext().getBean(beanKey,SistemaNotificacion.class) : null);
        if (result == null) _log.error(".getSpringBean('" + beanKey + "') Could'nt find bean. Returning null.");
        return result;
    }

    private static SistemaNotificacion loadClassAndGetInstance(String clsName) {
        SistemaNotificacion result = null;
        if (clsName != null) {
            try {
                // Needs a public no-argument constructor. Any Throwable, a failed cast among them,
                // is logged and becomes null.
                result = (SistemaNotificacion) Class.forName(clsName).newInstance();
            }
            catch (Throwable t) {
                _log.error(".loadClassAndGetInstance('" + clsName + "') Could'nt load class or get new instance. Returning null.",t);
            }
        }
        return result;
    }


    /**
     * Removes all cached instances, forcing a reload and a fresh init on the next request; always
     * returns true.
     */
    public static boolean reset() {
        if (instances != null) instances.clear();
        return true;
    }

}
