package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.io.Serializable;

/**
 * Detalle de un error devuelto por el perfil de contratista.
 */
public class RespuestaDetalleErrorVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
