/*
 * Serializable bean for one lot within a company's tender. It holds the file number, company CIF,
 * lot code, an award indicator string and the awarded amount, with accessors only.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.tenderlots;

import java.io.Serializable;

/**
 * Lote de la oferta de una empresa a un expediente de licitación.
 */
public class TenderLots implements Serializable {

    private Integer idExpediente;
    private String cifEmp;
    private String codigoLote;
    /**
     * Award indicator kept as a raw string, with no conversion here.
     */
    private String indAdjudicacion;
    /**
     * Boxed Double, so it is null when no amount is set; unboxing it without a check throws
     * NullPointerException.
     */
    private Double impAdjudicado;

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

    public String getCodigoLote() {
        return codigoLote;
    }

    public void setCodigoLote(String codigoLote) {
        this.codigoLote = codigoLote;
    }

    public String getIndAdjudicacion() {
        return indAdjudicacion;
    }

    public void setIndAdjudicacion(String indAdjudicacion) {
        this.indAdjudicacion = indAdjudicacion;
    }

    public Double getImpAdjudicado() {
        return impAdjudicado;
    }

    public void setImpAdjudicado(Double impAdjudicado) {
        this.impAdjudicado = impAdjudicado;
    }
}
