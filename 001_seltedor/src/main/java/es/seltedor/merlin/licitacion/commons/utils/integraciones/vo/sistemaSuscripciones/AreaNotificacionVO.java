package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.sistemaSuscripciones;

import java.io.Serializable;

/**
 * Área de notificación del sistema de suscripciones.
 */
public class AreaNotificacionVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
