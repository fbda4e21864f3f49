package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

import java.io.Serializable;

public class OfertaGestorExpedienteVO implements Serializable{
	
	private String numExpediente;
	private String esTelematica;
	private String indicadorCalificacion;
	private String cifEmpresa;
	private String motivo;
	private String RazonSocial;

	/**
	 * @return the numExpediente
	 */
	public String getNumExpediente() {
		return numExpediente;
	}
	
	/**
	 * @param numExpediente the numExpediente to set
	 */
	public void setNumExpediente(String numExpediente) {
		this.numExpediente = numExpediente;
	}
	
	/**
	 * @return the esTelematica
	 */
	public String getEsTelematica() {
		return esTelematica;
	}
	
	/**
	 * @param esTelematica the esTelematica to set
	 */
	public void setEsTelematica(String esTelematica) {
		this.esTelematica = esTelematica;
	}
	
	/**
	 * @return the indicadorCalificacion
	 */
	public String getIndicadorCalificacion() {
		return indicadorCalificacion;
	}
	
	/**
	 * @param indicadorCalificacion the indicadorCalificacion to set
	 */
	public void setIndicadorCalificacion(String indicadorCalificacion) {
		this.indicadorCalificacion = indicadorCalificacion;
	}
	
	/**
	 * @return the cifEmpresa
	 */
	public String getCifEmpresa() {
		return cifEmpresa;
	}
	
	/**
	 * @param cifEmpresa the cifEmpresa to set
	 */
	public void setCifEmpresa(String cifEmpresa) {
		this.cifEmpresa = cifEmpresa;
	}
	
	/**
	 * @return the motivo
	 */
	public String getMotivo() {
		return motivo;
	}

	/**
	 * @param motivo the motivo to set
	 */
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	/**
	 * @return the razonSocial
	 */
	public String getRazonSocial() {
		return RazonSocial;
	}

	/**
	 * @param razonSocial the razonSocial to set
	 */
	public void setRazonSocial(String razonSocial) {
		RazonSocial = razonSocial;
	}

}
