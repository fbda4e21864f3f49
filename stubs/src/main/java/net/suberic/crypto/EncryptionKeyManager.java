/*
 * Sustituto local de net.suberic.crypto.EncryptionKeyManager (javamail-crypto, que no se
 * sirve en ningun registro Maven). Solo los miembros que usa ServidorCorreo: carga el
 * almacen de claves con el KeyStore del JDK (PKCS12; en Java 17 tambien lee JKS) y
 * devuelve la clave privada junto con su cadena de certificados, que la firma necesita.
 */
package net.suberic.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * Gestor del almacen de claves privadas para firmar.
 */
public class EncryptionKeyManager {

	private KeyStore keyStore;

	/**
	 * Carga el almacen de claves privadas y cierra el flujo.
	 */
	public void loadPrivateKeystore(InputStream keyStream, char[] password) throws IOException, GeneralSecurityException {
		try {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(keyStream, password);
			keyStore = ks;
		} finally {
			keyStream.close();
		}
	}

	/**
	 * Devuelve la clave privada del alias, con la cadena de certificados del alias.
	 */
	public Key getPrivateKey(String alias, char[] password) throws GeneralSecurityException {
		Key key = keyStore.getKey(alias, password);
		if (!(key instanceof PrivateKey)) {
			throw new UnrecoverableKeyException("No hay clave privada para el alias " + alias);
		}
		Certificate[] chain = keyStore.getCertificateChain(alias);
		X509Certificate[] x509Chain = new X509Certificate[chain.length];
		for (int i = 0; i < chain.length; i++) {
			x509Chain[i] = (X509Certificate) chain[i];
		}
		return new SignerKey((PrivateKey) key, x509Chain);
	}

	/**
	 * Clave privada que lleva consigo la cadena de certificados del firmante.
	 */
	static class SignerKey implements PrivateKey {

		private static final long serialVersionUID = 1L;

		private final PrivateKey key;
		private final X509Certificate[] chain;

		SignerKey(PrivateKey key, X509Certificate[] chain) {
			this.key = key;
			this.chain = chain;
		}

		PrivateKey getKey() {
			return key;
		}

		X509Certificate[] getChain() {
			return chain;
		}

		public String getAlgorithm() {
			return key.getAlgorithm();
		}

		public String getFormat() {
			return key.getFormat();
		}

		public byte[] getEncoded() {
			return key.getEncoded();
		}
	}
}
