/*
 * Describes one form field or property: its type, its constraints, its UI hints and its i18n
 * labels. Validation rules sit in the fields: mandatory flag, length range, value range, default
 * values, valid values and regexp. Several setters keep these rules consistent with each other.
 * For example, a positive minimum length turns on mandatory, and mandatory raises the minimum
 * length to at least 1. setDomain fills in preset UI settings for some domains, and it fills the
 * sizes only when none have been set yet. So calling setPreferredSize before setDomain keeps your
 * own sizes. The range and default-value setters return this, so calls can be chained.
 */
package es.seltedor.common.util.metadata;

import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.i18n.I18nLabelValue;
import es.seltedor.common.util.i18n.I18nString;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadatos de una propiedad/campo
 *
 */
public class PropertyMetadata<T> {
    /**
     * Start of the message keys built in the constructor. For id "code" the label key is
     * "labels.PropertyMetadata.code.label".
     */
    private static final String LABELS_DEFAULT_PREFIX = "labels.PropertyMetadata.";

    public enum PropertyDomain {
    	FREE_TEXT,     // Texto libre
        PERSON_NAME,   // Nombre, apellidos o descripcion (caracteres alfabeticos, espacios, (-), (.), etc)
        PHONE,
        EMAIL,
        IP,            // IPV4 o IPV6
        DATE,          // Fecha
        TIME_HHMM,     // Hora (hhmm) 
        NATURALNUMBER, // Entero >= 0
        DECIMALNUMBER  // Decimal >= 0
    }

    public enum PropertyComponent {
    	HIDDEN,       // Sin UI
        TEXTBOX,      // Caja de texto en formulario (1 fila)
        TEXTAREA,     // Area de texto en formulario (multiples filas)
        SELECT,       // Desplegable
        RADIO_CHECK,  // Check o Radio (tb se usa para valores booleanos)
        POPUP_PICKER  // Desplegable autocompletar con popup para una condicion compleja
    }

    private String id = null; // identificador de la propiedad
    private Class baseType = null;
    private boolean mandatory = false;
    private boolean hidden = false;
    private boolean readOnly = false;
    private boolean multivalued = false;
    private PropertyDomain domain = PropertyDomain.FREE_TEXT;
    /**
     * Never negative after setLengthValidRange; setMandatory(true) raises it to 1 when it is 0.
     */
    private int minLength = 0;
    /**
     * Kept at or above minLength when set through setLengthValidRange; null is stored as given.
     */
    private Integer maxLength = null;
    private List<T> defaultValues = null;
    private T minValue = null;
    private T maxValue = null;
    private List<I18nLabelValue> validValues = null;
    private I18nString formatPattern = null;
    private I18nString regexpPattern = null;
    private I18nString shortLabel = null; // "Código"
    private I18nString label = null; // "Código estable"
    private I18nString contextHelpLabel = null; // "..." Texto de ayuda
    private I18nString maskHelpLabel = null;
    private I18nString placeholderLabel = null;
    private PropertyComponent uiComponent = null;
    private Integer hSize = null;
    private Integer vSize = null;
    private boolean multilineText = false;

    /**
     * Returns null when the list is null or empty, and the single element when it holds exactly
     * one. Two or more defaults throw IllegalStateException, so multivalued defaults must be read
     * through getDefaultValues.
     */
    public T getUniqueDefaultValue() {
        if (defaultValues == null) return null;

        int size = defaultValues.size();
        switch (size) {
            case 0: return null;
            case 1: return defaultValues.get(0);
            default: throw new IllegalStateException("Valor por defecto no único");
        }
    }

    /**
     * A null value clears the defaults to null rather than to an empty list. Any other value
     * replaces the list with a new one-element list, so getUniqueDefaultValue then returns it.
     */
    public PropertyMetadata setUniqueDefaultValue(T defaultValue) {
        if (defaultValue == null) {
            this.defaultValues = null;
        } else {
            this.defaultValues = new ArrayList<T>(1);
            this.defaultValues.add(defaultValue);
        }

        return this;
    }

