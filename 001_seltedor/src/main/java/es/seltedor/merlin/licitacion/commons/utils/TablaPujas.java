/*
 * Serializable holder pairing a bid identifier with a list of lot criteria and a list of criteria
 * bids, with plain getters and setters that do no checks.
 */
package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.merlin.licitacion.commons.business.entities.criteriabid.CriteriaBid;
import es.seltedor.merlin.licitacion.commons.vo.oferta.CriteriaLotsVO;

import java.io.Serializable;
import java.util.List;

public class TablaPujas implements Serializable {

	/**
	 * Null until set; the setter stores the given list as it is and the getter hands that same
	 * list back.
	 */
	private List<CriteriaLotsVO> listaCriterios;
	private List<CriteriaBid> criteriaBid;
	private Long idBid;

	public Long getIdBid() {
		return idBid;
	}

	public void setIdBid(Long idBid) {
		this.idBid = idBid;
	}

	public List<CriteriaLotsVO> getListaCriterios() {
		return listaCriterios;
	}

	public void setListaCriterios(List<CriteriaLotsVO> listaCriterios) {
		this.listaCriterios = listaCriterios;
	}

	public List<CriteriaBid> getCriteriaBid() {
		return criteriaBid;
	}

	public void setCriteriaBid(List<CriteriaBid> criteriaBid) {
		this.criteriaBid = criteriaBid;
	}

}
