/*
 * An exception built on ExtendedException that carries a default message, a detailed message, an
 * optional numeric code kept as a string, and optional trace info. Constructors either set the
 * messages directly, chain to the single-message or coded forms after appending a bracketed second
 * message, or attach trace info taken from a sender. getMessage, getLocalizedMessage and toString
 * all return the formatted default message.
 */
package es.seltedor.merlin.licitacion.exceptions;

import es.seltedor.common.util.debug.DebugOperations;
import es.seltedor.common.util.exceptions.ExtendedException;
import es.seltedor.common.util.exceptions.MessagesEnum;
import es.seltedor.common.util.exceptions.TraceInfo;
import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;

import org.apache.log4j.Logger;

public class SleException  extends ExtendedException {
    private static final Logger _log = Logger.getLogger(SleException.class);

    /**
     * These codes are passed as codigo to the coded constructors, which store them with setCode as
     * text.
     */
    public static int NO_HAY_CERTIFICADOS = 1001;
    public static int ERROR_ACCESO_PKI = 1002;
    public static int HASH_NO_COINCIDE = 1003;
    public static int FIRMA_NO_COINCIDE = 1004;
    public static int FRAGMENTO_DESCONOCIDO = 1005;
    public static int ERROR_DESCIFRADO = 1006;
    public static int ERROR_CERTIFICADO_INVALIDO = 1007;

    public static int PERMISO_DENEGADO = 1403;

    public SleException() {
        super();
    }

    public SleException(String MENSAJE) {
        super();
        this.setDefaultMessage(MENSAJE);
        this.setDetailedMessage(MENSAJE);
    }

    public SleException(String mensaje, Exception causedby, Object sender) {
        super(causedby);
        TraceInfo traceInfo = null;
        // A null cause yields an empty bracket body, e.g. "Error[Caused by: ]".
        setDefaultMessage(mensaje + "[Caused by: " + (causedby != null ? causedby.getMessage() : "") + "]");
        if (sender != null) {
            // A TraceInfo sender is used as is; any other sender gets one built for it, and any
            // Throwable from that leaves the trace info null.
            if (sender instanceof TraceInfo) {
                traceInfo = (TraceInfo) sender;
            } else {
                try {
                    traceInfo = ApplicationContextProvider.newTraceInfoFor(sender, false);
                } catch (Throwable t) {
                    traceInfo = null;
                }
            }
            setTraceInfo(traceInfo);
        } else {
            this.setDefaultMessage(mensaje + "[Caused by: " + (causedby != null ? causedby.getMessage() : "") + "]");
        }
        // Each instance made through this constructor is logged at warn level with its detailed
        // message.
        _log.warn("new SleException(). Details= \n" + DebugOperations.getDetailedMessage(this));

    }

    public SleException(String MENSAJE, String MensajeReal) {
        // For example ("Error", "timeout") sets both messages to "Error[timeout]".
        this(MENSAJE + "[" + MensajeReal + "]");
    }


    public SleException(String MENSAJE, String MensajeReal, int codigo) {
        this(MENSAJE + "[" + MensajeReal + "]", codigo);
    }

    public SleException(MessagesEnum msg, Object[] msgParams, Throwable throwable, TraceInfo traceInfo) {
        super(msg, msgParams, throwable, traceInfo);
    }

    public SleException(String mensaje, int codigo) {
        this.setDefaultMessage(mensaje);
        // With code 1003 and "hash", the default message stays "hash" while the detailed one
        // becomes "[1003] hash".
        this.setDetailedMessage("[" + codigo + "] " + mensaje);
        this.setCode(String.valueOf(codigo));
    }


    public String getMensaje() {
        return this.getDefaultMessageFormatted();
    }


    @Override
    public Throwable getCause() {
        return super.getCause();
    }

    @Override
    public String toString() {
        return this.getMensaje();
    }

    /**
     * Routing through getMensaje means callers see the formatted default message, never the
     * detailed one.
     */
    @Override
    public String getMessage() {
        return this.getMensaje();
    }

    @Override
    public String getLocalizedMessage() {
        return this.getMensaje();
    }

}
