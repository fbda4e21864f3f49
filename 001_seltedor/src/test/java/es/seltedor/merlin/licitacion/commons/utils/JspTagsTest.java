/*
 * Renders library JSP tags against a mock page context and checks the text they write. Each test
 * calls render, which runs the tag's start and end callbacks and returns the whole response body,
 * so output from earlier renders in the same test stays in front of later output.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.seltedor.common.util.metadata.PropertyMetadata;

import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Etiquetas JSP de META-INF/seltedor.tld a traves de doStartTag/doEndTag, con la configuracion y los textos
 * que se distribuyen (loadMetadata busca el bean ServicioMetadata del contexto Spring de la libreria).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class JspTagsTest {

    private final MockPageContext pageContext = new MockPageContext();

    private String render(TagSupport tag) throws Exception {
        tag.setPageContext(pageContext);
        // None of these tags evaluates a body, so every start callback must return SKIP_BODY.
        assertEquals(Tag.SKIP_BODY, tag.doStartTag());
        tag.doEndTag();
        pageContext.getOut().flush();
        return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString();
    }

    @Test
    public void getParamPrintsAConfigValueOrTheDefault() throws Exception {
        GetConfigParamTag tag = new GetConfigParamTag();
        tag.setParamKey("CHARSET");
        assertEquals("UTF-8", render(tag));
        tag.setParamKey("NO_EXISTE");
        tag.setDefaultValue("-");
        // The response still holds the first render's UTF-8, so the default - for the missing key
        // is appended after it.
        assertEquals("UTF-8-", render(tag));
    }

    @Test
    public void i18nPrintsATranslatedTextWithArguments() throws Exception {
        I18nTag tag = new I18nTag();
        tag.setKey("webapp.bienvenida");
        tag.setLocale("es");
        tag.setArg0("Ana");
        assertEquals("Hola Ana", render(tag));
    }

    @Test
    public void stringWrapperCutsEscapesAndHyphenates() throws Exception {
        StringWrapperTag tag = new StringWrapperTag();
        tag.setTextLine("<Procedimiento>abierto supersimplificado");
        tag.setLength(9);
        tag.setTotalLength(30);
        // Escaping happens after cutting, so < counts as one character. The first word splits
        // every 9 characters into <Procedim, iento>abi and erto, and the text stops at 30
        // characters as supersi plus ..., which is split again after 9 characters.
        assertEquals("&lt;Procedim&shy;iento&gt;abi&shy;erto supersi..&shy;.", render(tag));
    }

    @Test
    public void loadMetadataPutsTheConfiguredMetadataInThePage() throws Exception {
        LoadMetadataTag tag = new LoadMetadataTag();
        tag.setpropertyId("webapp.email");
        tag.setVar("pmd");
        assertEquals("", render(tag));
        PropertyMetadata pmd = (PropertyMetadata) pageContext.getAttribute("pmd");
        assertEquals(PropertyMetadata.PropertyDomain.EMAIL, pmd.getDomain());
        assertTrue(pmd.isMandatory());
        assertEquals(1, pmd.getMinLength());
        assertEquals(Integer.valueOf(120), pmd.getMaxLength());

        tag.setpropertyId("webapp.email");
        render(tag);
        // A second render with the same property id leaves the same instance in the page under
        // PropertyMetadata_webapp.email.
        assertTrue(pageContext.getAttribute("PropertyMetadata_webapp.email") == pmd);
    }
}
