/*
 * Serializable type declaring no fields besides its serialVersionUID.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Documento adjunto.
 */
public class DocumentoVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
