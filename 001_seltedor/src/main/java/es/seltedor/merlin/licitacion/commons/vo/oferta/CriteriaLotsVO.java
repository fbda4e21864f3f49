/*
 * Serializable bean holding the type of an evaluation criterion.
 */
package es.seltedor.merlin.licitacion.commons.vo.oferta;

import java.io.Serializable;

/**
 * Criterio de valoración de un lote.
 */
public class CriteriaLotsVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Free text; no allowed set of criterion types is enforced here.
	 */
	private String tipoCriterio;

	public String getTipoCriterio() {
		return tipoCriterio;
	}

	public void setTipoCriterio(String tipoCriterio) {
		this.tipoCriterio = tipoCriterio;
	}

}
