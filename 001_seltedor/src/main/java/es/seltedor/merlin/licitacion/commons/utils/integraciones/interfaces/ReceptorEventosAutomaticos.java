package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

public interface ReceptorEventosAutomaticos {

    /**
     * Procesa un evento automático y genera la respuesta.
     *
     * @return String
     */
    public abstract String procesarEventoAutomatico();
}
