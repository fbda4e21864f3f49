package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ApunteRegistroVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.NotificacionVO;

/**
 * Define la interfaz de interacción con el Sistema de Notificaciones Electrónicas, encargado de la gestión de los procesos de registro, organización,
 * almacenamiento y despacho de todo tipo de comunicaciones electrónicas.
 */
public interface SistemaNotificacion {
  public String getMetaInfo();
  public String toString();
  public boolean supports(SistemaNotificacion.CapacidadesSistemaNotificacion funcionalidad);  
  public void init(String configuracion);
  public boolean isReady();
  
  /**
   * Registra la comunicación electrónica en el gestor de notificaciones correspondiente
   * @param comunicacion Informe de la comunicación a realizar, indicando la dirección de envío, el asunto, etc.
   * @param metadatos Datos de los documentos adjuntos a la notificación. 
   * @return La comunicación rellena con los datos finalmente enviados al sistema
   */
  public NotificacionVO crearNotificacion(NotificacionVO comunicacion,ApunteRegistroVO metadatos);
  
  /**
   * Genera un resumen de la comunicación.
   */
  public String generarResumen(NotificacionVO comunicacion);
  
  /**
   * Consulta los datos de una determinada notificación, como medio de determinar los cambios en su estado interno.
   */
  public NotificacionVO consultaNotificacion(String codigoComunicacion);

  /**
   * Recupera el documento en formato PDF que avala el estado de la notificación recibida o vencida por indicación del Sistema de Notificaciones Electrónicas.
   * @param codigoComunicacion Identificador de la notificación en el Sistema de Notificaciones
   * @return Los contenidos binarios asociados del documento.
   */
  public byte[] consultaAcusePDF(String codigoComunicacion) throws Exception;
  
  public enum CapacidadesSistemaNotificacion {CONSULTA_NOTIFICACION, CONSULTA_ACUSEPDF}
}
