/*
 * Serializable bean holding a single total score for a bid.
 */
package es.seltedor.merlin.licitacion.commons.vo.oferta;

import java.io.Serializable;

/**
 * Puja de una empresa en una subasta electrónica.
 */
public class BidVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive double, so an unset score reads as 0.0, not null.
	 */
	private double puntuacionTotal;

	public double getPuntuacionTotal() {
		return puntuacionTotal;
	}

	public void setPuntuacionTotal(double puntuacionTotal) {
		this.puntuacionTotal = puntuacionTotal;
	}

}
