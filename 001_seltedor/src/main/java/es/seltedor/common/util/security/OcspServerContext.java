/*
 * Holds the configuration for OCSP certificate status checks: which OCSP server to use for each
 * trusted root certificate, a fallback server, and up to three caches of earlier results.
 * addServerConfig registers a server under every root certificate it lists, and findConfig picks
 * the server for a given root, falling back to the default. Results are cached under a key built
 * from the root and the checked certificate. putToCache sends a result to the positive, negative
 * or unknown cache according to a three-state response flag, and getFromCache searches the caches
 * in a fixed order. Each cache is optional, and a level whose cache was never set is skipped on
 * both writes and reads.
 */
package es.seltedor.common.util.security;

import es.seltedor.common.util.debug.DebugOperations;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;

/**
 * Este contexto contiene toda la configuración necesaria para validar peticiones OCSP. Las direcciones
 * de servidores validadores se indexan por certificado raiz a comprobar. La caché está formada por hasta 3 niveles:
 * positivos conocidos, no conocidos y negativos conocidos.
 */
public class OcspServerContext {
    
    // Log
    private static final Logger _log = Logger.getLogger(OcspServerContext.class);
    
    /**
     * Maps each root certificate to its server configuration. Lookups rely on X509Certificate
     * equality, which compares the encoded certificates, so a different instance of the same
     * certificate still finds its entry.
     */
    private Map<X509Certificate, OcspServerConfig> providers = new HashMap<X509Certificate, OcspServerConfig>();
    /** Configuración de servidor OCSP que se usa por defecto **/
    private OcspServerConfig defaultConfig = null;
    
    /**
     * Any cache level may stay null; a null level is neither written by putToCache nor read by
     * getFromCache.
     */
    private Cache positiveValidationsCache = null;
    private Cache unknownValidationsCache = null;
    private Cache negativeValidationsCache = null;
    
    /**
     * Añade un nuevo servidor para validaciones online.
     * @param cfg La configuración del nuevo servidor.
     */
    public OcspServerContext addServerConfig(OcspServerConfig cfg) {
        // getRootCerts must be non-null here or a NullPointerException is thrown, and an empty set
        // registers nothing. If a root certificate is already mapped, the new configuration
        // replaces the old one, so the last registered server for that root wins. Returning this
        // allows registrations to be chained.
        Iterator<X509Certificate> iterator = cfg.getRootCerts().iterator();
        while(iterator.hasNext()) {
            X509Certificate x509Certificate = iterator.next();
            providers.put(x509Certificate, cfg);
        }
        return this;
    }
    
    public void setPositiveValidationsCache(Cache positiveValidationsCache) {
        this.positiveValidationsCache = positiveValidationsCache;
    }

    public void setUnknownValidationsCache(Cache unknownValidationsCache) {
        this.unknownValidationsCache = unknownValidationsCache;
    }

    public void setNegativeValidationsCache(Cache negativeValidationsCache) {
        this.negativeValidationsCache = negativeValidationsCache;
    }

    public void setDefaultConfig(OcspServerConfig defaultConfig) {
        this.defaultConfig = defaultConfig;
    }


    /**
     * Devuelve la configuración asociada al certificado raiz recibido, o la configuración por defecto si no hay ninguna
     * @param rootCert Cert raiz
     */
    public OcspServerConfig findConfig (X509Certificate rootCert) {
        // A root that is not registered, including a null root, yields the default configuration.
        // That default is itself null if setDefaultConfig was never called.
        OcspServerConfig result = null;
        result = providers.get(rootCert);
        if (result == null) {
            result = defaultConfig;
        }
        return result;
    }
    
    
    /**
     * The key is the root certificate's unique ID followed directly by the checked certificate's
     * ID, with no separator; for example, IDs "R1" and "C9" give "R1C9". If either certificate is
     * null the key is null, which both cache methods treat as missing parameters.
     */
    public String composeKeyForCache (X509Certificate checkCert, X509Certificate rootCert) {
        String keyCache = null;
        if (checkCert != null && rootCert != null) {
            keyCache = CertificateOperations.getUniqueID(rootCert) + CertificateOperations.getUniqueID(checkCert);
        }
        return keyCache;
    }
    
