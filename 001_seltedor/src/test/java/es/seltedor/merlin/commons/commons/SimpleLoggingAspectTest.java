/*
 * Wraps ImplServicioMetadata in a Spring AOP proxy advised by SimpleLoggingAspect, binds a mock
 * request to the current thread and calls one service method. The aspect must write exactly two
 * DEBUG lines to the ServicioMetadata logger, both tagged with the request and session ids. The
 * first is a BEGIN line, and the second is an END line carrying the returned value and the elapsed
 * time.
 */
package es.seltedor.merlin.commons.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.seltedor.common.util.metadata.PropertyMetadata;
import es.seltedor.merlin.commons.commons.services.metadata.ImplServicioMetadata;
import es.seltedor.merlin.commons.commons.services.metadata.ServicioMetadata;

import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * SimpleLoggingAspect alrededor de un metodo de un bean, dentro de una peticion en curso.
 */
public class SimpleLoggingAspectTest {

    /**
     * The aspect's lines are expected on the logger named after the service interface; the
     * original level is captured here so tearDown can restore it.
     */
    private final Logger logger = Logger.getLogger(ServicioMetadata.class);
    private final StringWriter log = new StringWriter();
    private final WriterAppender appender = new WriterAppender(new PatternLayout("%m%n"), log);
    private final Level level = logger.getLevel();

    /**
     * tearDown runs even after a failed assertion, so the appender, the level and the thread-bound
     * request do not carry over into later tests.
     */
    @After
    public void tearDown() {
        logger.removeAppender(appender);
        logger.setLevel(level);
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    public void logsBeginAndEndWithRequestAndSessionIds() {
        logger.addAppender(appender);
        logger.setLevel(Level.DEBUG);
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The aspect reports the _REQUESTID_ attribute as reqId.
        request.setAttribute("_REQUESTID_", "req-1");
        // getSession creates the session now, so its id is known before the call and can be put in
        // the expected text.
        String sessionId = request.getSession().getId();
        // Binding the request to RequestContextHolder makes it reachable from the aspect on this
        // thread.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));

        // ProxyFactory exposes the target's interfaces, so the proxy can be cast to
        // ServicioMetadata and each call goes through the advice.
        ProxyFactory factory = new ProxyFactory(new ImplServicioMetadata());
        factory.addAdvice(new SimpleLoggingAspect());
        PropertyMetadata result = ((ServicioMetadata) factory.getProxy()).getMetadataFor("webapp.email");

        assertEquals("webapp.email", result.getId());
        String[] lines = log.toString().split("\\r?\\n");
        // Exactly two lines: the call must produce no other output on this logger.
        assertEquals(2, lines.length);
        assertEquals(".getMetadataFor() {reqId='req-1'; sesId='" + sessionId + "' BEGIN...", lines[0]);
        // The returned value appears between asterisks, and the time as a whole number of
        // milliseconds.
        assertTrue(lines[1], lines[1].matches("\\.getMetadataFor\\(\\) \\{reqId='req-1'; sesId='" + sessionId
                + "' END returning \\*.+\\* in \\d+ ms\\."));
    }
}
