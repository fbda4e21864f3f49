package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Esta clase es empleada para conocer la lista de autorizados de una Empresa
 *
 */
public class AutorizadoVO extends PersonaVO implements Serializable {

}
