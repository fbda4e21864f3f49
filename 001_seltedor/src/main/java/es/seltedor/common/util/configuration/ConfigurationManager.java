package es.seltedor.common.util.configuration;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.io.IOOperations;
import es.seltedor.merlin.licitacion.commons.utils.MulticlientHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationFactory;
import org.apache.log4j.Logger;

public class ConfigurationManager {

	private static final String DEFAULT_CLIENTID = "_";

	private static final Logger _log = Logger.getLogger(ConfigurationManager.class);

	private static Map<String, ConfigurationManager> INSTANCES = new HashMap<String, ConfigurationManager>(5);
  
	private Configuration config = null;
	
	ConfigurationManager(Configuration cfg){
        config = cfg;
        if (config!=null && config instanceof AbstractConfiguration){
          ( (AbstractConfiguration) config ).setDelimiterParsingDisabled(true);
        }            
    }
  
	protected ConfigurationManager(){
        
    }
    
    /**
     * Retorna el gestor de configuracion del cliente indicado, cargado de config-&lt;clientId&gt;.xml
     * o, si no se puede, de config.xml. Si aun asi no se obtiene, retorna el del cliente por defecto.
     * @param clientId El identificador del cliente
     * @return ConfigurationManager la instancia del gestor de configuracion
    */
    public static ConfigurationManager getInstance(String clientId){
        clientId = MulticlientHelper.filterClientId(clientId, DEFAULT_CLIENTID);
        
        ConfigurationManager result = INSTANCES.get(clientId);
        if (result == null){
            result = loadConfiguration(clientId);
            if (result != null){
                INSTANCES.put(clientId, result);
            }
        }
        if (result == null && (! BasicTypesOperations.equals(DEFAULT_CLIENTID, clientId)) ){
        	result = getInstance(DEFAULT_CLIENTID);
        }
        return result;
    }
 
    private static ConfigurationManager loadConfiguration(String clientId){
        Configuration pConfiguration = null;
        ConfigurationManager result = null;
        if ( (clientId!=null) && (! DEFAULT_CLIENTID.equals(clientId)) ){
            String configFile = "config-"+clientId+".xml";    
            boolean tryWithCommonsConfiguration = true;
            InputStream is = null;
            try{
                is = ConfigurationManager.class.getClassLoader().getResourceAsStream(configFile);
                 is.read();
            }catch(Exception e){
                _log.warn(".initConfiguration() Cannot initialize configuration from config file '"+configFile+"'. Will try with default config file. Details :"+e.getMessage());
                tryWithCommonsConfiguration = false;
            }finally{
              IOOperations.closeInputStreamSilently(is);
            }
            if(tryWithCommonsConfiguration){
                try{
                    ConfigurationFactory pConfigurationFactory = new ConfigurationFactory(configFile);
                    pConfiguration = pConfigurationFactory.getConfiguration();
                    if (pConfiguration != null){
                        result = new ConfigurationManager(pConfiguration);
                    }else{
                        _log.warn(".initConfiguration() Error initializing configuration from config file '"+configFile+"', null configuration");
                    }
                }catch(Exception e){
                    _log.warn(".initConfiguration() Cannot initialize configuration from config file '"+configFile+"'. Will try with default config file. Details " + e.getMessage(), e);
                }
            }
        }
        if (result == null){
            String configFile = "config.xml";
            try{
                ConfigurationFactory pConfigurationFactory = new ConfigurationFactory(configFile);
                pConfiguration = pConfigurationFactory.getConfiguration();
                if (pConfiguration != null){
                    result = new ConfigurationManager(pConfiguration);
                }else{
                    _log.error(".initConfiguration() Error initializing configuration from config file '"+configFile+"', null configuration");
                }
            }catch(Exception e){
                _log.error(".initConfiguration() Error initializing configuration from config file '"+configFile+"'. Details " + e.getMessage(), e);
            }
        }
        return result;
    }
    
    
    /**
      * Retorna el valor de una propiedad
      * @return String
      * @param keyName String
      */   
    public String getStringParameter(String keyName){
        return getStringParameter(keyName, null);
    }

    /**
      * Retorna el valor de una propiedad
      * @param keyName String
      * @return String
      */
    public String getStringParameter(String keyName, String defaultValue){
        return getConfiguration().getString(keyName, defaultValue);
    }  

    /**
      * Retorna el valor de una propiedad
      * @return String[]
      * @param keyName String
      */    
    public String[] getStringArrayParameter(String keyName){
        return getConfiguration().getStringArray(keyName);
    }
    
    /**
      * Retorna el valor de una propiedad
      * @return String[]
      * @param keyName String
      */    
    public String[] getStringArrayParameter(String keyName, String defaultValue[]){
        String[] result = getConfiguration().getStringArray(keyName);
        if (result == null || result.length == 0){
            result = defaultValue;
        }
        return result;
    }    
    
    /**
      * Retorna el valor de una propiedad
      * @return Integer
      * @param keyName String
      */
    public Integer getIntegerParameter(String keyName, Integer defaultValue){
        return BasicTypesOperations.toInteger(getStringParameter(keyName), defaultValue);
    }

    /**
      * Retorna el valor de una propiedad
      * @return Long
      * @param keyName String
      */
    public Long getLongParameter(String keyName){
        return getLongParameter(keyName, null);
    }

    /**
      * Retorna el valor de una propiedad
      * @return Long
      * @param keyName String
      */
    public Long getLongParameter(String keyName, Long defaultValue){
        return BasicTypesOperations.toLongObject(getStringParameter(keyName), defaultValue);
    }

    /**
      * Retorna el valor de una propiedad
      * @return Byte
      * @param keyName String
      */
    public Byte getByteParameter(String keyName){
        return getByteParameter(keyName, null);
    }
    
    /**
      * Retorna el valor de una propiedad
      * @return byte
      * @param keyName String
      */
    public byte getByteParameter(String keyName, byte defaultValue){
        return getByteParameter(keyName, Byte.valueOf(defaultValue)).byteValue();
    }    

    /**
      * Retorna el valor de una propiedad
      * @return Byte
      * @param keyName String
      */
    public Byte getByteParameter(String keyName, Byte defaultValue){
        return BasicTypesOperations.toByteObject(getStringParameter(keyName), defaultValue);
    }

    /**
      * Retorna el valor de una propiedad
      * @return Boolean
      * @param keyName String
      */    
    public Boolean getBooleanParameter(String keyName){
        return getBooleanParameter(keyName, null);
    }    
    
    /**
      * Retorna el valor de una propiedad
      * @return boolean
      * @param keyName String
      */      
    public boolean getBooleanParameter(String keyName, boolean defaultValue){
        return getBooleanParameter(keyName, Boolean.valueOf(defaultValue)).booleanValue();
    }
    
    /**
      * Retorna el valor de una propiedad
      * @return Boolean
      * @param keyName String
      */
    public Boolean getBooleanParameter(String keyName, Boolean defaultValue){
        return BasicTypesOperations.toBooleanObject(getStringParameter(keyName), defaultValue);
    }

    /**
      * Retorna el iterador de las claves de configuracion
      * @return Iterator
      */
    public Iterator iterator(){
        return getConfiguration().getKeys();
    }
    
    private org.apache.commons.configuration.Configuration getConfiguration(){
        return config;
    }

	public static boolean reset() {
		if (INSTANCES != null) {
			INSTANCES.clear();
		}
		return true;
	}

}
