package es.seltedor.common.util.i18n;

import java.io.Serializable;

/**
 * Texto internacionalizable: una clave del fichero de mensajes y el valor por defecto que se
 * usa si no hay traducción. Sin clave (<code>null</code>) el texto es literal.
 */
public class I18nString implements Serializable {

    private static final long serialVersionUID = 1L;

    private String key = null;
    private String defaultValue = null;

    public I18nString(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return "{key='" + key + "', defaultValue='" + defaultValue + "'}";
    }
}
