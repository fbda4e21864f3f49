/*
 * Checks that HtmlOperations.appendAppletTag writes an object element for an Internet Explorer
 * user agent, and an applet element for another browser when useTag asks for one. Both cases use
 * the same size, archive and parameters.
 */
package es.seltedor.common.util.xml;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class HtmlOperationsTest {

	private static String appletTag(String userAgent, String useTag) {
		return HtmlOperations.appendAppletTag(null, "firma", "es.Firma", "/applets", "firma.jar", 0, 200, userAgent,
				"1.6", "1.6", false, null, null, Boolean.TRUE, Collections.singletonMap("modo", "CMS"), true, useTag).toString();
	}

	@Test
	public void buildsAppletMarkupForTheBrowser() {
		String ie = appletTag("Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1)", null);
		// Width is passed as 0 but appears as 1 in the markup, while height 200 is kept.
		assertTrue(ie, ie.startsWith("<object type=\"application/x-java-applet\" classid=\"clsid:CAFEEFAC-0016-0000-0000-ABCDEFFEDCBA\" width=\"1\" height=\"200\""));
		assertTrue(ie, ie.contains("<param NAME=\"archive\" VALUE=\"firma.jar\"><param NAME=\"java_version\" value=\"1.6\">"));
		assertTrue(ie, ie.contains("<param NAME=\"modo\" VALUE=\"CMS\"></object>"));

		// Here useTag "applet" selects the applet element; with null, the Internet Explorer agent
		// above got an object element.
		String other = appletTag("Mozilla/5.0 (X11; Linux x86_64) Firefox/50.0", "applet");
		assertTrue(other, other.startsWith("<applet code=\"es.Firma\" width=\"1\" height=\"200\" name=\"firma\" id=\"firma\" >"));
		assertTrue(other, other.endsWith("</applet>"));
	}
}
