package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue;

import java.util.HashMap;
import java.util.Map;

/**
 * Message status
 *
 */
public enum MessageStatusEnum {

    PENDING ("P"),
    SENT ("S"),
    ERROR ("E"),
    CANCELLED ("C");

    private String code = null;
    private static final Map<String,MessageStatusEnum> CODES;


    static  {
        CODES = new HashMap<String, MessageStatusEnum>(3);
        for (MessageStatusEnum enumValue : values()) {
            CODES.put(enumValue.getCode(), enumValue);
        }
    }

    /**
     * Private constructor for the enum type.
     *
     * @param code code of the enum value
     */
    private MessageStatusEnum(String code) {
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
     * @return the {@code  MessageStatusEnum} corresponding to the code
     */
    public static MessageStatusEnum getEnum(final String code) {
        return CODES.get(code);
    }
}
