/*
 * Builds one certificate interpreter for the class, limited to currently valid certificates issued
 * by the test root. It then checks the holder data extracted from a person certificate and an
 * entity certificate, and which certificates the validity filter rejects. The PKI folder must
 * exist before the factory runs, because the configuration points at the stores inside it.
 */
package es.seltedor.common.util.interpretador;

import static es.seltedor.common.util.security.CertificadosPrueba.*;
import static org.junit.Assert.*;

import es.seltedor.common.util.interpretador.exception.InterpretadorException;
import es.seltedor.common.util.interpretador.vo.CertificadoVO;

import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Interpretación de certificados con la configuración de seguridad.properties (raíz de prueba como "fnmt").
 */
public class InterpretadorCertificadosTest {

	/**
	 * Set once in iniciar and shared by both tests.
	 */
	private static InterpretadorCertificados interprete;

	@BeforeClass
	public static void iniciar() throws Exception {
		// Writes the stores and sets the system property the configuration reads, so it has to
		// come before the factory call.
		carpetaPki();
		FiltroCertificados filtro = new FiltroCertificados();
		filtro.setFiltroSoloVigentes(true);
		// Only the root's subject DN is accepted as an issuing CA.
		filtro.setFiltroCAs(new String[] { RAIZ.getSubjectDN().getName() });
		interprete = new SleFactoriaInterpretador(null).getInterpretadorCertificados(filtro);
	}

	@Test
	public void interpretaPersonaFisicaYEntidad() throws Exception {
		// The DN "NOMBRE GARCIA LOPEZ JUAN - NIF 12345678Z" is expected to split into given name,
		// two surnames and NIF. Issuer and class differ from the root's own DN, so they come from
		// the configuration entry the root is stored under.
		CertificadoVO persona = interprete.interpretaCertificado(FIRMANTE);
		assertEquals("JUAN", persona.getNombreTitular());
		assertEquals("GARCIA", persona.getPrimerApellidoTitular());
		assertEquals("LOPEZ", persona.getSegundoApellidoTitular());
		assertEquals("12345678Z", persona.getDocumentoIdentificativoTitular());
		assertEquals("juan@example.com", persona.getEmail());
		assertEquals("FNMT-RCM", persona.getEmisor());
		assertEquals("FNMT Clase 2 CA", persona.getClase());
		assertTrue(persona.isPersonaFisica());

		// The DN "ENTIDAD SELTEDOR - CIF Q0000000J" gives the company name and tax id, and the
		// certificate is not treated as a natural person.
		CertificadoVO entidad = interprete.interpretaCertificado(SERVIDOR);
		assertEquals("SELTEDOR", entidad.getRazonSocialEntidad());
		assertEquals("Q0000000J", entidad.getDocumentoIdentificativoEntidad());
		assertFalse(entidad.isPersonaFisica());
	}

	@Test
	public void filtroCertificados() throws Exception {
		assertTrue(interprete.isValid(FIRMANTE, true));
		// With true, isValid also demands the digital signature key usage, which the root lacks;
		// it only has certificate and CRL signing.
		assertFalse("La raiz no tiene uso de firma digital", interprete.isValid(RAIZ, true));

		KeyPair kp = claves();
		// Valid from 30 days ago until yesterday, so the current-only filter rejects it even
		// without the usage check.
		X509Certificate caducado = certificado("CN=NOMBRE PEREZ RUIZ ANA - NIF 00000000T, C=ES", kp.getPublic(), RAIZ,
											   CLAVES_RAIZ.getPrivate(), -30, -1, HOJA);
		assertFalse(interprete.isValid(caducado, false));

		KeyPair otra = claves();
		// A second, self-signed root that is not in the configured CA list.
		X509Certificate otraRaiz = certificado("CN=Otra CA, C=ES", otra.getPublic(), null, otra.getPrivate(), -1, 30, CA);
		X509Certificate ajeno = certificado("CN=NOMBRE PEREZ RUIZ ANA - NIF 00000000T, C=ES", kp.getPublic(), otraRaiz,
											otra.getPrivate(), -1, 30, HOJA);
		assertFalse(interprete.isValid(ajeno, false));
		// Interpreting a certificate, and not only validating it, must throw when its CA is not
		// configured.
		try {
			interprete.interpretaCertificado(ajeno);
			fail("Certificado de una CA no configurada");
		} catch (InterpretadorException e) {
			// esperado
		}
	}
}
