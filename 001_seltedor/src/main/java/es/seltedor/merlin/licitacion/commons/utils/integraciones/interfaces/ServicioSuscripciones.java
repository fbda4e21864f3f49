package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.sistemaSuscripciones.AreaNotificacionVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.sistemaSuscripciones.InteresadoVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.sistemaSuscripciones.ProcedimientoVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.List;

/**
 * Define la interfaz de implementación de las operaciones disponibles en el Sistema de Suscripciones del sistema. El Sistema de Suscripciones registra los
 * interesados en los procedimientos del Sistema de Licitación, permitiendo la recepción de notificaciones en función de los procedimientos y áreas en las que
 * tiene interés.
 */
public interface ServicioSuscripciones {
  public String getMetaInfo();
  public String toString();
  public boolean isReady();
  public void init(String configuracion);

  /**
   * Busca el interesado del sistema de suscripciones con el documento de identificación especificado. 
   * @param documento Documento identificativo del interesado a recuperar (NIF, NIE, extranjero, etc.)
   * @return El interesado correspondiente al documento especificado, si está registrado en el sistema. 
   */
  public InteresadoVO recuperarInteresadoPorDocumento(String documento) throws InternalErrorException;
  
  /** 
   * Crea el interesado especificado en el sistema de suscripciones. 
   * @param interesado Datos del interesado a registrar.
   * @return Si se produce el registro correctamente.
   * @throws es.seltedor.merlin.licitacion.exceptions.SleException Si algún dato no cumple las condiciones necesarias
   * @throws es.seltedor.common.util.exceptions.InternalErrorException Si se produce otro error inesperado
   */
  public boolean crearInteresado(InteresadoVO interesado) throws SleException,InternalErrorException;
  
  /**
   * Actualiza los datos del interesado especificado en el sistema de suscripciones. 
   * @param interesado Datos del interesado a actualizar.
   * @return Si se produce la actualización correctamente.
   * @throws es.seltedor.merlin.licitacion.exceptions.SleException Si algún dato no cumple las condiciones necesarias
   * @throws es.seltedor.common.util.exceptions.InternalErrorException Si se produce otro error inesperado
   */
  public boolean actualizarDatosInteresado(InteresadoVO interesado) throws SleException,InternalErrorException;
  
  
  /**
   * Obtiene los procedimientos disponibles en el sistema como susceptibles de recibir una suscripción. 
   * @return La lista de procedimientos recuperados.
   */
  public List<ProcedimientoVO> buscarProcedimientos() throws InternalErrorException;
  
  /**
   * Obtiene los areas disponibles en el sistema como susceptibles de recibir una suscripción. 
   * @return La lista de áreas recuperadas.
   */
  public List<AreaNotificacionVO> buscarAreas() throws InternalErrorException;

  /**
   * Busca los procedimientos a los que un representante tiene acceso al realizar consultas sobre expedientes que afecten a los mismos.
   * @param documento Documento identificativo del interesado que actúa como representante para realizar las consultas
   * @return Los identificadores de los procedimientos autorizados
   */
  public String[] buscarProcedimientosAutorizados(String documento) throws InternalErrorException;
  
  /**
   * Registra los procedimientos a los que un determinado representante tendrá acceso en las consultas.
   * @param documentoRepresentante Indicador de la persona representada
   * @param procedimientos Listado de identificadores de procedimiento en los que registraremos las autorizaciones. 
   * @return Si todo se registra correctamente.
   * @throws es.seltedor.merlin.licitacion.exceptions.SleException Si se producen situaciones de error informadas por el sistema de suscripciones
   * @throws es.seltedor.common.util.exceptions.InternalErrorException Ante cualquier otro error interno producido por el sistema de suscripciones
   */
  public boolean grabarProcedimientosAutorizados(String documentoRepresentante,String[] procedimientos) throws SleException,InternalErrorException;
  
}
