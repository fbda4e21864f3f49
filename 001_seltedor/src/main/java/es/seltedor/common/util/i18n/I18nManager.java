package es.seltedor.common.util.i18n;

import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.merlin.licitacion.commons.utils.MulticlientHelper;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class I18nManager {

  private static final String DEFAULT_CLIENTID = "_";
  private static final Logger _log =
          Logger.getLogger(I18nManager.class);
    
  public static final Locale MAIN_LANGUAGE = new Locale("es", "ES");
  
  
    
  /**
   * Repository of managers of translations by client.
   * Key: ClientId. Value: The label values by locale.
   */
  private static Map<String, I18nManager> INSTANCES = new HashMap(5);
  
  /** Current client id for this manager. */
  private String clientId = null;
  /** Collection of bundles labels by loacale. */
  private Map<Locale, ResourceBundle> bundles = null;
  
  /**
   * Constructor for this class. Used from {@link #getInstance(java.lang.String)}.
   * 
   * @param clientId Client id for this manager.
   * @param bundle Bundle to get all the translations for {@code clientId}.
   */
  I18nManager(String clientId, ResourceBundle bundle) {
      this.clientId = clientId;
      this.bundles = new HashMap();
      this.bundles.put(bundle.getLocale(), bundle);
  }

  /**
   * Retrieves the instance of the translation manager for the current client.
   * If doesn't exists translation manager or is invalid,
   * will be returned a new instance from configuration file.
   * 
   * @param clientId Id of the current client.
   * 
   * @return Instance of the translation manager for the current client.
   */
  public static I18nManager getInstance(String clientId) {
      clientId = filterSaasClientId(MulticlientHelper.filterClientId(clientId, DEFAULT_CLIENTID));
      I18nManager result = INSTANCES.get(clientId);
      if (result==null) {
          result = loadManager(clientId);
          INSTANCES.put(clientId, result);
      }
      // default value
      if ((result==null) && (!DEFAULT_CLIENTID.equals(clientId))) {
        result = getInstance(DEFAULT_CLIENTID);
      }
      return result;
  }
  
  /**
   * Loads the translations from bundle, for the client {@code clientId}.
   * First trying to load the messages for the language of this client, and,
   * if fails, loading the default messages of this application.
   * 
   * @param clientId Id of the current client.
   *
   * @return The new translation manager or <code>null</code> if an error
   * is found loading the messages. It will find <b>Spanish messages as
   * default</b>, not finding a good generic English messages set or multiple
   * languages support. 
   *
   */
  private static I18nManager loadManager(String clientId) {
    I18nManager result = null;
    
    if ((clientId!=null) && (!DEFAULT_CLIENTID.equals(clientId))) {
      String bundleFile = getBundleFileName(clientId);      
      try {                
        ResourceBundle bundle = ResourceBundle.getBundle(bundleFile);      
        if (bundle!=null) {
          result = new I18nManager(clientId, bundle);
        } else {
          _log.error(".loadManager() Error initializing manager from file '"+bundleFile+"', null configuration");
        }
      } catch (Exception e) {
        _log.error(".loadManager() Error initializing manager from file '"+bundleFile+"'. Details "+e.getMessage(), e);
      } 
    }
    
    if (result==null) {
        // Load Spanish as default
        String bundleFile = getBundleFileName(clientId);      
        try {                
          ResourceBundle bundle = ResourceBundle.getBundle(bundleFile, MAIN_LANGUAGE);      
          if (bundle!=null) {
            result = new I18nManager(clientId, bundle);
          } else {
            _log.error(".loadManager() Error initializing manager from file '"+bundleFile+"', null configuration");
          }
        } catch (Exception e) {
          _log.error(".loadManager() Error initializing manager from file '"+bundleFile+"'. Details "+e.getMessage(), e);
        }       
    }
    
    return result;    
  }
  
    /**
     * Obtain the name of the bundle file 
     * @param clientId Id of the current client.
     * @return The configured bundle name, suffixed with the client id
     *         when it is not the default one.
     */
    private static String getBundleFileName(String clientId) {
        String result = ConfigurationManager.getInstance(clientId).getStringParameter("I18nManager.BundleName");
        if (result==null) {
          result = "textos.messages";
        }
        if ((clientId!=null) && (!DEFAULT_CLIENTID.equals(clientId) )) {
          result+="-"+clientId;
        }
        return result;        
  }
  
  /**
   * Get the text translation for the key {@code keyName}
   * and the locale {@code locale}.
   * 
   * @param locale The current locale to get the translation.
   * @param keyName The name of the key to translate.
   *
   * @return The translated value or <code>null</code> if can't
   * be translated.
   *
   */
  public String translate(Locale locale, String keyName) {
    return translate(keyName, locale, null);
  }
  
  /**
   * Get the text translation for the key {@code keyName}
   * and the locale {@code locale}.
   * 
   * @param keyName The name of the key to translate.
   * @param locale The current locale to get the translation.
   *
   * @return The translated value or <code>null</code> if can't
   * be translated.
   *
   */
  public String translate(String keyName, Locale locale) {
    return translate(keyName, locale, null);
  }
  
    /**
   * Get the text translation for the key {@code keyName}
   * and the locale {@code locale}, or a default value if the value of the key
   * can't bee translated.
   * 
   * @param keyName The name of the key to translate.
   * @param locale The current locale to get the translation.
   * @param defaultValue Value returned if {@code keyName} don't exists
   *        in the translations for {@code locale}.
   *
   * @return The translated value or {@code defaultValue}
   * if can't be translated.
   *
   */
  public String translate(String keyName, Locale locale, String defaultValue) {
    return translate(keyName, locale, defaultValue, null);
  }
  
    /**
   * Get the text translation for the key {@code keyName}
   * and the locale {@code locale}, or a default value if the value of the key
   * can't bee translated. If param {@code params} are provided, is applied 
   * to the translated value using as {@link MessageFormat} 
   * 
   * @param keyName The name of the key to translate.
   * @param locale The current locale to get the translation.
   * @param defaultValue Value returned if {@code keyName} don't exists
   *        in the translations for {@code locale}.
   * @param params Parameters for formating the value from {@code keyName}.
   *        The format an usage it is related to this class {@link MessageFormat}
   *
   * @return The translated value, evaluated if {@code params} are into a
   *         {@link MessageFormat}, or {@code defaultValue}
   *         if can't be translated.
   *
   */
  public String translate(String keyName, Locale locale, String defaultValue, Object[] params) {
    String result = null;
    try {
      result = getBundle(locale).getString(keyName);
    } catch (MissingResourceException e) {
      result = defaultValue;
    }
    if ((result!=null) && (params!=null)) {
      result = MessageFormat.format(result, params);
    }
    return result;
  }
  
  
  
  /**
   * Retrieve, loading if is required, the bundle of labels for the locale {@code locale}.
   * 
   * @param locale Locale to retrieve its labels.
   *
   * @return The requested bundle.
   *
   */
  private ResourceBundle getBundle(Locale locale) {
    if (locale==null) locale = MAIN_LANGUAGE;
    ResourceBundle result = this.bundles.get(locale);
    if (result==null) {
      result = ResourceBundle.getBundle(getBundleFileName(this.clientId), locale);
      if (result!=null) {        
        this.bundles.put(result.getLocale(), result);
      }
    }
    return result;
  }
  
  
  
  
  
  /**
   * Clear the cache for the translation properties.
   *
   * @return If the cache was successfully cleared.
   *
   */
  public static boolean reset() {
    if (INSTANCES!=null) {
      INSTANCES.clear();
    }
    ResourceBundle.clearCache();
    return true;
  }
  
  
    /**
     * Devuelve el identificador de cliente recibido,
     * o _ por defecto si es un valor num\u00e9rico.
     * @param clientId
     * @return El identificador de cliente filtrado.
     */
    private static String filterSaasClientId(String clientId) {
    try {
        // un identificador entero no es un identificador de cliente
        Integer.valueOf(clientId);
        clientId = DEFAULT_CLIENTID;
    } catch (NumberFormatException ne) {
    } catch(Exception e) {
        _log.error(new StringBuffer("filterSaasClientId() Error obteniendo el clientId ").append(e.getMessage()));
    }
      return clientId;
    }
  
  
}
