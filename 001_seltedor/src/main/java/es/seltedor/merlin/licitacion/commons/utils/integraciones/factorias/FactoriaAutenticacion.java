/*
 * Resolves one authentication-system implementation per client id and caches it. The instance
 * entry point normalises the id and checks a shared synchronized map. On a miss, it reads
 * SISTEMA_AUTENTICACION from that client's configuration and builds the implementation from a
 * class name or a Spring bean name. The new object is initialised and stored. When a client has no
 * usable implementation, the one under the default key is returned instead.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.SistemaAutenticacion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class FactoriaAutenticacion {

    private static Logger _log = Logger.getLogger(FactoriaAutenticacion.class);

    private static String CONFIG_PARAM = "SISTEMA_AUTENTICACION";
    /**
     * Key used for null or blank client ids and for the fallback. It also makes loadInstance read
     * configuration without a client id.
     */
    private static String DEFAULT_IMPLID = "_";


    private static FactoriaAutenticacion SINGLETON = new FactoriaAutenticacion();
    /**
     * Holds only instances that loaded successfully, so a failed key is tried again on every later
     * call.
     */
    private static Map<String,SistemaAutenticacion> instances = Collections.synchronizedMap(new HashMap<String,SistemaAutenticacion>());


    /**
     * Uses the client id guessed from the current application context.
     */
    public static SistemaAutenticacion getSistemaAutenticacion() {
        return getInstance().getSistemaAutenticacion(ApplicationContextProvider.guessCurrentClientId());
    }

    public static FactoriaAutenticacion getInstance() {
        return SINGLETON;
    }


    public SistemaAutenticacion getSistemaAutenticacion(String clientId) {
        SistemaAutenticacion result;

        // init receives the raw clientId, which may be null or blank, while the map uses the
        // normalised key.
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

        // The fallback is cached only under the default key, not under this client's key. Because
        // the default key never recurses, at most one fallback happens, and the result stays null
        // if the default also fails.
        if ((result == null) && (!DEFAULT_IMPLID.equalsIgnoreCase(key))) {
            // Plan B: default...
            result = getSistemaAutenticacion(DEFAULT_IMPLID);
        }

        return result;

    }

    private static SistemaAutenticacion loadInstance(String key) {
        boolean defaultImpl = ((key == null) || (DEFAULT_IMPLID.equals(key)) || ("".equals(key)));
        SistemaAutenticacion result = null;
        SleConfigurationManager cfg = SleConfigurationManager.forClientId((defaultImpl ? null : key), null);
        String clsName = cfg.getStringParameter(CONFIG_PARAM);
        if (clsName != null) {
            result = loadSistemaAutenticacionImpl(clsName);
        } else {
            _log.error(".loadInstance("+ key + ") Implementation not configured under param '" + CONFIG_PARAM + ". Returning null");
        }
        return result;
    }

    private static SistemaAutenticacion loadSistemaAutenticacionImpl(String key) {
        SistemaAutenticacion result = null;
        if (key != null) {
            // A value with a dot is taken as a class name; a plain name is looked up as a Spring
            // bean.
            if (key.contains(".")) {
                result = loadClassAndGetInstance(key);
            } else {
                result = getSpringBean(key);
            }
        }
        return result;
    }

    private static SistemaAutenticacion getSpringBean(String beanKey) {
        SistemaAutenticacion result = (ApplicationContextProvider.getApplicationContext().containsBean(beanKey) ? ApplicationContextProvider.getApplicationContext().getBean(beanKey,SistemaAutenticacion.class) : null);
        if (result == null) _log.error(".getSpringBean('" + beanKey + "') Could'nt find bean. Returning null.");
        return result;
    }

    private static SistemaAutenticacion loadClassAndGetInstance(String clsName) {
        SistemaAutenticacion result = null;
        if (clsName != null) {
            try {
                // Needs a public no-argument constructor. Any Throwable, including a failed cast,
                // is logged and yields null.
                result = (SistemaAutenticacion) Class.forName(clsName).newInstance();
            }
            catch (Throwable t) {
                _log.error(".loadClassAndGetInstance('" + clsName + "') Could'nt load class or get new instance. Returning null.",t);
            }
        }
        return result;
    }


    /**
     * Empties the cache so that later calls reload and re-initialise each implementation; always
     * returns true.
     */
    public static boolean reset() {
        if (instances != null) instances.clear();
        return true;
    }

    
}
