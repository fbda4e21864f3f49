/*
 * Serializable bean that holds the code of the lot concept a unit price refers to.
 */
package es.seltedor.merlin.licitacion.commons.vo.oferta;

import java.io.Serializable;

/**
 * Precio unitario ofertado para un concepto del lote.
 */
public class PrecioUnitarioOfertaVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Plain String code, stored as given and never validated.
	 */
	private String codConceptoLote;

	public String getCodConceptoLote() {
		return codConceptoLote;
	}

	public void setCodConceptoLote(String codConceptoLote) {
		this.codConceptoLote = codConceptoLote;
	}

}
