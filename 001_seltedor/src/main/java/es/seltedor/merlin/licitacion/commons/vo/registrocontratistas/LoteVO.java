package es.seltedor.merlin.licitacion.commons.vo.registrocontratistas;

import java.io.Serializable;

/**
 * Lote de una licitación.
 */
public class LoteVO implements Serializable {

	private static final long serialVersionUID = 1L;

}
