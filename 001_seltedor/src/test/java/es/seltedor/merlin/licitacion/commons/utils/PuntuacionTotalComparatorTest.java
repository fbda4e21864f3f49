/*
 * Checks that PuntuacionTotalComparator sorts bids by total score from highest to lowest when many
 * scores are equal.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.vo.oferta.BidVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class PuntuacionTotalComparatorTest {

    private static BidVO puja(double puntuacion) {
        BidVO b = new BidVO();
        b.setPuntuacionTotal(puntuacion);
        return b;
    }

    @Test
    public void ordenaPujasDeMayorAMenorPuntuacionConEmpates() {
        // The fixed seed keeps the run repeatable; nextInt(10)/2.0 gives scores from 0.0 to 4.5 in
        // steps of 0.5, so 500 bids hold many ties, and the last assertion relies on the seeded
        // draws including 9, that is 4.5.
        Random r = new Random(7);
        List<BidVO> pujas = new ArrayList<BidVO>();
        for (int i = 0; i < 500; i++) {
            pujas.add(puja(r.nextInt(10) / 2.0));
        }
        Collections.sort(pujas, new PuntuacionTotalComparator());
        // Comparing neighbours with >= accepts tied bids in any order.
        for (int i = 1; i < pujas.size(); i++) {
            assertTrue(pujas.get(i - 1).getPuntuacionTotal() >= pujas.get(i).getPuntuacionTotal());
        }
        assertEquals(4.5, pujas.get(0).getPuntuacionTotal(), 0);
    }
}
