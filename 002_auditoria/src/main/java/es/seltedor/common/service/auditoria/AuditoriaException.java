package es.seltedor.common.service.auditoria;

public class AuditoriaException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuditoriaException(String message) {
		super(message);
	}

	public AuditoriaException(String message, Throwable cause) {
		super(message, cause);
	}
}
