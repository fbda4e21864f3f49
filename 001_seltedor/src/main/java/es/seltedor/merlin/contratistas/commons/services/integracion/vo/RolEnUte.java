package es.seltedor.merlin.contratistas.commons.services.integracion.vo;

import java.io.Serializable;

/**
 * Papel de una empresa en una UTE.
 */
public class RolEnUte implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Papel de la empresa dentro de la UTE */
    public enum RolEnUteEnum {
    }

}
