/*
 * Checks how the static ApplicationContextProvider helpers derive client, model session, locale,
 * language and trace data from the request bound to the current thread. Before each test a fresh
 * mock request and session are bound through RequestContextHolder, and they are unbound
 * afterwards, so the helpers see only that test's attributes. The last test unbinds early to cover
 * calls made outside any request.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import es.seltedor.common.util.exceptions.TraceInfo;
import es.seltedor.merlin.commons.commons.ModelSession;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class ApplicationContextProviderTest {

    private MockHttpSession ses;
    private MockHttpServletRequest req;

    @Before
    public void peticionLigadaAlHilo() {
        MockServletContext ctx = new MockServletContext();
        ses = new MockHttpSession(ctx);
        req = new MockHttpServletRequest(ctx);
        req.setSession(ses);
        // Without this thread-bound request the guess methods have nothing to read, as the last
        // test shows by getting null.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(req));
    }

    @After
    public void soltarPeticion() {
        // The holder is thread-local, and resetting it keeps this request from being seen by later
        // tests on the same thread.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    public void clienteModeloYTrazaDeLaPeticionActual() {
        ses.setAttribute("clId", "AST");
        ses.setAttribute("entidad", "S1511001H");
        req.setAttribute("organizationId", "ORG");
        ses.setAttribute("departamento", "DEP");
        ses.setAttribute("idioma", "Gallego");
        req.setAttribute("_REQUESTID_", "peticion-1");
        ses.setAttribute("nifUsuario", "12345678Z");

        assertEquals("AST", ApplicationContextProvider.guessCurrentClientId());
        ModelSession ms = ApplicationContextProvider.guessCurrentModelSession();
        assertEquals("AST", ms.getClientId());
        assertEquals("S1511001H", ms.getEntityId());
        assertEquals("ORG", ms.getOrganizationId());
        assertEquals("DEP", ms.getDepartmentId());
        // The language name Gallego in the session becomes the gl_ES locale of the model session.
        assertEquals(new Locale("gl", "ES"), ms.getUserLocale());

        TraceInfo ti = ApplicationContextProvider.newTraceInfoFor(this, true);
        assertEquals(getClass().getName(), ti.getClassName());
        assertEquals("peticion-1", ti.getRequestId());
        assertEquals(ses.getId(), ti.getSessionId());
        assertEquals("12345678Z", ti.getUserId());
        assertEquals("AST", ti.getClientId());
        // The method name is that of the caller, this test method.
        assertEquals("clienteModeloYTrazaDeLaPeticionActual", ti.getMethodName());

        ses.setAttribute("dni", "00000000T");
        // Once a dni attribute is present, the trace takes its user id from it rather than from
        // nifUsuario.
        assertEquals("00000000T", ApplicationContextProvider.newTraceInfoFor(this, false).getUserId());
    }

    @Test
    public void modeloGuardadoEIdiomaDeLaSesion() {
        ModelSession guardado = new ModelSession();
        ses.setAttribute("_MODELSESSION_", guardado);
        // A model session already stored under _MODELSESSION_ is returned as the same instance,
        // not rebuilt from attributes.
        assertSame(guardado, ApplicationContextProvider.guessCurrentModelSession());

        // With no language set anywhere, the helpers fall back to es_ES, the language Espanol and
        // id 1.
        assertEquals(new Locale("es", "ES"), ApplicationContextProvider.guessCurrentLocale());
        assertEquals("Espanol", ApplicationContextProvider.guessCurrentLanguage());
        assertEquals(Integer.valueOf(1), ApplicationContextProvider.guessCurrentLanguageId());
        ses.setAttribute("org.apache.struts.action.LOCALE", new Locale("gl", "ES"));
        assertEquals(new Locale("gl", "ES"), ApplicationContextProvider.guessCurrentLocale());
        // A Struts locale in the session switches the language id to 2.
        assertEquals(Integer.valueOf(2), ApplicationContextProvider.guessCurrentLanguageId());
        req.setAttribute("idioma", "Espanol");
        // A request attribute idioma takes precedence over the Struts locale held in the session.
        assertEquals(new Locale("es", "ES"), ApplicationContextProvider.guessCurrentLocale());
    }

    @Test
    public void sinPeticionNoHayClienteNiModelo() {
        RequestContextHolder.resetRequestAttributes();
        assertNull(ApplicationContextProvider.guessCurrentClientId());
        assertNull(ApplicationContextProvider.guessCurrentModelSession());
        // Even without a request the locale still resolves to es_ES, while the client and the
        // model are null.
        assertEquals(new Locale("es", "ES"), ApplicationContextProvider.guessCurrentLocale());
        TraceInfo ti = ApplicationContextProvider.newTraceInfoFor(null, false, true);
        assertNull(ti.getRequestId());
        assertNull(ti.getClientId());
    }
}
