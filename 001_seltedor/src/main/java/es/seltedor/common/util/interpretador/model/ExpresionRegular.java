package es.seltedor.common.util.interpretador.model;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Define los métodos de uso para cualquier tipo de expresión regular
 *
 */
public abstract class ExpresionRegular {

	protected String claveRdn;
	protected String expresionRegular;

	/**
	 * Constructor de la expresión regular
	 * @param claveRdn Clave del campo del Rdn en la que se encuentra el dato a extraer
	 * @param expresionRegular Cadena con el contenido de la expresión regular que permite extraer
	 * el dato
	 */
	public ExpresionRegular(String claveRdn, String expresionRegular) {
		this.claveRdn = claveRdn;
		this.expresionRegular = expresionRegular;
	}
	
	/**
	 * Método que implementan las clases para obtener el valor del campo del subject del certificado
	 * a partir del Rdn
	 * @param subjectCertificadoParaValidar Subject del certificado a validar en formato LdapName
	 * @return
	 */
	public abstract String resolverExpresionRegular(LdapName subjectCertificadoParaValidar);
	
	/**
	 * Método que genera la expresión regular para comprobar si una cadena coincide con ella
	 * @param cadena Cadena a validar
	 * @return
	 */
	protected Matcher generarExpresionRegular(String cadena) {
		Pattern patronRegular = Pattern.compile(expresionRegular);
		Matcher compruebaPatronEnCadena = patronRegular.matcher(cadena);
		
		return compruebaPatronEnCadena;
	}
	
	/**
	 * Devuelve el valor del Rdn se que está procesando
	 * @param subjectCertificadoParaValidar Subject del certificado a procesar en formato LdapName
	 * @return
	 */
	protected String obtenerValorRdnFromSubjectAValidar(LdapName subjectCertificadoParaValidar) {
		if (subjectCertificadoParaValidar != null && !subjectCertificadoParaValidar.isEmpty() && claveRdn != null) {
			Iterator<Rdn> claves = subjectCertificadoParaValidar.getRdns().iterator();
			while (claves.hasNext()) {
				Rdn clave = claves.next();
				if(claveRdn.equals(clave.getType())) {
					return clave.getValue().toString();
				} 
			}
		}
		return "";
	}
}
