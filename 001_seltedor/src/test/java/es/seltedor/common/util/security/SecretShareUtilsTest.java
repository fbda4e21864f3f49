/*
 * Splits a random AES key into five shares with threshold three using the secretshare library,
 * then checks that SecretShareUtils.combineKey rebuilds the exact key bytes from three of the
 * shares.
 */
package es.seltedor.common.util.security;

import static org.junit.Assert.*;

import com.tiemens.secretshare.engine.SecretShare;

import java.math.BigInteger;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.junit.Test;

public class SecretShareUtilsTest {

	@Test
	public void claveRepartidaYRecompuesta() throws Exception {
		SecretShare.PublicInfo info = new SecretShare.PublicInfo(5, 3,
				SecretShare.getPrimeUsedFor192bitSecretPayload(), "");
		// A first byte of 0x00 is dropped by BigInteger, so combineKey must pad back to the full
		// key length; 0xF0 covers the case without a leading zero.
		for (int primero : new int[] { 0x00, 0xF0 }) {	// Con y sin byte inicial a cero
			byte[] clave = CipherOperations.generateKey_AES().getEncoded();
			clave[0] = (byte) primero;
			List<SecretShare.ShareInfo> partes = new SecretShare(info).split(new BigInteger(1, clave)).getShareInfos();
			SortedMap<Integer, byte[]> tres = new TreeMap<Integer, byte[]>();
			// subList(1, 4) takes the shares at positions 1, 2 and 3, leaving out the first and
			// the fifth.
			for (SecretShare.ShareInfo parte : partes.subList(1, 4)) {
				tres.put(parte.getIndex(), parte.getShare().toByteArray());
			}
			assertArrayEquals(clave, SecretShareUtils.combineKey(3, 5, tres));
		}
	}
}
