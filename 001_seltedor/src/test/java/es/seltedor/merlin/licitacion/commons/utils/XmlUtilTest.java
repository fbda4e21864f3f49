/*
 * Checks that XmlUtil round-trips an XmlResumenAdjunto through XML, keeping numbers, accented
 * text, the date and the nested committee members, and that it refuses a document declaring an
 * external entity. The TemporaryFolder rule gives each test files that are deleted after it.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.XmlResumenAdjunto;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.ComponenteMesaVO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;

import javax.xml.bind.JAXBException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XmlUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every member gets the same accented name and expedient 42, so the round trip checks text
     * encoding and the nested int field; only the NIF and tipoOficial vary.
     */
    private static ComponenteMesaVO componente(String nif, Integer tipoOficial) {
        ComponenteMesaVO c = new ComponenteMesaVO();
        c.setNif(nif);
        c.setNombre("Secretaria de la mesa de contratación");
        c.setIdExpediente(42);
        c.setTipoOficial(tipoOficial);
        return c;
    }

    @Test
    public void resumenAdjuntoIdaYVuelta() throws Exception {
        // Accented letters in the file name check that the encoding survives both directions.
        XmlResumenAdjunto r = new XmlResumenAdjunto(1, 7L, 42, "B12345678", "A", "3", "aGFzaA==");
        r.setNombre("Oferta técnica Núñez.pdf");
        r.setFechaDescifrado(new Date(1700000000000L));
        r.setListaComponentesMesa(Arrays.asList(componente("12345678Z", 2), componente("87654321X", 4)));

        String xml = XmlUtil.convertVOtoXML(r);
        // Passing the XML as the message prints the whole document when the element is missing.
        assertTrue(xml, xml.contains("<cifEmpresa>B12345678</cifEmpresa>"));

        XmlResumenAdjunto v = XmlUtil.convertXMLtoVO(xml);
        assertEquals(Integer.valueOf(1), v.getTipo());
        assertEquals(Long.valueOf(7), v.getIdDocumento());
        assertEquals(Integer.valueOf(42), v.getIdExpediente());
        assertEquals("A", v.getSobre());
        assertEquals("3", v.getDocCounter());
        assertEquals("aGFzaA==", v.getHash());
        assertEquals("Oferta técnica Núñez.pdf", v.getNombre());
        assertEquals(new Date(1700000000000L), v.getFechaDescifrado());
        assertEquals(2, v.getListaComponentesMesa().size());
        ComponenteMesaVO c = v.getListaComponentesMesa().get(1);
        assertEquals("87654321X", c.getNif());
        assertEquals("Secretaria de la mesa de contratación", c.getNombre());
        assertEquals(42, c.getIdExpediente());
        // esSecretario follows tipoOficial: 2 gives "S", 4 gives "P" and 1 gives an empty string,
        // the same mapping AperturaPlicasVO shows.
        assertEquals("S", v.getListaComponentesMesa().get(0).getEsSecretario());
        assertEquals("P", c.getEsSecretario());
        assertEquals("", componente("1", 1).getEsSecretario());
    }

    @Test(expected = JAXBException.class)
    public void rechazaEntidadesExternas() throws Exception {
        // The entity points at a real local file with known content, so resolving it would put
        // that content into asunto; the test instead expects convertXMLtoVO to throw
        // JAXBException.
        File secreto = tmp.newFile();
        Files.write(secreto.toPath(), "SECRETO".getBytes(StandardCharsets.UTF_8));
        XmlUtil.convertXMLtoVO("<?xml version=\"1.0\"?><!DOCTYPE XmlResumenAdjunto [<!ENTITY e SYSTEM \"" + secreto.toURI()
            + "\">]><XmlResumenAdjunto><asunto>&e;</asunto></XmlResumenAdjunto>");
    }
}
