package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.common.util.commons.CampoExpedienteEnum;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes.EventoLicitacionVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes.OfertaGestorExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.expediente.ExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.expediente.FiltroExpedienteVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.Collection;
import java.util.List;

/**
 * Interfaz utilizada para el conector con la aplicación del gestor de expedientes
 * del cliente
 * 
 * 
 */
public interface GestorExpedientes {


    /**
     * Info sobre la implementación del proveedor
     */
    public abstract String getMetaInfo();

    public abstract void init(String clientId);

    public abstract boolean isReady();

    /**
     *
     * @return Obtenemos el nombre de la clase por defecto
     */
    public abstract String toString();

    
    //--------------------------------------------------------------------------
    // Metodos del gestor de expedientes
    //--------------------------------------------------------------------------
    /** Obtencion de todos los identificadores de los expedientes que cumplan con el criterio de busqueda*/
    public Collection<ExpedienteVO> obtenerIdExpedientes(FiltroExpedienteVO filtro) throws SleException;

    /** Obtención de datos del expediente**/
    public ExpedienteVO obtenerDatosExpediente(FiltroExpedienteVO filtro) throws SleException;

    /** Obtención de los estados de las ofertas y sus calificaciones**/
    public List<OfertaGestorExpedienteVO> obtenerOfertasExpedienteEstado(FiltroExpedienteVO filtro) throws SleException;

    /** Comprobación de si ha sido autorizada la apertura para el tramite Admin**/
    public boolean comprobarAperturaAdmin(FiltroExpedienteVO filtro) throws SleException;

    /** Comprobación de si ha sido autorizada la apertura para el tramite Subjetiva**/
    public boolean comprobarAperturaSubjetiva(FiltroExpedienteVO filtro) throws SleException;
    /** Comprobación de si ha sido autorizada la apertura para el tramite Objetiva**/
    public boolean comprobarAperturaObjetiva (FiltroExpedienteVO filtro) throws SleException;

    /** Comprobar si el tramite Adjudicacion provisional esta autorizado **/
    public boolean comprobarAdjudicacionProvisional (FiltroExpedienteVO filtro) throws SleException;

    /** Comprobar si el tramite Adjudicacion definitiva esta autorizado **/
    public boolean comprobarAdjudicacionDefinitiva (FiltroExpedienteVO filtro) throws SleException;

    /** Obtención de ofertas realizadas por empresas**/
    public List<OfertaGestorExpedienteVO> obtenerOfertasExpedienteOrigen(FiltroExpedienteVO filtro) throws SleException;

    /** Obtención de calificaciones de las ofertas**/
    public List<OfertaGestorExpedienteVO> obtenerCalificacionesOfertas(FiltroExpedienteVO filtro) throws SleException;
    
    /** Obtención de expedientes hijo**/
    public List<ExpedienteVO> obtenerExpedientesHijo(FiltroExpedienteVO filtro) throws SleException;

    //--------------------------------------------------------------------------
    //
    //Notificar metodo
    //
    //--------------------------------------------------------------------------
    public boolean notificar(EventoLicitacionVO evento);


    //Metodo con campos no editables del expediente
    public List<CampoExpedienteEnum> getCamposExpedienteNoEditables();


}
