package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes.EventoLicitacionVO;

/**
 * Evento de licitación recibido del SLE por el ServicioReceptorEventos.
 */
public class EventoLicitacionSleVO extends EventoLicitacionVO
{
}
