/*
 * Exception type built on SleException; the no-argument and one-string constructors pass nothing
 * to the superclass, and the one-string form only writes its text to this class's debug log.
 */
package es.seltedor.merlin.licitacion.commons.exceptions;

import es.seltedor.merlin.licitacion.exceptions.SleException;

import org.apache.log4j.Logger;

public class CampoVacioException extends SleException {

	// constructores
	public CampoVacioException() {
	}

	public CampoVacioException(String ex) {
		Logger log = Logger.getLogger(CampoVacioException.class);
		try {
			log.debug(ex);
		} catch (Exception e) {

		}
	}
	
	public CampoVacioException(String mensaje, String error) {
		super(mensaje, error);
	}
}
