/*
 * Checks CipherOperations and HashHelper on the bytes of "abc". One test encrypts and decrypts
 * them with AES under a freshly generated key. The other hashes them with SHA-1 from memory, from
 * a file holding the same bytes and through a supplied digest, and compares the results in hex and
 * Base64 form.
 */
package es.seltedor.common.util.security;

import static org.junit.Assert.*;

import es.seltedor.merlin.licitacion.commons.utils.HashHelper;

import java.io.File;
import java.io.FileOutputStream;

import javax.crypto.Cipher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CipherOperationsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final byte[] DATOS = "abc".getBytes();

	@Test
	public void cifradoAes() {
		byte[] clave = CipherOperations.generateKey_AES().getEncoded();
		byte[] cifrado = CipherOperations.encrypt(DATOS, CipherOperations.newCipher_AES(clave, Cipher.ENCRYPT_MODE));
		// The plain text must not appear in the ciphertext; reading the ciphertext as a String is
		// only a rough check.
		assertFalse(new String(cifrado).contains("abc"));
		assertArrayEquals(DATOS, CipherOperations.decrypt(cifrado, CipherOperations.newCipher_AES(clave, Cipher.DECRYPT_MODE)));
		// A 5-byte key is not a valid AES key length, and newCipher_AES must return null for it
		// rather than throw.
		assertNull("Clave de longitud no valida", CipherOperations.newCipher_AES(new byte[5], Cipher.ENCRYPT_MODE));
	}

	@Test
	public void huellasSha1() throws Exception {
		String hex = "a9993e364706816aba3e25717850c26c9cd0d89d";
		// The file gets the same bytes, so every path-based overload must yield the same digest as
		// the in-memory one.
		File f = tmp.newFile("abc.txt");
		FileOutputStream out = new FileOutputStream(f);
		out.write(DATOS);
		out.close();
		assertEquals(hex, CipherOperations.obtenerHash(DATOS));
		assertEquals(hex, CipherOperations.obtenerHash(f.getPath()));
		// hex2String is expected to give uppercase hex, whereas obtenerHash gives lowercase.
		assertEquals(hex.toUpperCase(), CipherOperations.hex2String(CipherOperations.hash(DATOS, CipherOperations.newDigest_SHA())));
		// The 40 hex characters are 20 digest bytes, which encode to 28 Base64 characters ending
		// in one = pad.
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", CipherOperations.hashB64(DATOS, CipherOperations.newDigest_SHA()));
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", HashHelper.calculateHexHash(f));
		assertEquals("qZk+NkcGgWq6PiVxeFDCbJzQ2J0=", HashHelper.calculateHexHash(f.getPath()));
		// A file that does not exist yields null instead of an exception.
		assertNull(HashHelper.calculateHexHash(new File(tmp.getRoot(), "no-existe")));
	}
}
