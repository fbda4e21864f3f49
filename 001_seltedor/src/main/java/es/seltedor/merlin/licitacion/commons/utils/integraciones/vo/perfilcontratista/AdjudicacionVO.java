/*
 * Describes the award outcome for one bidder: a result code as a key-value pair, free text, the
 * bidder company, the awarded amount and the agreement date. PublicarAdjudicacionVO keeps a list
 * of these and prints it through this class's toString.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import es.seltedor.merlin.licitacion.commons.business.entities.keyvalue.KeyValue;

import java.util.Date;

/**
 * Objeto unitario de información referente al resultado de la adjudicación por oferente.
 */
public class AdjudicacionVO 
{
	/**
	 * Every field starts null and nothing fills defaults, so consumers must accept a partly filled
	 * object.
	 */
	private KeyValue         codigoResultado;
	private String           descripcion;
	private EmpresaPresentadaVO       empresa;
	private CosteVO          importeAdjudicacion;
	private Date			 fechaAcuerdo;
	public Date getFechaAcuerdo() {
		return fechaAcuerdo;
	}
	public void setFechaAcuerdo(Date fechaAcuerdo) {
		this.fechaAcuerdo = fechaAcuerdo;
	}
	public KeyValue getCodigoResultado() {
		return codigoResultado;
	}
	public void setCodigoResultado(KeyValue codigoResultado) {
		this.codigoResultado = codigoResultado;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public EmpresaPresentadaVO getEmpresa() {
		return empresa;
	}
	public void setEmpresa(EmpresaPresentadaVO empresa) {
		this.empresa = empresa;
	}
	public CosteVO getImporteAdjudicacion() {
		return importeAdjudicacion;
	}
	public void setImporteAdjudicacion(CosteVO importeAdjudicacion) {
		this.importeAdjudicacion = importeAdjudicacion;
	}
	@Override
	public String toString() {
		// Fields are joined by " // " with the date before the amount, unlike declaration order;
		// nested objects print through their own toString and unset fields as null, e.g. ((
		// AdjudicacionVO [null // text // null // null // null] )).
		StringBuilder builder = new StringBuilder();
		builder.append("(( AdjudicacionVO [");
		builder.append(this.codigoResultado);
		builder.append(" // ");
		builder.append(this.descripcion);
		builder.append(" // ");
		builder.append(this.empresa);
		builder.append(" // ");
		builder.append(this.fechaAcuerdo);
		builder.append(" // ");
		builder.append(this.importeAdjudicacion);
		builder.append("] ))");
		return builder.toString();
	}
	
}
