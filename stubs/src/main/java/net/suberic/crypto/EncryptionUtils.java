/*
 * Sustituto local de net.suberic.crypto.EncryptionUtils (javamail-crypto, que no se
 * sirve en ningun registro Maven). Solo los miembros que usa ServidorCorreo: firma S/MIME
 * (multipart/signed) con el generador de BouncyCastle 1.46 (bcmail).
 */
package net.suberic.crypto;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.Security;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.util.Arrays;
import java.util.Enumeration;

import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.mail.smime.SMIMEException;
import org.bouncycastle.mail.smime.SMIMESignedGenerator;

/**
 * Utilidades S/MIME: gestor de claves y firma de mensajes.
 */
public class EncryptionUtils {

	public EncryptionUtils() {
		if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
			Security.addProvider(new BouncyCastleProvider());
		}
	}

	/**
	 * Crea un gestor de claves vacio.
	 */
	public EncryptionKeyManager createKeyManager() {
		return new EncryptionKeyManager();
	}

	/**
	 * Devuelve un mensaje nuevo, con las cabeceras del recibido y su contenido firmado
	 * (multipart/signed, firma SHA-1 con el certificado del firmante incluido).
	 *
	 * @param session sesion del mensaje nuevo
	 * @param msg mensaje con contenido multipart
	 * @param key clave obtenida de {@link EncryptionKeyManager#getPrivateKey(String, char[])}
	 */
	public MimeMessage signMessage(Session session, MimeMessage msg, Key key) throws MessagingException, IOException, GeneralSecurityException {
		EncryptionKeyManager.SignerKey signerKey = (EncryptionKeyManager.SignerKey) key;
		try {
			SMIMESignedGenerator gen = new SMIMESignedGenerator();
			gen.addSigner(signerKey.getKey(), signerKey.getChain()[0], SMIMESignedGenerator.DIGEST_SHA1);
			gen.addCertificatesAndCRLs(CertStore.getInstance("Collection",
					new CollectionCertStoreParameters(Arrays.asList(signerKey.getChain())), BouncyCastleProvider.PROVIDER_NAME));

			MimeBodyPart content = new MimeBodyPart();
			content.setContent((Multipart) msg.getContent());
			MimeMultipart signed = gen.generate(content, BouncyCastleProvider.PROVIDER_NAME);

			MimeMessage result = new MimeMessage(session);
			Enumeration headers = msg.getAllHeaderLines();
			while (headers.hasMoreElements()) {
				result.addHeaderLine((String) headers.nextElement());
			}
			result.setContent(signed);
			return result;
		} catch (SMIMEException e) {
			throw new MessagingException(e.getMessage(), e);
		}
	}
}
