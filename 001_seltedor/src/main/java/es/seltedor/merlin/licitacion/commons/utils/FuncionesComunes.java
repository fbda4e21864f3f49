package es.seltedor.merlin.licitacion.commons.utils;

import org.apache.log4j.Logger;

public class FuncionesComunes {

	static Logger log = Logger.getLogger(FuncionesComunes.class);

	/**
	 * 
	 * <p> Devuelve el Digito de control de un NIF en formato numerico.</p>
	 * 
	 * @param piNifNum 
	 */

	public static String letraNif(int piNifNum) {
		String listaLetras = "TRWAGMYFPDXBNJZSQVHLCKE"; //Letras para utilizar.
		int miPosicion = piNifNum	- ((piNifNum / 23) * 23);
		String miCaracter = listaLetras.substring(miPosicion, miPosicion + 1);
		return miCaracter;
	}

} //Final de la clase.
