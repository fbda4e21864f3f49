package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Transporta los datos de un agente registrado en el Sistema de Suscripciones, necesarios para recibir notificaciones y comunicaciones de interés de la Plataforma
 * de Licitación Electrónica vinculadas a uno o más procedimientos.
 */
public class AuthorizedAgentVO extends PersonaVO implements Serializable {

    /** Indica a qué listados de procedimientos tiene acceso */
    private String[] listasProcedimientosAccesibles;

    public AuthorizedAgentVO() {
    }

    public String[] getListasProcedimientosAccesibles() {
        return listasProcedimientosAccesibles;
    }

    public void setListasProcedimientosAccesibles(String[] listasProcedimientosAccesibles) {
        this.listasProcedimientosAccesibles = listasProcedimientosAccesibles;
    }


}
