package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

/**
 * Extiende a la clase {@link EventoLoteLicitacionSleVO} para añadir los atributos de un objeto de evento de contratación.
 * La relación de atributos necesarios para que el SLE identifique un objeto de evento está en base a la información
 * que ofrece el API del SLE. De esta forma la clase concreta a utilizar se comportará de forma diferente dependiendo
 * del tipo evento que confirme satisfactoriamente un expediente determinado. 
 * 
 */
public class EventoContratoLicitacionSleVO extends EventoLoteLicitacionSleVO
{
    // Datos para el evento de Contratación
    private String identificadorAdjudicatario = null;

    public EventoContratoLicitacionSleVO()
    {
        super();
    }

    public String getIdentificadorAdjudicatario() {
        return identificadorAdjudicatario;
    }

    public void setIdentificadorAdjudicatario(String identificadorAdjudicatario) {
        this.identificadorAdjudicatario = identificadorAdjudicatario;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("EventoContratoLicitacionVO{");
        sb.append("super=[").append(super.toString()).append("]");
        sb.append(", identificadorAdjudicatario='").append(identificadorAdjudicatario).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
