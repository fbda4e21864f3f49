/*
 * Describes one bidding company in a case as a serializable object: its identity, the figures it
 * sent electronically, the documents it attached, and several registration and sending timestamps.
 * Only getRazonSocialBase64 computes anything; it encodes the stored company name each time it is
 * called. Every other accessor stores or returns a field unchanged, so objects, the document
 * Vector and the Date values among them, are shared with the caller rather than copied. None of
 * the fields has an initializer, so each reference reads null until its setter runs, the int
 * idExpediente reads 0 and the boolean ofertaIntegradora reads false. No call order is required.
 */
package es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.gv.utils.Base64;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

public class EmpresaLicitadoraVO implements Serializable {

    private String cifEmpresa;
    private String razonSocial;
    private String codProc;
    private String numExp;
    private int idExpediente;
    /**
     * documentos is a raw Vector, so this class fixes no element type. The same Vector instance is
     * stored and handed back, which means additions made by the caller are seen by every later
     * reader.
     */
    private Vector documentos;
    /**
     * The Tele figures are all kept as text, amounts and dates included, so no numeric or date
     * checking happens in this class.
     */
    private String importeTele;
    private String plazoEjecTele;
    private String calificacionPlicasTele;
    private String motivoPlicasTele;
    private String tipoPlazoEjecTele;
    private String cantPlazoEjecTele;
    private String fechaPlazoEjecTele;
    private String numRegCon;
    private String numAutorizados;

    /**
     * documentVersion has no default and is null until set, which lets a caller tell "not loaded"
     * apart from version 0.
     */
    private Integer documentVersion;

    public Integer getDocumentVersion() {
        return documentVersion;
    }

    public void setDocumentVersion(Integer documentVersion) {
        this.documentVersion = documentVersion;
    }

    /**
     * El Importe de la licitación (cuando sea telemática).
     */
    public void setImporteTele(String imp) {
        this.importeTele=imp;
    }
    public String getImporteTele() {
        return importeTele;
    }
    /**
     * El plazo de ejecución (informado si la presentación es telemática) (cuando sea telemática).
     */
    public void setPlazoEjecTele(String plazo) {
        this.plazoEjecTele=plazo;
    }
    public String getPlazoEjecTele() {
        return plazoEjecTele;
    }
    /**
     * El código de calificación (cuando sea telemática).
     */
    public void setCalificacionPlicasTele(String cal) {
        this.calificacionPlicasTele=cal;
    }
    public String getCalificacionPlicasTele() {
        return calificacionPlicasTele;
    }
    /**
     * El motivo de las plicas (cuando sea telemática).
     */
    public void setMotivoPlicasTele(String mot) {
        this.motivoPlicasTele=mot;
    }
    public String getMotivoPlicasTele() {
        return motivoPlicasTele;
    }
    /**
     * El tipo de plazo de ejecución (cuando sea telemática).
     */
    public void setTipoPlazoEjecTele(String tip) {
        this.tipoPlazoEjecTele=tip;
    }
    public String getTipoPlazoEjecTele() {
        return tipoPlazoEjecTele;
    }
    /**
     * La cantidad de plazo de ejecución (cuando sea telemática).
     */
    public void setCantPlazoEjecTele(String cant) {
        this.cantPlazoEjecTele=cant;
    }
    public String getCantPlazoEjecTele() {
        return cantPlazoEjecTele;
    }
    /**
     * La fecha de plazo de ejecución (cuando sea telemática).
     */
    public void setFechaPlazoEjecTele(String fecha) {
        this.fechaPlazoEjecTele=fecha;
    }
    public String getFechaPlazoEjecTele() {
        return fechaPlazoEjecTele;
    }

    /**
     * El CIF de la empresa licitadora.
     */
    public void setCifEmpresa(String cif) {
        this.cifEmpresa = cif;
    }

    public String getCifEmpresa() {
        return this.cifEmpresa;
    }

    /**
     * La Razón Social de la empresa licitadora.
     */
    public void setRazonSocial(String razon) {
        this.razonSocial = razon;
    }

    public String getRazonSocial() {
        return this.razonSocial;
    }

    public String getRazonSocialBase64() {
        // The encoding is recomputed from the current razonSocial on each call and nothing is
        // kept, so calling setRazonSocial changes the next result; how a null name is handled
        // depends on the Base64 helper.
        return Base64.encodeString(this.razonSocial);
    }

    /**
     * Código de la procedencia.
     */
    public void setCodProc(String cod) {
        this.codProc = cod;
    }

    public String getCodProc() {
        return this.codProc;
    }

    /**
     * Número del expediente.
     */
    public void setNumExp(String nu) {
        this.numExp = nu;
    }

    public String getNumExp() {
        return this.numExp;
    }

