package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NotificacionesUtilsTest {

    @Test
    public void procedimientosDeRegistroExterno() {
        assertTrue(NotificacionesUtils.esProcedimientoRegistroExterno(1L));
        assertTrue(NotificacionesUtils.esProcedimientoRegistroExterno(2L));
        assertTrue(NotificacionesUtils.esProcedimientoRegistroExterno(3L));
        assertFalse(NotificacionesUtils.esProcedimientoRegistroExterno(4L));
        assertFalse(NotificacionesUtils.esProcedimientoRegistroExterno(0L));
    }
}
