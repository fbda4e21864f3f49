/*
 * Builds one mock GET request that looks proxied and checks what ServletsOperations infers from
 * it. The request has a remote address, a desktop Firefox user agent, a two-hop Via header and two
 * X-Forwarded-For addresses. The inferred results checked are browser flags, proxy chains, client
 * IP and whether the channel is secure. A second test checks attribute lookup across the request,
 * session and application scopes.
 */
package es.seltedor.common.util.servlets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * ServletsOperations, BrowserInfo y HttpProxyInfo sobre una peticion de prueba.
 */
public class ServletsOperationsTest {

    private MockHttpServletRequest proxiedRequest() {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/index.jsp");
        request.setRemoteAddr("192.168.1.10");
        request.addHeader("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10.15; rv:120.0) Gecko/20100101 Firefox/120.0");
        // Each header is a single comma-separated value; the proxy info must split it and drop the
        // space after each comma.
        request.addHeader("Via", "1.1 proxy-a, 1.1 proxy-b");
        request.addHeader("X-Forwarded-For", "10.0.0.7, 198.51.100.23");
        return request;
    }

    @Test
    public void guessesBrowserProxiesAndClientIp() {
        MockHttpServletRequest request = proxiedRequest();

        BrowserInfo browser = ServletsOperations.guessBrowserInfo(request);
        assertTrue(browser.isIsFirefox() && browser.isIsGecko() && browser.isIsMac());
        assertFalse(browser.isIsInternetExplorer() || browser.isIsSafari());

        HttpProxyInfo proxy = ServletsOperations.guessProxyInfo(request);
        assertArrayEquals(new String[] {"1.1 proxy-a", "1.1 proxy-b"}, proxy.getVia());
        assertArrayEquals(new String[] {"10.0.0.7", "198.51.100.23"}, proxy.getForwardedFor());

        assertEquals("192.168.1.10", ServletsOperations.guessClientIP(request, false));
        // With false the remote address is returned; with true the last of the two forwarded
        // addresses is taken, not the first.
        assertEquals("198.51.100.23", ServletsOperations.guessClientIP(request, true));
        // A mock request uses plain HTTP by default, so the channel is not secure.
        assertFalse(ServletsOperations.isSecureChannel(request));
    }

    @Test
    public void scaledAttributeLooksInRequestSessionAndApplication() {
        MockHttpServletRequest request = proxiedRequest();
        // Values are set from the widest scope to the narrowest, so each assertion shows the
        // narrower scope overriding the one set before it.
        request.getSession().getServletContext().setAttribute("k", "app");
        assertEquals("app", ServletsOperations.getScaledAttribute(request, "k", null, String.class));
        request.getSession().setAttribute("k", "ses");
        assertEquals("ses", ServletsOperations.getScaledAttribute(request, "k", null, String.class));
        request.setAttribute("k", "req");
        assertEquals("req", ServletsOperations.getScaledAttribute(request, "k", null, String.class));
        // The stored value is a String, not an Integer, so the type does not match and the default
        // "def" is returned even though the key exists.
        assertEquals("def", ServletsOperations.getScaledAttribute(request, "k", "def", Integer.class));
    }
}
