package es.seltedor.common.util.persistance;

/*
 *
 * Marker interface for OrderCriteria
 */
public interface GenericOrderCriteria {

}
