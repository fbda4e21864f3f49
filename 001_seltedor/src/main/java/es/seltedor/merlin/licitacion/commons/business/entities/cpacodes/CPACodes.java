/*
 * Serializable class declaring only its serialization version, with no state.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.cpacodes;

import java.io.Serializable;

/**
 * Código CPA.
 */
public class CPACodes implements Serializable {

    private static final long serialVersionUID = 1L;

}
