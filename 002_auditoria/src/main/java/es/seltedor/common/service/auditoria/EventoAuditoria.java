package es.seltedor.common.service.auditoria;

import java.io.Serializable;

public class EventoAuditoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private TipoEventoAuditoria tipoEvento;
	private Integer usuario;
	private String descripcion;
	private String numExpediente;

	public EventoAuditoria(TipoEventoAuditoria tipoEvento, Integer usuario, String descripcion, String numExpediente) {
		this.tipoEvento = tipoEvento;
		this.usuario = usuario;
		this.descripcion = descripcion;
		this.numExpediente = numExpediente;
	}

	public TipoEventoAuditoria getTipoEvento() {
		return tipoEvento;
	}
	public Integer getUsuario() {
		return usuario;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public String getNumExpediente() {
		return numExpediente;
	}
}
