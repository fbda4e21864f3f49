package es.seltedor.merlin.licitacion.commons.vo.oferta;

import java.io.Serializable;
import java.util.Vector;

/**
 * Variante de la oferta de un lote, con sus precios unitarios ({@link PrecioUnitarioOfertaVO}).
 */
public class VariantesVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigoVarianteLote;
	private Vector precios;

	public String getCodigoVarianteLote() {
		return codigoVarianteLote;
	}

	public void setCodigoVarianteLote(String codigoVarianteLote) {
		this.codigoVarianteLote = codigoVarianteLote;
	}

	public Vector getPrecios() {
		return precios;
	}

	public void setPrecios(Vector precios) {
		this.precios = precios;
	}

}
