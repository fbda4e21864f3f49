package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle.EventoLicitacionSleVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.List;

/**
 * Interfaz del Servicio de atención a las notificaciones realizadas por el Gestor de Expedientes del SLE. Este manejador se encargará de procesar las peticiones
 * recibidas desde el SLE.
 */
public interface ServicioReceptorEventos {

    /**
     * Procesa la notificación generada por el SLE.
     *
     * @param notificacion Datos de la notificación
     */
    public void procesarPeticion(EventoLicitacionSleVO notificacion)
            throws SleException, RegistroNoEncontradoException;

    /**
     * Obtiene el listado de notificaciones existentes en el directorio de procesamiento manual
     */
    public List consultarPeticionesManualesPendientes()
            throws SleException, RegistroNoEncontradoException;


}
