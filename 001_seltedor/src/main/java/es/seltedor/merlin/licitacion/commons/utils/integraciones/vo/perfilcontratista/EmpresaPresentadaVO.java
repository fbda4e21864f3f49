/*
 * Identifies a company that took part in a tender by its tax code and company name; AdjudicacionVO
 * uses it for the bidder in each award result.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

/**
 * Objeto unitario de información referente a la empresa que participó en una licitación.
 */
public class EmpresaPresentadaVO 
{
	private String cif;
	private String razonSocial;
	public String getCif() {
		return cif;
	}
	/**
	 * The parameter is named cifEmpresa but is stored in cif, which getCif returns.
	 */
	public void setCif(String cifEmpresa) {
		this.cif = cifEmpresa;
	}
	public String getRazonSocial() {
		return razonSocial;
	}
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("(( EmpresaPresentadaVO [");
		builder.append(this.cif);
		builder.append(" // ");
		builder.append(this.razonSocial);
		builder.append("] ))");
		return builder.toString();
	}
	
}
