package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

import java.util.Date;

/**
 * VO para dar de alta un evento de licitación que informa de que las ofertas de una licitación
 * empieza la apertura de los criterios.
 */
public class EventoLicitacionAperturaCriteriosVO extends EventoLicitacionVO {

    private int openType = -1;
    private Date openFinishingDate = null;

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
