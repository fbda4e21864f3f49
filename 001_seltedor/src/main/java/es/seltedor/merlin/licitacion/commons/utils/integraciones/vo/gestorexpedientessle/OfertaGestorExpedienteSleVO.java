/*
 * Holds one offer's data for the case manager as plain String fields with matching accessors.
 * There is no conversion or validation, and the class can cross Java serialization because it is
 * Serializable.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * renaming a field changes it.
 */
public class OfertaGestorExpedienteSleVO implements Serializable 
{	   
    private String numExpediente;
    /**
     * The telematic flag is kept as text, not Boolean, so its accepted values are whatever the
     * caller writes; nothing here converts or checks them.
     */
    private String esTelematica;  
    private String indicadorCalificacion;  
    private String cifEmpresa;
    private String motivo;
    /**
     * This field starts with a capital letter while its accessors use razonSocial, so serialized
     * form uses RazonSocial but bean introspection sees the property razonSocial.
     */
    private String RazonSocial;
    
    public OfertaGestorExpedienteSleVO() {
        super();
    }


    public String getNumExpediente() {
        return numExpediente;
    }

    public void setNumExpediente(String numExpediente) {
        this.numExpediente = numExpediente;
    }

    public String getEsTelematica() {
        return esTelematica;
    }

    public void setEsTelematica(String esTelematica) {
        this.esTelematica = esTelematica;
    }

    public String getIndicadorCalificacion() {
        return indicadorCalificacion;
    }

    public void setIndicadorCalificacion(String indicadorCalificacion) {
        this.indicadorCalificacion = indicadorCalificacion;
    }

    public String getCifEmpresa() {
        return cifEmpresa;
    }

    public void setCifEmpresa(String cifEmpresa) {
        this.cifEmpresa = cifEmpresa;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public String getRazonSocial() {
        return RazonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        RazonSocial = razonSocial;
    }
}
