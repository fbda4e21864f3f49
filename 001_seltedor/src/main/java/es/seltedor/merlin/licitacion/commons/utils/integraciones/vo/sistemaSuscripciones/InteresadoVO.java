/*
 * Serializable type declaring no fields; its fixed serialVersionUID keeps the serialized form
 * stable.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.sistemaSuscripciones;

import java.io.Serializable;

/**
 * Interesado del sistema de suscripciones.
 */
public class InteresadoVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
