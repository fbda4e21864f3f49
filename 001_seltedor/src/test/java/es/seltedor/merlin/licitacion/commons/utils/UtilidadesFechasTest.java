/*
 * Checks the text-to-date conversions of UtilidadesFechas and its comparison of date-time strings,
 * including how input that does not parse is ranked.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

public class UtilidadesFechasTest {

    @Test
    public void convierteYComparaFechas() throws Exception {
        // GregorianCalendar months are zero-based, so 11 is December.
        assertEquals(new GregorianCalendar(2026, 11, 24, 9, 30).getTime(), UtilidadesFechas.toFechaHora2("24/12/2026 09:30"));
        assertEquals(new GregorianCalendar(2026, 11, 24).getTime(), UtilidadesFechas.toFechaFormatoCorto("24/12/2026"));

        // The result is a difference in milliseconds: 09:30:15 minus 09:31:45 is -90 seconds,
        // -90000; diferenciaHoras truncates, so 8:00 to 13:59 gives 5.
        assertEquals(-90000L, UtilidadesFechas.compararFechaHora("24/12/2026 09:30:15", "24/12/2026 09:31:45"));
        assertEquals(5, UtilidadesFechas.diferenciaHoras(new GregorianCalendar(2026, 0, 1, 8, 0).getTime(),
            new GregorianCalendar(2026, 0, 1, 13, 59).getTime()));
    }

    @Test
    public void fechasQueNoSeConviertenAlComparar() throws Exception {
        // A string that does not parse as a full date and time ranks below a valid one: first
        // invalid gives -1, second invalid gives 1, and both invalid give 0.
        assertEquals(-1L, UtilidadesFechas.compararFechaHora("24/12/2026", "24/12/2026 09:30:15"));
        assertEquals(1L, UtilidadesFechas.compararFechaHora("24/12/2026 09:30:15", "manana"));
        assertEquals(0L, UtilidadesFechas.compararFechaHora("", "manana"));
    }
}
