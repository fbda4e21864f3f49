package es.seltedor.merlin.licitacion.commons.vo.expediente;

import java.io.Serializable;

/**
 * Filtro de las consultas al gestor de expedientes.
 */
public class FiltroExpedienteVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
