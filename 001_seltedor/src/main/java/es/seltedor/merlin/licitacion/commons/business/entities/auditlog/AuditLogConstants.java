/*
 * Defines the fixed string codes used for audit entries: severity levels, the module an entry
 * comes from, a system user marker, the kind of entity referred to, and the operation performed.
 * Levels, modules and operations each have a VALIDVALUES array that gathers the codes of that
 * group in one place. The class cannot be instantiated. It implements Hibernate's javassist
 * FieldHandled contract through a transient handler field with a plain getter and setter.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.auditlog;

import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

/**
 * Clase de constantes de auditoria
 */
public final class AuditLogConstants implements FieldHandled {

    public static final String LEVEL_INFO = "INFO";

    public static final String LEVEL_WARN = "WARN";

    public static final String LEVEL_ERROR = "ERROR";

    /**
     * Groups the three level codes defined just above, in the order INFO, WARN, ERROR.
     */
    public static final String[] LEVEL_VALIDVALUES = {LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR};

    /* MODULE */
    public static final String MODULE_INTRANET_LICITACION = "NTRA_LICT";

    public static final String MODULE_INTRANET_CONTRA = "NTRA_GPA";

    public static final String MODULE_INTERNET_LICITACION = "NTER_LICT";

    public static final String MODULE_INTERNET_CONTRA = "NTER_GPA";
    
    public static final String MODULE_NOTFS = "NOTIFICN";

    public static final String MODULE_NA = "NA";

    /**
     * Holds six entries, MODULE_NA followed by the five module codes. A new MODULE_ constant
     * becomes part of this list only if it is also added here.
     */
    public static final String[] MODULE_VALIDVALUES = {MODULE_NA, MODULE_INTRANET_LICITACION,
        MODULE_INTRANET_CONTRA, MODULE_INTERNET_LICITACION, MODULE_INTERNET_CONTRA, MODULE_NOTFS};

    /* USERS */
    public static final String USER_NA = "_SYSTEM_";

    /* REFERENCE */
    public static final String REFERENCE_CALLFORTENDERS = "CallForTenders";
    
    public static final String REFERENCE_ORGANIZATIONS = "Organizations";
    
    public static final String REFERENCE_ECONOMICOPERATOR = "OperatorData";
    
    public static final String REFERENCE_UTE = "OperatorUte";
    
    public static final String REFERENCE_NOTIFICATION = "Notifications";
    
    public static final String REFERENCE_EVENTINBOXGESTOR = "EventInboxGestor";
    
    public static final String REFERENCE_DOCUMENTUPLOAD = "TenderDocumentUpload";
    
    /**
     * None of the REFERENCE_ codes is collected in a VALIDVALUES array in this class.
     */
    public static final String REFERENCE_AUCTION = "Auction";

    /* Tipos operacion */

    public static final String OPERATION_AUTENTICACION = "autenticacion";

    /**
     * The apertura operations come as start and end pairs, each ini code matched by a fin code
     * with the same suffix: iniAperturaDoc with finAperturaDoc, and likewise for NC and C.
     */
    public static final String OPERATION_INI_ACTO_APERTURA_DOC = "iniAperturaDoc";

    public static final String OPERATION_FIN_ACTO_APERTURA_DOC = "finAperturaDoc";

    public static final String OPERATION_INI_ACTO_APERTURA_NC = "iniAperturaNC";

    public static final String OPERATION_FIN_ACTO_APERTURA_NC = "finAperturaNC";

    public static final String OPERATION_INI_ACTO_APERTURA_C = "iniAperturaC";

    public static final String OPERATION_FIN_ACTO_APERTURA_C = "finAperturaC";

    public static final String OPERATION_ADJUDICACION = "adjudicacion";

    public static final String OPERATION_GPA_ACEPTAR = "gpaAceptarSol";

    public static final String OPERATION_GPA_RECHAZAR = "gpaRechazarSol";

    public static final String OPERATION_GPA_SUBSANAR = "gpaSubsanarSol";

    public static final String OPERATION_GPA_MODIFICAR = "gpaModificrSol";

    public static final String OPERATION_FIN_CREARLICITACION = "finNuevaLicit";

    public static final String OPERATION_LICIT_PUBLICAR = "pubLicit";
    
    public static final String OPERATION_LICIT_MODIFICAR = "modifLicit";
    
    public static final String OPERATION_LICIT_MODIFICAR_MESA = "modifMesaLicit";
    
    public static final String OPERATION_NOTIFICAR = "notificar";
    
