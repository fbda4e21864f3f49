package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.io.Serializable;

/**
 * Documento a publicar en el perfil de contratista.
 */
public class DocumentoVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