    /**
     * Setter and getter id Expediente
     */
    public void setIdExpediente(int id) {
        // idExpediente is a primitive int, so it reads 0, not null, when it was never set.
        this.idExpediente = id;
    }

    public int getIdExpediente() {
        return this.idExpediente;
    }

    /**
     * Los documentos de la empresa licitadora.
     */
    public void setDocumentos(Vector doc) {
        this.documentos = doc;
    }

    public Vector getDocumentos() {
        return this.documentos;
    }


    public String getNumRegCon() {
        return numRegCon;
    }

    public void setNumRegCon(String numRegCon) {
        this.numRegCon = numRegCon;
    }

    public String getNumAutorizados() {
        return numAutorizados;
    }

    public void setNumAutorizados(String numAutorizados) {
        this.numAutorizados = numAutorizados;
    }

    /**
     * The Date fields come in groups (registration and sending, deferred sending, their final
     * counterparts, and the ttl pair), each held separately. No method here links or checks them
     * against one another, so keeping them consistent is left to the callers.
     */
    private Date fechaRegistro;
    private Date fechaEnvio;

    public Date getFechaRegistro() {
        return this.fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public Date getFechaEnvio() {
        return this.fechaEnvio;
    }

    public void setFechaEnvio(Date fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }
    
    private Date envioDiferidoFechaReg;
    private Date envioDiferidoFechaEnvio;  

    public Date getEnvioDiferidoFechaReg() {
        return envioDiferidoFechaReg;
    }

    public void setEnvioDiferidoFechaReg(Date envioDiferidoFechaReg) {
        this.envioDiferidoFechaReg = envioDiferidoFechaReg;
    }

    public Date getEnvioDiferidoFechaEnvio() {
        return envioDiferidoFechaEnvio;
    }

    public void setEnvioDiferidoFechaEnvio(Date envioDiferidoFechaEnvio) {
        this.envioDiferidoFechaEnvio = envioDiferidoFechaEnvio;
    }
    
    private Date finalFechaRegistro;   
    private Date finalEnvioDiferidoFechaReg;
    private Date finalEnvioDiferidoFechaEnvio;

    public Date getFinalFechaRegistro() {
        return finalFechaRegistro;
    }

    public void setFinalFechaRegistro(Date finalFechaRegistro) {
        this.finalFechaRegistro = finalFechaRegistro;
    }

    public Date getFinalEnvioDiferidoFechaReg() {
        return finalEnvioDiferidoFechaReg;
    }

    public void setFinalEnvioDiferidoFechaReg(Date finalEnvioDiferidoFechaReg) {
        this.finalEnvioDiferidoFechaReg = finalEnvioDiferidoFechaReg;
    }

    public Date getFinalEnvioDiferidoFechaEnvio() {
        return finalEnvioDiferidoFechaEnvio;
    }

    public void setFinalEnvioDiferidoFechaEnvio(Date finalEnvioDiferidoFechaEnvio) {
        this.finalEnvioDiferidoFechaEnvio = finalEnvioDiferidoFechaEnvio;
    }

    /**
     * These getters and setters appear before the fields they use, which Java allows because field
     * order within a class does not matter to methods.
     */
    public Date getTtlFechaRegistro() {
        return ttlFechaRegistro;
    }

    public void setTtlFechaRegistro(Date ttlFechaRegistro) {
        this.ttlFechaRegistro = ttlFechaRegistro;
    }

    public Date getTtlFinalFechaRegistro() {
        return ttlFinalFechaRegistro;
    }

    public void setTtlFinalFechaRegistro(Date ttlFinalFechaRegistro) {
        this.ttlFinalFechaRegistro = ttlFinalFechaRegistro;
    }
        
    private Date ttlFechaRegistro;    
    private Date ttlFinalFechaRegistro;
    
    /**
     * admiteNotifElec and noticeFax are plain strings that read null until set.
     */
    private String admiteNotifElec;

    public String getAdmiteNotifElec() {
        return admiteNotifElec;
    }

    public void setAdmiteNotifElec(String admiteNotifElec) {
        this.admiteNotifElec = admiteNotifElec;
    }
    private String noticeFax;
    /**
     * ofertaIntegradora is a primitive boolean, so it defaults to false. Its getter uses the get
     * prefix, matching getTieneSobreA in the opening-case class.
     */
    private boolean ofertaIntegradora;
    
    
    public String getNoticeFax() {
        return noticeFax;
    }

    public void setNoticeFax(String noticeFax) {
        this.noticeFax = noticeFax;
    }

    public boolean getOfertaIntegradora() {
        return ofertaIntegradora;
    }

    public void setOfertaIntegradora(boolean ofertaIntegradora) {
        this.ofertaIntegradora = ofertaIntegradora;
    }    
}
