package es.seltedor.merlin.licitacion.commons.business.entities.tenders;

import java.util.HashMap;
import java.util.Map;

/**
 * Indicates whether a tender overrides the telematic tender of the same company
 *
 */
public enum TenderOverrideEnum {

    YES ("S"),
    NO ("N");

    private String code = null;
    private static final Map<String,TenderOverrideEnum> CODES;


    static  {
        CODES = new HashMap<String, TenderOverrideEnum>(2);
        for (TenderOverrideEnum enumValue : values()) {
            CODES.put(enumValue.getCode(), enumValue);
        }
    }

    /**
     * Private constructor for the enum type.
     *
     * @param code code of the enum value
     */
    private TenderOverrideEnum(String code) {
        this.code=code;
    }

    /**
     * Getter for property code.
     *
     * @return Value of property code.
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Resolves the corresponding enumType from code
     *
     * @param code code to resolve
     * @return the {@code  TenderOverrideEnum} corresponding to the code
     */
    public static TenderOverrideEnum getEnum(final String code) {
        return CODES.get(code);
    }
}