    /**
     * ocspResponseType has three states: null stores the result in the unknown cache, FALSE in the
     * negative cache and TRUE in the positive cache. Only one branch can match, so if the chosen
     * cache is null the result is dropped rather than stored in another level.
     */
    public void putToCache (X509Certificate checkCert, X509Certificate rootCert, CertificateValidityVO certValidity, Boolean ocspResponseType) {
        String cacheKey = null;
        cacheKey = composeKeyForCache(checkCert, rootCert);
        if (cacheKey != null ) {
            Element cacheElement = new Element (cacheKey, certValidity);
            if (ocspResponseType == null && unknownValidationsCache != null) {
                unknownValidationsCache.put(cacheElement);
            } else if (ocspResponseType != null && !ocspResponseType.booleanValue() && negativeValidationsCache != null) {
                negativeValidationsCache.put(cacheElement);
            }
            else if (ocspResponseType != null && ocspResponseType.booleanValue() && positiveValidationsCache != null) {
                positiveValidationsCache.put(cacheElement);
            }
        } else {
            // Reached when either certificate is null; nothing is cached in that case.
            _log.warn(".checkCache() Faltan parámetros requeridos");
        }
    }

    
    public CertificateValidityVO getFromCache (X509Certificate checkCert, X509Certificate rootCert) {
        CertificateValidityVO result = null;
        // Buscar en la caché: primero en la de Negativos, luego en la de Positivos, por último en la de Desconocidos
        String cacheKey = null;
        cacheKey = composeKeyForCache(checkCert, rootCert);
        if (cacheKey != null) {
            Element cacheElement = null;
            // Negative entries are checked first. If the same key exists in several caches, a
            // negative result shadows a positive one, and a positive result shadows an unknown
            // one.
            if (negativeValidationsCache != null) {
                cacheElement = negativeValidationsCache.get(cacheKey);
            }
            if (cacheElement == null) {
                if (positiveValidationsCache != null) {
                    cacheElement = positiveValidationsCache.get(cacheKey);
                }
            }
            if (cacheElement == null) {
                if (unknownValidationsCache != null) {
                    cacheElement = unknownValidationsCache.get(cacheKey);
                }
            }
            // The stored value is cast to CertificateValidityVO, the type putToCache stores. Null
            // is returned on a miss or when either certificate argument is null.
            if (cacheElement != null) {
                result = (CertificateValidityVO) cacheElement.getValue();
                _log.debug(".checkCache() Cache hit!");
            } else {
                _log.debug(".checkCache() Cache miss...");
            }
        } else {
            _log.warn(".checkCache() Faltan parámetros requeridos");
        }
        return result;
    }
    
    /**
     * Almacén de parámetros de configuración para un servidor OCSP de confianza.
     */
    public static class OcspServerConfig {
        
        /** Dirección HTTP del servidor OCSP remoto */
        private String serverUrl = null;
        /** Certificados raiz admitidos por este servidor. */
        private Set<X509Certificate> rootCerts = null;  
        /** Timeout esperado */
        private Integer timeout = null;
        /** Usuario y password de autentificación */
        private String username = null;
        private String password = null;
        
        /**
         * The signing keystore settings (path, store password, type, key password and alias) are
         * only stored and returned by this class; nothing here opens the keystore.
         */
        private String rutaAlmacenCertificadoFirma = null;
        private String passwordAlmacenFirma = null;
        private String tipoAlmacenCertificadoFirma = null;
        private String passwordCertificadoFirma = null;
        private String aliasCertificadoFirma = null; 
           
        /**
         * The trusted store path, password and type are likewise simple holders. Unlike the
         * signing settings, they are not included in toString.
         */
        private String trustedPath = null;
        private String trustedPass = null;
        private String trustedType = null;
        
        /**
         * Only the server URL is set here. Root certificates, timeout, credentials and keystore
         * settings stay null until their setters are called. Root certificates must be set before
         * the config is passed to addServerConfig.
         */
        public OcspServerConfig (String serverUrl) {
            this.serverUrl = serverUrl;
        }
        
