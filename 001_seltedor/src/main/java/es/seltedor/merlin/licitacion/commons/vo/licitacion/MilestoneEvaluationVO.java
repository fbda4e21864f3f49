/*
 * Carries one milestone evaluation record as a plain serializable bean. Each instance field has a
 * getter that returns it and a setter that assigns it. There is no validation, default or derived
 * value, so every field stays null until it is set.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;
import java.util.Date;

/**
 * Description : Value Object Class for milestone evaluations
 *
 */

public class MilestoneEvaluationVO implements Serializable {

    /**
     * Java serialization refuses to read a stream whose stored UID differs from this one, so
     * changing it makes earlier serialized instances unreadable; getSerialversionuid exposes the
     * same constant.
     */
    private static final long serialVersionUID = 1L;
    private Long milestoneEvaluationId;
    private Long milestoneId;
    private Long idExpediente;
    private String cifEmpresa;
    private String idEvaluacion;
    private Integer version;
    /**
     * Date is mutable, and the setters for fechaCreacion and fechaBorrado store the caller's
     * instance while the getters return it unchanged, so altering a Date passed in or handed out
     * changes this object's state too.
     */
    private Date fechaCreacion;
    private Date fechaBorrado;
    private String baja;
    private String denomEmpresa;

    private Long tenderId;

    public Long getMilestoneEvaluationId() {
        return milestoneEvaluationId;
    }

    public void setMilestoneEvaluationId(Long milestoneEvaluationId) {
        this.milestoneEvaluationId = milestoneEvaluationId;
    }

    public Long getMilestoneId() {
        return milestoneId;
    }

    public void setMilestoneId(Long milestoneId) {
        this.milestoneId = milestoneId;
    }

    public Long getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Long idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getCifEmpresa() {
        return cifEmpresa;
    }

    public void setCifEmpresa(String cifEmpresa) {
        this.cifEmpresa = cifEmpresa;
    }

    public String getIdEvaluacion() {
        return idEvaluacion;
    }

    public void setIdEvaluacion(String idEvaluacion) {
        this.idEvaluacion = idEvaluacion;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFechaBorrado() {
        return fechaBorrado;
    }

    public void setFechaBorrado(Date fechaBorrado) {
        this.fechaBorrado = fechaBorrado;
    }

    public String getBaja() {
        return baja;
    }

    public void setBaja(String baja) {
        this.baja = baja;
    }

    /**
     * Static accessor for the serialization constant; it needs no instance and always returns 1L.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getDenomEmpresa() {
        return denomEmpresa;
    }

    public void setDenomEmpresa(String denomEmpresa) {
        this.denomEmpresa = denomEmpresa;
    }

    public Long getTenderId() {
        return tenderId;
    }

    public void setTenderId(Long tenderId) {
        this.tenderId = tenderId;
    }
    
    
}
