/*
 * Builds XML in two ways. The first is a set of string helpers that append tags, attributes and
 * the XML declaration to a StringBuffer, putting names, values and text in as given. The second is
 * a set of DOM helpers that create a document, add text or CDATA child elements, and serialize
 * through DOM Level 3 Load and Save. The string helpers build on each other: appendSimpleTag picks
 * either an empty tag or opening, inner text and closing. Both opening forms share one private
 * method that writes the name and attributes but leaves the tag unclosed. ISO-8859-1 is the
 * default declared encoding and the fixed serializer encoding.
 */
package es.seltedor.common.util.xml;

import es.seltedor.common.util.commons.BasicTypesOperations;

import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

/**
 * <b>Descripci&oacute;n</b> :<br>
 * Permite realizar operaciones a nivel de XML.
 * 
 */
public class XmlOperations
{
	// ==== CONSTANTES
	private static final String ENCODING_ISOLATIN1 = "ISO-8859-1";
	// ==== LOG
	private static final Logger _log = Logger.getLogger(XmlOperations.class);
	
	// ===================================================
	// ===================================================
	// PRIVATE
	private XmlOperations(){}
	
	// ===================================================
	// ===================================================
	// PUBLIC	
	public static void appendAttribute(String attributeName, Object attributeValue, StringBuffer buff)
	{
		// Each attribute ends with a trailing space, so appendAttribute("id", 5, buff) appends
		// id="5" followed by a space. A null value is appended as the text null by
		// StringBuffer.append(Object).
		buff.append(attributeName).append("=\"").append(attributeValue).append("\" ");
	}

	/**
	 * Esta metodo crea un tag de apertura sin cerrarlo, para poder añadir mas atributos despues.
	 */
	private static void appendTagOpeningWithoutClosingIt(String tagName, String[] attributeNames, Object[] attributeValues, StringBuffer buff)
	{
		buff.append("<").append(tagName);
		// Attributes are written only when both arrays are non-null, non-empty and of equal
		// length. With names {"a","b"} and values {"1"}, nothing after the tag name is written.
		// Because of the trailing space per attribute, a closed tag looks like <t a="1" >.
		if(attributeNames!=null && attributeNames.length>0 && attributeValues!=null && attributeNames.length==attributeValues.length)
		{
			buff.append(" ");
			for(int i=0; i<attributeNames.length; i++)
			{
				appendAttribute(attributeNames[i],attributeValues[i],buff);
			}			
		}
	}
	public static void appendTagOpening(String tagName, String[] attributeNames, Object[] attributeValues, StringBuffer buff)
	{
		appendTagOpeningWithoutClosingIt(tagName,attributeNames,attributeValues, buff);
		buff.append(">");
	}
	public static void appendTagClose(String tagName, StringBuffer buff)
	{
		buff.append("</").append(tagName).append(">");		
	}
	public static void appendEmptyTag(String tagName, String[] attributeNames, Object[] attributeValues, StringBuffer buff)
	{
		appendTagOpeningWithoutClosingIt(tagName,attributeNames,attributeValues, buff);
		buff.append("/>");		
	}
	public static void appendXmlHeader(StringBuffer buff, String encodingName, Boolean standAlone)
	{
		buff.append("<?xml version=\"1.0\" encoding=\"");
		// A null encoding falls back to ISO-8859-1, the same encoding toXMLString uses.
		if(encodingName==null)
		{
			encodingName = ENCODING_ISOLATIN1;
		}
		buff.append(encodingName);
		buff.append("\"");
		// The standalone attribute is omitted when null; appendXmlHeader(buff, null, true) gives
		// <?xml version="1.0" encoding="ISO-8859-1" standalone="yes"?>.
		if(standAlone!=null)
		{
			buff.append(" standalone=\"").append(standAlone.booleanValue()?"yes":"no").append("\"");			
		}
		buff.append("?>");
	}
	public static void appendSimpleTag(String tagName, String[] attributeNames, String[] attributeValues, String innerValue, boolean cdata, StringBuffer buff)
	{
		// Only null inner text produces a self-closed tag; an empty string still produces an
		// opening and a closing tag with nothing between.
		if(innerValue==null)
		{
			appendEmptyTag(tagName, attributeNames, attributeValues, buff);
		}
		else
		{
			appendTagOpening(tagName, attributeNames, attributeValues, buff);
			if(cdata)
			{
				buff.append("<![CDATA[");
			}
			buff.append(innerValue);
			if(cdata)
			{
				buff.append("]]>");
			}
			appendTagClose(tagName, buff);
		}
	}
	/**
	 * Works on a copy of src and returns the result; src must be non-null because the
	 * StringBuffer(String) constructor throws on null.
	 */
	public static String appendSimpleTag(String tagName, String[] attributeNames, String[] attributeValues, String innerValue, boolean cdata, String src)
	{
		StringBuffer
		strbuff = new StringBuffer(src);
		appendSimpleTag(tagName, attributeNames, attributeValues, innerValue, cdata, strbuff);
		return strbuff.toString();
	}	
	
