package es.seltedor.merlin.licitacion.commons.business.entities.tenders;

import java.util.HashMap;
import java.util.Map;

/**
 * Tender status
 *
 */
public enum TenderStateEnum {

    DRAFT ("B"),
    SENT ("E"),
    REGISTERED ("R"),
    WITHDRAWN ("W");

    private String code = null;
    private static final Map<String,TenderStateEnum> CODES;


    static  {
        CODES = new HashMap<String, TenderStateEnum>(4);
        for (TenderStateEnum enumValue : values()) {
            CODES.put(enumValue.getCode(), enumValue);
        }
    }

    /**
     * Private constructor for the enum type.
     *
     * @param code code of the enum value
     */
    private TenderStateEnum(String code) {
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
     * @return the {@code  TenderStateEnum} corresponding to the code
     */
    public static TenderStateEnum getEnum(final String code) {
        return CODES.get(code);
    }
}
