/*
 * Checked exception extending NoRollbackTransactional, so it shares that type's no-rollback
 * treatment in the configuration service, and can carry an optional criterion string supplied
 * through the two-argument constructor or the setter.
 */
package es.seltedor.merlin.licitacion.commons.exceptions;

public class RegistroNoEncontradoException extends NoRollbackTransactional {

	private static final long serialVersionUID = 1L;
	
	private String critero;



	public void setCritero(String critero) {
		this.critero = critero;
	}

	public String getCritero() {
		return critero;
	}

	public RegistroNoEncontradoException() {}
	
	/**
	 * @param message the detail message
	 */
	public RegistroNoEncontradoException(String message,String criterio) {
		super(message);
	
		this.critero=criterio;
	}

	public RegistroNoEncontradoException(String message){
		super(message);
	}

}
