/*
 * Drives SessionInfoListener with mock sessions that share one servlet context, where the listener
 * keeps a map of active session info. Sessions are registered through sessionCreated and removed
 * through sessionDestroyed. User attributes set after creation are then compared to count and
 * invalidate older sessions of the same user. A session placed in the map before any test shows
 * that the listener keeps the existing map instead of replacing it.
 */
package es.seltedor.common.util.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSessionEvent;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;

/**
 * SessionInfoListener: registro de sesiones activas en el ServletContext y destruccion de las sesiones
 * anteriores del mismo usuario.
 */
public class SessionInfoListenerTest {

    /** Un unico contexto: el listener guarda el registro tambien en un campo estatico. */
    private static final MockServletContext CONTEXT = new MockServletContext();
    /**
     * The pre-filled registry is placed in the context by the static block, so it exists before
     * the listener first runs.
     */
    private static final Map<String, SessionInfo> PREVIOUS = new HashMap<String, SessionInfo>();
    static {
        PREVIOUS.put("previa", new SessionInfo(new MockHttpSession(CONTEXT, "previa")));
        CONTEXT.setAttribute(SessionInfoListener.ACTIVE_SESSIONS_INFO_ATTRIBUTE_KEY, PREVIOUS);
    }

    /**
     * A new listener is created per test, but the registry outlives it; the tests use distinct
     * session ids so that entries left by one test cannot clash with the other.
     */
    private final SessionInfoListener listener = new SessionInfoListener();

    private MockHttpSession created(String id) {
        MockHttpSession session = new MockHttpSession(CONTEXT, id);
        listener.sessionCreated(new HttpSessionEvent(session));
        return session;
    }

    private Map registry() {
        return (Map) CONTEXT.getAttribute(SessionInfoListener.ACTIVE_SESSIONS_INFO_ATTRIBUTE_KEY);
    }

    @Test
    public void registersAndRemovesSessionsKeepingTheContextMap() {
        MockHttpSession s1 = created("s1");
        // assertSame requires the listener to add to the map already in the context, not to
        // install a new one.
        assertSame(PREVIOUS, registry());
        assertTrue(registry().containsKey("previa"));
        // Registry keys are session ids, and each value is a SessionInfo built from its session.
        assertEquals("s1", ((SessionInfo) registry().get("s1")).getId());

        listener.sessionDestroyed(new HttpSessionEvent(s1));
        // Destroying the session removes its entry from the shared registry.
        assertFalse(registry().containsKey("s1"));
    }

    @Test
    public void destroysOlderSessionsOfTheSameUserOnly() {
        MockHttpSession older = created("u-old");
        MockHttpSession otherUser = created("u-other");
        MockHttpSession anonymous1 = created("anon-1");
        MockHttpSession anonymous2 = created("anon-2");
        MockHttpSession current = created("u-new");
        // Los atributos de usuario se ponen al hacer login, despues de crear la sesion
        older.setAttribute("dniTarjeta", "12345678Z");
        // older and current match on both the card id and the company id; otherUser matches only
        // on the company, which is not enough.
        older.setAttribute("cifEmpresa", "B00000000");
        otherUser.setAttribute("dniTarjeta", "87654321X");
        otherUser.setAttribute("cifEmpresa", "B00000000");
        current.setAttribute("dniTarjeta", "12345678Z");
        current.setAttribute("cifEmpresa", "B00000000");

        // The count is 1 for the single matching older session, and after the call
        // PestanhaDuplicada is expected to hold the string "0".
        assertEquals(Integer.valueOf(1), SessionInfoListener.contarSesionesAnterioresActivas(current));
        assertEquals("0", current.getAttribute("PestanhaDuplicada"));

        // Only the older session of the same user is invalidated and dropped from the registry;
        // the other user's session and the current one survive.
        SessionInfoListener.destruirSesionesAntiguas(current);
        assertTrue(older.isInvalid());
        assertFalse(registry().containsKey("u-old"));
        assertFalse(otherUser.isInvalid() || current.isInvalid());

        // Dos sesiones anonimas no son del mismo usuario
        assertEquals(Integer.valueOf(0), SessionInfoListener.contarSesionesAnterioresActivas(anonymous2));
        // Sessions without user attributes never match each other, so nothing is destroyed for
        // anonymous ones.
        SessionInfoListener.destruirSesionesAntiguas(anonymous2);
        assertFalse(anonymous1.isInvalid());
        assertTrue(registry().containsKey("anon-1"));
    }
}
