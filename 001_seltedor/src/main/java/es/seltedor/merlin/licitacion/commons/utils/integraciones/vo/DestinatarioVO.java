/*
 * Empty serializable value type whose fixed serialVersionUID keeps its serialized form stable.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Destinatario de una notificación.
 */
public class DestinatarioVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
