package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * Tipo de un evento de licitación.
 */
public enum TipoEventoLicitacionEnum {
}
