package es.seltedor.merlin.licitacion.commons.business.entities.tenders;

/**
 * Tender status
 *
 */
public enum TenderStateEnum {

    SENT ("E");

    private String code = null;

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
}
