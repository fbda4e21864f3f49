/*
 * Runs an enabled MulticlientServletFilter on one request per test and reads what it left in the
 * session: a normalized client id and the entity configured for the requested host.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpSession;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * MulticlientServletFilter: cliente normalizado y entidad segun el host pedido (DNS_n de la configuracion).
 */
public class MulticlientServletFilterTest {

    private HttpSession filter(String host, String clId) throws Exception {
        MulticlientServletFilter filter = new MulticlientServletFilter();
        MockFilterConfig config = new MockFilterConfig("MulticlientServletFilter");
        config.addInitParameter("enabled", "true");
        filter.init(config);
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/index.jsp");
        request.setServerName(host);
        request.setServerPort(8080);
        if (clId != null) request.addParameter("clId", clId);
        MockFilterChain chain = new MockFilterChain();
        filter.doFilter(request, new MockHttpServletResponse(), chain);
        // The chain must receive the very request given, not a wrapper.
        assertEquals(request, chain.getRequest());
        // Passing false returns the session the filter created without creating a new one.
        return request.getSession(false);
    }

    @Test
    public void setsClientIdAndEntityOfTheHost() throws Exception {
        HttpSession session = filter("localhost", " asturias ");
        assertEquals("AST", session.getAttribute("clId"));
        // The padded, lower-case client name becomes AST, and the entity comes from the
        // configuration entry for this host.
        assertEquals("S0000000A", session.getAttribute("cifEntidad"));
    }

    @Test
    public void leavesEntityUnsetForAnUnknownHost() throws Exception {
        HttpSession session = filter("otro.example.org", null);
        // An unknown host with no clId parameter leaves both attributes unset.
        assertNull(session.getAttribute("clId"));
        assertNull(session.getAttribute("cifEntidad"));
    }
}
