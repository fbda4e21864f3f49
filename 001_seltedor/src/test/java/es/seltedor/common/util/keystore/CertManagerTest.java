/*
 * Reads server and entity certificates and keys through the CertManager singleton, whose stores
 * are those written by carpetaPki and named by a system property. The folder therefore has to
 * exist before the first getInstance. Lookups go either by NIF or by issuer name plus serial
 * number.
 */
package es.seltedor.common.util.keystore;

import static es.seltedor.common.util.security.CertificadosPrueba.*;
import static org.junit.Assert.*;

import java.math.BigInteger;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Certificados de servidor y de entidad leídos de los almacenes que nombra seguridad.properties.
 */
public class CertManagerTest {

	@BeforeClass
	public static void almacenes() throws Exception {
		// Creates the stores once per JVM and sets seltedor.pki.dir.
		carpetaPki();
	}

	@Test
	public void certificadosDeServidorYEntidad() {
		CertManager cm = CertManager.getInstance();
		assertEquals(SERVIDOR, cm.getLastValidServerPublicCertificate());
		// The NIF is taken from the CIF in SERVIDOR's subject DN.
		assertEquals("Q0000000J", cm.getLastValidNifServerPublicCertificate());
		assertEquals(CLAVES_SERVIDOR.getPrivate(), cm.getLastValidServerPrivateKey("Q0000000J"));
		String emisor = SERVIDOR.getIssuerX500Principal().getName();
		assertEquals(CLAVES_SERVIDOR.getPrivate(), cm.getServerPrivateKey(emisor, SERVIDOR.getSerialNumber()));
		assertEquals(SERVIDOR, cm.getEntityPublicCertificate(emisor, SERVIDOR.getSerialNumber()));
		assertEquals(SERVIDOR, cm.getLastValidEntityPublicCertificate("Q0000000J"));
	}

	@Test
	public void certificadoDesconocido() {
		CertManager cm = CertManager.getInstance();
		assertNull(cm.getLastValidServerPublicCertificate("00000000T"));
		// The test generator counts serials up from the current time, so serial 1 never exists and
		// the lookup is expected to find nothing.
		assertNull(cm.getServerPublicCertificate(SERVIDOR.getIssuerX500Principal().getName(), BigInteger.ONE));
	}
}
