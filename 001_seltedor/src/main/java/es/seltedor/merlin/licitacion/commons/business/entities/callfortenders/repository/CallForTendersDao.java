package es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.repository;

import es.seltedor.common.util.commons.OrderDirectionEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenderSearch;
import es.seltedor.merlin.licitacion.commons.business.entities.callfortenders.CallForTenders;
import es.seltedor.merlin.licitacion.commons.business.entities.operation.TypeFilterEnum;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas.AperturaPlicasVO;
import es.seltedor.merlin.licitacion.commons.vo.expediente.ExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.DatosBasicosLicitacionOfertaPresentadaVO;
import es.seltedor.merlin.licitacion.commons.vo.licitacion.LicitacionVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.math.BigInteger;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public interface CallForTendersDao {

    public CallForTenders create(String mvProvenienciaInvitado, String mvEstado, String mvTipo, String mvCppCode, String mvCpvCodeDefecto, String mvUnspscCodeDefecto, String mvTitulo,
            String mvShortDescription, String departamentoTipo, String impuestoTipo, String mvTipopresupuesto, String mvTipogasto, String mvSistemacontratacion, String mvTipotramitacion,
            String mvTipolicitacion, String mvUbicacion, String mvFormasuministro, String callNumber, BigInteger expedienteId, String mvDetalle, String mvPedcontrat, BigInteger mvnumExp,
            String mvTipoexp, Boolean mvMultilote, String mvTipomultilote, String mvImporteconiva);

    public CallForTenders create(String clId, Integer caid, String organizationId, String departmentId, String callNumber, String callName);

    /**
     * Find the inner Identifier for the Call for Tenders that correspond with the key
     *
     * @param clid ILAS Identifier for the Context Loop where Call for Tenders belongs to
     * @param caid ILAS Identifier for the sub-context where Call for Tenders belongs to
     * @param organizationId ILAS Identifier for the Organization where Call for Tenders belongs to
     * @param departmentId ILAS Identifier for the Department where Call for Tenders belongs to
     * @param callNumber Call for Tenders external Identifier
     * @return CallForTenders object
     */
    public CallForTenders findByPrimaryKey(String clid, String caid, String organizationId, String departmentId, String callNumber) throws RegistroNoEncontradoException;

    /**
     * Find the Call for Tenders that correspond with the ILAS Expedient Identifier.
     *
     * @param idExpediente ILAS Expedient Identifier
     * @return CallForTenders object
     */
    public CallForTenders findByIdExpediente(Integer idExpediente) throws RegistroNoEncontradoException;

        /**
     * Find the Call for Tenders that correspond with the manager's identifier.
     *
     * @param idGestor manager's identifier of the Call for Tenders
     * @return CallForTenders object
     */
    public CallForTenders findByIdGestor(String idGestor) throws RegistroNoEncontradoException;
    
     /**
     * Find the Call for Tenders that correspond with the Call for tenders' external identifier.
     *
     * @param callNumber Call for Tenders external Identifier
     * @return CallForTenders object
     */
    public CallForTenders findByCallNumber(String callNumber) throws RegistroNoEncontradoException;

    /**
     * Find all PP related with a Tender
     */
    public List findExpPP();

    /**
     * Este metodo lista todos las licitaciones que tienen alguna apertura.
     * @param clId
     * @param caId
     * @param aperCodigo
     * @param finalize
     * @return List
     */
    public List findExpEnApertura(final String clId, final String caId, final int aperCodigo, final int finalize);

    /**
     * Este metodo lista los expedientes i lotes de las licitacione y su informacion de los que tiene alguna apertura.
     * @param clId
     * @param caId
     * @param aperCodigo
     * @param aperNompar
     * @param finalize
     * @return List<AperturaPlicasVO>
     */
    public List<AperturaPlicasVO> findExpEnApertura(final String clId, final String caId, final int aperCodigo, final String aperNompar, final int finalize);

    /**
     * Update a CallForTenders
     *
     * @param callForTenders CallForTenders that want to be updated.
     */
    public void update(CallForTenders callForTenders);

    /**
     * Delete
     *
     * @param callForTenders
     */
    public void delete(CallForTenders callForTenders);

    public List<CallForTenders> findToNotify(String clId);

    /**
     * 
     * find the sub-call for tenders in the expedient
     * @param idExpediente =id expediente conector merlin
     * @return lista de expedientes para la integracion
     */
    public List<ExpedienteVO> findCallForTendersHijo(Integer idExpediente);
    
        /**
     * Create e new Call for Tenders.
     *
     * @param callForTenders CallForTenders that want to be put into the persistence system
     */
    public CallForTenders create(CallForTenders callForTenders);

    /**
     * Find the sub-call for tenders in the expedient
     *
     * @param idExpediente id expediente conector merlin
     * @return lista de expedientes para la integracion
     */
    public List<CallForTenders> findExpedientesHijos(Integer idExpediente);

    public Long countBy(CallForTenderSearch callForTenderSearch) throws SleException;

    public List<CallForTenders> findBy(CallForTenderSearch callForTenderSearch, String sortBy, OrderDirectionEnum sortDirection, int firstResult,  int pageSize) throws SleException;

    public List<DatosBasicosLicitacionOfertaPresentadaVO> findLicitacionesOfertaPresentadaBy(CallForTenderSearch callForTenderSearch, Locale localeConnected, String sortBy, OrderDirectionEnum sortDirection, int firstResult, int pageSize) throws SleException;

    public List<String> findNumExps(boolean ofertasPresentadas) throws SleException;

    /**
     * Busca los expedientes que pueden ser accesibles desde un Servicio de Contratación.
     * @param clId Define el espacio de Licitación
     * @param caId Define el subespacio de Licitación
     * @param typeFilter Expresa una condición para filtrar los servicios por su posición en la jerarquia
     * @param expedientesId Expedientes a buscar
     * @param regimenAplicable Régimen aplicable
     * @param tipoContrato Tipo de contrato
     * @param dncpContratoID Identificador del contrato
     * @param wait4ContractId Indica si la búsqueda se dirige a un contrato concreto
     * @return the list on the persistence system compliant the constraints
     */
    public List<ExpedienteVO> buscarExpedientesSDC(final String clId, final String caId, final TypeFilterEnum typeFilter, final Collection<Integer> expedientesId,
            final String regimenAplicable, final String tipoContrato, final String dncpContratoID, final Boolean wait4ContractId) throws SleException;
    
    /**
     * Busca los expedientes hijos de un expediente.
     * @param idExpediente Identificador del expediente padre
     * @return the list on the persistence system compliant the constraints
     */
    public List<CallForTenders> buscaExpedientesHijoSDC(final Integer idExpediente) throws SleException;
    
    
    /**
    * Busca las próximas aperturas
    *
    * @return the list on the persistence system compliant the constraints
    */
    
     public List<CallForTenders> buscarProximasAperturas(final String clId, final int idServicio, final int idDepartamento, 
            final String ccuu, final String fechaInicio, final String fechaFin) throws SleException;
    
    public List mostrarLicitaPubliNoFin() throws SleException; 
    
    public List licitPublicadasXfinalizar(final String sleUserIdConnected) throws SleException;

    public List licitPublicadasSinApertura() throws SleException;

    public Long countLicitacionOfertaPresentadaBy(CallForTenderSearch callForTenderSearch) throws SleException;
    
        /**
     * Busca los expedientes pendientes de ser adjudicados.
     *
     * @return the list on the persistence system compliant the constraints
     */
    
    
    public List<LicitacionVO> buscarPendientesAdjudicar(CallForTenderSearch callForTenderSearch,Collection<Integer> baseOrganizationsId);
    
    public  List<CallForTenders> buscarExpedientesSinSobreB(final String sleUserIdConnected) throws SleException;
    

    public Boolean comprobarExpedienteSinSobreB(final String callNumber, final Integer provId) throws SleException;
    
    public List<CallForTenders> buscarExpedientesNuevaOferta(CallForTenderSearch callForTenderSearch) throws SleException;
    
    public List<DatosBasicosLicitacionOfertaPresentadaVO> buscarExpedientesOfertaPresentada(CallForTenderSearch callForTenderSearch) throws SleException;
    
    
}
