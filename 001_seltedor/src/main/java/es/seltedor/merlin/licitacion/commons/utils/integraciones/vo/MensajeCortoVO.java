/*
 * Serializable type that holds no data; only serialVersionUID is declared.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Mensaje corto (SMS).
 */
public class MensajeCortoVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
