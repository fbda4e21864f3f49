/*
 * The two kinds of audit event, passed as the event type when recording.
 */
package es.seltedor.common.service.auditoria;

public enum TipoEventoAuditoria{ 
	ACCESO_REGISTRO,ACCESO_EXPEDIENTE;
}
