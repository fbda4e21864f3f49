package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import java.util.Date;

/**
 * Encapsula las opciones requeridas en el proceso. Formato específico por cliente.
 *
 */


public class OpcionesFirma {

    private EncapsulacionFirmaEnum encapsulacion = EncapsulacionFirmaEnum.DETACHED; // CMS Detached por defecto
    private FormatoFirmaEnum formato = FormatoFirmaEnum.CMS;// Formato por defecto CMS
    private boolean solicitarSelloTiempo = false;
    private boolean solicitarValidacionCertificados = false;
    private boolean solicitarCustodia = false;
    private boolean solicitarValidacionFirma = false;
    private boolean solicitarInformacionFirma = true; // pedir información de la firma por defecto
    private Date fechaValidacion = null; // si tiene un valor es el que se debe utilizar para establecer al consultar la validez del certificado
    
    /**
     * @return the encapsulacion
     */
    public EncapsulacionFirmaEnum getEncapsulacion() {
        return encapsulacion;
    }

    /**
     * @return the formato
     */
    public FormatoFirmaEnum getFormato() {
        return formato;
    }

    /**
     * @return the solicitarSelloTiempo
     */
    public boolean isSolicitarSelloTiempo() {
        return solicitarSelloTiempo;
    }

    /**
     * @return the solicitarValidacionCertificados
     */
    public boolean isSolicitarValidacionCertificados() {
        return solicitarValidacionCertificados;
    }

    /**
     * @return the solicitarCustodia
     */
    public boolean isSolicitarCustodia() {
        return solicitarCustodia;
    }

    /**
     * @return the solicitarValidacionFirma
     */
    public boolean isSolicitarValidacionFirma() {
        return solicitarValidacionFirma;
    }

    /**
     * @return the solicitarInformacionFirma
     */
    public boolean isSolicitarInformacionFirma() {
        return solicitarInformacionFirma;
    }


    /**
     * @param encapsulacion the encapsulacion to set
     */
    public void setEncapsulacion(EncapsulacionFirmaEnum encapsulacion) {
        this.encapsulacion = encapsulacion;
    }

    /**
     * @param formato the formato to set
     */
    public void setFormato(FormatoFirmaEnum formato) {
        this.formato = formato;
    }

    /**
     * @param solicitarSelloTiempo the solicitarSelloTiempo to set
     */
    public void setSolicitarSelloTiempo(boolean solicitarSelloTiempo) {
        this.solicitarSelloTiempo = solicitarSelloTiempo;
    }

    /**
     * @param solicitarValidacionCertificados the solicitarValidacionCertificados to set
     */
    public void setSolicitarValidacionCertificados(boolean solicitarValidacionCertificados) {
        this.solicitarValidacionCertificados = solicitarValidacionCertificados;
    }

    /**
     * @param solicitarCustodia the solicitarCustodia to set
     */
    public void setSolicitarCustodia(boolean solicitarCustodia) {
        this.solicitarCustodia = solicitarCustodia;
    }

    /**
     * @param solicitarValidacionFirma the solicitarValidacionFirma to set
     */
    public void setSolicitarValidacionFirma(boolean solicitarValidacionFirma) {
        this.solicitarValidacionFirma = solicitarValidacionFirma;
    }

    /**
     * @param solicitarInformacionFirma the solicitarInformacionFirma to set
     */
    public void setSolicitarInformacionFirma(boolean solicitarInformacionFirma) {
        this.solicitarInformacionFirma = solicitarInformacionFirma;
    }

    /**
     * @return the fechaValidacion
     */
    public Date getFechaValidacion() {
        return fechaValidacion;
    }

    /**
     * @param fechaValidacion the fechaValidacion to set
     */
    public void setFechaValidacion(Date fechaValidacion) {
        this.fechaValidacion = fechaValidacion;
    }
    
    /**
     * Generation of a string description for the object.
     *
     * @return a string description for the object.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        //Summary Signature
        sb.append("OpcionesFirma{");
        sb.append(this.encapsulacion).append(", ").append(this.formato);
        sb.append(", sTSA=").append(this.solicitarSelloTiempo);
        sb.append(", sOCSP=").append(this.solicitarValidacionCertificados);
        sb.append(", sKEEP=").append(this.solicitarCustodia);
        sb.append(", sVALD=").append(this.solicitarValidacionFirma);
        sb.append(", sINFO=").append(this.solicitarInformacionFirma);
        sb.append(", sFechaValidacion=").append(this.fechaValidacion != null ? this.fechaValidacion.toString() : "");
        sb.append('}');
        return sb.toString();
    }//toString
}
