/*
 * Signs a fixed document with a detached CMS signature from a PKCS12 store built from the test
 * keys, then verifies it, time-stamps it through a local TSA and checks certificate status with a
 * local OCSP responder. The OCSP cases cover revocation, signed requests, a positive-result cache
 * and an untrusted responder. Before any test, the class writes the signer and trust stores into a
 * temporary folder and starts one TSA and OCSP server, which it stops afterwards. Every signer
 * comes from firmador, which sets the trust store and TSA URL, so each test only varies the store,
 * password or alias.
 */
package es.seltedor.common.util.security;

import static es.seltedor.common.util.security.CertificadosPrueba.*;
import static org.junit.Assert.*;

import es.seltedor.common.util.security.CertificateValidityVO.CertValidityStatus;
import es.seltedor.stubs.pki.ServidorTsaOcsp;

import java.io.File;
import java.io.IOException;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.util.encoders.Base64;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CMSSignerByBCTest {

	/**
	 * Holds the generated stores; JUnit removes it after the class.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Fixed content; tamper checks change only the amount.
	 */
	private static final byte[] DOC = "Oferta economica: 1000 EUR".getBytes();
	private static ServidorTsaOcsp servidor;
	private static File firmante, confianza;

	@BeforeClass
	public static void arrancar() throws Exception {
		// The key entry carries the chain signer first, then root.
		firmante = almacen(tmp.getRoot(), "firmante.p12", "PKCS12", "firmante", CLAVES_FIRMANTE.getPrivate(),
						   new X509Certificate[] { FIRMANTE, RAIZ });
		// The trust store holds the root and the TSA certificate.
		confianza = confianza(tmp.getRoot());
		servidor = servidor();
	}

	@AfterClass
	public static void parar() {
		servidor.parar();
	}

	/**
	 * Arguments are the store path, store type, store password, alias and key password, which is
	 * always PASS.
	 */
	private static CMSSignerByBC firmador(File almacen, String pass, String alias) {
		CMSSignerByBC s = new CMSSignerByBC(almacen.getPath(), "PKCS12", pass, alias, PASS);
		s.setTruststoreFilePath(confianza.getPath());
		s.setTruststoreType("JKS");
		s.setTruststorePass(PASS);
		s.setTsaUrl(servidor.getUrlTsa());
		return s;
	}

	/**
	 * Maps certificates under the test root to the local responder URL.
	 */
	private static OcspServerContext contexto() {
		OcspServerContext.OcspServerConfig cfg = new OcspServerContext.OcspServerConfig(servidor.getUrlOcsp());
		cfg.setRootCerts(Collections.singleton(RAIZ));
		return new OcspServerContext().addServerConfig(cfg);
	}

	@Test
	public void firmaSeparadaYVerificacion() throws Exception {
		CMSSignerByBC s = firmador(firmante, PASS, "firmante");
		SignaturesVO firma = s.signDetachedCMS(DOC, null);
		// Validity 0 means the signature checked out; the tamper cases below expect 1.
		assertEquals(0, firma.getValidity());
		assertEquals(FIRMANTE, firma.getSignatures().get(0).getSigner());
		// With a null second argument, SHA224 is expected as the signed hash algorithm.
		assertEquals("SHA224", firma.getSignedHashAlgorithm());

		assertEquals(0, s.verifyDetachedCMS(firma.getSignatureB64(), DOC, null, null, true, true, false).getValidity());
		// Changing one figure changes the content hash, so verification gives 1.
		assertEquals(1, s.verifyDetachedCMS(firma.getSignatureB64(), "Oferta economica: 9000 EUR".getBytes(),
											null, null, true, true, false).getValidity());
	}

	@Test
	public void sellosDeTiempoPorFirmanteYGlobal() throws Exception {
		CMSSignerByBC s = firmador(firmante, PASS, "firmante");
		String b64 = s.signDetachedCMS(DOC, null).getSignatureB64();
		// The result holds one stamp per signer plus one over the whole signature.
		SignaturesVO sellada = s.generateTSA(b64, true);

		byte[] firmaCms = Base64.decode(b64);
		// Extracts the first signer's signature value, which is what the per-signer stamp covers.
		SignerInformation firmanteCms = (SignerInformation) new CMSSignedData(firmaCms).getSignerInfos()
				.getSigners().iterator().next();
		SignatureVO porFirmante = sellada.getSignatures().get(0);
		assertNotNull(porFirmante.getTsaTime());
		// The per-signer stamp is checked against the raw signature bytes, not against the
		// document.
		assertEquals(0, s.verifyTSA(porFirmante.getTsa(), firmanteCms.getSignature()).getValidity());

		// The global stamp covers the decoded CMS bytes.
		SignatureVO global = s.verifyTSA(sellada.getTsa(), firmaCms);
		assertEquals(0, global.getValidity());
		// Checking the global stamp against the document instead yields the DOESNOTMATCH reason
		// code.
		assertEquals(SignatureVO.SignatureValidityReason.DOESNOTMATCH.getCode(),
					 s.verifyTSA(sellada.getTsa(), DOC).getValidityReasonCode());

		// With the last flag true, the global stamp is also checked while verifying the detached
		// signature.
		assertEquals(0, s.verifyDetachedCMS(b64, DOC, sellada.getTsa(), null, true, true, true).getValidity());
	}

	@Test
	public void ocspBuenoRevocadoYFirmado() throws Exception {
		CMSSignerByBC s = firmador(firmante, PASS, "firmante");
		OcspServerContext ctx = contexto();
		// With no issuer given, the status is CONFIRMED and the responder is described by the OCSP
		// certificate's CN.
		CertificateValidityVO bueno = s.checkCertificateValidity(FIRMANTE, null, null, ctx, false);
		assertEquals(CertValidityStatus.CONFIRMED, bueno.getActualStatus());
		assertEquals("OCSP Pruebas", bueno.getOcspSignerDescription());

		KeyPair kp = claves();
		// A fresh certificate under the root, which the server then records as revoked one minute
		// in the past.
		X509Certificate revocado = certificado("CN=Revocado, C=ES", kp.getPublic(), RAIZ, CLAVES_RAIZ.getPrivate(),
											   -1, 365, HOJA);
		servidor.revocar(revocado.getSerialNumber(), new Date(System.currentTimeMillis() - 60000));
		// The configuration returned for RAIZ is the one held in ctx, so the setters below change
		// what the next check uses.
		OcspServerContext.OcspServerConfig cfg = ctx.findConfig(RAIZ);
		// The store and key used to sign OCSP requests.
		cfg.setRutaAlmacenCertificadoFirma(firmante.getPath());
		cfg.setTipoAlmacenCertificadoFirma("PKCS12");
		cfg.setPasswordAlmacenFirma(PASS);
		cfg.setAliasCertificadoFirma("firmante");
		cfg.setPasswordCertificadoFirma(PASS);
		// The trust store used to validate the responder's answer.
		cfg.setTrustedPath(confianza.getPath());
		cfg.setTrustedType("JKS");
		cfg.setTrustedPass(PASS);
		// From here the server demands signed requests; the finally block turns this off again for
		// the other tests.
		servidor.setFirmaRequerida(true);
		try {
			CertificateValidityVO r = s.checkCertificateValidity(revocado, RAIZ, null, ctx, false);
			assertEquals(CertValidityStatus.REVOKED, r.getActualStatus());
			// verifyOCSP re-reads stored response bytes; the earlier unsigned response for
			// FIRMANTE still gives CONFIRMED.
			assertEquals(CertValidityStatus.REVOKED, s.verifyOCSP(revocado, RAIZ, r.getOcspResponse()).getActualStatus());
			assertEquals(CertValidityStatus.CONFIRMED, s.verifyOCSP(FIRMANTE, RAIZ, bueno.getOcspResponse()).getActualStatus());
		} finally {
			servidor.setFirmaRequerida(false);
		}
	}

	@Test
	public void contextoOcspConfiguracionYCache() throws Exception {
		OcspServerContext ctx = contexto();
		// Used only as a fallback object to compare by identity; this test never contacts it.
		OcspServerContext.OcspServerConfig porDefecto = new OcspServerContext.OcspServerConfig("http://127.0.0.1:1/");
		// TSA is not one of the configured root certificates, so there is no match until a default
		// exists.
		assertNull(ctx.findConfig(TSA));
		ctx.setDefaultConfig(porDefecto);
		assertSame(porDefecto, ctx.findConfig(TSA));
		assertEquals(servidor.getUrlOcsp(), ctx.findConfig(RAIZ).getServerUrl());

		CacheManager cm = CacheManager.create();
		// Holds up to 100 entries in memory, with no disk overflow, not eternal, and 600 seconds
		// to live and to idle.
		Cache positivos = new Cache("ocspPositivos", 100, false, false, 600, 600);
		cm.addCache(positivos);
		try {
			ctx.setPositiveValidationsCache(positivos);
			CMSSignerByBC s = firmador(firmante, PASS, "firmante");
			CertificateValidityVO primero = s.checkCertificateValidity(FIRMANTE, RAIZ, null, ctx, true);
			// With the last flag true the cache is used, so the second check returns the same
			// object.
			assertSame(primero, s.checkCertificateValidity(FIRMANTE, RAIZ, null, ctx, true));
			// Nothing was cached for the TSA certificate under RAIZ.
			assertNull(ctx.getFromCache(TSA, RAIZ));
		} finally {
			// The CacheManager is a shared singleton, so the cache is removed to keep other tests
			// unaffected.
			cm.removeCache("ocspPositivos");
		}
	}

	@Test
	public void erroresDeCertificadoYAlmacen() throws Exception {
		KeyPair kp = claves();
		// Expired since yesterday: signing with it still works, but verification gives 1.
		X509Certificate caducado = certificado("CN=Caducado, C=ES", kp.getPublic(), RAIZ, CLAVES_RAIZ.getPrivate(),
											   -30, -1, HOJA);
		File almacenCaducado = almacen(tmp.getRoot(), "caducado.p12", "PKCS12", "caducado", kp.getPrivate(),
									   new X509Certificate[] { caducado, RAIZ });
		CMSSignerByBC s = firmador(almacenCaducado, PASS, "caducado");
		String b64 = s.signDetachedCMS(DOC, null).getSignatureB64();
		assertEquals(1, s.verifyDetachedCMS(b64, DOC, null, null, true, true, false).getValidity());

		// Respuesta OCSP firmada por un respondedor que no es de confianza
		byte[] respuesta = s.checkCertificateValidity(FIRMANTE, RAIZ, null, contexto(), false).getOcspResponse();
		// This signer's trust store holds only the TSA certificate, so the responder's chain to
		// the root is not trusted and the status is UNKNOWN.
		CMSSignerByBC sinRaiz = firmador(firmante, PASS, "firmante");
		sinRaiz.setTruststoreFilePath(almacen(tmp.getRoot(), "solotsa.jks", "JKS", "tsa", null,
											  new X509Certificate[] { TSA }).getPath());
		assertEquals(CertValidityStatus.UNKNOWN, sinRaiz.verifyOCSP(FIRMANTE, null, respuesta).getActualStatus());

		try {
			// A wrong store password is expected to fail with IOException when the store is
			// loaded.
			firmador(firmante, "incorrecta", "firmante").signDetachedCMS(DOC, null);
			fail("Password de almacen incorrecta");
		} catch (IOException e) {
			// esperado
		}
		try {
			firmador(firmante, PASS, "desconocido").signDetachedCMS(DOC, null);
			fail("Alias desconocido");
		} catch (NullPointerException e) {
			// esperado: el almacen no tiene cadena de certificados con ese alias
		}
	}
}
