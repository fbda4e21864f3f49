/*
 * Sorts bids by descending total score: the higher getPuntuacionTotal comes first, and equal
 * scores give 0, so a stable sort keeps their order.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.licitacion.commons.vo.oferta.BidVO;

import java.util.Comparator;

public class PuntuacionTotalComparator implements Comparator<BidVO>
{ 

    @Override
    public int compare(BidVO bid1, BidVO bid2)
    {
        if(bid1.getPuntuacionTotal() < bid2.getPuntuacionTotal())
        {
            return 1;
        }
        if(bid1.getPuntuacionTotal() > bid2.getPuntuacionTotal())
        {
            return -1;
        }
        return 0;
    } 

}
