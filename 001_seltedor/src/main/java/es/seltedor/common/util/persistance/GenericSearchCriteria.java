package es.seltedor.common.util.persistance;

public interface GenericSearchCriteria {

    /**
     * Combine this with another condition with an AND.
     *
     * @param gsc Another condition.
     *
     * @return This object's representation after applying a logic AND
     * transformation of this object and the passed description.
     */
    public GenericSearchCriteria and(GenericSearchCriteria gsc);

    /**
     * Combine this with another condition with an OR.
     *
     * @param gsc Another condition.
     *
     * @return This object's representation after applying a logic OR
     * transformation of this and the passed description.
     */
    public GenericSearchCriteria or(GenericSearchCriteria gsc);

    /**
     * @return The actual object's representation after applying a logic NOT
     * transformation of this.
     */
    public GenericSearchCriteria not();
}
