/*
 * Serializable bean for a signed contract. It holds the file number, company CIF and lot code,
 * together with a status code and the signing date, and carries data only.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.contracts;

import java.io.Serializable;
import java.util.Date;

/**
 * Contrato firmado con la empresa adjudicataria de un expediente o de uno de sus lotes (lotCode '0': todo el expediente).
 */
public class Contracts implements Serializable {

    private Integer idExpediente;
    private String cifEmp;
    private String lotCode;
    /**
     * Status kept as a free-form code string.
     */
    private String estadoContrato;
    /**
     * The Date is stored and returned as the same object, so changing it through the getter
     * changes this contract.
     */
    private Date fecFirmaContrato;

    public Integer getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getCifEmp() {
        return cifEmp;
    }

    public void setCifEmp(String cifEmp) {
        this.cifEmp = cifEmp;
    }

    public String getLotCode() {
        return lotCode;
    }

    public void setLotCode(String lotCode) {
        this.lotCode = lotCode;
    }

    public String getEstadoContrato() {
        return estadoContrato;
    }

    public void setEstadoContrato(String estadoContrato) {
        this.estadoContrato = estadoContrato;
    }

    public Date getFecFirmaContrato() {
        return fecFirmaContrato;
    }

    public void setFecFirmaContrato(Date fecFirmaContrato) {
        this.fecFirmaContrato = fecFirmaContrato;
    }
}
