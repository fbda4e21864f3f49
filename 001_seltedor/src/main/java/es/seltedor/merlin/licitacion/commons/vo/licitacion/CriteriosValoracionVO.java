package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import es.seltedor.common.util.collections.CollectionsOperations;
import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.Predicate;
import es.seltedor.merlin.licitacion.commons.business.entities.criterialots.CriteriaTypeEnum;
import es.seltedor.merlin.licitacion.commons.vo.oferta.CriteriaLotsVO;

import java.io.Serializable;
import java.util.List;

/**
 * Objeto que engloba todos los aspectos relativos a los criterios de valoración
 * de las ofertas de un expediente.
 */
public class CriteriosValoracionVO implements Serializable {

	/**
	 * Campo en que se transportará el ID del expediente
	 */
	private Integer idExpediente;
	
	/**
	 * Campo transaccional; contiene la lista de criterios pero de forma 
	 * normalizada; es decir; sin tener descripcion que consultar.
	 */
	private List<CriteriaLotsVO> listaCriterios;
	
	/**
	 * Campo transaccional; contiene la lista de criterios objetivos.
	 */
	private List<CriteriaLotsVO> listaCriteriosObjetivos;
	
	/**
	 * Campo transaccional; contiene la lista de criterios subjetivos.
	 */
	private List<CriteriaLotsVO> listaCriteriosSubjetivos;

	public Integer getIdExpediente() {
		return idExpediente;
	}

	public void setIdExpediente(Integer idExpediente) {
		this.idExpediente = idExpediente;
	}

	public List<CriteriaLotsVO> getListaCriterios() {
		return listaCriterios;
	}

	public void setListaCriterios(List<CriteriaLotsVO> listaCriterios) {
		this.listaCriterios = listaCriterios;
		this.listaCriteriosSubjetivos=null;
		this.listaCriteriosObjetivos=null;
	}
	
	public void setListaCriteriosObjetivos(List<CriteriaLotsVO> listaCriterios) {
		listaCriteriosObjetivos = listaCriterios;
	}

	public void setListaCriteriosSubjetivos(List<CriteriaLotsVO> listaCriterios) {
		listaCriteriosSubjetivos = listaCriterios;
	}
	
	public List<CriteriaLotsVO> getListaCriteriosSubjetivos() {
		if (listaCriteriosSubjetivos == null) {
			CollectionsOperations.getInstance();
			listaCriteriosSubjetivos = (CollectionsOperations.filterList(listaCriterios, new Predicate<CriteriaLotsVO>() {
				@Override
				public boolean evaluate(CriteriaLotsVO obj) {
					return (obj != null) && (BasicTypesOperations.equalsIgnoreCase(obj.getTipoCriterio(), CriteriaTypeEnum.NO_CUANTIFICABLE.getCode()));
				}
			}));
		}
		return listaCriteriosSubjetivos;
	}
	
	public List<CriteriaLotsVO> getListaCriteriosObjetivos() {
		if (listaCriteriosObjetivos == null) {
			CollectionsOperations.getInstance();
			listaCriteriosObjetivos = (CollectionsOperations.filterList(listaCriterios, new Predicate<CriteriaLotsVO>() {
				@Override
				public boolean evaluate(CriteriaLotsVO obj) {
					return (obj != null) && (BasicTypesOperations.equalsIgnoreCase(obj.getTipoCriterio(), CriteriaTypeEnum.CUANTIFICABLE.getCode()));					
				}
			}));
		}
		return listaCriteriosObjetivos;
	}

}
