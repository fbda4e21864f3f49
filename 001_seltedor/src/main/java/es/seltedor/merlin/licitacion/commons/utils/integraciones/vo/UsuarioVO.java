package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Usuario identificado por el sistema de autenticación.
 */
public class UsuarioVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
