/*
 * Carries one call for tenders as a plain mutable bean: a file identifier, a short description,
 * several dates kept as text, a department code, an amount, a numeric type and a list of attached
 * documents. Each accessor only reads or writes its own field, so nothing here checks, converts or
 * defaults a value.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.util.ArrayList;

public class ConcursoVO {
    
    private String idExpediente; //identificador (BBDD del expediente)
    private String descripcion; //descripcion corta del expediente
    /**
     * All five dates are plain Strings, so nothing here parses them, fixes their format or checks
     * their order against each other.
     */
    private String fechaPublicacionBOE;
    private String fechaPublicacionBOCA;
    private String fechaFinPresentacion; //Fecha limite de presentacion de ofertas
    private String fechaAperturaTecnica;
    private String fechaAperturaEconomica;
    private String departamento; //codigo del departamento al que pertenece el expediente
    private Double importe; //importe de la contratación
    /**
     * An int defaults to 0 when never set, so an unset type can't be told apart from a type 0.
     */
    private int tipoConcurso;
    private ArrayList<DocumentoVO> documentosAnexos;
    
    
    
    public String getFechaPublicacionBOCA() {
        return fechaPublicacionBOCA;
    }
    public void setFechaPublicacionBOCA(String fechaPublicacionBOCA) {
        this.fechaPublicacionBOCA = fechaPublicacionBOCA;
    }
    public String getIdExpediente() {
        return idExpediente;
    }
    public void setIdExpediente(String idExpediente) {
        this.idExpediente = idExpediente;
    }
    public String getDescripcion() {
        return descripcion;
    }
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    public String getFechaPublicacionBOE() {
        return fechaPublicacionBOE;
    }
    public void setFechaPublicacionBOE(String fechaPublicacionBOE) {
        this.fechaPublicacionBOE = fechaPublicacionBOE;
    }
    public String getFechaFinPresentacion() {
        return fechaFinPresentacion;
    }
    public void setFechaFinPresentacion(String fechaFinPresentacion) {
        this.fechaFinPresentacion = fechaFinPresentacion;
    }
    public String getDepartamento() {
        return departamento;
    }
    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }
    /**
     * The amount is a boxed Double and stays null until set, so a caller that unboxes it to double
     * before any setImporte call gets a NullPointerException.
     */
    public Double getImporte() {
        return importe;
    }
    public void setImporte(Double importe) {
        this.importe = importe;
    }
    public int getTipoConcurso() {
        return tipoConcurso;
    }
    public void setTipoConcurso(int tipoConcurso) {
        this.tipoConcurso = tipoConcurso;
    }
    /**
     * Returns the stored list itself, null until set, so documents a caller adds or removes show
     * up in this object.
     */
    public ArrayList<DocumentoVO> getDocumentosAnexos() {
        return documentosAnexos;
    }
    public void setDocumentosAnexos(ArrayList<DocumentoVO> documentosAnexos) {
        this.documentosAnexos = documentosAnexos;
    }
    /**
     * @return the fechaAperturaTecnica
     */
    public String getFechaAperturaTecnica() {
        return fechaAperturaTecnica;
    }
    /**
     * @param fechaAperturaTecnica the fechaAperturaTecnica to set
     */
    public void setFechaAperturaTecnica(String fechaAperturaTecnica) {
        this.fechaAperturaTecnica = fechaAperturaTecnica;
    }
    /**
     * @return the fechaAperturaEconomica
     */
    public String getFechaAperturaEconomica() {
        return fechaAperturaEconomica;
    }
    /**
     * @param fechaAperturaEconomica the fechaAperturaEconomica to set
     */
    public void setFechaAperturaEconomica(String fechaAperturaEconomica) {
        this.fechaAperturaEconomica = fechaAperturaEconomica;
    }

}
