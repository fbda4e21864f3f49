/*
 * Checks that AuctionVO.getTablasPujas(id) returns the bid table whose idBid matches and otherwise
 * a table with null idBid, never null itself.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import es.seltedor.merlin.licitacion.commons.utils.TablaPujas;

import java.util.Arrays;

import org.junit.Test;

public class AuctionVOTest {

    private static TablaPujas tabla(Long idBid) {
        TablaPujas t = new TablaPujas();
        t.setIdBid(idBid);
        return t;
    }

    @Test
    public void tablaDePujasDeUnaPuja() {
        AuctionVO subasta = new AuctionVO();
        // Even with no tables set the call returns an object, so getIdBid can be read without a
        // null check.
        assertNull(subasta.getTablasPujas(1L).getIdBid());

        TablaPujas segunda = tabla(2L);
        // The table with a null idBid comes first, so the search must pass over entries without an
        // id before reaching the match.
        subasta.setTablasPujas(Arrays.asList(tabla(null), tabla(1L), segunda));
        assertSame(segunda, subasta.getTablasPujas(Long.valueOf(2)));
        assertNull(subasta.getTablasPujas(3L).getIdBid());
    }
}
