package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PlataformaPKI;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Factoría para la Obtención de los Implementaciones de la Interfaz PlataformaPKI
 */
public class FactoriaPlataformaPKI {

    /** _log - Log4j logger. */
    private static Logger _log = Logger.getLogger(FactoriaPlataformaPKI.class);

    /** CONFIG_PARAM - nombre del parametro de configuracion con la  clase (o id de bean) que implementa PlataformaPKI. */
    private static String CONFIG_PARAM = "PLATAFORMA_PKI";

    /** DEFAULT_IMPLID - _ para identificar la instancia de valor por defecto. */
    private static String DEFAULT_IMPLID = "_";

    /** SINGLETON - unica instancia de la clase. */
    private static FactoriaPlataformaPKI SINGLETON = new FactoriaPlataformaPKI();

    /** instances - almacen con los diversos tipos de implementaciones creadas. */
    private static Map<String,PlataformaPKI> instances=Collections.synchronizedMap(new HashMap<String,PlataformaPKI>());

    /**
     * Método de acceso sencillo -> calcula el ambito actual y llama asi a getPlataformaPKI.
     *
     * @return Implementacion de la interfaz (o null si no se puede determinar)
     */
    public static PlataformaPKI getPlataformaPKI() {
        return getInstance().getPlataformaPKI(ApplicationContextProvider.guessCurrentClientId());
    }

    /**
     * Devuelve la instancia de factoria (singleton).
     *
     * @return la instancia de la clase
     */
    public static FactoriaPlataformaPKI getInstance() {
        return SINGLETON;
    }

    /**
     * Devuelve una implementación de la interfaz PlataformaPKI.
     *
     * @param clientId el identificador del cliente (si esta vacio o null, se usa la implementacion predeterminada)
     * @return la instancia asociada
     */
    public PlataformaPKI getPlataformaPKI(String clientId) {

        // Normalizamos el cliente o usamos el predeterminado
        String key = clientId;
        if ((key == null) || ("".equals(key.trim()))) key = DEFAULT_IMPLID;

        // Obtenemos la implementacion asociada
        PlataformaPKI result = instances.get(key);
        if (result == null) {
            result = loadInstance(key);
            if (result != null) {
                result.init(clientId);

                // Lo guardamos en el cache
                instances.put(key,result);
            }//if (result != null)
        }//if (result == null)

        // Intentamos devolver el valor por defecto si no se ha podido
        if ((result == null) && !DEFAULT_IMPLID.equalsIgnoreCase(key))
            result = getPlataformaPKI(DEFAULT_IMPLID);

        // Devolvemos el resultado (si lo hay)
        return result;
    }

    /**
     * Carga la implementación asociada a un cliente dado (si cliente=_ o null carga la predeterminada).
     *
     * @param key la clave con el identificador del cliente
     * @return la implementacion cargada o null
     */
    private static PlataformaPKI loadInstance(String key) {
        boolean defaultImpl = ((key == null) || DEFAULT_IMPLID.equals(key) || "".equals(key));
        PlataformaPKI result = null;

        // Obtenemos la configuración del cliente
        SleConfigurationManager cfg = SleConfigurationManager.forClientId((defaultImpl? null : key),null);
        String clsName = cfg.getStringParameter(CONFIG_PARAM);

        // Si se ha encontrado la  configuracion del parametro
        if (clsName != null) {
            result = loadPlataformaPKIImpl(clsName);
        } else {
            _log.error(".loadInstance("+key+") Implementation not configured under param '"+CONFIG_PARAM+". Returning null");
        }//if (clsName != null)

        // Resultado
        return result;
    }

    /**
     * Carga una implementación de la interfaz PlataformaPKI.
     *
     * @param key nombre del bean o clase que la implementa
     * @return la implementación cargada o null
     */
    private static PlataformaPKI loadPlataformaPKIImpl(String key) {
        PlataformaPKI result = null;

        if (key != null) {

            // Si contiene un punto es un nombre de clase; si no, un id de bean de Spring
            if (key.contains(".")) result = loadClassAndGetInstance(key);
            else                   result = getSpringBean(key);
        }//if (key != null)

        // Devolvemos el resultado
        return result;
    }

    /**
     * Obtiene el bean PlataformaPKI correspondiente en el contexto de Spring.
     *
     * @param beanKey - id del bean a obtener
     * @return La instancia de la clase
     */
    private static PlataformaPKI getSpringBean(String beanKey) {
        PlataformaPKI result = null;

        result = (PlataformaPKI) (ApplicationContextProvider.getApplicationContext().containsBean(beanKey) ? ApplicationContextProvider.getApplicationContext().getBean(beanKey, PlataformaPKI.class) : null);
        if (result == null)
            _log.error(".getSpringBean('"+beanKey+"') Could'nt find bean. Returning null.");

        return result;
    }


    /**
     * Intenta cargar una clase y obtener una PlataformaPKI.
     *
     * @param clsName - nombre de la clase a cargar
     * @return la interfaz cargada o null
     */
    private static PlataformaPKI loadClassAndGetInstance(String clsName) {
        PlataformaPKI result = null;

        if (clsName != null) {
            try {
                result = (PlataformaPKI) Class.forName(clsName).newInstance();

            } catch (Throwable t) {
                _log.error(".loadClassAndGetInstance('"+clsName+"') Could'nt load class or get new instance. Returning null.",t);
            }//catch
        }//if (clsName != null)

        return result;
    }//loadClassAndGetInstance


    /**
     * Vacia el almacen de implementaciones creadas,
     * util para su uso en test unitarios.
     *
     * @return true siempre
     */
    public static boolean reset() {

        if (instances != null) instances.clear();
        return true;
    }

}//FactoriaPlataformaPKI
