/*
 * Checks that the NIF control letter computed for 12345678 is Z.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FuncionesComunesTest {

    @Test
    public void letraDeControlDelNif() {
        assertEquals("Z", FuncionesComunes.letraNif(12345678));
    }
}
