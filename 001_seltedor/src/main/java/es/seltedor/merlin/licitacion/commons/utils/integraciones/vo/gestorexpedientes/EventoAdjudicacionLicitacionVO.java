/*
 * Extends EventoLoteLicitacionVO with the desierto flag and the awardee's identifier, registry
 * number and adjudicatarioEsUte flag. These are the same four fields, with the same defaults, that
 * EventoAdjudicacionLicitacionLoteVO declares on EventoLicitacionVO, so code moving data between
 * the two must copy each one.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * VO para dar de alta un evento de adjudicación de una Licitación
 */
public class EventoAdjudicacionLicitacionVO extends EventoLoteLicitacionVO {

    /**
     * Starts as FALSE, not null, like adjudicatarioEsUte; only an explicit setDesierto(null) makes
     * the getter return null.
     */
    private Boolean desierto = Boolean.FALSE;
    private String identificadorAdjudicatario = null;
    private String numRegistroAdjudicatario = null;
    private Boolean adjudicatarioEsUte = Boolean.FALSE;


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

    @Override
    public String toString() {
        // Nests the parent's text inside super=[...] and then appends this class's four fields,
        // e.g. EventoAdjudicacionLicitacionVO{super=[...], desierto=false,
        // identificadorAdjudicatario='null', numRegistroAdjudicatario='null',
        // adjudicatarioEsUte=false} for a fresh object; unset Strings print as 'null' in quotes.
        final StringBuffer sb = new StringBuffer();
        sb.append("EventoAdjudicacionLicitacionVO{");
        sb.append("super=[").append(super.toString()).append("]");
        sb.append(", desierto=").append(desierto);
        sb.append(", identificadorAdjudicatario='").append(identificadorAdjudicatario).append('\'');
        sb.append(", numRegistroAdjudicatario='").append(numRegistroAdjudicatario).append('\'');
        sb.append(", adjudicatarioEsUte=").append(adjudicatarioEsUte);
        sb.append('}');
        return sb.toString();
    }
}
