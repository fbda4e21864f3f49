package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FuncionesComunesTest {

    @Test
    public void letraDeControlDelNif() {
        assertEquals("Z", FuncionesComunes.letraNif(12345678));
        assertEquals("T", FuncionesComunes.letraNif(0));
        assertEquals("E", FuncionesComunes.letraNif(22));
        assertEquals("T", FuncionesComunes.letraNif(23));
    }
}
