package es.seltedor.common.util.i18n;

import java.io.Serializable;

/**
 * Par etiqueta internacionalizable / valor, elemento de las listas de valores válidos
 * de {@link es.seltedor.common.util.metadata.PropertyMetadata}.
 */
public class I18nLabelValue implements Serializable {

    private static final long serialVersionUID = 1L;

}
