package es.seltedor.common.util.servlets;

import es.seltedor.common.util.commons.BasicTypesOperations;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.log4j.Logger;

/**
 * Obtiene informaci&oacute;n b&aacute;sica sobre una aplicaci&oacute;n Web, incluyendo informaci&oacute;n
 * sobre el nombre y versi&oacute;n de la aplicaci&oacute;n, informaci&oacute;n sobre el equipo donde se
 * ejecuta como nombre y direcci&oacute;n IP (parte de esta informaci&oacute;n es opcional), informaci&oacute;n sobre su configuraci&oacute;n software (sistema
 * operativo y versi&oacute;n de Java), y una &uacute;ltima l&iacute;nea que indica si la aplicaci&oacute;n tiene acceso a la BD.<br/> <br/>
 * <p/> Los datos se devuelven en un objeto StringBuffer que tiene el siguiente esquema:<br/> <br/> --------------------------------<br/> Nombre aplicaci&oacute;n:
 * ......................<br/> Versi&oacute;n aplicaci&oacute;n: ...................<br/> Nombre equipo: ..........................<br/> IP equipo:
 * ................................<br/> Sistema Operativo: ......................<br/> Versi&oacute;n Java: ......................<br/> Acceso BD:
 * ...................................<br/> --------------------------------<br/> <br/> Donde el campo "Acceso BD:" toma el valor "OK" cuando la
 * aplicaci&oacute;n puede acceder a la BD, y "ERROR" en caso contrario.
 */
public class AppInfo {

    /**
     * Referencia al servicio de logging.
     */
    private static final Logger _log = Logger.getLogger(es.seltedor.common.util.servlets.AppInfo.class);

    private static final String NUEVA_LINEA = System.getProperty("line.separator");

    private static final String NOMBRE_APLICACION = "Nombre aplicación: ";
    private static final String VERSION_APLICACION = "Versión aplicación: ";
    private static final String NOMBRE_EQUIPO = "Nombre equipo: ";
    private static final String IP_EQUIPO = "IP equipo: ";
    private static final String SO = "Sistema Operativo: ";
    private static final String JAVA_VERSION = "Versión Java: ";
    private static final String ACCESO_BD = "Acceso BD: ";
    private static final String OK = "OK";
    private static final String ERROR = "ERROR";    
    
    /**
     * Devuelve informaci&oacute;n b&aacute;sica sobre una aplicaci&oacute;n Web.
     *
     * @param nombreApp Nombre de la aplicaci&oacute;n.
     * @param versionApp Versi&oacute;n de la aplicaci&oacute;n.
     * @param accesoBD Puede ser true si la aplicaci&oacute;n tiene acceso a la BD y false en caso contrario.
     * @return Informaci&oacute;n sobre la aplicaci&oacute;n Web en un objeto StringBuffer.
     */
    public static StringBuffer getAppInfo(String nombreApp, String versionApp, boolean accesoBD) {

        String nombreEquipo = null;
        String ipEquipo = null;

        // Nombre y dirección del equipo donde se ejecuta.
        try {
            InetAddress inetAddress = InetAddress.getLocalHost();
            nombreEquipo = inetAddress.getHostName();
            ipEquipo = inetAddress.getHostAddress();

        } catch (UnknownHostException e) {
            _log.error(".getAppInfo() - Error al obtener información sobre el nombre del equipo y su dirección", e);
        }

        StringBuffer appInfo = new StringBuffer();

        appInfo.append(NOMBRE_APLICACION).append(BasicTypesOperations.safeToString(nombreApp, "")).append(NUEVA_LINEA);
        appInfo.append(VERSION_APLICACION).append(BasicTypesOperations.safeToString(versionApp, "")).append(NUEVA_LINEA);
        appInfo.append(NOMBRE_EQUIPO).append(BasicTypesOperations.safeToString(nombreEquipo, "")).append(NUEVA_LINEA);
        appInfo.append(IP_EQUIPO).append(BasicTypesOperations.safeToString(ipEquipo, "")).append(NUEVA_LINEA);
        appInfo.append(SO).append(BasicTypesOperations.safeToString(System.getProperty("os.name"), "")).append(NUEVA_LINEA);
        appInfo.append(JAVA_VERSION).append(BasicTypesOperations.safeToString(System.getProperty("java.version"), "")).append(NUEVA_LINEA);
        appInfo.append(ACCESO_BD).append(accesoBD ? OK : ERROR).append(NUEVA_LINEA);

        if (_log.isDebugEnabled()) {
            _log.debug(".getAppInfo(" + nombreApp + ", " + versionApp + ", " + accesoBD + ") : " + appInfo);
        }

        return appInfo;
    }
}
