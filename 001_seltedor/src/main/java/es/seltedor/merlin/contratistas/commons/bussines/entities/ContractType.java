/*
 * Serializable bean describing one award procedure type. It holds an id, Spanish and Galician
 * names, a set of yes/no capabilities kept as plain strings, an opening mode number and a
 * single-award flag. Apart from the accessors, only getNombre has logic: it picks the Galician
 * name when the locale asks for it and one is present, and the Spanish one otherwise.
 */
package es.seltedor.merlin.contratistas.commons.bussines.entities;

import java.io.Serializable;
import java.util.Locale;

/**
 * Tipo de procedimiento de adjudicación de un expediente (indicadores 'S'/'N').
 */
public class ContractType implements Serializable {

    private String idContractType;
    /**
     * nombreEs is the default name: getNombre returns it for every locale except a gl one with a
     * non-null nombreGl.
     */
    private String nombreEs;
    private String nombreGl;
    /**
     * These flags stay as raw strings with no conversion to boolean here, so callers compare the
     * value themselves, and a null is passed through unchanged.
     */
    private String admiteAdjudicacionDirecta;
    private String aceptaAdelantarFechaFin;
    private String dialogoCompetitivo;
    private String procedimientoRestringido;
    private String expedienteSDA;
    private String permiteSerHijoSDA;
    private String admitePresentacionContinua;
    private String aceptaInvitaciones;
    /**
     * Boxed types, so openingMode and adjudicacionUnica are null when unset; unboxing them
     * directly in that case throws NullPointerException.
     */
    private Integer openingMode;
    private Boolean adjudicacionUnica;

    public String getIdContractType() {
        return idContractType;
    }

    public void setIdContractType(String idContractType) {
        this.idContractType = idContractType;
    }

    public String getNombreEs() {
        return nombreEs;
    }

    public void setNombreEs(String nombreEs) {
        this.nombreEs = nombreEs;
    }

    public String getNombreGl() {
        return nombreGl;
    }

    public void setNombreGl(String nombreGl) {
        this.nombreGl = nombreGl;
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

    public String getDialogoCompetitivo() {
        return dialogoCompetitivo;
    }

    public void setDialogoCompetitivo(String dialogoCompetitivo) {
        this.dialogoCompetitivo = dialogoCompetitivo;
    }

    public String getProcedimientoRestringido() {
        return procedimientoRestringido;
    }

    public void setProcedimientoRestringido(String procedimientoRestringido) {
        this.procedimientoRestringido = procedimientoRestringido;
    }

    public String getExpedienteSDA() {
        return expedienteSDA;
    }

    public void setExpedienteSDA(String expedienteSDA) {
        this.expedienteSDA = expedienteSDA;
    }

    public String getPermiteSerHijoSDA() {
        return permiteSerHijoSDA;
    }

    public void setPermiteSerHijoSDA(String permiteSerHijoSDA) {
        this.permiteSerHijoSDA = permiteSerHijoSDA;
    }

    public String getAdmitePresentacionContinua() {
        return admitePresentacionContinua;
    }

    public void setAdmitePresentacionContinua(String admitePresentacionContinua) {
        this.admitePresentacionContinua = admitePresentacionContinua;
    }

    public String getAceptaInvitaciones() {
        return aceptaInvitaciones;
    }

    public void setAceptaInvitaciones(String aceptaInvitaciones) {
        this.aceptaInvitaciones = aceptaInvitaciones;
    }

    public Integer getOpeningMode() {
        return openingMode;
    }

    public void setOpeningMode(Integer openingMode) {
        this.openingMode = openingMode;
    }

    public Boolean getAdjudicacionUnica() {
        return adjudicacionUnica;
    }

    public void setAdjudicacionUnica(Boolean adjudicacionUnica) {
        this.adjudicacionUnica = adjudicacionUnica;
    }

    /**
     * Nombre del tipo de procedimiento en el idioma indicado (gallego si el idioma es "gl" y existe, castellano en otro caso).
     */
    public String getNombre(Locale locale) {
        // All three conditions must hold. For example, a gl locale with nombreGl null, an es
        // locale, or a null locale all fall through to nombreEs.
        if (locale != null && "gl".equals(locale.getLanguage()) && nombreGl != null) {
            return nombreGl;
        }
        // Returned even when it is null; there is no further fallback.
        return nombreEs;
    }
}
