package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue;

import java.util.HashMap;
import java.util.Map;

/**
 * Message destination types
 *
 */
public enum MessageDestinationTypeEnum {

    EMAIL ("E"),
    SMS ("S");

    private String code = null;
    private static final Map<String,MessageDestinationTypeEnum> CODES;


    static  {
        CODES = new HashMap<String, MessageDestinationTypeEnum>(3);
        for (MessageDestinationTypeEnum enumValue : values()) {
            CODES.put(enumValue.getCode(), enumValue);
        }
    }

    /**
     * Private constructor for the enum type.
     *
     * @param code code of the enum value
     */
    private MessageDestinationTypeEnum(String code) {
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
     * @return the {@code  MessageDestinationTypeEnum} corresponding to the code
     */
    public static MessageDestinationTypeEnum getEnum(final String code) {
        return CODES.get(code);
    }
}
