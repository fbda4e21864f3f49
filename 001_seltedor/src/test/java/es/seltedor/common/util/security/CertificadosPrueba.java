package es.seltedor.common.util.security;

import es.seltedor.stubs.pki.ServidorTsaOcsp;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Claves, certificados y almacenes generados al vuelo para las pruebas de firma y certificados:
 * una CA raíz que emite al firmante, a la TSA y al respondedor OCSP.
 */
public class CertificadosPrueba {

	public static final String PASS = "changeit";
	public static final int HOJA = 0, CA = 1, SELLADO = 2;
	private static final long DIA = 24L * 3600 * 1000;
	private static final AtomicLong SERIE = new AtomicLong(System.currentTimeMillis());

	public static final KeyPair CLAVES_RAIZ, CLAVES_FIRMANTE, CLAVES_TSA, CLAVES_OCSP, CLAVES_SERVIDOR;
	public static final X509Certificate RAIZ, FIRMANTE, TSA, OCSP, SERVIDOR;
	private static File carpetaPki = null;

	static {
		Security.addProvider(new BouncyCastleProvider());
		try {
			CLAVES_RAIZ = claves();
			CLAVES_FIRMANTE = claves();
			CLAVES_TSA = claves();
			CLAVES_OCSP = claves();
			CLAVES_SERVIDOR = claves();
			RAIZ = certificado("CN=CA Raiz Pruebas, O=Seltedor, C=ES", CLAVES_RAIZ.getPublic(), null,
							   CLAVES_RAIZ.getPrivate(), -1, 365, CA);
			FIRMANTE = certificado("CN=NOMBRE GARCIA LOPEZ JUAN - NIF 12345678Z, EMAILADDRESS=juan@example.com, C=ES",
								   CLAVES_FIRMANTE.getPublic(), RAIZ, CLAVES_RAIZ.getPrivate(), -1, 365, HOJA);
			TSA = certificado("CN=TSA Pruebas, O=Seltedor, C=ES", CLAVES_TSA.getPublic(), RAIZ,
							  CLAVES_RAIZ.getPrivate(), -1, 365, SELLADO);
			OCSP = certificado("CN=OCSP Pruebas, O=Seltedor, C=ES", CLAVES_OCSP.getPublic(), RAIZ,
							   CLAVES_RAIZ.getPrivate(), -1, 365, HOJA);
			SERVIDOR = certificado("CN=ENTIDAD SELTEDOR - CIF Q0000000J, O=Seltedor, C=ES", CLAVES_SERVIDOR.getPublic(),
								   RAIZ, CLAVES_RAIZ.getPrivate(), -1, 365, HOJA);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static KeyPair claves() throws Exception {
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
		kpg.initialize(1024);
		return kpg.generateKeyPair();
	}

	/**
	 * Certificado X.509 v3 válido entre hoy+desde y hoy+hasta días; autofirmado si no hay emisor.
	 * @param uso HOJA (firma digital y no repudio), CA o SELLADO (uso extendido crítico timeStamping).
	 */
	public static X509Certificate certificado(String dn, PublicKey clave, X509Certificate emisor,
											  PrivateKey claveEmisor, int desde, int hasta, int uso)
			throws Exception {
		X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
		gen.setSerialNumber(BigInteger.valueOf(SERIE.incrementAndGet()));
		gen.setSubjectDN(new X500Principal(dn));
		gen.setIssuerDN((emisor == null) ? new X500Principal(dn) : emisor.getSubjectX500Principal());
		gen.setNotBefore(new Date(System.currentTimeMillis() + desde * DIA));
		gen.setNotAfter(new Date(System.currentTimeMillis() + hasta * DIA));
		gen.setPublicKey(clave);
		gen.setSignatureAlgorithm("SHA256WithRSAEncryption");
		gen.addExtension(X509Extensions.BasicConstraints, uso == CA, new BasicConstraints(uso == CA));
		gen.addExtension(X509Extensions.KeyUsage, true, new KeyUsage((uso == CA)
				? KeyUsage.keyCertSign | KeyUsage.cRLSign : KeyUsage.digitalSignature | KeyUsage.nonRepudiation));
		if (uso == SELLADO) {
			gen.addExtension(X509Extensions.ExtendedKeyUsage, true, new ExtendedKeyUsage(KeyPurposeId.id_kp_timeStamping));
		}
		X509Certificate bc = gen.generate(claveEmisor, "BC");
		return (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(bc.getEncoded()));
	}

	/**
	 * Escribe un almacén con las entradas dadas como tríos (alias, clave privada o null, certificados).
	 * Las entradas sin clave quedan como certificados de confianza.
	 */
	public static File almacen(File dir, String nombre, String tipo, Object... entradas) throws Exception {
		KeyStore ks = KeyStore.getInstance(tipo);
		ks.load(null, null);
		for (int i = 0; i < entradas.length; i += 3) {
			X509Certificate[] cadena = (X509Certificate[]) entradas[i + 2];
			if (entradas[i + 1] == null) {
				ks.setCertificateEntry((String) entradas[i], cadena[0]);
			} else {
				ks.setKeyEntry((String) entradas[i], (PrivateKey) entradas[i + 1], PASS.toCharArray(), cadena);
			}
		}
		File f = new File(dir, nombre);
		FileOutputStream out = new FileOutputStream(f);
		ks.store(out, PASS.toCharArray());
		out.close();
		return f;
	}

	/** Almacén de confianza: la raíz y el certificado de la TSA (verifyTSA valida el sello contra él). */
	public static File confianza(File dir) throws Exception {
		return almacen(dir, "confianza.jks", "JKS", "raiz", null, new X509Certificate[] { RAIZ },
					   "tsa", null, new X509Certificate[] { TSA });
	}

	/**
	 * Carpeta de almacenes que nombra seguridad.properties (propiedad de sistema seltedor.pki.dir), creada
	 * una vez por JVM: servidor.p12 (SERVIDOR con su clave), entidad.jks (SERVIDOR) y raices.jks (RAIZ como "fnmt").
	 */
	public static synchronized File carpetaPki() throws Exception {
		if (carpetaPki == null) {
			carpetaPki = Files.createTempDirectory("pki").toFile();
			carpetaPki.deleteOnExit();
			X509Certificate[] servidor = new X509Certificate[] { SERVIDOR, RAIZ };
			almacen(carpetaPki, "servidor.p12", "PKCS12", "servidor", CLAVES_SERVIDOR.getPrivate(), servidor)
					.deleteOnExit();
			almacen(carpetaPki, "entidad.jks", "JKS", "entidad", null, servidor).deleteOnExit();
			almacen(carpetaPki, "raices.jks", "JKS", "fnmt", null, new X509Certificate[] { RAIZ }).deleteOnExit();
			System.setProperty("seltedor.pki.dir", carpetaPki.getPath());
		}
		return carpetaPki;
	}

	/** Servidor TSA + OCSP local ya arrancado, con las claves de prueba. */
	public static ServidorTsaOcsp servidor() throws Exception {
		ServidorTsaOcsp s = new ServidorTsaOcsp(CLAVES_TSA.getPrivate(), new X509Certificate[] { TSA, RAIZ },
				CLAVES_OCSP.getPrivate(), new X509Certificate[] { OCSP, RAIZ });
		s.arrancar();
		return s;
	}
}
