package es.seltedor.common.util.servlets;

import javax.servlet.ServletContext;

/**
 * <p> Contiene información sobre el nombre del servidor de aplicaciones y la versión de Servlet soportada. </p>
 */
public class AppServerInfo {

    /**
     * Nombre y versión del servidor de aplicaciones.
     */
    private String asiServerInfo = null;

    /**
     * Versión mayor de servlet soportada por el servlet container.
     */
    private int asiMajorVersion = 0;

    /**
     * Sub-versión de servlet soportada por el servlet container.
     */
    private int asiMinorVersion = 0;

    /**
     * <p> Constructor cargando información sobre el servidor de aplicaciones para posteriormente poder recuperarla así como la versión del protocolo
     * de Servlet. </p>
     *
     * @param contexto contexto de servlet del que se obtendrá información del servidor.
     */
    public AppServerInfo(ServletContext contexto) {
        asiServerInfo = contexto.getServerInfo();
        asiMajorVersion = contexto.getMajorVersion();
        asiMinorVersion = contexto.getMinorVersion();
    }

    /**
     * Obtiene la versión mayor del protocolo de Servlet.
     */
    public int getServletMajorVersion() {
        return asiMajorVersion;
    }

    /**
     * Obtiene la sub-versión del protocolo Servlet.
     */
    public int getServletMinorVersion() {
        return asiMinorVersion;
    }

    /**
     * Obtiene el nombre y versión del servidor
     * <p> Esta versión es del servidor (implementación) NO de la especificación, por eso no
     * es equivalente a la versión de protocolo.  </p>
     */
    public String getServerInfo() {
        return asiServerInfo;
    }

    /**
     * Obtiene la versión de protocolo del servlet admitida, con el formato "mayor.menor".
     */
    public String getServletVersion() {
        return new StringBuffer().append(asiMajorVersion).append('.').append(asiMinorVersion).toString();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("AppServerInfo{");
        sb.append(", asServerInfo='").append(asiServerInfo).append('\'');
        sb.append(", asMajorVersion=").append(asiMajorVersion);
        sb.append(", asMinorVersion=").append(asiMinorVersion);
        sb.append('}');
        return sb.toString();
    }
}
