/*
 * Calls VCardServlet.service directly with a GET that carries vcard* parameters. It checks that
 * the response is a UTF-8 text/x-vcard document holding the name, full name, e-mail,
 * organisational unit and phone values.
 */
package es.seltedor.common.util.vcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * /vcard: la vCard generada con los parametros de la peticion.
 */
public class VCardServletTest {

    @Test
    public void servesAVCardFromTheParameters() throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/vcard");
        request.addParameter("vcardFirstName", "Ana");
        request.addParameter("vcardLastName", "Garcia");
        request.addParameter("vcardFullName", "Ana Garcia");
        // The e-mail parameter takes two values, and the check below requires the second one to
        // appear as well.
        request.addParameter("vcardEmailAddresses", new String[] {"ana@example.org", "ana.garcia@example.org"});
        request.addParameter("vcardOrgUnits", "Mesa de contratacion");
        request.addParameter("vcardWorkPhones", "985000000");
        MockHttpServletResponse response = new MockHttpServletResponse();
        new VCardServlet().service(request, response);

        assertEquals(200, response.getStatus());
        assertEquals("text/x-vcard", response.getContentType());
        assertEquals("UTF-8", response.getCharacterEncoding());
        // CRLF line ends are turned into LF so the contains checks can anchor on single newline
        // characters.
        String vcard = response.getContentAsString().replace("\r\n", "\n");
        assertTrue(vcard, vcard.startsWith("BEGIN:VCARD\n"));
        // The N line lists the last name first, then the first name, separated by a semicolon.
        assertTrue(vcard, vcard.contains("\nN:Garcia;Ana"));
        assertTrue(vcard, vcard.contains("\nFN:Ana Garcia\n"));
        assertTrue(vcard, vcard.contains("ana.garcia@example.org"));
        assertTrue(vcard, vcard.contains("Mesa de contratacion"));
        assertTrue(vcard, vcard.contains("985000000"));
        assertTrue(vcard, vcard.trim().endsWith("END:VCARD"));
    }
}
