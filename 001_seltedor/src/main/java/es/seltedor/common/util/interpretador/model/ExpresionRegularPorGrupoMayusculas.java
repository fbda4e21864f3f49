package es.seltedor.common.util.interpretador.model;

import java.util.regex.Matcher;

import javax.naming.ldap.LdapName;

/**
 * Clase extensión de ExpresionRegular que permite obtener el valor del campo del subject a traves
 * del grupoDelResultadoAObtener en el que se encuentre en la expresión regular.
 *
 */
public class ExpresionRegularPorGrupoMayusculas extends ExpresionRegular {
	
	private int grupoDelResultadoAObtener;

	/**
	 * Constructor de la clase
	 * @param claveRdn Clave del campo del Rdn en la que se encuentra el dato a extraer
	 * @param expresionRegular Cadena con el contenido de la expresión regular que permite extraer
	 * el dato
	 * @param grupoDelResultadoAObtener Indice del grupo de la expresión regular que contiene el valor a extraer
	 */
	public ExpresionRegularPorGrupoMayusculas(String claveRdn, String expresionRegular, int grupoDelResultadoAObtener) {
		super(claveRdn, expresionRegular);
		this.grupoDelResultadoAObtener = grupoDelResultadoAObtener;
	}
	
	/**
	 * Método que resuelve la expresión regular y que devuelve el valor 
	 * contenido en el grupo de la expresión regular dado en el objeto.
	 * Esta clase modifica el contenido a mayúsculas para facilitar la extracción
	 * de datos cuando la expresión regular necesita instrucciones de case-insensitivity
	 * @param subjectCertificadoParaValidar Subject del certificado a validar en formato LdapName
	 * @return
	 */
	@Override
	public String resolverExpresionRegular(LdapName subjectCertificadoParaValidar) {
		// 0. Generamos el Matcher con la cadena sobre la que validar 
		// la expresion regular y lo pasamos para que haga la validacion
		 String valorCampo = "";
		 String cadenaSubjectCerificado = obtenerValorRdnFromSubjectAValidar(subjectCertificadoParaValidar);
		 Matcher validadorExpresionRegular = generarExpresionRegular(cadenaSubjectCerificado.toUpperCase());
		 
		 // 1. Si casa, devolvemos el grupo definido en el dato de la configuracion
		 // Si no casa, como los datos configurados pueden ser incorrectos devolvemos
		 // el vacio y se puede filtrar en las siguientes validaciones.
		 
		 if (validadorExpresionRegular.find()) {
			 try {
				 valorCampo = validadorExpresionRegular.group(grupoDelResultadoAObtener);
			 } catch (Exception error) { }
		 }

		 return valorCampo;
	}

	@Override
	public String toString() {
		return  new StringBuilder()
		.append("[ClaveRdn:").append(claveRdn).append("], ")
		.append("[expresionRegular:").append(expresionRegular).append("], ")
		.append("[grupoAObtener:").append(grupoDelResultadoAObtener).append("]").toString();
	}
}
