/*
 * Checks that PoliticaFirma extracts company and person data from a certificate subject string.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class PoliticaFirmaTest {

	@Test
	public void datosDelSubject() {
		PoliticaFirma p = new PoliticaFirma("1", "Representante", "CN=", "CN=", "O=", "O=", "S", "S", "N");
		// The CIF and DNI are the text after "-cif " and "-dni ", while the names are the whole O=
		// and CN= values; the second subject shows that "-nie " also fills the DNI and that
		// without O= the CIF is null.
		p.setSubjectCertificado("C=ES, O=EMPRESA SA -cif B12345678, CN=JUAN GARCIA -dni 12345678Z");
		assertEquals("B12345678", p.getCifEmpresa());
		assertEquals("EMPRESA SA -cif B12345678", p.getNombreEmpresa());
		assertEquals("12345678Z", p.getDniPersona());
		assertEquals("JUAN GARCIA -dni 12345678Z", p.getNombrePersona());

		p.setSubjectCertificado("CN=ANA RUIZ -nie X01234567L, C=ES");
		assertEquals("X01234567L", p.getDniPersona());
		assertNull(p.getCifEmpresa());
	}
}
