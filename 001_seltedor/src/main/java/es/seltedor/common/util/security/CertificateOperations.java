package es.seltedor.common.util.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.apache.log4j.Logger;

/**
 * Operaciones comunes con almacenes, certificados y rutas de certificación.
 */
public class CertificateOperations {

	private static final Logger _log = Logger.getLogger(CertificateOperations.class);

	/**
	 * Registra el proveedor dado si aún no lo está.
	 * @param provider El proveedor.
	 */
	public static void ensureProviderLoaded(Provider provider) {
		if (Security.getProvider(provider.getName()) == null) {
			Security.addProvider(provider);
		}
	}

	/**
	 * Carga un almacén de certificados de fichero.
	 * @param provider El proveedor del almacén; si es <code>null</code> se usa el de la JDK.
	 * @param path Ruta del almacén.
	 * @param type Tipo del almacén (JKS, PKCS12...).
	 * @param pass Password del almacén.
	 * @return El almacén cargado.
	 */
	public static KeyStore loadKeyStore(String provider, String path, String type, String pass)
			throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException,
				   NoSuchProviderException {
		KeyStore ks = (provider == null) ? KeyStore.getInstance(type) : KeyStore.getInstance(type, provider);
		InputStream in = new FileInputStream(path);
		try {
			ks.load(in, (pass != null) ? pass.toCharArray() : null);
		} finally {
			in.close();
		}
		return ks;
	}

	/**
	 * Obtiene la clave privada de un alias del almacén.
	 * @return La clave privada, o <code>null</code> si el alias no tiene una.
	 */
	public static PrivateKey getPrivateKey(KeyStore ks, String alias, String pass)
			throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
		return (PrivateKey) ks.getKey(alias, (pass != null) ? pass.toCharArray() : null);
	}

	/**
	 * Obtiene el certificado de un alias del almacén.
	 * @return El certificado, o <code>null</code> si no se puede obtener.
	 */
	public static X509Certificate getPublicCertificate(KeyStore ks, String alias) {
		try {
			return (X509Certificate) ks.getCertificate(alias);
		} catch (KeyStoreException e) {
			_log.warn(".getPublicCertificate() No se pudo obtener el certificado '" + alias + "'. Detalles=" +
					  e.getMessage());
			return null;
		}
	}

	/**
	 * Construye la ruta de certificación (sin revocación) de un certificado hasta uno de los del
	 * almacén de confianza, que se incluye como último elemento.
	 * @param cert El certificado.
	 * @param trustStore Almacén de confianza: sus certificados son anclas e intermedios.
	 * @param certStores Almacenes adicionales de intermedios. Puede ser <code>null</code>.
	 * @return La ruta, del certificado a su ancla.
	 */
	public static CertPath buildCertPath(X509Certificate cert, KeyStore trustStore, Set<CertStore> certStores)
			throws KeyStoreException, NoSuchAlgorithmException, CertPathBuilderException, CertStoreException {
		PKIXCertPathBuilderResult result = build(cert, trustStore, certStores, null);
		try {
			List<Certificate> certs = new ArrayList<Certificate>(result.getCertPath().getCertificates());
			certs.add(result.getTrustAnchor().getTrustedCert());
			return CertificateFactory.getInstance("X.509").generateCertPath(certs);
		} catch (CertificateException e) {
			throw new CertPathBuilderException(e);
		}
	}

	/**
	 * Devuelve el emisor del primer certificado de la ruta.
	 * @return El segundo elemento de la ruta, o <code>null</code> si no lo hay.
	 */
	public static X509Certificate getParentCertFromCertPath(CertPath certPath) {
		if ((certPath == null) || (certPath.getCertificates().size() < 2)) {
			return null;
		}
		return (X509Certificate) certPath.getCertificates().get(1);
	}

	/**
	 * Devuelve los certificados de la ruta como array.
	 * @return Los certificados, o <code>null</code> si no hay ruta.
	 */
	public static X509Certificate[] getCertificatesFromChain(CertPath certPath) {
		if (certPath == null) {
			return null;
		}
		return certPath.getCertificates().toArray(new X509Certificate[0]);
	}

	/**
	 * Valida (sin revocación) el certificado en la fecha dada contra el almacén de confianza.
	 * @return La ruta validada.
	 * @throws GeneralSecurityException Si el certificado no es válido o de confianza en esa fecha.
	 */
	public static CertPath validateCertBasic(X509Certificate cert, KeyStore trustStore, Set<CertStore> certStores,
											 Date date) throws GeneralSecurityException {
		return build(cert, trustStore, certStores, date).getCertPath();
	}

	/**
	 * Devuelve el CN del sujeto del certificado o, si no tiene, su nombre completo.
	 */
	public static String getSubjectCN(X509Certificate cert) {
		if (cert == null) {
			return null;
		}
		String dn = cert.getSubjectX500Principal().getName();
		try {
			for (Rdn rdn : new LdapName(dn).getRdns()) {
				if ("CN".equalsIgnoreCase(rdn.getType())) {
					return rdn.getValue().toString();
				}
			}
		} catch (Exception e) {
			_log.debug(".getSubjectCN() Sujeto no interpretable: " + dn);
		}
		return dn;
	}

	/**
	 * Devuelve un identificador estable del certificado: emisor y número de serie.
	 */
	public static String getUniqueID(X509Certificate cert) {
		return cert.getIssuerX500Principal().getName() + "#" + cert.getSerialNumber().toString(16);
	}

	/**
	 * Describe el certificado para trazas.
	 * @param cert El certificado (puede ser <code>null</code>).
	 * @param verbose Si se quiere el volcado completo.
	 */
	public static String toDebugStringFor(X509Certificate cert, boolean verbose) {
		if (cert == null) {
			return "null";
		}
		if (verbose) {
			return cert.toString();
		}
		return new StringBuilder("[subject=").append(cert.getSubjectX500Principal().getName())
				.append(", issuer=").append(cert.getIssuerX500Principal().getName())
				.append(", serial=").append(cert.getSerialNumber().toString(16))
				.append(", notAfter=").append(cert.getNotAfter()).append(']').toString();
	}

	/**
	 * Construye con PKIX la ruta del certificado, sin revocación y con firma verificada por BC.
	 */
	private static PKIXCertPathBuilderResult build(X509Certificate cert, KeyStore trustStore,
			Set<CertStore> certStores, Date date)
			throws KeyStoreException, NoSuchAlgorithmException, CertPathBuilderException, CertStoreException {
		Set<TrustAnchor> anchors = new HashSet<TrustAnchor>();
		List<Certificate> certs = new ArrayList<Certificate>();
		certs.add(cert);
		Enumeration<String> aliases = trustStore.aliases();
		while (aliases.hasMoreElements()) {
			Certificate c = trustStore.getCertificate(aliases.nextElement());
			if (c instanceof X509Certificate) {
				anchors.add(new TrustAnchor((X509Certificate) c, null));
				certs.add(c);
			}
		}
		X509CertSelector target = new X509CertSelector();
		target.setCertificate(cert);
		try {
			PKIXBuilderParameters params = new PKIXBuilderParameters(anchors, target);
			params.setRevocationEnabled(false);
			params.setSigProvider("BC");
			if (date != null) {
				params.setDate(date);
			}
			params.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters(certs)));
			if (certStores != null) {
				for (CertStore cs : certStores) {
					params.addCertStore(cs);
				}
			}
			return (PKIXCertPathBuilderResult) CertPathBuilder.getInstance("PKIX").build(params);
		} catch (InvalidAlgorithmParameterException e) {
			throw new CertPathBuilderException(e);
		}
	}
}
