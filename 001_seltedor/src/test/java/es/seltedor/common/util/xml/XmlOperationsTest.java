/*
 * Checks two ways XmlOperations produces XML. In the first, tags are appended as text to a
 * StringBuffer, and the result is parsed with the JDK parser to confirm it is well formed and
 * holds the values. In the second, a DOM is built with helper methods and serialised to a string,
 * whose content is then checked.
 */
package es.seltedor.common.util.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class XmlOperationsTest {

	/** Text built with the append* methods is well-formed XML holding the given values. */
	@Test
	public void appendedTagsFormAWellFormedDocument() throws Exception {
		StringBuffer sb = new StringBuffer();
		XmlOperations.appendXmlHeader(sb, "UTF-8", Boolean.TRUE);
		// Attribute names and values are parallel arrays; the Integer 2 must read back as the text
		// "2".
		XmlOperations.appendTagOpening("licitacion", new String[] {"id", "lote"}, new Object[] {"L-1", 2}, sb);
		// The angle brackets in this text must not break parsing and must read back unchanged.
		XmlOperations.appendSimpleTag("titulo", null, null, "Obras <urgentes>", true, sb);
		// The content is null here, and only the attribute is checked after parsing.
		XmlOperations.appendSimpleTag("nota", new String[] {"tipo"}, new String[] {"vacia"}, null, false, sb);
		XmlOperations.appendTagClose("licitacion", sb);
		assertTrue(sb.toString(), sb.toString().startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"));

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(sb.toString().getBytes("UTF-8")));
		Element root = doc.getDocumentElement();
		assertEquals("L-1", root.getAttribute("id"));
		assertEquals("2", root.getAttribute("lote"));
		assertEquals("Obras <urgentes>", root.getElementsByTagName("titulo").item(0).getTextContent());
		assertEquals("vacia", ((Element) root.getElementsByTagName("nota").item(0)).getAttribute("tipo"));
		// The Boolean.TRUE given to appendXmlHeader produced standalone="yes", which the parser
		// reports here.
		assertTrue(doc.getXmlStandalone());
	}

	/** DOM building: null values take the default or add nothing; the text is escaped on output. */
	@Test
	public void domElementsAreSerialized() throws Exception {
		Document doc = XmlOperations.createNewDocument();
		Element root = doc.createElement("oferta");
		doc.appendChild(root);
		// The Double 12.5 is written as its text form; the last argument is the default, used only
		// when the value is null.
		XmlOperations.appendChildElement(doc, root, "importe", 12.5, null);
		XmlOperations.appendChildElement(doc, root, "moneda", null, "EUR");
		// With both the value and the default null, no element is added and null is returned, so
		// "nada" never appears in the output.
		assertNull(XmlOperations.appendChildElement(doc, root, "nada", null, null));
		// The CDATA variant keeps the ampersand raw inside a CDATA section instead of escaping it.
		XmlOperations.appendChildElementCdata(doc, root, "texto", "a & b", null);
		StringWriter w = new StringWriter();
		XmlOperations.toXMLString(doc, w);
		String xml = w.toString();
		assertTrue(xml, xml.contains("<importe>12.5</importe>"));
		assertTrue(xml, xml.contains("<moneda>EUR</moneda>"));
		assertTrue(xml, xml.contains("<texto><![CDATA[a & b]]></texto>"));
		assertTrue(xml, !xml.contains("nada"));
	}
}
