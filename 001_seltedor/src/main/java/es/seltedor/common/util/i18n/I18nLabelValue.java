package es.seltedor.common.util.i18n;

import java.io.Serializable;

/**
 * Par etiqueta internacionalizable / valor (como LabelValueBean de Struts), para
 * las listas de valores válidos.
 */
public class I18nLabelValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private I18nString label = null;
    private String value = null;

    public I18nLabelValue(I18nString label, String value) {
        this.label = label;
        this.value = value;
    }

    public I18nString getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "{label=" + label + ", value='" + value + "'}";
    }
}
