package es.seltedor.merlin.licitacion.commons.business.entities.criterialots;

/**
 * Tipo de un criterio de valoración: cuantificable mediante fórmulas o no.
 */
public enum CriteriaTypeEnum {

	CUANTIFICABLE("C"),
	NO_CUANTIFICABLE("N");

	private String code;

	CriteriaTypeEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
