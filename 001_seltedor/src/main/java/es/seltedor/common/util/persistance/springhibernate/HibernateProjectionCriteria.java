package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.persistance.GenericProjectionCriteria;

import org.hibernate.criterion.ProjectionList;

/**
 * Represents specifics transparent to the user of the DAO for the Hibernate
 * ProjectionCriteria implementation.
 */
public class HibernateProjectionCriteria implements GenericProjectionCriteria {

    private ProjectionList projections = null;

    public HibernateProjectionCriteria(ProjectionList projection) {
        this.projections = projection;
    }

    public ProjectionList getProjections() {
        return projections;
    }
}
