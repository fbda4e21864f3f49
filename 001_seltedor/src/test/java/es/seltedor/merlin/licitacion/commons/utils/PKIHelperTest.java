/*
 * Checks that PKIHelper builds the default signing options of a signing point from the current
 * configuration, and that comprobarFirmantes matches the NIFs of the signatures against an
 * accepted list and a required count.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.*;

import es.seltedor.merlin.licitacion.commons.utils.PKIHelper.PuntoFirma;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.OpcionesFirma;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;

import org.junit.Test;

public class PKIHelperTest {

	@Test
	public void opcionesFirmaDeLaConfiguracion() {
		OpcionesFirma sello = PKIHelper.componerOpcionesFirmaPorDefecto(PuntoFirma.SELLO_SUBASTA,
																		SleConfigurationManager.forCurrent());
		assertTrue(sello.isSolicitarSelloTiempo());
		assertFalse(sello.isSolicitarValidacionCertificados());
	}

	@Test
	public void comprobarFirmantes() {
		ArrayListFirmasVO firmas = new ArrayListFirmasVO();
		// These NIFs differ from the accepted ones in letter case and a trailing space, so the
		// first assertion shows the comparison trims and ignores case.
		for (String nif : new String[] { "12345678z ", "00000000T" }) {
			FirmaVO f = new FirmaVO();
			f.setNif(nif);
			firmas.add(f);
		}
		assertTrue(PKIHelper.comprobarFirmantes(firmas, new String[] { "12345678Z", "00000000t" }, 2));
		// Two signatures against one accepted NIF fail because one signer is outside the list;
		// with no list, three required against two signatures fails on the count; no signatures,
		// no list and zero required passes.
		assertFalse("Firmante no aceptado", PKIHelper.comprobarFirmantes(firmas, new String[] { "12345678Z" }, 1));
		assertFalse("Faltan firmantes", PKIHelper.comprobarFirmantes(firmas, null, 3));
		assertTrue(PKIHelper.comprobarFirmantes(null, null, 0));
	}
}
