/*
 * Serializable type with no fields, only a fixed serialVersionUID.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Dirección postal.
 */
public class DireccionVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
