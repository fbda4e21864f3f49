/*
 * Checks two derived getters of AperturaPlicasVO: the company name encoded in Base64, and the
 * secretary flag computed from the official type.
 */
package es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas;

import static org.junit.Assert.assertEquals;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.gv.utils.Base64;

import org.junit.Test;

public class AperturaPlicasVOTest {

    @Test
    public void razonSocialEnBase64() throws Exception {
        // A long name with accented letters checks that encoding and decoding keep every
        // character.
        String larga = "Construcciones y Contratas Ib\u00e9ricas Nu\u00f1ez y Asociados, Sociedad An\u00f3nima Laboral";
        AperturaPlicasVO apertura = new AperturaPlicasVO();
        apertura.setRazonSocial(larga);
        assertEquals(larga, Base64.decodeToString(apertura.getRazonSocialBase64()));
    }

    @Test
    public void secretarioSegunTipoDeOficial() {
        AperturaPlicasVO apertura = new AperturaPlicasVO();
        // With no type set the flag is empty; type 2 gives "S" and type 4 gives "P".
        assertEquals("", apertura.getSecretario());
        apertura.setTipoOficial(2);
        assertEquals("S", apertura.getSecretario());
        apertura.setTipoOficial(4);
        assertEquals("P", apertura.getSecretario());
    }
}
