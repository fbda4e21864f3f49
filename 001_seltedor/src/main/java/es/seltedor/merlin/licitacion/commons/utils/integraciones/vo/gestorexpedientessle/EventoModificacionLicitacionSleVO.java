/*
 * Holds the three change flags of a tender modification event, on top of the fields inherited from
 * EventoLicitacionSleVO. toString appends these flags after the parent's own text.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

public class EventoModificacionLicitacionSleVO extends EventoLicitacionSleVO
{
    // datos del evento
    private Boolean   cambiosEnSobres;
    private Boolean   cambiosEnMesas;
    private Boolean   cambiosEnFechas;


    /**
     * Constructor por defecto.
     */
    public EventoModificacionLicitacionSleVO()
    {
        super();
    }


    public Boolean getCambiosEnSobres() {
        return cambiosEnSobres;
    }

    public void setCambiosEnSobres(Boolean cambiosEnSobres) {
        this.cambiosEnSobres = cambiosEnSobres;
    }

    public Boolean getCambiosEnMesas() {
        return cambiosEnMesas;
    }

    public void setCambiosEnMesas(Boolean cambiosEnMesas) {
        this.cambiosEnMesas = cambiosEnMesas;
    }

    public Boolean getCambiosEnFechas() {
        return cambiosEnFechas;
    }

    public void setCambiosEnFechas(Boolean cambiosEnFechas) {
        this.cambiosEnFechas = cambiosEnFechas;
    }


    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        // The prefix printed is EventoModificacionLicitacionVO, not the class name, so log
        // searches must use that text; a flag that was never set prints as null.
        sb.append("EventoModificacionLicitacionVO{");
        sb.append("super=[").append(super.toString()).append("]");
        sb.append(", cambiosEnSobres=").append(cambiosEnSobres);
        sb.append(", cambiosEnMesas=").append(cambiosEnMesas);
        sb.append(", cambiosEnFechas=").append(cambiosEnFechas);
        sb.append('}');
        return sb.toString();
    }
}
