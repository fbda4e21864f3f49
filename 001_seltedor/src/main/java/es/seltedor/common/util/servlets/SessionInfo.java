package es.seltedor.common.util.servlets;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * <p> Información de una sesión activa guardada por {@link SessionInfoListener}. </p>
 * <p> Mantiene la referencia al HttpSession para poder invalidarlo, y lee en cada
 * consulta los atributos <code>dniTarjeta</code> y <code>cifEmpresa</code> (se
 * establecen al hacer login, después de crear la sesión). </p>
 */
public class SessionInfo {

    private static final Logger _log = Logger.getLogger(SessionInfo.class);

    /**
     * Identificador de la sesión (se conserva desde su creación).
     */
    private String id = null;

    /**
     * Sesión a la que corresponde la información.
     */
    private HttpSession session = null;

    /**
     * Constructor a partir de la sesión.
     *
     * @param session sesión HTTP de la que se guarda información.
     */
    public SessionInfo(HttpSession session) {
        this.session = session;
        this.id = (session != null) ? session.getId() : null;
    }

    /**
     * Libera la referencia a la sesión.
     */
    public void clear() {
        this.session = null;
    }

    /**
     * Invalida la sesión (si no lo estaba ya).
     */
    public void invalidate() {
        if (session != null) {
            try {
                session.invalidate();
            } catch (IllegalStateException e) {
                if (_log.isDebugEnabled()) _log.debug(".invalidate() Sesión ya invalidada: " + id);
            }
        }
    }

    public String getId() {
        return id;
    }

    /**
     * NIF de la firma del usuario de la sesión (atributo <code>dniTarjeta</code>), o null si no hay.
     */
    public String getNifFirma() {
        return getAttributeAsString("dniTarjeta");
    }

    /**
     * CIF de la empresa del usuario de la sesión (atributo <code>cifEmpresa</code>), o null si no hay.
     */
    public String getCifEmpresa() {
        return getAttributeAsString("cifEmpresa");
    }

    private String getAttributeAsString(String name) {
        if (session == null) return null;
        try {
            Object value = session.getAttribute(name);
            return (value != null) ? value.toString() : null;
        } catch (IllegalStateException e) {
            // Sesión ya invalidada
            return null;
        }
    }
}
