package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.i18n.I18nManager;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.log4j.Logger;

/**
 * Tag que devuelve el valor de una clave de preferencias del GRL (internalización)
 * <ul>
 * <li>PARÁMETROS BÁSICOS:</li>
 * <li>key (String, obligatorio): clave del valor de internalizacion a obtener.</li>
 * <li>locale (String, opcional): locale del GRL para el que se obtiene el resultado.</li>
 * <li>defaultValue (String, opcional): valor por defecto si no se encuentra la clave en el GRL.</li>
 * <li>PARÁMETROS AVANZADOS:</li>
 * <li>arg0, arg1, arg2, arg3 (String, opcionales): argumentos para la resolución de la clave según el patrón arg0 ... etc.</li>
 * <li>EJEMPLOS DE USO:</li>
 * <li>&lt;<i>prefijo</i>:i18n key="Common.bdHost"/&gt;</li>
 * <li>&lt;<i>prefijo</i>:i18n key="Common.bdHost" default="---"/&gt;</li>
 * <li>&lt;<i>prefijo</i>:i18n key="clave.arg0.arg1.arg2.arg3" arg0="arg0" arg1="arg1" arg2="arg2" arg3="arg3"/&gt;</li>
 * <li>NOTAS:</li>
 * <li>N/A</li>
 *
 */
public class I18nTag extends TagSupport {

    /* Propiedades estaticas */
    private static final Logger _log = Logger.getLogger(I18nTag.class);

    /* Propiedades de la instancia que cambian durante la ejecucion */
    private String key = null;
    private String locale = null;
    private String defaultValue = null;
    private String arg0 = null;
    private String arg1 = null;
    private String arg2 = null;
    private String arg3 = null;

    /* Metodos */
    @Override
    public int doStartTag() throws JspException {
        try {
            String result = null;

            // Obtenemos referencia al cliente actual
            ServletRequest request = this.pageContext.getRequest();
            HttpSession session = this.pageContext.getSession();
            ServletContext context = this.pageContext.getServletContext();

            Locale l = null;

            // Obtenemos el locale
            if (this.locale == null) {
                l = (Locale) session.getAttribute("org.apache.struts.action.LOCALE");
            } else {
                l = new Locale(this.locale);
            }

            // Establecemos un locale por defecto si no se obtuvo locale
            if (l == null) {
                // Por defecto: idioma principal
                l = Constantes.MAIN_LANGUAGE;
            }

            // Valor por defecto en caso de que no ponga nada
            if (this.defaultValue == null) {
                this.defaultValue = this.locale + "_" + this.key + "???";
            }

            // Comprobamos la key
            if (this.key != null) {
                String clientId = MulticlientHelper.guessClientId(request, session, context);

                // Obtenemos el mensaje
                Object[] params = this.getParams();
                result = I18nManager.getInstance(clientId).translate(this.key, l, this.defaultValue, params);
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
        this.key = null;
        this.locale = null;
        this.defaultValue = null;

        this.arg0 = null;
        this.arg1 = null;
        this.arg2 = null;
        this.arg3 = null;
    }

    /**
     * Convierte los argumentos disponibles en tipo String en una lista de objetos utilizable
     * por I18nManager.translate(...)
     *
     * @return
     */
    private Object[] getParams() {
        Object[] params = null;
        int paramsSize = 0;

        // Comprobamos si hay algún parámetro en las propiedades
        if (this.arg0 != null) paramsSize = 1;
        if (this.arg1 != null) paramsSize = 2;
        if (this.arg2 != null) paramsSize = 3;
        if (this.arg3 != null) paramsSize = 4;

        if (paramsSize > 0) {
            // Instancia
            params = new Object[paramsSize];

            // Información
            if (paramsSize > 0) params[0] = BasicTypesOperations.safeToString(this.arg0, "");
            if (paramsSize > 1) params[1] = BasicTypesOperations.safeToString(this.arg1, "");
            if (paramsSize > 2) params[2] = BasicTypesOperations.safeToString(this.arg2, "");
            if (paramsSize > 3) params[3] = BasicTypesOperations.safeToString(this.arg3, "");

        }

        return params;
    }

    // Getters y setters
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getArg0() {
        return arg0;
    }

    public void setArg0(String arg0) {
        this.arg0 = arg0;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public String getArg2() {
        return arg2;
    }

    public void setArg2(String arg2) {
        this.arg2 = arg2;
    }

    public String getArg3() {
        return arg3;
    }

    public void setArg3(String arg3) {
        this.arg3 = arg3;
    }

}
