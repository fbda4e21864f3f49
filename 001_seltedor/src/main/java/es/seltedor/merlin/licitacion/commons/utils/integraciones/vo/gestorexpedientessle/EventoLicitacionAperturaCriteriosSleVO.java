package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

import java.util.Date;

/**
 * Extiende a la clase {@link EventoLicitacionSleVO} para añadir los atributos de un objeto de evento de apertura de criterios.
 * La relación de atributos necesarios para que el SLE identifique un objeto de evento está en base a la información
 * que ofrece el API del SLE. De esta forma la clase concreta a utilizar se comportará de forma diferente dependiendo
 * del tipo evento que confirme satisfactoriamente un expediente determinado. 
 * 
 */
public class EventoLicitacionAperturaCriteriosSleVO extends EventoLicitacionSleVO
{
    // Datos para la composición del objeto de evento
    private int openType = -1;
    private Date openFinishingDate = null;

    public EventoLicitacionAperturaCriteriosSleVO()
    {
        super();
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public Date getOpenFinishingDate() {
        return openFinishingDate;
    }

    public void setOpenFinishingDate(Date openFinishingDate) {
        this.openFinishingDate = openFinishingDate;
    }
}
