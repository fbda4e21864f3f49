package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.metadata.PropertyMetadata;
import es.seltedor.merlin.commons.commons.services.metadata.ServicioMetadata;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Tag que obtiene el valor de un objeto de tipo PropertyMetadata:
 * <ul>
 * <li>PARÁMETROS BÁSICOS:</li>
 * <li>propertyId (obligatorio): Identificador del PropertyMetadata que se quiere obtener.</li>
 * <li>PARÁMETROS AVANZADOS:</li>
 * <li>var (opcional): nombre de la variable donde almacenar el PropertyMetadata una vez obtenido.</li>
 * <li>EJEMPLOS DE USO:</li>
 * <li>&lt;<i>prefijo</i>:loadMetadata propertyId="DG_AD_EXP_IdExpediente"/&gt;</li>
 * <li>&lt;<i>prefijo</i>:loadMetadata propertyId="DG_AD_EXP_IdUnidadTramitadora" var="pmd"/&gt;</li>
 * <li>NOTAS:</li>
 * <li>N/A</li>
 *
 */
public class LoadMetadataTag extends TagSupport {

    /* Propiedades estaticas */
    private static final Logger _log = Logger.getLogger(LoadMetadataTag.class);

    /* Propiedades de la instancia que cambian durante la ejecucion */
    private String propertyId = null;
    private String var = null;

    /* Metodos */
    @Override
    public int doStartTag() throws JspException {
        try {
            PropertyMetadata result = null;

            // Comprobamos el propertyId
            if (this.propertyId != null) {
                // Obtenemos referencia al cliente actual
                ServletRequest request = this.pageContext.getRequest();
                HttpSession session = this.pageContext.getSession();
                ServletContext context = this.pageContext.getServletContext();

                // Averiguamos el clientId
                MulticlientHelper.guessClientId(request, session, context);

                /* Obtenemos el ServicioMetadata */
                ServicioMetadata servicioMetadata = (ServicioMetadata)ApplicationContextProvider.getApplicationContext().getBean("ServicioMetadata");

                // Delegamos en el ServicioMetadata la obtención del PropertyMetadata
                if (servicioMetadata != null) {
                    result = servicioMetadata.getMetadataFor(this.propertyId);
                }

            }

            // Asignamos la referencia a PropertyMetadata
            if (result != null) {
                // Nombre por defecto para la variable
                if (this.var == null) {
                    this.var = "PropertyMetadata_" + this.propertyId;
                }
                // Escribimos el resultado en el PageContext
                this.pageContext.setAttribute(this.var, result);
            }

        } catch (Exception e) {
            _log.error(".doStartTag() Error inesperado. Detalles: " + e.getMessage(), e);
        }
        
        return SKIP_BODY;
    }

    @Override
    public int doEndTag() throws JspException {
        this.reset();
        return super.doEndTag();
    }

    private void reset() {
        this.propertyId = null;
        this.var = null;
    }

    /**
     * Obtiene el identificador de la property de la que se obtiene el PropertyMetadata
     * @return
     */
    public String getpropertyId() {
        return propertyId;
    }

    /**
     * Establece el identificador de la property de la que se obtiene el PropertyMetadata
     * @param propertyId
     */
    public void setpropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    /**
     * Obtiene el identificador de la variable que contiene el PropertyMetadata
     * @return
     */
    public String getVar() {
        return var;
    }

    /**
     * Establece el identificador de la variable que contiene el PropertyMetadata
     * @param var
     */
    public void setVar(String var) {
        this.var = var;
    }

}
