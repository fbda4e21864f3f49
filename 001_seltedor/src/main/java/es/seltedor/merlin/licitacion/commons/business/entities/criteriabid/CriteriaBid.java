package es.seltedor.merlin.licitacion.commons.business.entities.criteriabid;

import java.io.Serializable;

/**
 * Valor de un criterio en una puja.
 */
public class CriteriaBid implements Serializable {

    private static final long serialVersionUID = 1L;

}