        public String getServerUrl() {
            return serverUrl;
        }
        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }
        
        public Set<X509Certificate> getRootCerts() {
            return rootCerts;
        }
        public void setRootCerts(Set<X509Certificate> rootCerts) {
            this.rootCerts = rootCerts;
        }
        
        public Integer getTimeout() {
            return timeout;
        }
        public void setTimeout(Integer timeout) {
            this.timeout = timeout;
        }
        
        public String getUsername() {
            return username;
        }
        public void setUsername(String username) {
            this.username = username;
        }
        public String getPassword() {
            return password;
        }
        public void setPassword(String password) {
            this.password = password;
        }
        
        /**
         * {@inheritDoc}
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("OcspServerConfig [serverUrl=");
            builder.append(serverUrl);
            builder.append(", rootCerts=");
            builder.append(rootCerts);
            builder.append(", timeout=");
            builder.append(timeout);
            builder.append(", username=");
            builder.append(username);
            builder.append(", password=");
            builder.append(password);
            builder.append(", rutaCertificadoFirma=");
            builder.append(rutaAlmacenCertificadoFirma);
            builder.append(", passwordALmacenFirma=");
            builder.append(passwordAlmacenFirma);
            builder.append(", passwordCertificadoFirma=");
            builder.append(passwordCertificadoFirma);
            builder.append(", aliasCertificadoFirma=");
            builder.append(aliasCertificadoFirma);
            builder.append(", tipoAlmacenCertificadoFirma=");
            builder.append(tipoAlmacenCertificadoFirma);
            builder.append("]");
            return builder.toString();
        }
        
        public String getRutaAlmacenCertificadoFirma() {
            return rutaAlmacenCertificadoFirma;
        }
        public void setRutaAlmacenCertificadoFirma(String rutaAlmacenCertificadoFirma) {
            this.rutaAlmacenCertificadoFirma = rutaAlmacenCertificadoFirma;
        }

        public String getAliasCertificadoFirma() {
            return aliasCertificadoFirma;
        }

        public void setAliasCertificadoFirma(String aliasCertificadoFirma) {
            this.aliasCertificadoFirma = aliasCertificadoFirma;
        }

        public String getPasswordCertificadoFirma() {
            return passwordCertificadoFirma;
        }

        public void setPasswordCertificadoFirma(String passwordCertificadoFirma) {
            this.passwordCertificadoFirma = passwordCertificadoFirma;
        }

        public String getTipoAlmacenCertificadoFirma() {
            return tipoAlmacenCertificadoFirma;
        }

        public void setTipoAlmacenCertificadoFirma(String tipoAlmacenCertificadoFirma) {
            this.tipoAlmacenCertificadoFirma = tipoAlmacenCertificadoFirma;
        }

        public String getPasswordAlmacenFirma() {
            return passwordAlmacenFirma;
        }

        public void setPasswordAlmacenFirma(String passwordALmacenFirma) {
            this.passwordAlmacenFirma = passwordALmacenFirma;
        }

        public String getTrustedPath() {
            return trustedPath;
        }

        public void setTrustedPath(String rutaTrusted) {
            this.trustedPath = rutaTrusted;
        }

        public String getTrustedPass() {
            return trustedPass;
        }

        public void setTrustedPass(String passTrusted) {
            this.trustedPass = passTrusted;
        }

        public String getTrustedType() {
            return trustedType;
        }

        public void setTrustedType(String trustedType) {
            this.trustedType = trustedType;
        }
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Providers are rendered through DebugOperations. The default config and the caches are
        // appended with their own toString, so unset levels appear as "null".
        StringBuffer sb = new StringBuffer();
        sb.append("OcspServerContext");
        sb.append("{providers=");
        DebugOperations.appendDebugStringFor(providers, sb);
        sb.append(", defaultConfig=").append(defaultConfig);
        sb.append(", positiveValidationsCache=").append(positiveValidationsCache);
        sb.append(", unknownValidationsCache=").append(unknownValidationsCache);
        sb.append(", negativeValidationsCache=").append(negativeValidationsCache);
        sb.append("}");
        return sb.toString();
    }
    
}
