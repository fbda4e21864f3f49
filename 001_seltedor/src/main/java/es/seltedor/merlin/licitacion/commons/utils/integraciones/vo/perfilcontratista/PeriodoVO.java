/*
 * Serializable type with no fields, only a fixed serialVersionUID.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.io.Serializable;

/**
 * Periodo de fechas.
 */
public class PeriodoVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
