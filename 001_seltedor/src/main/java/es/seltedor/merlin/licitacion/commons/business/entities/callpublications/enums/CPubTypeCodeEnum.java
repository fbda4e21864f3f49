package es.seltedor.merlin.licitacion.commons.business.entities.callpublications.enums;

/**
 * Diario o servicio de publicación.
 */
public enum CPubTypeCodeEnum {
}
