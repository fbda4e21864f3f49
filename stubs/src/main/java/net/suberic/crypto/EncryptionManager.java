/*
 * Sustituto local de net.suberic.crypto.EncryptionManager (javamail-crypto, que no se
 * sirve en ningun registro Maven). Solo el miembro que usa ServidorCorreo: la obtencion
 * de las utilidades S/MIME, implementadas con BouncyCastle 1.46 (bcmail).
 */
package net.suberic.crypto;

import java.security.NoSuchProviderException;

/**
 * Punto de entrada: devuelve las utilidades de cifrado/firma de un tipo.
 */
public class EncryptionManager {

	/** Tipo de cifrado S/MIME. */
	public static final String SMIME = "S/MIME";

	/**
	 * Devuelve las utilidades para el tipo de cifrado indicado.
	 *
	 * @param encryptionType el tipo (solo {@link #SMIME})
	 * @return las utilidades S/MIME
	 * @throws NoSuchProviderException si el tipo no es S/MIME
	 */
	public static EncryptionUtils getEncryptionUtils(String encryptionType) throws NoSuchProviderException {
		if (SMIME.equals(encryptionType)) {
			return new EncryptionUtils();
		}
		throw new NoSuchProviderException("Tipo de cifrado no soportado: " + encryptionType);
	}
}
