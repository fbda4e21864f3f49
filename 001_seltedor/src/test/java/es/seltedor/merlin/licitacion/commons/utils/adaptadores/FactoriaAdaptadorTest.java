package es.seltedor.merlin.licitacion.commons.utils.adaptadores;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class FactoriaAdaptadorTest {

    @After
    public void soltarPeticion() {
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    public void adaptadorSegunTipoBdDelCliente() {
        assertEquals(AdaptadorOracle.class, FactoriaAdaptador.getAdaptador().getClass());

        MockHttpServletRequest req = new MockHttpServletRequest();
        req.getSession().setAttribute("clId", "LIC");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(req));

        Adaptador a = FactoriaAdaptador.getAdaptador();
        assertEquals(AdaptadorSQL.class, a.getClass());
        assertEquals("CONVERT (datetime,'24/12/2026',103)", a.toDate("'24/12/2026'"));
        assertEquals("ISNULL(c.nombre,'-')", a.nvl("c.nombre", "-"));
    }
}
