package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.DocumentoGestorVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

/**
 * Interfaz utilizada para el conector con la aplicación del gestor documental
 * del cliente
 * 
 * 
 */
public interface GestorDocumental {

    /** Registra un documento en el gestor documental, debe fallar si ya existe **/
    public void registrarNuevoDocumento(DocumentoGestorVO documento) throws SleException;

    /** Modifica un documento existente en el gestor documental, de no existir aún fallará **/
    public void modificarDocumento(DocumentoGestorVO documento) throws SleException;

    /** Borra un documento existente en el gestor documental, de no existir aún fallará **/
    public void borrarDocumento(DocumentoGestorVO documento) throws SleException;

    /** Inicializa el proveedor con el clienteId pasado como el actual */
    public void init(String clientId);

    /** Nos indica si el proveedor está listo para ser usado o no */
    public boolean isReady();

}
