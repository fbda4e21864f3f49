/*
 * Extends EventoLoteLicitacionVO with one field, the awardee identifier, and overrides toString to
 * wrap the parent's output.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * VO para dar de alta un evento de contrato de una licitación de un lote
 */
public class EventoContratoLicitacionVO extends EventoLoteLicitacionVO {

    private String identificadorAdjudicatario = null;

    public String getIdentificadorAdjudicatario() {
        return identificadorAdjudicatario;
    }

    public void setIdentificadorAdjudicatario(String identificadorAdjudicatario) {
        this.identificadorAdjudicatario = identificadorAdjudicatario;
    }

    @Override
    public String toString() {
        // Gives EventoContratoLicitacionVO{super=[parent text], identificadorAdjudicatario='X'};
        // an unset identifier prints as 'null' in quotes.
        final StringBuffer sb = new StringBuffer();
        sb.append("EventoContratoLicitacionVO{");
        sb.append("super=[").append(super.toString()).append("]");
        sb.append(", identificadorAdjudicatario='").append(identificadorAdjudicatario).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
