package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

/**
 * Extiende a la clase {@link EventoLoteLicitacionSleVO} para añadir los atributos de un objeto de evento de adjudicación.
 * La relación de atributos necesarios para que el SLE identifique un objeto de evento está en base a la información
 * que ofrece el API del SLE. De esta forma la clase concreta a utilizar se comportará de forma diferente dependiendo
 * del tipo evento que confirme satisfactoriamente un expediente determinado. 
 * 
 */
public class EventoAdjudicacionLicitacionSleVO extends EventoLoteLicitacionSleVO
{
    // Datos para el evento de Adjudicación
    private Boolean desierto = Boolean.FALSE;
    private String identificadorAdjudicatario = null;
    private String numRegistroAdjudicatario = null;
    private Boolean adjudicatarioEsUte = Boolean.FALSE;

    public EventoAdjudicacionLicitacionSleVO()
    {
        super();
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


    @Override
    public String toString() {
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
