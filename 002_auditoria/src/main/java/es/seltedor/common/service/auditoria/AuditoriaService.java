/*
 * Contract for recording audit events, given as separate fields or as one event object.
 */
package es.seltedor.common.service.auditoria;

public interface AuditoriaService {
	
	public void registrarEvento(TipoEventoAuditoria tipoEvento,Integer usuario,String descripcion,String  numExpediente) throws AuditoriaException;

	public void registrarEvento(EventoAuditoria evento) throws AuditoriaException;
	
}
