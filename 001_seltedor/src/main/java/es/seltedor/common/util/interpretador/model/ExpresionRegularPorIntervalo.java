package es.seltedor.common.util.interpretador.model;

import java.util.regex.Matcher;

import javax.naming.ldap.LdapName;

/**
 * Clase extensión de ExpresionRegular que permite obtener el valor del campo del subject a traves
 * del grupoInicio y grupoFin en el que se encuentre en la expresión regular.
 *
 */
public class ExpresionRegularPorIntervalo extends ExpresionRegular {
	
	private int grupoInicio;
	private int grupoFin;

	/**
	 * Constructor de la clase
	 * @param claveRdn Clave del campo del Rdn en la que se encuentra el dato a extraer.
	 * @param expresionRegular Cadena con el contenido de la expresión regular que permite extraer
	 * el dato
	 * @param grupoInicio Indice del grupo de la expresión regular que marca el inicio del valor a extraer (indice empieza en 1)
	 * @param grupoFin Indice del grupo de la expresión regular que marca el final del valor a extraer (indice empieza en 1)
	 */
	public ExpresionRegularPorIntervalo(String claveRdn, String expresionRegular, int grupoInicio, int grupoFin) {
		super(claveRdn, expresionRegular);
		this.grupoInicio = grupoInicio;
		this.grupoFin = grupoFin;
	}
	
	/**
	 * Método que resuelve la expresión regular y que extrae y devuelve el contenido del 
	 * intervalo entre el final del grupo inicial y el comienzo del grupo final.
	 * @param subjectCertificadoParaValidar Subject del certificado a validar en formato LdapName
	 * @return
	 */
	@Override
	public String resolverExpresionRegular(LdapName subjectCertificadoParaValidar) {
		// 0. Generamos el Matcher con la cadena sobre la que validar 
		// la expresion regular y lo pasamos para que haga la validacion
		String valorCampo = "";
		String cadenaSubjectCerificado = obtenerValorRdnFromSubjectAValidar(subjectCertificadoParaValidar);
		Matcher validadorExpresionRegular = generarExpresionRegular(cadenaSubjectCerificado);
		
		// 1. Si casa, devolvemos lo incluido entre los grupos definidos.
		// El .end del grupoInicial debe ser menor que el start del grupoFinal, si no está
		// mal planteada la regexp
		if (validadorExpresionRegular.find()) {
			try {
				int indiceInicial = validadorExpresionRegular.end(grupoInicio);
				int indiceFinal = validadorExpresionRegular.start(grupoFin);
				// Los indices son relativos a la cadena completa, no a la coincidencia
				valorCampo = cadenaSubjectCerificado.substring(indiceInicial, indiceFinal);
			} catch (Exception error) { }
		}

		return valorCampo;
	}

	@Override
	public String toString() {
		return  new StringBuilder()
			.append("[ClaveRdn:").append(claveRdn).append("], ")
			.append("[expresionRegular:").append(expresionRegular).append("], ")
			.append("[grupoInicio:").append(grupoInicio).append("], ")
			.append("[grupoFin:").append(grupoFin).append("]").toString();
	}
}
