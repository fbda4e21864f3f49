/*
 * Records whether an award or tender was published in a gazette named by a CPubTypeCodeEnum, the
 * publication date, and whether publication is urgent.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import es.seltedor.merlin.licitacion.commons.business.entities.callpublications.enums.CPubTypeCodeEnum;

import java.util.Date;

/**
 * Objeto unitario de información referente al diario de publicación de una adjudicación o licitación.
 */
public class PublicacionDiarioVO 
{
	/**
	 * Both flags are primitives defaulting to false, so an object with no setter calls reads as
	 * not published and not urgent.
	 */
	private boolean 		isPublicado      = false;
	private CPubTypeCodeEnum diario;
	private Date			 fechaPublicacion;
	private boolean			 urgente		  = false;
	public boolean isPublicado() {
		return isPublicado;
	}
	/**
	 * The setter takes a Boolean object that is unboxed on assignment, so passing null throws
	 * NullPointerException.
	 */
	public void setPublicado(Boolean isPublicado) {
		this.isPublicado = isPublicado;
	}
	/**
	 * The gazette and the date start null and stay so until set; toString then prints them as
	 * null.
	 */
	public CPubTypeCodeEnum getDiario() {
		return diario;
	}
	public void setDiario(CPubTypeCodeEnum diario) {
		this.diario = diario;
	}
	public Date getFechaPublicacion() {
		return fechaPublicacion;
	}
	public void setFechaPublicacion(Date fechaPublicacion) {
		this.fechaPublicacion = fechaPublicacion;
	}
	public boolean isUrgente() {
		return urgente;
	}
	public void setUrgente(boolean urgente) {
		this.urgente = urgente;
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("(( PublicacionDiarioVO [");
		builder.append(this.diario);
		builder.append(" // ");
		builder.append(this.fechaPublicacion);
		builder.append(" // ");
		builder.append(this.isPublicado);
		builder.append(" // ");
		builder.append(this.urgente);
		builder.append("] ))");
		return builder.toString();
	}
}
