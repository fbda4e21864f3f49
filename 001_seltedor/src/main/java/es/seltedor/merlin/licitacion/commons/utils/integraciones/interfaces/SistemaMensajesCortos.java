package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.MensajeCortoVO;

public interface SistemaMensajesCortos {

    public static final String STATUS_OK = "OK",//La transacción de envío se ha producido, independientemente del estado devuelto directamente por el sistema de envío.
            STATUS_WSERROR = "WSERROR",//Se ha producido un error en el uso del servicio de envío
            STATUS_INVALIDDATA = "INVDATA",//Se ha producido un error al validar los datos del mensaje antes de su llamada a los servicios de envío
            STATUS_INTERNALERROR = "INERROR";//Se ha producido un error interno en el sistema en sí (error de conexión, etc.)

    public String getMetaInfo();

    public String toString();

    public void init(String configuracion);

    public MensajeCortoVO enviarMensajeCorto(MensajeCortoVO nuevoMensaje);

    /**
     * Indica la cantidad máxima de caracteres que puede contener el mensaje que se vaya a enviar por SMS
     */
    public int getMaxCaracteres();
}
