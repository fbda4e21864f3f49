package es.seltedor.common.service.auditoria;

public class AuditoriaException extends Exception {

	private static final long serialVersionUID = 1L;

}
