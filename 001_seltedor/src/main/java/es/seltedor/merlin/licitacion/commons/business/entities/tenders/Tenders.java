/*
 * Serializable bean for a company's tender to a file. It holds the file number and company CIF, a
 * registry number and date, a send date and completeness flag, a final send pair, the restring
 * number and date pair, nifApoderado, a qualification code and numRegCont. It has no logic of its
 * own; TendersDaoHibernate loads it by file number and CIF.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.tenders;

import java.io.Serializable;
import java.util.Date;

/**
 * Oferta presentada por una empresa a un expediente de licitación.
 */
public class Tenders implements Serializable {

    private Integer idExpediente;
    private String cifEmp;
    private String numReg;
    /**
     * Date fields hold the caller's object itself, so mutating a returned Date alters this tender.
     */
    private Date fecReg;
    private Date fecEnvio;
    /**
     * Completeness flag stored as a string, not a boolean; finalEnvioCompleto takes the same form.
     */
    private String envioCompleto;
    /**
     * Typed as TenderStateEnum, whose only constant here is SENT with code E. The code, not the
     * enum name, is what getCode returns.
     */
    private TenderStateEnum estado;
    /**
     * finalEnvioCompleto and finalFechaEnvio form a second send pair alongside envioCompleto and
     * fecEnvio, and are stored independently of them.
     */
    private String finalEnvioCompleto;
    private Date finalFechaEnvio;
    private String restringNumeroReg;
    private Date restringFechaReg;
    private String nifApoderado;
    private String codCalificacion;
    private String numRegCont;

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

    public String getNumReg() {
        return numReg;
    }

    public void setNumReg(String numReg) {
        this.numReg = numReg;
    }

    public Date getFecReg() {
        return fecReg;
    }

    public void setFecReg(Date fecReg) {
        this.fecReg = fecReg;
    }

    public Date getFecEnvio() {
        return fecEnvio;
    }

    public void setFecEnvio(Date fecEnvio) {
        this.fecEnvio = fecEnvio;
    }

    public String getEnvioCompleto() {
        return envioCompleto;
    }

    public void setEnvioCompleto(String envioCompleto) {
        this.envioCompleto = envioCompleto;
    }

    public TenderStateEnum getEstado() {
        return estado;
    }

    public void setEstado(TenderStateEnum estado) {
        this.estado = estado;
    }

    public String getFinalEnvioCompleto() {
        return finalEnvioCompleto;
    }

    public void setFinalEnvioCompleto(String finalEnvioCompleto) {
        this.finalEnvioCompleto = finalEnvioCompleto;
    }

    public Date getFinalFechaEnvio() {
        return finalFechaEnvio;
    }

    public void setFinalFechaEnvio(Date finalFechaEnvio) {
        this.finalFechaEnvio = finalFechaEnvio;
    }

    public String getRestringNumeroReg() {
        return restringNumeroReg;
    }

    public void setRestringNumeroReg(String restringNumeroReg) {
        this.restringNumeroReg = restringNumeroReg;
    }

    public Date getRestringFechaReg() {
        return restringFechaReg;
    }

    public void setRestringFechaReg(Date restringFechaReg) {
        this.restringFechaReg = restringFechaReg;
    }

    public String getNifApoderado() {
        return nifApoderado;
    }

    public void setNifApoderado(String nifApoderado) {
        this.nifApoderado = nifApoderado;
    }

    public String getCodCalificacion() {
        return codCalificacion;
    }

    public void setCodCalificacion(String codCalificacion) {
        this.codCalificacion = codCalificacion;
    }

    public String getNumRegCont() {
        return numRegCont;
    }

    public void setNumRegCont(String numRegCont) {
        this.numRegCont = numRegCont;
    }
}
