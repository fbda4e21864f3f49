package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * VO para dar de alta un evento que representa que en SL ha terminado la fase
 * de recepción de ofertas de la Licitación.
 */
public class EventoDocumentacionLicitacionDisponibleVO extends EventoLicitacionVO {

    private String envelopeType;

    public String getEnvelopeType() {
        return envelopeType;
    }

    public void setEnvelopeType(String envelopeType) {
        this.envelopeType = envelopeType;
    }
}