    /**
     * Negative minimums become 0, and a maxLength below the minimum is raised to it. For example,
     * (-3, 2) gives min 0 and max 2, while (5, 2) gives min 5, max 5 and sets mandatory. A minimum
     * of 0 never clears a mandatory flag that was already set.
     */
    public PropertyMetadata setLengthValidRange(int minLength, Integer maxLength) {
        this.minLength = (minLength < 0) ? 0 : minLength;
        this.maxLength = (maxLength == null) ? null : ( (maxLength < this.minLength) ? this.minLength : maxLength );
        if (this.minLength > 0) this.mandatory = true;
        return this;
    }

    /**
     * Stores both bounds exactly as given; either may be null and their order is not checked.
     */
    public PropertyMetadata setValueValidRange(T minValue, T maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        return this;
    }

    /**
     * Sizes stored here are not null, so a later setDomain keeps them instead of applying its
     * defaults.
     */
    public PropertyMetadata setPreferredSize(int hSize, int vSize) {
        this.hSize = hSize;
        this.vSize = vSize;
        return this;
    }

    /**
     * Strings are judged by BasicValidations.isEmpty; any other type counts as empty only when it
     * is null.
     */
    private boolean isEmpty(T value) {
        if (value instanceof String) {
            return BasicValidations.isEmpty((String) value);
        } else {
            return (value == null);
        }
    }

    /**
     * The three labels get keys built from LABELS_DEFAULT_PREFIX, the id and a suffix, and each is
     * also passed the id as its second argument. The format, mask-help and placeholder labels stay
     * null until set.
     */
    public PropertyMetadata(Class<T> baseType, String id) {
        this.id = id;
        this.baseType = baseType;
        this.shortLabel        = new I18nString(LABELS_DEFAULT_PREFIX + id + ".shortLabel", id);
        this.label             = new I18nString(LABELS_DEFAULT_PREFIX + id + ".label", id);
        this.contextHelpLabel  = new I18nString(LABELS_DEFAULT_PREFIX + id + ".contextHelpLabel", id);
    }

