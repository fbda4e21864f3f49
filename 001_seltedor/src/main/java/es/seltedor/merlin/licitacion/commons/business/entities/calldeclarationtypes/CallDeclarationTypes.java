package es.seltedor.merlin.licitacion.commons.business.entities.calldeclarationtypes;

import java.io.Serializable;

/**
 * Tipo de declaración de una licitación.
 */
public class CallDeclarationTypes implements Serializable {

    private static final long serialVersionUID = 1L;

}
