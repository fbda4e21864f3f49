/*
 * Serializable type without fields, apart from a fixed serialVersionUID.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Datos de una persona.
 */
public class PersonaVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
