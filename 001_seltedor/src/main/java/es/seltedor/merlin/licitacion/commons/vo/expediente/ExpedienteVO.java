/*
 * Mutable bean carrying the core data of a case file: an Integer id and eleven String fields. Each
 * field is read and written through a plain getter and setter with no checks, so any value,
 * including null or an empty string, is stored and returned as given.
 */
package es.seltedor.merlin.licitacion.commons.vo.expediente;

import java.io.Serializable;

/**
 * Datos básicos de un expediente de licitación.
 */
public class ExpedienteVO implements Serializable {

    /**
     * Integer rather than int, so it stays null until set instead of defaulting to 0.
     */
    private Integer idExpediente;
    private String numExp;
    private String titExp;
    private String estadoExp;
    private String pruebaExpe;
    private String loteExpe;
    /**
     * Despite its name, this field and getObject/setObject hold a String, not an arbitrary Object.
     */
    private String object;
    private String varianteExp;
    /**
     * Kept as text, so this bean does no numeric parsing, rounding or locale handling of the
     * price.
     */
    private String precioUniExpe;
    private String ofertaIntegra;
    private String admiteAdjudicacionDirecta;
    /**
     * Like the other text fields, these values are stored as given; the class enforces no allowed
     * set of values.
     */
    private String aceptaAdelantarFechaFin;

    public Integer getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getNumExp() {
        return numExp;
    }

    public void setNumExp(String numExp) {
        this.numExp = numExp;
    }

    public String getTitExp() {
        return titExp;
    }

    public void setTitExp(String titExp) {
        this.titExp = titExp;
    }

    public String getEstadoExp() {
        return estadoExp;
    }

    public void setEstadoExp(String estadoExp) {
        this.estadoExp = estadoExp;
    }

    public String getPruebaExpe() {
        return pruebaExpe;
    }

    public void setPruebaExpe(String pruebaExpe) {
        this.pruebaExpe = pruebaExpe;
    }

    public String getLoteExpe() {
        return loteExpe;
    }

    public void setLoteExpe(String loteExpe) {
        this.loteExpe = loteExpe;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getVarianteExp() {
        return varianteExp;
    }

    public void setVarianteExp(String varianteExp) {
        this.varianteExp = varianteExp;
    }

    public String getPrecioUniExpe() {
        return precioUniExpe;
    }

    public void setPrecioUniExpe(String precioUniExpe) {
        this.precioUniExpe = precioUniExpe;
    }

    public String getOfertaIntegra() {
        return ofertaIntegra;
    }

    public void setOfertaIntegra(String ofertaIntegra) {
        this.ofertaIntegra = ofertaIntegra;
    }

    public String getAdmiteAdjudicacionDirecta() {
        return admiteAdjudicacionDirecta;
    }

    public void setAdmiteAdjudicacionDirecta(String admiteAdjudicacionDirecta) {
        this.admiteAdjudicacionDirecta = admiteAdjudicacionDirecta;
    }

    public String getAceptaAdelantarFechaFin() {
        return aceptaAdelantarFechaFin;
    }

    public void setAceptaAdelantarFechaFin(String aceptaAdelantarFechaFin) {
        this.aceptaAdelantarFechaFin = aceptaAdelantarFechaFin;
    }
}
