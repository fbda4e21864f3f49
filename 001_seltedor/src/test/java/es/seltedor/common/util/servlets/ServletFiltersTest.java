/*
 * Runs several servlet filters one at a time through a shared helper. The helper builds a config
 * with enabled=true plus any extra name/value pairs, calls init and then doFilter, and checks that
 * the very same request object reached the chain. Each test then inspects what its filter left on
 * the request, response, session or log.
 */
package es.seltedor.common.util.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Date;

import javax.servlet.Filter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * Filtros de la cadena de webapp/web.xml, cada uno con enabled=true, a traves de init/doFilter.
 */
public class ServletFiltersTest {

    private final MockHttpServletRequest request = new MockHttpServletRequest("GET", "/index.jsp");
    private final MockHttpServletResponse response = new MockHttpServletResponse();
    private final MockFilterChain chain = new MockFilterChain();

    /**
     * params is read as alternating name and value pairs; an odd count would read past the end and
     * throw ArrayIndexOutOfBoundsException.
     */
    private void run(Filter filter, String... params) throws Exception {
        MockFilterConfig config = new MockFilterConfig("f");
        config.addInitParameter("enabled", "true");
        for (int i = 0; i < params.length; i += 2) config.addInitParameter(params[i], params[i + 1]);
        filter.init(config);
        filter.doFilter(request, response, chain);
        // The comparison uses identity, not equals: the filter must pass the original request on
        // without wrapping it.
        assertTrue("la peticion sigue la cadena", chain.getRequest() == request);
    }

    @Test
    public void generateRequestIdPutsAUuidOnTheRequest() throws Exception {
        run(new GenerateRequestIdServletFilter());
        String id = (String) request.getAttribute(GenerateRequestIdServletFilter.ATTRIBUTE_REQUESTID);
        // 36 characters is the length of a UUID in its hyphenated text form: 32 hex digits plus 4
        // hyphens.
        assertEquals(36, id.length());
    }

    @Test
    public void responseHeaderSetsCharsetFromShippedConfig() throws Exception {
        run(new ResponseHeaderFilter());
        // No parameter besides enabled is given, so the UTF-8 content type must come from the
        // filter's own defaults.
        assertEquals("text/html; charset=UTF-8", response.getContentType());
    }

    @Test
    public void sessionTouchSetsConfiguredAttribute() throws Exception {
        run(new SessionTouchFilter(), "session-attribute-to-touch", "tocada");
        // The filter must store a Date under the attribute name given in
        // session-attribute-to-touch.
        assertTrue(request.getSession().getAttribute("tocada") instanceof Date);
    }

    @Test
    public void timerLogsUriAndDuration() throws Exception {
        StringWriter log = new StringWriter();
        Logger logger = Logger.getLogger(TimerFilter.class);
        WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), log);
        // The old level is saved before switching to DEBUG, and finally restores it and removes
        // the appender even if the filter throws, so other tests using this logger are unaffected.
        Level level = logger.getLevel();
        logger.addAppender(appender);
        logger.setLevel(Level.DEBUG);
        try {
            run(new TimerFilter());
        } finally {
            logger.removeAppender(appender);
            logger.setLevel(level);
        }
        // getSession(false) returns null when no session exists, so the timer filter must have
        // created one.
        assertNotNull(request.getSession(false));
        // (?s) lets .* cross line breaks, because the layout ends each message with a newline.
        assertTrue(log.toString(), log.toString().matches("(?s).*URI='/index.jsp'.* processed in \\d+ms.*"));
    }
}
