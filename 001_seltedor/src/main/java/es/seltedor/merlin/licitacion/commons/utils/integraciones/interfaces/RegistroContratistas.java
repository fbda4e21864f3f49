package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.EmpresaVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.Date;
import java.util.List;
import java.util.Vector;

/**
 * Interfaz utilizada para el conector con la aplicación del registro de contratistas del cliente
 * 
 * 
 */
public interface RegistroContratistas {

    /**
     * Info sobre la implementación del proveedor
     */
    public String getMetaInfo();
    
    /** Inicializa el proveedor con el clienteId pasado como el actual */
    public void init(String clientId);
    
    public boolean isReady();
    
    
    /**
     * Devuelve el nombre de la clase cliente
     */
    public String toString();
    
    /**
     * Indica si queremos ser propietario del registro de contratistas y por tanto usar el propio existente en Merlin.
     * 
     * @return Devuelve true o false.
     */
    public Boolean isOwner();
    
    /** Método para realizar busquedas de empresas por CIF*/
    public EmpresaVO obtenerEmpresaCIF (String cif, String usuario) throws SleException;

    /** Método para realizar busquedas de empresas por Numero SIG*/
    public EmpresaVO obtenerEmpresaNum (String numeroSig) throws SleException;

    /** Método para realizar busquedas de empresas relacionadas por NIF**/
    public Vector<EmpresaVO> obtenerEmpresasRelacionadasNIF(String nif) throws SleException;
    /** Método para realizar busquedas de empresas relacionadas por NIF y si es usuario**/
    public Vector<EmpresaVO> obtenerEmpresasRelacionadasNIF (String nif, String usuario) throws SleException;

    /** Método para busqueda con parametros**/
    public Vector<EmpresaVO> busquedaPorParametros(String nif, String razonSocial, String domicilio, boolean esBaja, List<Long> estados, String tipoEmpresa) throws SleException;

    /** Método para realizar busquedas de empresas por Numero SIG obteniendo las que ya se ha rechazado**/
    public EmpresaVO obtenerEmpresaNumIncluirRechazo(String numeroSig) throws SleException;

    /** Método para realizar busquedas de empresas por nombre**/
    public Vector<EmpresaVO> obtenerEmpresasNombre(String nombre) throws SleException;
    
    /** Método para obtener el certificado del ROLECE por empresa*/
    public String obtenerCertificadoRegistro(String cif, Date fecha) throws SleException;
}
