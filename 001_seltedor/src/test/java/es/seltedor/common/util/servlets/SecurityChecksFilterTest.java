/*
 * Configures SecurityChecksFilter with method filtering, clickjacking, XSS and no-cache options,
 * then drives doFilter with a mock request, response and chain. One request uses a method outside
 * the allowed list and must be rejected before it reaches the chain. The other is allowed, and it
 * must come out with protective response headers and an escaped parameter value.
 */
package es.seltedor.common.util.servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpServletRequest;

import org.junit.Before;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * SecurityChecksFilter con las opciones de webapp/web.xml: una peticion bloqueada y una permitida.
 */
public class SecurityChecksFilterTest {

    /**
     * JUnit builds a new instance for each test, so each test starts with a fresh filter, response
     * and chain.
     */
    private final SecurityChecksFilter filter = new SecurityChecksFilter();
    private final MockHttpServletResponse response = new MockHttpServletResponse();
    private final MockFilterChain chain = new MockFilterChain();

    @Before
    public void init() {
        MockFilterConfig config = new MockFilterConfig("SecurityChecksFilter");
        config.addInitParameter("filtermethods-enabled", "true");
        // Under the block policy, any method missing from the filtermethods-exceptions list is
        // refused with 403.
        config.addInitParameter("filtermethods-policy", "block");
        config.addInitParameter("filtermethods-exceptions", "GET,POST,HEAD");
        config.addInitParameter("clickjackingprotection-enabled", "true");
        // Even with global set to false, the allowed request below must still get a SAMEORIGIN
        // frame header.
        config.addInitParameter("clickjackingprotection-global", "false");
        config.addInitParameter("xssprotection-enabled", "true");
        config.addInitParameter("xssprotection-defaultsrc", "'self'");
        config.addInitParameter("nocache-enabled", "true");
        filter.init(config);
    }

    @Test
    public void blocksAMethodNotInTheList() throws Exception {
        filter.doFilter(new MockHttpServletRequest("DELETE", "/index.jsp"), response, chain);
        assertEquals(403, response.getStatus());
        assertEquals("SecurityChecksFilter: HTTP method 'DELETE' not allowed!", response.getErrorMessage());
        // The chain holds no request, which shows that the blocked call stopped before the next
        // element.
        assertNull(chain.getRequest());
    }

    @Test
    public void letsAnAllowedRequestThroughWithHeadersAndXssFiltered() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/index.jsp");
        request.addParameter("q", "<script>alert(1)</script><b onclick=x()>ok</b>");
        filter.doFilter(request, response, chain);
        assertEquals(200, response.getStatus());
        assertEquals("SAMEORIGIN", response.getHeader("X-FRAME-OPTIONS"));
        assertEquals("default-src 'self';reflected-xss block", response.getHeader("Content-Security-Policy"));
        assertEquals("no-store, no-cache, must-revalidate", response.getHeader("Cache-control"));
        HttpServletRequest passed = (HttpServletRequest) chain.getRequest();
        // The script element is removed together with its content and the onclick= name is
        // dropped, leaving " x()"; the remaining angle brackets become entities.
        assertEquals("&lt;b x()&gt;ok&lt;/b&gt;", passed.getParameter("q"));
        // The parameter map of the wrapped request must return the same filtered value as
        // getParameter.
        assertEquals("&lt;b x()&gt;ok&lt;/b&gt;", ((String[]) passed.getParameterMap().get("q"))[0]);
    }
}
