package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.exceptions.PerfilContratistaException;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ConcursoVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista.PublicacionDiarioVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista.PublicarAdjudicacionVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista.PublicarAnuncioLicitacionVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista.PublicarPliegosVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista.RespuestaPefilContratistaVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.List;

/**
 *
 * Interfaz que define los métodos para la integración con sistemas de perfil del contratista y, por tanto, con el Tablón de anuncios.
 * La consulta de estado, sin embargo, debe usarse a través del método supports y la enumeración de capacidades de este conector.
 *
 */
public interface PerfilContratista {

    /**
     * Indica las capacidades soportadas por el conector.
     */
    public enum CapacidadesPerfilContratista {
        CONSULTA_ESTADO  // poder consultar el estado de un expediente. Ejemplo: si un expediente ha sido publicado, etc.
    }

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

    /**
     * Finds out if a specific feature is supported.
     * @param capacidad capacidad requerida.
     *
     * @return true if it supports it. false, otherwise.
     */
    public boolean supports(CapacidadesPerfilContratista capacidad);

    //==========================================================================
    // Métodos de integración con perfil del contratista
    //==========================================================================
    /**
     * Consulta el estado de un expediente
     * @param numeroExpediente - el número de expediente que queremos consultar
     * @return - un objeto RespuestaPerfilContratistaVO indicando el estado del expediente.
     * @throws PerfilContratistaException
     */
    public RespuestaPefilContratistaVO consultarEstadoExpediente(String numeroExpediente) throws PerfilContratistaException;
    
    
    /**
     * Publica un anuncio de licitación en el perfil del contratista (PCSP).
     * 
     * @param anuncio - DTO con los datos para publicar el anuncio.
     * @param diarios - Lista de diarios en donde queremos publicar o un array vacio si no va a publicarse en diarios.
     * @param publicarEnDiario - true indica que adicionalmente se solicita publicación en diario
     */
    public RespuestaPefilContratistaVO publicarAnuncioLicitacion(PublicarAnuncioLicitacionVO anuncio, List<PublicacionDiarioVO> diarios, Boolean publicarEnDiario) throws PerfilContratistaException;
    
    /** 
     * Publica los pliegos de un concurso (PCSP)
     * @param pliegos
     * @param pcsp - true indica que además se solicita publicación en PCSP
     */
    public RespuestaPefilContratistaVO publicarPliegos(PublicarPliegosVO pliegos, Boolean pcsp) throws PerfilContratistaException;
 
    /**
     * Publica un anuncio de adjudicación en el PCSP y, opcionalmente en diarios
     * @param adjudicacion
     * @param diarios - Lista de diarios o un array vacio si no vamos a publicar en diarios.
     * @param publicarEnDiario true si se quiere publicar además en diario o false si no.
     * @throws PerfilContratistaException
     */
    public RespuestaPefilContratistaVO publicarAnuncioAdjudicacion(PublicarAdjudicacionVO adjudicacion, List<PublicacionDiarioVO> diarios, Boolean publicarEnDiario) throws PerfilContratistaException;

    
    /**
     * Publica un expediente en el Tablón de Anuncios a partir de los datos del concurso.
     * @param concursoVO - instancia de concurso con información a publicar
     * @throws SleException
     */
    @Deprecated
    public void publicar(ConcursoVO concursoVO) throws SleException;


    /**
     * Adjudicación provisional de un expediente publicado previamente
     * @param expediente - el número de expediente con licitación publicada previamente
     * @param idLote - id del lote por defecto es vacio
     * @param nombreEmpresa - nombre de empresa por defecto vacio
     * @param informe - descripcion de informe por defecto vacio
     * @throws SleException
     */
    @Deprecated
    public void adjudicarProvisional(String expediente, String idLote, String nombreEmpresa, String informe) throws SleException;


    /**
     * Adjudicación de un expediente publicado previamente
     * @param expediente - el número de expediente con licitación publicada previamente
     * @param idLote - id del lote por defecto es vacio
     * @param nombreEmpresa - nombre de empresa por defecto vacio
     * @param informe - descripcion de informe por defecto vacio
     * @throws SleException
     */
    @Deprecated
    public void adjudicar(String expediente, String idLote, String nombreEmpresa, String informe) throws SleException;


    /**
     * Actualiza el plazo de presentación de ofertas de un expediente ya publicado
     * @param numeroExpediente - el número de expediente con licitación publicada previamente
     * @param fechaPublicacion fecha de publicación
     * @param fechaLimite fecha límite de presentación
     * @throws SleException
     */
    @Deprecated
    public void ampliarPlazo(String numeroExpediente, String fechaPublicacion, String fechaLimite) throws SleException;
}
