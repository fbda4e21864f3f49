/*
 * Abstract checked exception base; the configuration service's transactional methods list it under
 * noRollbackFor, so subclasses thrown there do not force a rollback.
 */
package es.seltedor.merlin.licitacion.commons.exceptions;

public abstract class NoRollbackTransactional extends Exception {

	private static final long serialVersionUID = 1L;

	public NoRollbackTransactional() {}
	
	
	/**
	 * @param message the detail message
	 */
	public NoRollbackTransactional(String message) {
		super(message);
	}

}
