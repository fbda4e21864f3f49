package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.io.Serializable;

/**
 * Importe (con y sin IVA).
 */
public class CosteVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