    public String getId() {
        return id;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
        // Setting false leaves minLength unchanged, so a minimum raised here stays in place.
        if (mandatory && minLength <= 0) minLength = 1; // Si está a true y no se ha asignado nada -> por defecto exigir al menos 1 caracter
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isMultivalued() {
        return multivalued;
    }

    public void setMultivalued(boolean multivalued) {
        this.multivalued = multivalued;
    }

    public PropertyDomain getDomain() {
        return domain;
    }

    public void setDomain(PropertyDomain domain) {
        this.domain = domain;
        // Only PERSON_NAME, DECIMALNUMBER and DATE change other settings; for the other domains
        // only the field is set. These presets overwrite multivalued, multilineText and
        // uiComponent, and a regexp set for PERSON_NAME stays in place if the domain is changed
        // later.
        switch (this.domain) {
            case PERSON_NAME:
		// Accepts one or more ASCII letters or digits, dots, hyphens, spaces, and the listed
		// accented letters, ñ and ç in either case.
		setRegexpPattern(new I18nString(null, "^[a-zA-Z0-9\\.\\-áÁéÉíÍóÓúÚñÑüÜçÇ ]+$"));
                setMultivalued(false);
                if (hSize == null) hSize = 50;
                if (vSize == null) vSize = 1;
                setMultilineText(false);
                setUiComponent(PropertyComponent.TEXTBOX);
                break;
           case DECIMALNUMBER:
                setMultivalued(false);
                // Default box width of 20 for numbers and dates, against 50 for names; the height
                // defaults to one line.
                if (hSize == null) hSize = 20;
                if (vSize == null) vSize = 1;
                setMultilineText(false);
                setUiComponent(PropertyComponent.TEXTBOX);
                break;
           case DATE:
                setMultivalued(false);
                if (hSize == null) hSize = 20;
                if (vSize == null) vSize = 1;
                setMultilineText(false);
                setUiComponent(PropertyComponent.TEXTBOX);
                break;
        }
    }

    public int getMinLength() {
        return minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public List<T> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(List<T> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public T getMinValue() {
        return minValue;
    }

    public T getMaxValue() {
        return maxValue;
    }

    public List<I18nLabelValue> getValidValues() {
        return validValues;
    }

    public void setValidValues(List<I18nLabelValue> validValues) {
        this.validValues = validValues;
    }

    public I18nString getFormatPattern() {
        return formatPattern;
    }

    public void setFormatPattern(I18nString formatPattern) {
        this.formatPattern = formatPattern;
    }

    public I18nString getRegexpPattern() {
        return regexpPattern;
    }

    public void setRegexpPattern(I18nString regexpPattern) {
        this.regexpPattern = regexpPattern;
    }

    public I18nString getShortLabel() {
        return shortLabel;
    }

    public void setShortLabel(I18nString shortLabel) {
        this.shortLabel = shortLabel;
    }

    public I18nString getLabel() {
        return label;
    }

    public void setLabel(I18nString label) {
        this.label = label;
    }

    public I18nString getContextHelpLabel() {
        return contextHelpLabel;
    }

    public void setContextHelpLabel(I18nString contextHelpLabel) {
        this.contextHelpLabel = contextHelpLabel;
    }
    public I18nString getMaskHelpLabel() {
        return maskHelpLabel;
    }

    public void setMaskHelpLabel(I18nString maskHelpLabel) {
        this.maskHelpLabel = maskHelpLabel;
    }
    public I18nString getPlaceholderLabel() {
	return placeholderLabel;
    }

    public void setPlaceholderLabel(I18nString placeholderLabel) {
	this.placeholderLabel = placeholderLabel;
    }

    /**
     * Null unless set by setPreferredSize or filled in by setDomain.
     */
    public Integer getHorizontalSize() {
        return hSize;
    }

    public Integer getVerticalSize() {
        return vSize;
    }

    public boolean isMultilineText() {
        return multilineText;
    }

    public void setMultilineText(boolean multilineText) {
        this.multilineText = multilineText;
    }

    public PropertyComponent getUiComponent() {
        return uiComponent;
    }

    public void setUiComponent(PropertyComponent uiComponent) {
        this.uiComponent = uiComponent;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PropertyMetadata");
        sb.append("{id='").append(id).append('\'');
        sb.append(", baseType=").append(baseType);
        sb.append(", mandatory=").append(mandatory);
        sb.append(", hidden=").append(hidden);
        sb.append(", readOnly=").append(readOnly);
        sb.append(", multivalued=").append(multivalued);
        sb.append(", domain=").append(domain);
        sb.append(", minLength=").append(minLength);
        sb.append(", maxLength=").append(maxLength);
        sb.append(", defaultValues=").append(defaultValues);
        sb.append(", minValue=").append(minValue);
        sb.append(", maxValue=").append(maxValue);
        sb.append(", validValues=").append(validValues);
        sb.append(", formatPattern=").append(formatPattern);
        sb.append(", regexpPattern=").append(regexpPattern);
        sb.append(", shortLabel=").append(shortLabel);
        sb.append(", label=").append(label);
        sb.append(", contextHelpLabel=").append(contextHelpLabel);
	sb.append(", maskHelpLabel=").append(maskHelpLabel);
	sb.append(", placeholderLabel=").append(placeholderLabel);
        sb.append(", uiComponent=").append(uiComponent);
        sb.append(", hSize=").append(hSize);
        sb.append(", vSize=").append(vSize);
        sb.append(", multilineText=").append(multilineText);
        sb.append('}');
        return sb.toString();
    }
}