	// ===================================================	
	// ===================================================
	// USING DOM
    /**
     * Crea un nuevo elemento con el valor dado en la forma de elemeno hijo
     * al nodo pasado.
     * 
     * @param xmldoc Documento propietario.
     * @param father Elemento padre.
     * @param elementName Nombre del nuevo elemento.
     * @param elementValue Valor del elemento.
     * @param defaultValue Valor a usar si elementValue es nulo.
     * @return El elemento creado o null si no hay texto que añadir.
     */
	public static Element appendChildElement
	    (
	    		Document xmldoc
	    		, Element father
	    		, String elementName
	    		, Object elementValue
	    		, String defaultValue
	    )
	{
	    String
	    elementText = BasicTypesOperations.safeToString(elementValue, defaultValue);	
	    // When safeToString yields null, no element is created and null is returned, so callers
	    // must check the result before using it.
	    if(elementText!=null)
	    {
	    	Element
	    	e = xmldoc.createElementNS(null, elementName);
	    	e.appendChild(xmldoc.createTextNode(elementText));
	    	// The new element becomes the last child of father.
	    	father.appendChild(e);
	    	return e;
	    }
	    else
	    {
	    	return null;	
	    }
	}
	
	public static Element appendChildElementCdata
	    (
	    		Document xmldoc
	    		, Element father
	    		, String elementName
	    		, Object elementValue
	    		, String defaultValue
	    )
	{
	    String
	    elementText = BasicTypesOperations.safeToString(elementValue, defaultValue);
	    if(elementText!=null)
	    {
	    	Element
	    	e = xmldoc.createElementNS(null, elementName);
	    	// Same as appendChildElement except the text goes in a CDATA section rather than a
	    	// text node.
	    	e.appendChild(xmldoc.createCDATASection(elementText));
	    	father.appendChild(e);
	    	return e;
	    }
	    else
	    {
	    	return null;	
	    }
	}
	public static void toXMLString(Document document, Writer stringWriter)
	{
	    DOMImplementation
	    domImplementation = document.getImplementation();
	    // Both features are checked before the cast, so an implementation without Load and Save
	    // fails with a RuntimeException instead of a ClassCastException.
	    if(domImplementation.hasFeature("LS","3.0") && domImplementation.hasFeature("Core","2.0"))
	    {
	    	DOMImplementationLS
	    	domImplementationLS = (DOMImplementationLS)domImplementation.getFeature("LS","3.0");
	    	LSSerializer
	        lsSerializer = domImplementationLS.createLSSerializer();
	    	DOMConfiguration
	    	domConfiguration = lsSerializer.getDomConfig();
	    	// Pretty printing is requested only when the serializer accepts the parameter;
	    	// otherwise the default layout is kept.
	    	if(domConfiguration.canSetParameter("format-pretty-print", Boolean.TRUE))
	    	{
	    		lsSerializer.getDomConfig().setParameter("format-pretty-print", Boolean.TRUE);
	    	}
	    	LSOutput
	    	lsOutput = domImplementationLS.createLSOutput();
	    	// The encoding is fixed to ISO-8859-1 regardless of the document, while characters go
	    	// to the given Writer.
	    	lsOutput.setEncoding(ENCODING_ISOLATIN1);
	    	lsOutput.setCharacterStream(stringWriter);
	    	lsSerializer.write(document, lsOutput);
	    }
	    else
	    {
	        throw new RuntimeException("DOM 3.0 LS and/or DOM 2.0 Core not supported.");
	    }
	}
	/**
	 * Uses the factory defaults and returns an empty document with no root element; callers add
	 * one before using appendChildElement.
	 */
	public static Document createNewDocument() throws  ParserConfigurationException
	{
	    DocumentBuilderFactory
	    dbfac = DocumentBuilderFactory.newInstance();
	    DocumentBuilder
	    docBuilder = dbfac.newDocumentBuilder();
	    return docBuilder.newDocument();
	}
		
	
}
