package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

/**
 * Interface para el servicio de envío de mensajes JMS.
 * 
 * 
 */
public interface ServicioMensajesJMS {
}
