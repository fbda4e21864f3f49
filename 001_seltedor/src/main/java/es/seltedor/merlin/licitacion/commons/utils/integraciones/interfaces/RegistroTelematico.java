package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ApunteRegistroVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

/**
 * Interfaz utilizada para el conector con la aplicación del registro telemático
 * del cliente
 * 
 * 
 */
public interface RegistroTelematico {

    /**
     * Info sobre la implementación del proveedor
     */
    public String getMetaInfo();

    /**
     * Devuelve el nombre de la clase cliente
     */
    public String toString();

    /** inicia el proveedor con la configuración del cliente pasado */
    public void init(String clientId);

    public boolean isReady();


    public ApunteRegistroVO crearEntrada(ApunteRegistroVO apunte) throws SleException;

    public ApunteRegistroVO crearSalida(ApunteRegistroVO apunte) throws SleException;

}
