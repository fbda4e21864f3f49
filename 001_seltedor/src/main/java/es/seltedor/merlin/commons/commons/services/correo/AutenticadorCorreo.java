package es.seltedor.merlin.commons.commons.services.correo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Autenticador del servicio de correo de Javamail.
 * 
 */

public class AutenticadorCorreo extends Authenticator 
{
// Propiedades	
	private String user;		// Usuario de autenticación para el servidor de salida
	private String password;	// Contraseña de autenticación para el servidor de salida
	

	
	
// Servicios
	/**
	 *  Devuelve el objeto con los datos de autenticación.
	 */
	public PasswordAuthentication getPasswordAuthentication() 
	{
		PasswordAuthentication auth;	// Datos de la autenticación
	
		auth = new PasswordAuthentication(user, password);
		return auth;
	}// getPasswordAuthentication
	
	/**
	 * Asigna el usuario para la autenticación.
	 * 
	 * @param newUser el nuevo usuario
	 */
	public void setUser (String newUser)
	{
		user = newUser;
	}// setUser
	
	/**
	 * Asigna la contraseña para la autenticación.
	 * 
	 * @param newPassword la nueva contraseña
	 */
	public void setPassword (String newPassword)
	{
		if (newPassword == null)
			password = "";
		else
			password = newPassword;
	}// setPassword
}
