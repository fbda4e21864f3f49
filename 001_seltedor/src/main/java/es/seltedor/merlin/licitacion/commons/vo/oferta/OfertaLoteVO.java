/*
 * Mutable bean for one lot offer: a code, two qualification texts and a Vector of variants, all
 * stored without checks.
 */
package es.seltedor.merlin.licitacion.commons.vo.oferta;

import java.io.Serializable;
import java.util.Vector;

/**
 * Oferta de una empresa para un lote.
 */
public class OfertaLoteVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigoOferLote;
	private String calificacionPlica;
	private String calificacion;
	/**
	 * Raw Vector with unchecked element type; the same reference is stored and returned, so
	 * changes made through the caller's Vector or the getter's result are shared with this bean.
	 */
	private Vector variantes;

	public String getCodigoOferLote() {
		return codigoOferLote;
	}

	public void setCodigoOferLote(String codigoOferLote) {
		this.codigoOferLote = codigoOferLote;
	}

	public String getCalificacionPlica() {
		return calificacionPlica;
	}

	public void setCalificacionPlica(String calificacionPlica) {
		this.calificacionPlica = calificacionPlica;
	}

	public String getCalificacion() {
		return calificacion;
	}

	public void setCalificacion(String calificacion) {
		this.calificacion = calificacion;
	}

	public Vector getVariantes() {
		return variantes;
	}

	public void setVariantes(Vector variantes) {
		this.variantes = variantes;
	}

}
