/*
 * Serializable class declaring only its serialization version, with no state.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.cpvcodes;

import java.io.Serializable;

/**
 * Código CPV.
 */
public class CPVCodes implements Serializable {

    private static final long serialVersionUID = 1L;

}
