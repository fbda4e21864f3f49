/*
 * Checks how MulticlientHelper reads the client, entity and caIdUnique values from a request's
 * scopes, normalizes client ids and writes values back. The mock request, session and servlet
 * context are rebuilt before each test, so attributes from one test do not affect another.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

public class MulticlientHelperTest {

    private MockServletContext ctx;
    private MockHttpSession ses;
    private MockHttpServletRequest req;

    @Before
    public void peticion() {
        ctx = new MockServletContext();
        ses = new MockHttpSession(ctx);
        req = new MockHttpServletRequest(ctx);
        req.setSession(ses);
    }

    @Test
    public void clienteEntidadOrganismoYDepartamentoDeLaPeticion() {
        ctx.setAttribute("clId", "CTX");
        assertEquals("CTX", MulticlientHelper.guessClientId(req));
        ses.setAttribute("clId", "SES");
        assertEquals("SES", MulticlientHelper.guessClientId(req));
        req.setAttribute("clId", "REQ");
        assertEquals("REQ", MulticlientHelper.guessClientId(req));
        req.addParameter("clId", "PAR");
        // Each step adds a more specific source, from servlet context to session, request
        // attribute and request parameter, and the most specific one set wins.
        assertEquals("PAR", MulticlientHelper.guessClientId(req));
        // With a bare request, the session passed in explicitly supplies the value.
        assertEquals("SES", MulticlientHelper.guessClientId(new MockHttpServletRequest(), ses, null));

        ses.setAttribute("caId", "Q0000000J");
        assertEquals("Q0000000J", MulticlientHelper.guessEntityId(req));
        ses.setAttribute("cifEntidad", "S1511001H");
        // cifEntidad in the session takes precedence over caId.
        assertEquals("S1511001H", MulticlientHelper.guessEntityId(req));

        req.addParameter("caIdUnique", "true");
        // A request parameter alone is not read for caIdUnique; the session attribute is.
        assertNull(MulticlientHelper.guessCaIdUnique(req));
        ses.setAttribute("caIdUnique", Boolean.TRUE);
        assertEquals(Boolean.TRUE, MulticlientHelper.guessCaIdUnique(req));
    }

    @Test
    public void normalizaElIdentificadorDeCliente() {
        assertEquals("PRE", MulticlientHelper.filterClientId(null, "PRE"));
        assertEquals("PRE", MulticlientHelper.filterClientId("   ", "PRE"));
        assertEquals("AST", MulticlientHelper.filterClientId("asturias", "PRE"));
        // Null or blank gives the default; other values are trimmed and upper-cased, and asturias
        // becomes AST.
        assertEquals("KO", MulticlientHelper.filterClientId(" ko ", "PRE"));
    }

    @Test
    public void fijarValoresEnLosAmbitosQueYaLosTienen() {
        MulticlientHelper.setClientId(req, "AST");
        assertEquals("AST", ses.getAttribute("clId"));

        ses.removeAttribute("clId");
        ctx.setAttribute("clId", "GAL");
        req.setAttribute("clId", "GAL");
        MulticlientHelper.setClientId(req, "MAD");
        assertEquals("MAD", req.getAttribute("clId"));
        assertEquals("MAD", ctx.getAttribute("clId"));
        // When the request and the context already hold clId, both are overwritten and the session
        // gets nothing.
        assertNull(ses.getAttribute("clId"));

        MulticlientHelper.setEntityId(req, "S1511001H");
        assertEquals("S1511001H", ses.getAttribute("cifEntidad"));
        MulticlientHelper.setCaIdUnique(req, Boolean.FALSE);
        assertEquals(Boolean.FALSE, MulticlientHelper.guessCaIdUnique(req));
    }
}
