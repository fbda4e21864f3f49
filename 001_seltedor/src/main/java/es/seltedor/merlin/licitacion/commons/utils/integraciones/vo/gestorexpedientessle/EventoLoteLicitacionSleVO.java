package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

/**
 * Evento de licitación de un lote recibido del SLE.
 */
public class EventoLoteLicitacionSleVO extends EventoLicitacionSleVO
{
}
