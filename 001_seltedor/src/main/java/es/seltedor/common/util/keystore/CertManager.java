/*
 * Loads X.509 certificates from keystores named in configuration properties into two static
 * collections, one for server certificates with their private keys and one for entity
 * certificates, and answers lookups over them. getInstance lazily builds the single instance, and
 * its constructor calls load. For each kind, load asks getCustomCertBeanList for the beans; it
 * splits a comma-separated list of store ids and hands each id to getCustomCertBeanCollection,
 * which opens the keystore and collects the configured aliases. The public getters pick a bean
 * with one of three private getLastValidCustomCertBean overloads (by issuer and serial, by cif, or
 * latest expiry) and return its certificate, cif or key.
 */
package es.seltedor.common.util.keystore;

import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.merlin.licitacion.commons.utils.Propiedades;

import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertManager {

	/**
	 * Prefix used in several log messages so they show which class wrote them.
	 */
	private static final String CLSNAME = "CertManager";

    /**
     * Separator for both the list of store ids and the list of certificate indexes within a store.
     */
    private static final String DELIMITADOR_CAMPOS = ",";

    /**
     * Set only by createInstance; getInstance reads it before taking the lock, so calls after
     * creation skip synchronization.
     */
    private static CertManager INSTANCE = null;

    // El wrapper que debe ser usado para pedir los certificados públicos del servidor
    private static Collection<CustomCertBean> sleServerCertWrapper = new ArrayList<CustomCertBean>();
    // El wrapper que debe ser usado para pedir los certificados públicos de entidad
    private static Collection<CustomCertBean> sleEntityCertWrapper = new ArrayList<CustomCertBean>();

    private static final Log _log = LogFactory.getLog(CertManager.class);


  /* CONSTRUCTORS */

    private CertManager() {
        super();
        // The collections are static, so every caller of the instance methods shares the
        // certificates loaded here.
        load();
    }


  /* SERVICES */

	public static void load(){

        // Server certificates are loaded before entity ones in a single try, so an exception
        // during the server load also leaves the entity collection unfilled. The exception is only
        // logged. Each call appends to what is already held and does not clear it first.
        try{
            sleServerCertWrapper.addAll(getCustomCertBeanList(true));
            sleEntityCertWrapper.addAll(getCustomCertBeanList(false));
		}
        catch(Exception e){
            _log.error(".load() Error inicializando CertManager. " + e.getMessage(), e);
		}
	}


    // Crear una instancia única
    private synchronized static void createInstance() {
        // Checked again inside the synchronized method so that two threads that both saw null in
        // getInstance end up with one instance.
        if (INSTANCE == null) {
            INSTANCE = new CertManager();
        }
    }

    public static CertManager getInstance() {
        if (INSTANCE == null) {
            createInstance();
        }
        return INSTANCE;
    }

    /**
     * Recupera el Certificado del Servidor con el issuerName y serialNumber indicados,
     * o el último válido si alguno de ellos es nulo.
     * @return el Certificado del Servidor.
     */
    public X509Certificate getServerPublicCertificate (String issuerName, BigInteger serialNumber){
        CustomCertBean customCertBean;
        // An exact match needs both values; if either is null the other is ignored and the bean
        // with the latest notAfter is used instead.
        if (issuerName!=null && serialNumber!=null){
            customCertBean = getLastValidCustomCertBean(issuerName, serialNumber, sleServerCertWrapper);
        }
        else{
            customCertBean = getLastValidCustomCertBean(sleServerCertWrapper);
        }
        return (customCertBean!=null?customCertBean.getX509Certificate():null);
    }

    /**
     * Recupera el Certificado de Entidad con el issuerName y serialNumber indicados,
     * o el último válido si alguno de ellos es nulo.
     * @return el Certificado de Entidad.
     */
    public X509Certificate getEntityPublicCertificate (String issuerName, BigInteger serialNumber){
        CustomCertBean customCertBean;
        // Same rule as the server lookup, applied to the entity collection.
        if (issuerName!=null && serialNumber!=null){
            customCertBean = getLastValidCustomCertBean(issuerName, serialNumber, sleEntityCertWrapper);
        }
        else{
            customCertBean = getLastValidCustomCertBean(sleEntityCertWrapper);
        }
        return (customCertBean!=null?customCertBean.getX509Certificate():null);
    }

	/**
	 * Recupera el cif del último válido Certificado del Servidor.
	 * @return el cif del último válido Certificado del Servidor.
	 */
	public String getLastValidNifServerPublicCertificate() {
		// The cif returned is the one configured for that keystore entry in the properties, not a
		// value read from the certificate.
		CustomCertBean customCertBean = getLastValidCustomCertBean(sleServerCertWrapper);
		return (customCertBean!=null?customCertBean.getCif():null);
	}

    /**
	 * Recupera el último válido Certificado del Servidor.
	 * @return el último válido Certificado del Servidor.
	 */
	public X509Certificate getLastValidServerPublicCertificate() {
        CustomCertBean customCertBean = getLastValidCustomCertBean(sleServerCertWrapper);
        return (customCertBean!=null?customCertBean.getX509Certificate():null);
    }

    /**
	 * Recupera el último válido Certificado del Servidor para el nif indicado.
	 * @return el último válido Certificado del Servidor.
	 */
	public X509Certificate getLastValidServerPublicCertificate(String nif) {
        // Only beans whose configured cif equals nif exactly are candidates; with no match the
        // result is null.
        CustomCertBean customCertBean = getLastValidCustomCertBean(nif,sleServerCertWrapper);
        return (customCertBean!=null?customCertBean.getX509Certificate():null);
    }

	/**
	 * Recupera el cif del último válido Certificado de Entidad.
	 * @return el cif del último válido Certificado de Entidad.
	 */
	public String getLastValidNifEntityPublicCertificate() {
		CustomCertBean customCertBean = getLastValidCustomCertBean(sleEntityCertWrapper);
		return (customCertBean!=null?customCertBean.getCif():null);
	}




    /**
	 * Recupera el último válido Certificado de Entidad.
	 * @return el último válido Certificado de Entidad.
	 */
    public X509Certificate getLastValidEntityPublicCertificate() {
        // Entity beans hold no private key, so only the certificate is useful here.
        CustomCertBean customCertBean = getLastValidCustomCertBean(sleEntityCertWrapper);
        return (customCertBean!=null?customCertBean.getX509Certificate():null);
    }

    /**
	 * Recupera el último válido Certificado de una entidad para el nif indicado.
	 * @return el último válido Certificado de la entidad.
	 */
    public X509Certificate getLastValidEntityPublicCertificate(String nif) {
        CustomCertBean customCertBean = getLastValidCustomCertBean(nif,sleEntityCertWrapper);
        return (customCertBean!=null?customCertBean.getX509Certificate():null);
    }


  /* SERVICES */


    public PrivateKey getLastValidServerPrivateKey(String nif){
        // Entity beans are built without a private key, so only the server collection is searched
        // for keys.
        CustomCertBean customCertBean = getLastValidCustomCertBean(nif,sleServerCertWrapper);
        return (customCertBean!=null?customCertBean.getPrivateKey():null);
    }
    
    public PrivateKey getLastValidServerPrivateKey(){
        CustomCertBean customCertBean = getLastValidCustomCertBean(sleServerCertWrapper);
        return (customCertBean!=null?customCertBean.getPrivateKey():null);
    }
    

    /**
     * Unlike the public certificate getters, there is no fallback here: a null issuer or serial
     * matches no certificate, and null is returned.
     */
    public PrivateKey getServerPrivateKey(String issuerName, BigInteger serialNumber) {
        CustomCertBean customCertBean = getLastValidCustomCertBean(issuerName,serialNumber,sleServerCertWrapper);
        return (customCertBean!=null?customCertBean.getPrivateKey():null);
    }


    /**
     * Filters by exact, case-sensitive cif equality, so a null nif matches nothing. It then keeps
     * the candidate whose certificate has the latest notAfter. The result is null if the
     * collection is null or empty or nothing matches.
     */
    private static CustomCertBean getLastValidCustomCertBean(String nif, Collection<CustomCertBean> anyCertWrapper){
        CustomCertBean customCertBean = null;

        if (anyCertWrapper!=null && !anyCertWrapper.isEmpty()){
            Collection<CustomCertBean> list = new ArrayList<CustomCertBean>();
            for (CustomCertBean customerCertBean1 : anyCertWrapper) {
                // Only a loop variable here; whatever it holds afterwards is replaced by one of
                // the branches below.
                customCertBean = customerCertBean1;
                if (customCertBean.getCif().equals(nif)){
                    list.add(customCertBean);
                }
            }
            // Por todos los candidatos, coger el de mayor validez
            if (list.isEmpty() ) {
                customCertBean = null;
            }
            else if (list.size()==1){
                customCertBean = list.iterator().next();
            }
            else{
                Iterator<CustomCertBean> it = list.iterator();
                CustomCertBean customCertBeanChosen = it.next();
                while (it.hasNext()){
                    CustomCertBean customCertBeanCandidate = it.next();
                    // Only a strictly later notAfter replaces the choice. With expiries A, then B
                    // later than A, then C equal to B, the result is B, so ties go to the bean
                    // loaded first.
                    if (customCertBeanCandidate.getX509Certificate().getNotAfter().after(customCertBeanChosen.getX509Certificate().getNotAfter())){
                        customCertBeanChosen = customCertBeanCandidate;
                    }
                }
                customCertBean = customCertBeanChosen;
            }
        }

        return customCertBean;
    }

    /**
     * Chooses the bean with the latest notAfter from the whole collection, with no filter. The
     * first element seeds the choice, which is why emptiness is checked first: next() on an empty
     * iterator throws NoSuchElementException. No check against the current date is made.
     */
    private static CustomCertBean getLastValidCustomCertBean(Collection<CustomCertBean> anyCertWrapper){
        CustomCertBean customCertBean = null;

        if (anyCertWrapper!=null && !anyCertWrapper.isEmpty()){
            Iterator<CustomCertBean> it = anyCertWrapper.iterator();
            CustomCertBean customCertBeanChosen = it.next();
            while (it.hasNext()){
                CustomCertBean customCertBeanCandidate = it.next();
                if (customCertBeanCandidate.getX509Certificate().getNotAfter().after(customCertBeanChosen.getX509Certificate().getNotAfter())){
                    customCertBeanChosen = customCertBeanCandidate;
                }
            }
            customCertBean = customCertBeanChosen;
        }

        return customCertBean;
    }

    /**
     * Returns the first bean whose issuer name, in the RFC 2253 string form produced by
     * X500Principal.getName(), equals issuerName and whose serial number equals serialNumber. No
     * expiry comparison is made. The caller must pass the issuer in that exact string form for a
     * match.
     */
    private static CustomCertBean getLastValidCustomCertBean(String issuerName, BigInteger serialNumber, Collection<CustomCertBean> anyCertWrapper){
        CustomCertBean customCertBean = null;

        if (anyCertWrapper!=null && !anyCertWrapper.isEmpty()){
            for (CustomCertBean customerCertBean1 : anyCertWrapper) {
                customCertBean = customerCertBean1;
                // Comprobar que tiene el issuerName y el serialNumber iguales a los indicados
                boolean eqIssuerName = customCertBean.getX509Certificate().getIssuerX500Principal().getName().equals(issuerName);
                boolean eqSerialNumber = customCertBean.getX509Certificate().getSerialNumber().equals(serialNumber);
                if (eqIssuerName && eqSerialNumber) break;
                // Cleared so that, when the loop ends without a break, null is returned instead of
                // the last bean examined.
                customCertBean = null;
            }
        }

        return customCertBean;
    }
    
    /**
     * Reads the keystore location, password and type for one store id, then reads each configured
     * index's cif, alias and key password. For every keystore alias equal to that index's alias,
     * it builds a bean. Failures are logged and rethrown.
     */
    private static Collection<CustomCertBean> getCustomCertBeanCollection(String almacen, boolean esServidor) throws Exception{
        if (_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".getCustomCertBeanCollection(").append(almacen).append(") BEGIN").toString());

        Collection<CustomCertBean> listCustomCertBean = new ArrayList<CustomCertBean>();

        try{
            // de la forma ALMACEN_CERTIFICADO_SERV_<tipo>_<almacen> donde <almacen> es un identificador de una fuente de certificados
            String startToken = "ALMACEN_CERTIFICADO_SERV_";
            
            // The prefix selects different property keys for servers and entities, so the same
            // store id can name two different keystores.
            if (!esServidor){
                // de la forma ALMACEN_CERTIFICADO_ENT_<tipo>_<almacen> donde <almacen> es un identificador de una fuente de certificados
                startToken = "ALMACEN_CERTIFICADO_ENT_";
                if(_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() buscando certificados de entidad");
            }
            else{
                if(_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() buscando certificados de servidor");
            }

            // Store-level keys put the store id last. For server store A with prefix
            // ALMACEN_CERTIFICADO_SERV_, the path comes from ALMACEN_CERTIFICADO_SERV_RUTA_A. The
            // index keys below put the id before the suffix instead.
            String rutaKeyStore = Propiedades.cargaPropiedad(startToken + "RUTA_" + almacen);
            String passwdKeyStore = Propiedades.cargaPropiedad(startToken + "PASSWD_" + almacen);
            String tipoKeyStore = Propiedades.cargaPropiedad(startToken + "TIPO_" + almacen);
            String certPassword = null;
            String certDNI = null;
            String certAlias = null;


            if(_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() rutaKeyStore [" + rutaKeyStore + "]");
            if(_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() tipoKeyStore [" + tipoKeyStore + "]");

            try{
                // The type must be a name KeyStore.getInstance accepts, such as JKS or PKCS12, or
                // a KeyStoreException is thrown and propagated.
                KeyStore keyStore = KeyStore.getInstance(tipoKeyStore);

                // cargar el keystore y cargar los certificados
                keyStore.load (new FileInputStream(rutaKeyStore), passwdKeyStore.toCharArray());

                // For store A, ALMACEN_CERTIFICADO_SERV_A_CERTS set to "1,2" reads
                // ALMACEN_CERTIFICADO_SERV_A_CERTS_PASSWORD_1,
                // ALMACEN_CERTIFICADO_SERV_A_CERTS_CIF_1 and ALMACEN_CERTIFICADO_SERV_A_ALIAS_1,
                // then the same three keys ending in 2.
                String passwords = Propiedades.cargaPropiedad(startToken + almacen + "_CERTS");
                // With no indexes configured, the keystore is still opened and checked but
                // contributes no beans.
                if (!BasicValidations.isEmpty(passwords)){
                    // Only the whole string is trimmed. A space after a comma stays in the next
                    // index and changes the property keys built from it, while empty tokens
                    // between commas are skipped.
                    StringTokenizer st = new StringTokenizer(passwords.trim(), DELIMITADOR_CAMPOS);

                    while (st.hasMoreElements()) {
                        String passwordIndex = st.nextToken();
                        if (_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() tokenIndex [" + passwordIndex + "]");
                        certPassword = Propiedades.cargaPropiedad(startToken + almacen + "_CERTS_PASSWORD_" + passwordIndex);
                        certDNI = Propiedades.cargaPropiedad(startToken + almacen + "_CERTS_CIF_" + passwordIndex);
                        certAlias = Propiedades.cargaPropiedad(startToken + almacen + "_ALIAS_" + passwordIndex);

                        if (_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() certDNI [" + certDNI + "]");
                        if (_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() certAlias [" + certAlias + "]");

                        // Recorrer los alias y quedarse con los certificados del alias configurado
                        for (Enumeration aliases = keyStore.aliases() ; aliases.hasMoreElements() ; ) {
                            // All aliases are scanned for every index. If two indexes name the
                            // same alias, the certificate is added once per index, each time with
                            // that index's cif.
                            String aliasKey = (String)aliases.nextElement();

                            if (_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() aliasKey [" + aliasKey + "]");

                            // Exact, case-sensitive comparison; an index whose alias is not in the
                            // keystore adds nothing and raises no error.
                            if (!aliasKey.equals(certAlias)) {
                                if (_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() buscando certificado poar alias --> no coincide ");
                                // continuar con el siguiente
                                continue;
                            }
                                // Obtener el certificado para cifrar
                                X509Certificate x509Certificate = (X509Certificate)keyStore.getCertificate(aliasKey);

                                if(_log.isDebugEnabled()) _log.debug(".getCustomCertBeanCollection() x509Certificate " + x509Certificate);

                                Date now = new Date();

                                // Keeps only certificates whose notBefore is already in the past.
                                // notAfter is not tested here, so the choice among the loaded
                                // certificates is left to the latest-notAfter selection.
                                if (x509Certificate.getNotBefore().before(now) ){
                                    CustomCertBean customCertBean = new CustomCertBean();
                                    customCertBean.setCif(certDNI);
                                    customCertBean.setX509Certificate(x509Certificate);
                                    if(_log.isDebugEnabled()) _log.debug("getCustomCertBeanCollection() guardando cif y X509Certificate ");
                                    // For servers the key is read with the index's own password,
                                    // not the keystore password; entity beans keep a null private
                                    // key.
                                    if (esServidor){
                                        // La clave privada es necesaria únicamente si se trata de un certificado de servidor.
                                        PrivateKey privateKey = (PrivateKey)keyStore.getKey(aliasKey, certPassword.toCharArray());
                                        customCertBean.setPrivateKey(privateKey);
                                        if(_log.isDebugEnabled()) _log.debug("getCustomCertBeanCollection() guardando Private Key, customCertBean " + customCertBean);
                                    }

                                    listCustomCertBean.add(customCertBean);
                                }
                                else{
                                    if(_log.isDebugEnabled()) _log.debug("getCustomCertBeanCollection() Certificado descartado por caducidad ");
                                }
                        } // for (Enumeration aliases = keyStore.aliases() ; aliases.hasMoreElements() ; )
                    } // while (st.hasMoreElements( ))
                }
            } // try{
            catch(Exception e){
                // Logged with the keystore path and rethrown; the outer catch logs it a second
                // time before it propagates.
                if (_log.isErrorEnabled()) _log.error(new StringBuffer(CLSNAME).append(".getCustomCertBeanCollection() - Error al obtener el keyStore ").append(rutaKeyStore).toString(), e);
                throw e;
            }

        } // try{
        catch (Exception e) {
            if (_log.isErrorEnabled()) _log.error(new StringBuffer(CLSNAME).append(".getCustomCertBeanCollection() - Error al cargar las propiedades del keyStore").toString(), e);
            throw e;
        }

        if (_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".getCustomCertBeanCollection() END").toString());
        return listCustomCertBean;
    }
    // Obtiene los certificados de todos los almacenes configurados
    private static Collection<CustomCertBean> getCustomCertBeanList(boolean esServidor) throws Exception{
        if (_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".getCustomCertBeanList() START").toString());

        if(_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".getCustomCertBeanList() esServidor [").append(esServidor).append("]").toString());

        Collection<CustomCertBean> customCertBeanSrvList = new ArrayList<CustomCertBean>();
        try{
            // The store id list comes from ALMACEN_CERTIFICADO_SERV or ALMACEN_CERTIFICADO_ENT.
            // For "A,B", store A is read before B, and that order decides ties in the
            // latest-notAfter selection.
            String certificados = Propiedades.cargaPropiedad("ALMACEN_CERTIFICADO_SERV");

            if(!esServidor){
                certificados = Propiedades.cargaPropiedad("ALMACEN_CERTIFICADO_ENT");
            }

            if(_log.isDebugEnabled()) _log.debug(".getCustomCertBeanList() certificados [" + certificados +"]");
            if (!BasicValidations.isEmpty(certificados)){
                StringTokenizer st = new StringTokenizer(certificados.trim(), DELIMITADOR_CAMPOS);
                while (st.hasMoreTokens()){
                    // An exception from any store propagates out of this method, so beans already
                    // gathered from earlier stores in this call are discarded along with it.
                    customCertBeanSrvList.addAll(getCustomCertBeanCollection(st.nextToken(),esServidor));
                }
            }
        } // try{
        catch (Exception e) {
            if (_log.isErrorEnabled()) _log.error(new StringBuffer(CLSNAME).append(".getCustomCertBeanCollection() - Error al cargar las propiedades del keyStore").toString(), e);
            throw e;
        }

        if (_log.isDebugEnabled()) _log.debug(new StringBuffer(CLSNAME).append(".getCustomCertBeanList() END").toString());
        return customCertBeanSrvList;
    }

}
