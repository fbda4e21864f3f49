/*
 * Adds to the base event the data for the award of a single lot: the lotNumber, the desierto flag,
 * and the awardee's identifier, registry number and adjudicatarioEsUte flag. It has no toString
 * override, so logging one of these prints only the inherited EventoLicitacionVO text, without any
 * of the lot fields.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * VO para dar de alta un Evento de Adjudicación para un Lote
 */
public class EventoAdjudicacionLicitacionLoteVO extends EventoLicitacionVO{

    /**
     * Null until set; no format is checked.
     */
    private String lotNumber = null;
    /**
     * Both Boolean flags start as FALSE rather than null, so an unset flag reads as false, though
     * a setter may still store null.
     */
    private Boolean desierto = Boolean.FALSE;
    private String identificadorAdjudicatario = null;
    private String numRegistroAdjudicatario = null;
    private Boolean adjudicatarioEsUte = Boolean.FALSE;

    public String getLotNumber() {
        return lotNumber;
    }

    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }

    public Boolean getDesierto() {
        return desierto;
    }

    public void setDesierto(Boolean desierto) {
        this.desierto = desierto;
    }

    public String getIdentificadorAdjudicatario() {
        return identificadorAdjudicatario;
    }

    public void setIdentificadorAdjudicatario(String identificadorAdjudicatario) {
        this.identificadorAdjudicatario = identificadorAdjudicatario;
    }

    public String getNumRegistroAdjudicatario() {
        return numRegistroAdjudicatario;
    }

    public void setNumRegistroAdjudicatario(String numRegistroAdjudicatario) {
        this.numRegistroAdjudicatario = numRegistroAdjudicatario;
    }

    public Boolean getAdjudicatarioEsUte() {
        return adjudicatarioEsUte;
    }

    public void setAdjudicatarioEsUte(Boolean adjudicatarioEsUte) {
        this.adjudicatarioEsUte = adjudicatarioEsUte;
    }

}
