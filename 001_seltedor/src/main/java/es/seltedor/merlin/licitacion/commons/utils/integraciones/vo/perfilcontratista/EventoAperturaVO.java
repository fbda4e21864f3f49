package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.io.Serializable;

/**
 * Evento de apertura (fecha y lugar).
 */
public class EventoAperturaVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
