/*
 * Serializable type with no data fields; the fixed serialVersionUID keeps serialized instances
 * compatible.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.sistemaSuscripciones;

import java.io.Serializable;

/**
 * Procedimiento del sistema de suscripciones.
 */
public class ProcedimientoVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
