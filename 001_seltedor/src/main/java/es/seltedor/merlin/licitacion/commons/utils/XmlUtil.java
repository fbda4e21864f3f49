/*
 * Converts between XmlResumenAdjunto objects and XML text with JAXB. Reading encodes the string as
 * UTF-8 bytes and parses them through a StAX reader with DTD and external entity support turned
 * off; writing marshals into a byte buffer and decodes it as UTF-8. A new JAXBContext is built on
 * every call.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.licitacion.commons.XmlResumenAdjunto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlUtil {

    public static XmlResumenAdjunto convertXMLtoVO(String xml) throws JAXBException, UnsupportedEncodingException {
        JAXBContext jaxbContext = JAXBContext.newInstance(XmlResumenAdjunto.class);
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        // Lector sin DTD ni entidades externas
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        // Both properties are set before the reader is created, so it is built with them in force.
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        XMLStreamReader reader;
        try {
            reader = inputFactory.createXMLStreamReader(new ByteArrayInputStream(xml.getBytes("utf-8")));
        } catch (XMLStreamException e) {
            // Wraps stream setup errors so callers deal only with JAXBException.
            throw new JAXBException(e);
        }
        XmlResumenAdjunto xmlResumenAdjunto = (XmlResumenAdjunto) unmarshaller.unmarshal(reader);
        return xmlResumenAdjunto;
    }

    public static String convertVOtoXML(XmlResumenAdjunto xmlResumenAdjunto) throws JAXBException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        JAXBContext jaxbContext = JAXBContext.newInstance(XmlResumenAdjunto.class);
        Marshaller marshaller = jaxbContext.createMarshaller();
        marshaller.marshal(xmlResumenAdjunto, baos);
        // Decoded as UTF-8, the marshaller's default output encoding.
        return new String(baos.toByteArray(), StandardCharsets.UTF_8);
    }

}
