package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * VO para dar de alta un evento de licitación de un lote
 */
public class EventoLoteLicitacionVO extends EventoLicitacionVO {
}
