package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Información de geolocalización de una dirección IP.
 */
public class GeolocalizacionVO implements Serializable {

    private static final long serialVersionUID = 1L;

}
