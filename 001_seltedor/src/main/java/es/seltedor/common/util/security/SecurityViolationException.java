package es.seltedor.common.util.security;

import es.seltedor.common.util.exceptions.ExtendedException;

/**
 * Excepción relacionada con violaciones de seguridad. Por ejemplo falta de permisos y permisos incorrectos.
 */
public class SecurityViolationException extends ExtendedException {
    
    /**
     * Dominio de seguridad que está sufriendo la violación o requiriendo los permisos indicados en {@link #requiredPermissionId}
     */
    private String securityDomain = null;
    
    /**
     * Identificador del permiso que se requería y que no ha sido concedido al usuario
     */
    private String requiredPermissionId = null;
    
    /**
     * Identificador del recurso protegido para el que se requería acceso y al que no se tiene
     */
    private String protectedResourceId = null;
    
    /**
     * @param code El código de error.
     * @param messageKey La clave en el bundle para la descripción de este mensaje. Alternativa al mensaje por defecto
     * @param messageParams Los parámetros del mensaje en el caso de que se copie alguno como parte del mensaje
     * @param defaultMessage En el caso de que no se recurra a la clave para obtener el mensaje en el Bundle, se ofrecerá este
     * @param detailedMessage El mensaje detallado. Es una descripción del error en sí mismo.
     * @param throwable la causa de esta excepción. Opcional, puede ser NULL.
     */
    public SecurityViolationException (String code, String messageKey, Object[] messageParams, String defaultMessage, String detailedMessage, Throwable throwable) {
        super(throwable);
        setCode(code);
        setMessageKey(messageKey);
        setMessageParams(messageParams);
        setDefaultMessage(defaultMessage);
        setDetailedMessage(detailedMessage);
    }
}
