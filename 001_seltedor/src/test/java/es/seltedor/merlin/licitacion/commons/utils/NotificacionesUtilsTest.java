/*
 * Checks that procedure id 2 counts as an external-registry procedure and id 4 does not.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NotificacionesUtilsTest {

    @Test
    public void procedimientosDeRegistroExterno() {
        assertTrue(NotificacionesUtils.esProcedimientoRegistroExterno(2L));
        assertFalse(NotificacionesUtils.esProcedimientoRegistroExterno(4L));
    }
}