    public static final String OPERATION_REGISTRAR_OFERTA = "regOferta";
    
    public static final String OPERATION_GPA_REGISTRAR_SOL = "gpaRegistrar";
    
    public static final String OPERATION_UTE_REGISTRAR_SOL = "uteRegistrar";
    
    public static final String OPERATION_NUEVACOMUNICACION = "nuevaComm"; 
    
    public static final String OPERATION_LICIT_PUBCAMBIODOCS = "pubCbDocsLicit";
    
    /**
     * These three codes differ only in the trailing digit 2, 3 or 4, which repeats the S2, S3 or
     * S4 suffix of the constant name.
     */
    public static final String OPERATION_VERIFICAR_DOCUMENTOS_S2 = "documentUploads2";
    public static final String OPERATION_VERIFICAR_DOCUMENTOS_S3 = "documentUploads3";
    public static final String OPERATION_VERIFICAR_DOCUMENTOS_S4 = "documentUploads4";
    
    public static final String OPERATION_ACCESO_SUBASTA = "accesoSubasta";
    
    public static final String OPERATION_ACEPTACION_SUBASTA = "aceptacionSubasta";
    
    public static final String OPERATION_PUJA_SUBASTA = "presentacionPuja";
    
    public static final String OPERATION_ENTIDAD_ACEPTAR_SOLICITUD = "acepSolRegistro";
    
    public static final String OPERATION_ENTIDAD_RECHAZAR_SOLICITUD = "rechSolRegistro";
    
    public static final String OPERATION_ENTIDAD_RENOVAR_SOLICITUD = "renoSolRegistro";
    
    public static final String OPERATION_ENTIDAD_BAJA_SOLICITUD = "bajSolRegistro";
    
    public static final String OPERATION_RESET_PASSWORD = "fijarContrasena";

    /**
     * Lists 32 operation codes, built by naming each constant explicitly. A newly added OPERATION_
     * constant is only part of this array if it is also written into it here.
     */
    public static final String[] OPERATIONS_VALIDVALUES = {OPERATION_AUTENTICACION, OPERATION_INI_ACTO_APERTURA_DOC,
        OPERATION_FIN_ACTO_APERTURA_DOC, OPERATION_INI_ACTO_APERTURA_NC, OPERATION_FIN_ACTO_APERTURA_NC,
        OPERATION_INI_ACTO_APERTURA_C, OPERATION_FIN_ACTO_APERTURA_C, OPERATION_ADJUDICACION, OPERATION_GPA_ACEPTAR,
        OPERATION_GPA_RECHAZAR, OPERATION_GPA_SUBSANAR, OPERATION_GPA_MODIFICAR, OPERATION_GPA_REGISTRAR_SOL,
        OPERATION_FIN_CREARLICITACION, OPERATION_LICIT_PUBLICAR, OPERATION_LICIT_MODIFICAR,
        OPERATION_LICIT_MODIFICAR_MESA, OPERATION_NOTIFICAR, OPERATION_REGISTRAR_OFERTA, OPERATION_NUEVACOMUNICACION,
        OPERATION_LICIT_PUBCAMBIODOCS, OPERATION_VERIFICAR_DOCUMENTOS_S2, OPERATION_VERIFICAR_DOCUMENTOS_S3,
        OPERATION_VERIFICAR_DOCUMENTOS_S4, OPERATION_ENTIDAD_ACEPTAR_SOLICITUD, OPERATION_ENTIDAD_RECHAZAR_SOLICITUD,
        OPERATION_ENTIDAD_RENOVAR_SOLICITUD,OPERATION_ENTIDAD_BAJA_SOLICITUD,
        OPERATION_ACCESO_SUBASTA,OPERATION_ACEPTACION_SUBASTA,OPERATION_PUJA_SUBASTA,
        OPERATION_RESET_PASSWORD};

    /**
     * transient keeps the handler out of Java serialization. It stays null until setFieldHandler
     * is called.
     */
    private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    /**
     * The only constructor is private, so no other class can create instances and the constants
     * are reached statically.
     */
    private AuditLogConstants() {
    }

    /**
     * Part of Hibernate's FieldHandled contract: returns the handler last stored, or null if none
     * was set.
     */
    @Override
    public FieldHandler getFieldHandler() {
        return $JAVASSIST_READ_WRITE_HANDLER;
    }

    /**
     * Stores the handler supplied for Hibernate's javassist field interception; passing null
     * clears it.
     */
    @Override
    public void setFieldHandler(FieldHandler handler) {
        $JAVASSIST_READ_WRITE_HANDLER = handler;
    }
}
