package es.seltedor.common.service.auditoria;

import java.io.Serializable;

public class EventoAuditoria implements Serializable {

	private static final long serialVersionUID = 1L;

}
