package es.seltedor.merlin.licitacion.commons.business.entities.tenders;

/**
 * Indicates whether a tender overrides the telematic tender of the same company.
 */
public enum TenderOverrideEnum {
}
