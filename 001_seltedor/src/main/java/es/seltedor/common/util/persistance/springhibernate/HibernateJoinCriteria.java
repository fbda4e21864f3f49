package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.persistance.GenericJoinCriteria;

/**
 * Represents specifics transparent to the user of the DAO for the Hibernate
 * JoinCriteria implementation.
 *
 */
public class HibernateJoinCriteria implements GenericJoinCriteria {

    /**
     * The properties names to be joined.
     */
    private String[] joinProperties = new String[0];

    /**
     * The aliases for each property to be joined.
     */
    private String[] joinAliases = null;

    /**
     * Creates an instance given a properties' names set, without aliases.
     *
     * @param joinProperties properties' names to be included to the JoinCriteria
     * representation.
     *
     *
     */
    public HibernateJoinCriteria(String[] joinProperties) {
        this.joinProperties = joinProperties;
        this.joinAliases = null;

    }

    /**
     * Creates an instance given a properties' names and an aliases set. Note
     * that the order between properties and aliases needs to be the same as
     * it's used in order to define the join relationship.
     *
     * @param joinProperties properties' names to be included to the JoinCriteria
     * representation.
     * @param joinAliases aliases to be included as a representation of their
     * related property.
     *
     */
    public HibernateJoinCriteria(String[] joinProperties, String[] joinAliases) {
        this.joinProperties = joinProperties;
        this.joinAliases = joinAliases;

    }

    /**
     * Gets the properties names set.
     *
     * @return the properties names set.
     */
    public String[] getJoinProperties() {
        return joinProperties;
    }

    /**
     * Gets the aliases set.
     *
     * @return the aliases set, or null if none was given.
     */
    public String[] getJoinAliases() {
        return joinAliases;
    }

}
