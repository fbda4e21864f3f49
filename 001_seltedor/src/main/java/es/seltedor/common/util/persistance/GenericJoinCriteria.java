/*
 * Empty marker type that HibernateJoinCriteria implements to pass join properties and aliases to
 * searchByCriteria.
 */
package es.seltedor.common.util.persistance;

public interface GenericJoinCriteria {

}
