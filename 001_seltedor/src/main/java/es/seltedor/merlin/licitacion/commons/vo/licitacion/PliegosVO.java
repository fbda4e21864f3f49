package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;

/**
 * Pliego de una licitación.
 */
public class PliegosVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
