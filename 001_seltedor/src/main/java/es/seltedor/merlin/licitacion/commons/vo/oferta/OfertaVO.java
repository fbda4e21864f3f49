package es.seltedor.merlin.licitacion.commons.vo.oferta;

import java.io.Serializable;
import java.util.Vector;

/**
 * Oferta de una empresa a una licitación, con sus ofertas por lote ({@link OfertaLoteVO}).
 */
public class OfertaVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Vector ofertasLote;

	public Vector getOfertasLote() {
		return ofertasLote;
	}

	public void setOfertasLote(Vector ofertasLote) {
		this.ofertasLote = ofertasLote;
	}

}
