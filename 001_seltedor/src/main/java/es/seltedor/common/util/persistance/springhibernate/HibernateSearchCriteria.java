package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.persistance.GenericSearchCriteria;

import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;

/**
 * Represents specific and transparent to the user of the DAO for the Hibernate
 * SearchCriteria implementation.
 *
 */
public class HibernateSearchCriteria implements GenericSearchCriteria {

    /**
     * Hibernate Criterion that represents the SearchCriteria representation.
     */
    private Criterion pCriterion = null;

    /**
     * Creates an Instance of the criterion.
     *
     * @param criterion representative criterion to be bypassed into the
     * transparent layer.
     */
    public HibernateSearchCriteria(Criterion criterion) {
        this.pCriterion = criterion;
    }

    /**
     * Retrieves the Criterion representation of this object.
     *
     * @return Criteriorion representation of this object.
     */
    public Criterion getCriterion() {
        return pCriterion;
    }

    /**
     * Sets a logic AND transformation of two conditions.
     *
     * @param gsc right-hand convertible operation.
     * @return GenericSearchCriteria that represents a logic AND concatenation
     * of left(this) and right(param) operations.
     */
    @Override
    public GenericSearchCriteria and(GenericSearchCriteria gsc) {
        HibernateSearchCriteria result = new HibernateSearchCriteria(
                Restrictions.and(pCriterion, ((HibernateSearchCriteria) gsc).getCriterion()));
        return result;
    }

    /**
     * Sets a logic OR transformation of two conditions.
     *
     * @param gsc right-hand convertible operation.
     * @return GenericSearchCriteria that represents a logic OR concatenation of
     * left(this) and right(param) operations.
     */
    @Override
    public GenericSearchCriteria or(GenericSearchCriteria gsc) {
        HibernateSearchCriteria result = new HibernateSearchCriteria(
                Restrictions.or(pCriterion, ((HibernateSearchCriteria) gsc).getCriterion()));
        return result;
    }

    /**
     * Sets a logic NOT transformation over a condition.
     *
     * @return GenericSearchCriteria that represents a logic NOT(this)
     */
    @Override
    public GenericSearchCriteria not() {
        HibernateSearchCriteria result = new HibernateSearchCriteria(
                Restrictions.not(pCriterion));

        return result;
    }

    /**
     * Gets a representational String describing the object
     *
     * @return String representing the object.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("HibernateSearchCriteria").append("{");
        sb.append("Criterion").append('=').append(pCriterion);
        sb.append('}');
        return sb.toString();
    }
}
