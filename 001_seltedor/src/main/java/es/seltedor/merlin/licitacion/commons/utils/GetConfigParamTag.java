package es.seltedor.merlin.licitacion.commons.utils;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Tag que devuelve el valor de un parámetro de configuración:
 * <ul>
 * <li>PARÁMETROS BÁSICOS:</li>
 * <li>paramKey (String, obligatorio): nombre del parámetro de configuración a obtener.</li>
 * <li>defaultValue (String, opcional): valor por defecto si no se encuentra el parámetro en el ámbito del cliente o entorno actual.</li>
 * <li>PARÁMETROS AVANZADOS:</li>
 * <li>N/A</li>
 * <li>EJEMPLOS DE USO:</li>
 * <li>&lt;<i>prefijo</i>:getParam paramKey="formatoFechas"/&gt;</li>
 * <li>&lt;<i>prefijo</i>:getParam paramKey="peajeCobasuma" default="123"/&gt;</li>
 * <li>NOTAS:</li>
 * <li>N/A</li>
 *
 */
public class GetConfigParamTag extends TagSupport {

    /* Propiedades estaticas */
    private static final Logger _log = Logger.getLogger(GetConfigParamTag.class);

    /* Propiedades de la instancia que cambian durante la ejecucion */
    private String paramKey = null;
    private String defaultValue = "";

    /* Metodos */
    @Override
    public int doStartTag() throws JspException {
        try {
            String result = null;

            // Comprobamos la key
            if (this.paramKey != null) {
                // Obtenemos referencia al cliente actual
                ServletRequest request = this.pageContext.getRequest();
                HttpSession session = this.pageContext.getSession();
                ServletContext context = this.pageContext.getServletContext();

                /* Obtenemos la referencia al contexto de configuración */
                SleConfigurationManager cfg = SleConfigurationManager.forRequest(request, session, context, null);
                // Obtenemos el valor del parámetro
                result = cfg.getStringParameter(paramKey, this.defaultValue);

            }

            // Asignamos el valor por defecto si no se obtuvo el parámetro
            if (result == null) {
                result=this.defaultValue;
            }

            // Escribimos el resultado en el JspWriter
            if (result != null) {
                JspWriter out = this.pageContext.getOut();
                out.print(result);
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
        this.paramKey = null;
        this.defaultValue = null;
    }

    /**
     *
     * @return
     */
    public String getParamKey() {
        return paramKey;
    }

    /**
     *
     * @param paramKey
     */
    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    /**
     *
     * @return
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     *
     * @param defaultValue
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

}
