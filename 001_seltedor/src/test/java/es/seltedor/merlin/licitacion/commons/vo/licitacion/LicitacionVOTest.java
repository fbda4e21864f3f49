package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class LicitacionVOTest {

    @Test
    public void importesConIvaConElFormatoDeLaConfiguracion() {
        LicitacionVO l = new LicitacionVO();
        l.setImporteMax("12.000");
        l.setTramoImpMaxIVA("21");
        assertEquals("14.520,00", l.getImporteMaximoConIVA());
        l.setTramoImpMaxIVA("-2");
        l.setOtroTramoImpMaxIVA("10,5");
        assertEquals("13.260,00", l.getImporteMaximoConIVA());

        l.setImporteMin("1.000");
        l.setTramoImpMinIVA("-1");
        assertEquals("0,00", l.getImporteMinimoConIVA());
    }

    @Test
    public void tramosDeIvaSinValorDanCero() {
        Locale es = new Locale("es");
        LicitacionVO l = new LicitacionVO();
        l.setTramoImpMaxLoteIva("0,0");
        assertEquals(Double.valueOf(0), LicitacionVO.deducirTramoMaxLoteIVA(l, es, 0, 2));
        l.setTramoImpMaxLoteIva("-2");
        l.setOtroTramoImpMaxLoteIva("4");
        assertEquals(Double.valueOf(4), LicitacionVO.deducirTramoMaxLoteIVA(l, null, null, null));
        l.setTramoImpMinIVA("10");
        assertEquals(Double.valueOf(10), LicitacionVO.deducirTramoMinIVA(l, es, 0, 2));
    }
}
