package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.seltedor.merlin.licitacion.commons.vo.oferta.CriteriaLotsVO;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class CriteriosValoracionVOTest {

    private static CriteriaLotsVO criterio(String tipo) {
        CriteriaLotsVO c = new CriteriaLotsVO();
        c.setTipoCriterio(tipo);
        return c;
    }

    @Test
    public void separaCriteriosObjetivosYSubjetivos() {
        CriteriaLotsVO precio = criterio("C");
        CriteriaLotsVO memoria = criterio("n");
        CriteriaLotsVO mejoras = criterio("N");
        CriteriosValoracionVO cv = new CriteriosValoracionVO();
        cv.setListaCriterios(Arrays.asList(precio, null, memoria, criterio(null), mejoras));

        assertEquals(Collections.singletonList(precio), cv.getListaCriteriosObjetivos());
        assertEquals(Arrays.asList(memoria, mejoras), cv.getListaCriteriosSubjetivos());

        cv.setListaCriterios(Arrays.asList(memoria));
        assertEquals(0, cv.getListaCriteriosObjetivos().size());
        assertEquals(Collections.singletonList(memoria), cv.getListaCriteriosSubjetivos());

        cv.setListaCriterios(null);
        assertNull(cv.getListaCriteriosObjetivos());
    }
}
