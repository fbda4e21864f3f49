package es.seltedor.merlin.licitacion.commons.utils.integraciones.factorias;

import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.SistemaMensajesCortos;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Factoría de Sistemas de mensajes cortos. Permite crear instancias de {@link SistemaMensajesCortos} desde Spring o a partir del nombre de una clase.
 * Permite la configuración de una implementación por cliente usando el parámetro SISTEMA_MENSAJES_CORTOS mediante el nombre de un bean de Spring o
 * el nombre java completo con paquete y clase.
 */
public class FactoriaSistemaMensajesCortos {

    private static org.apache.log4j.Logger _log = Logger.getLogger(FactoriaSistemaMensajesCortos.class);

    private static String CONFIG_PARAM = "SISTEMA_MENSAJES_CORTOS";

    /** Clave para la implementación por defecto. No admite cliente, por tanto una vez definida se sustituira siempre que no se encuentre configuración para el cliente. */
    private static String DEFAULT_IMPLID = "_";

    /** Variable singleton de la instancia actual de la factoría */
    private static FactoriaSistemaMensajesCortos SINGLETON = new FactoriaSistemaMensajesCortos();

    /** Mapa donde se guardan las instancias, estas se pueden cachear dependiendo de la configuración. */
    private static Map<String, SistemaMensajesCortos> instancias = Collections.synchronizedMap(new HashMap<String, SistemaMensajesCortos>());

    /** Si debemos o no cachear */
    private static boolean doCache = false;

    /**
     * Obtenemos la instancia singleton de esta clase
     */
    public static FactoriaSistemaMensajesCortos getInstance() {
        return SINGLETON;
    }

    //
    // Métodos
    //
    /**
     * Método para obtener el sistema de mensajes cortos. Determina el cliente actual llamando al ApplicationContextProvider
     * y cargará/cacheará la instancia definida usando el parámetro SISTEMA_MENSAJES_CORTOS comprobando la configuración del cliente, si no existe, usará la por defecto (la configurada en default).
     * 
     * @return {@link SistemaMensajesCortos}
     */
    public static SistemaMensajesCortos getSistemaMensajesCortos() {
        return FactoriaSistemaMensajesCortos.getInstance().getSistemaMensajesCortos(ApplicationContextProvider.guessCurrentClientId());
    }

    public SistemaMensajesCortos getSistemaMensajesCortos(String clientId) {
        String key = clientId;
        if (key == null || "".equals(key.trim())) key = DEFAULT_IMPLID;

        // vamos a ver si debe estar cacheada
        SistemaMensajesCortos result = doCache ? instancias.get(key) : null;

        // ahora lo cargamos si no existe
        if (result == null) {
            result = loadInstance(key);
            if (result != null) {
                result.init(clientId);
                if (doCache) instancias.put(key, result);
            }
        }
        // si al final la cosa ha ido mal y estamos en el caso deseado recurrimos a la implementación por defecto.
        if (result == null && !DEFAULT_IMPLID.equalsIgnoreCase(key)) {
            result = getSistemaMensajesCortos(DEFAULT_IMPLID);
        }

        return result;
    }

    /**
     * Obtiene la implementación de mensajes cortos definida para la key
     * 
     * @param key Clave del cliente con el que configuramos o puede hacer referencia a la implementación por defecto.
     */
    private static SistemaMensajesCortos loadInstance(String key) {
        boolean defaultImpl = key == null || DEFAULT_IMPLID.equals(key) || "".equals(key);
        SistemaMensajesCortos result = null;

        SleConfigurationManager cfg = SleConfigurationManager.forClientId((defaultImpl ? null : key), null);

        String clsName = cfg.getStringParameter(CONFIG_PARAM);
        // vamos a ver si debemos cachear o no el sistema
        doCache = cfg.getBooleanParameter(CONFIG_PARAM + "_CACHE", false);

        if (clsName != null) {
            result = loadSistemaMensajesCortosImpl(clsName);
        } else {
            _log.error(".loadInstance(" + key + ") Implementation not configured under param '" + CONFIG_PARAM + ". Returning null");
        }
        return result;
    }

    /**
     * Función que devuelve la implementación {@link SistemaMensajesCortos} del nombre suministrado.
     * 
     * @param key String con el nombre de la instancia: nombre del bean de Spring o paquete y clase java.
     * 
     * @return {@link SistemaMensajesCortos}.
     */
    private static SistemaMensajesCortos loadSistemaMensajesCortosImpl(String key) {
        SistemaMensajesCortos result = null;
        if (key != null) {
            // Cargar la implementación
            // el contains de '.' para distinguir entre un bean definido spring o un paquete.
            if (key.contains(".")) result = loadClassAndGetInstance(key);
            else result = getSpringBean(key);
        }
        return result;
    }

    /**
     * 
     * Obtiene una implementación de Sistema de mensajes cortos desde el contexto de Spring.
     * 
     * @param beanKey Nombre del bean a cargar
     * @return {@link SistemaMensajesCortos}, implementación del bean o null si no existe
     */
    private static SistemaMensajesCortos getSpringBean(String beanKey) {
        SistemaMensajesCortos result = (SistemaMensajesCortos) (ApplicationContextProvider.getApplicationContext().containsBean(beanKey) ? ApplicationContextProvider.getApplicationContext().getBean(beanKey, SistemaMensajesCortos.class) : null);
        if (result == null) {
            _log.error(".getSpringBean('" + beanKey + "') Could'nt find bean. Returning null.");
        }
        return result;
    }

    /**
     * Carga y devuelve una instancia de la clase pasada por parámetro.
     * 
     * @param clsName String con el paquete y clase de la implementación del SistemaMensajesCortos
     * @return instancia de la clase indicada o null si no es posible.
     */
    private static SistemaMensajesCortos loadClassAndGetInstance(String clsName) {
        SistemaMensajesCortos result = null;
        if (clsName != null) {
            try {
                Class cls = Class.forName(clsName);
                result = (SistemaMensajesCortos) cls.newInstance();
            } catch (Throwable t) {
                _log.error(".loadClassAndGetInstance('" + clsName + "') Could'nt load class or get new instance. Returning null.", t);
            }
        }
        return result;
    }
}
