package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;
import es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas.AdjuntosVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.security.cert.X509Certificate;

import javax.servlet.http.HttpServletRequest;

/**
 * Interfaz de integración con la plataforma PKI: verificación de certificados, firma en servidor,
 * verificación, registro e información de firmas y sellado de tiempo.
 *
 */



public interface PlataformaPKI {
            
    String FIRMA_CORRECTA = "000";
    String FIRMA_INVALIDA = "001";
    String CERTIFICADO_INVALIDO = "002";
    String ERROR_PLATAFORMA = "003";
    String VERIFICACION_FIRMA_NO_DISPONIBLE = "004"; // si el proveedor no soporta la verificación

    // Resultados en caso de validación local de certificado.
    public static final int CERTIFICADO_VALIDO = 0;
    public static final int CERTIFICADO_CADUCADO = 1;
    public static final int CERTIFICADO_AUN_NO_VALIDO = 2;
    public static final int FIRMA_NO_VALIDA = 3;
    public static final int CA_NO_CONFIABLE = 4;
    public static final int EXTENSIONES_NO_VALIDAS = 5;
    public static final int CERTIFICADO_NO_VALIDO = 100;
    
    
    public static final String PKI_ERROR_INIT = "No se ha podido inicializar correctamente el proveedor de servicios de firma";

    public static final String DES_CERTIFICADO_CADUCADO = "El certificado esta caducado";
    public static final String DES_CERTIFICADO_AUN_NO_VALIDO = "El certificado aun no es valido";
    public static final String DES_FIRMA_NO_VALIDA = "La firma no es valida";
    public static final String DES_CA_NO_CONFIABLE = "El emisor del certificado no es de confianza o no se encuentra registrado";
    public static final String DES_EXTENSIONES_NO_VALIDAS = "Hay extensiones del certificado que no son validas";
    public static final String DES_CERTIFICADO_NO_VALIDO = "El certificado no es valido: no se especifca la causa";
    public static final String DES_CERTIFICADO_VALIDO = "Certificado valido";
    public static final String DES_CERTIFICATE_NOT_VALID = "El certificado ha expirado o aún no es válido";
    public static final String DES_CERTIFICATE_REVOKED = "El certificado está revocado";
    public static final String DES_CERTIFICATE_NOT_VERIFIED = "No se ha podido realizar la validación";
    
    public static final String VERIFICAR_CERTIFICADO = "VALIDACION CERTIFICADO";
    public static final String ERR_NO_HAY_CERTIFICADO = "NO SE PUDO OBTENER EL CERTIFICADO";

    
    /**
     * Info sobre la implementación del proveedor
     */
    public abstract String getMetaInfo();


    /**
     *
     * @return Obtenemos el nombre de la clase por defecto
     */
    public abstract String toString();
    
    public enum CapacidadesPlataformaPKI {
        SELLADO_TIEMPO,
        CUSTODIA_DOCUMENTOS
    }
    
    /**
     * Encuentra si una capacidad especifica está soportada.
     * @param capacidad Capacidad requerida.
     * 
     * @return true si se da soporte. False en otro caso.
     */
    public boolean supports(CapacidadesPlataformaPKI capacidad);
    
    /**
     * Indicador de que se puede usar o no el proveedor
     * @return true Si está listo para ser usado. False en otro caso
     */
    public abstract boolean isReady();
    
    
    /**
     * Inicializa el proveedor con el clienteId pasado como el actual
     * @param clientId cliente con el que debemos inicializar el proveedor
     */
    public abstract void init(String clientId);
    

    
    
    /**
     * ********************************
     * MÉTODOS DE VERIFICACIÓN DE CERTIFICADOS
     */
    
    /**
     * Método para la verificación del certificado proporcionado
     *
     * @param request HttpServletRequest recibida en la llamada. Usada para obtener certificado.
     * @param opFirma con parámetro opcional: fecha actual
     *
     * @return FirmaVO con el resultado de la verificación
     *
     * @throws SleException
     */
    public FirmaVO verificarCertificado(HttpServletRequest request, OpcionesFirma opFirma) throws SleException;

    /**
     * Método para la verificación del certificado proporcionado
     *
     * @param cert X509Certificate con el certificado a verificar
     * @param opFirma con parámetro opcional: fecha actual
     *
     * @return FirmaVO con el resultado de la verificación
     *
     * @throws SleException
     */
    public FirmaVO verificarCertificado(X509Certificate cert, OpcionesFirma opFirma) throws SleException;

    /**
     * Método para la verificación del certificado proporcionado
     *
     * @param bAuxCertificado byte[] con el certificado que se quiere verificar
     * @param opFirma con parámetro opcional: fecha actual
     *
     * @return FirmaVO con el resultado de la verificación
     *
     * @throws SleException
     */
    public FirmaVO verificarCertificado(byte[] bAuxCertificado, OpcionesFirma opFirma) throws SleException;

    
    /**
     * *******************************
     * MÉTODOS BÁSICOS PARA FIRMA
     */
    
    /**
     * Firma datos String con certificado del servidor.
     *
     * @throws SleException
     */
    public String firmaServidor(String contenido) throws SleException;

    /**
     * Firma datos String con certificado del servidor
     *
     * @param contenido
     * @param opFirma objeto de opciones para la firma
     *
     * @return una lista con las firmas del servidor
     *
     * @throws SleException
     */
    public ArrayListFirmasVO firmaServidor(String contenido, OpcionesFirma opFirma) throws SleException;

    /**
     * Firma datos binarios mediante certificado del servidor
     *
     * @param contenido
     * @param opFirma objeto de opciones para la firma
     *
     * @return una lista con las firmas del servidor
     *
     * @throws SleException
     */
    public ArrayListFirmasVO firmaServidor(byte[] contenido, OpcionesFirma opFirma) throws SleException;

    
    /**
     * ******************************
     * MÉTODOS BÁSICOS PARA VERIFICACIÓN DE LA FIRMA
     */
    
    
    /**
     * Método para la verificación de una firma con/sin adjuntos.
     * Verifica los datos de la firma pero no los registra, sólo devuelve información.
     * 
     *
     * @param format formato de la firma
     * @param pkcs7 byte[] representación en hexadecimal del la cadena pkcs7 a validar
     * @param original byte[] representación en hexadecimal de la cadena de texto original
     * @param adjuntoFirma
     * @param adjuntoBD
     * @param adjuntos
     * @param opFirma objeto de opciones para la firma
     * 
     * @return lista con las firmas verificadas
     * @throws SleException
     */
    public ArrayListFirmasVO verificarFirma(String format, byte[] pkcs7, byte[] original, byte[] adjuntoFirma, String adjuntoBD, AdjuntosVO adjuntos, OpcionesFirma opFirma) throws SleException;

    
    /**
     * Método para la verificación de una firma proporcionada en formato hexadecimal
     * Verifica los datos de la firma pero no los registra
     * 
     * @param format formato de la firma
     * @param hexapkcs7 datos de la firma que se va a verifiar
     * @param original byte[] representación en hexadecimal de la cadena de texto original
     * @param adjuntoFirma
     * @param opFirma objeto de opciones para la firma
     * 
     * @return ArrayList de FirmaVO's de las firma/s verificada/s
     * @throws SleException en caso de no poder verificar la firma
     */
    public ArrayListFirmasVO verificarFirma(String format, String hexapkcs7, byte[] original, byte[] adjuntoFirma, OpcionesFirma opFirma) throws SleException;
        
       

    /**
     * Método para la verificación de una firma proporcionada en formato byte[]
     * Verifica los datos de la firma pero no los registra
     * 
     * @param format formato de la firma
     * @param bufferFirma byte[] de la firma a verificar
     * @param original byte[] representación en hexadecimal de la cadena de texto original
     * @param documento byte[] con el contenido del documento original
     * @param opFirma objeto de opciones para la firma
     * 
     * @return lista con las firmas verificadas
     * @throws SleException en caso de no poder verificar la firma
     */
    public ArrayListFirmasVO verificarFirma(String format, byte[] bufferFirma, byte[] original, byte[] documento, OpcionesFirma opFirma) throws SleException;

       
        
    /**
     * *********************
     * MÉTODOS BÁSICOS PARA REGISTRO DE FIRMAS
     */
    
    
    
    /**
     * Registro de firmas en servidor.
     *
     * @param firma string con la firma a registrar.
     * @param opFirma objeto de opciones para la firma
     *
     * @return lista con las firmas registradas
     * @throws SleException
     */
    public ArrayListFirmasVO registrarFirma(String firma, OpcionesFirma opFirma) throws SleException;
       
    /**
     * Registro de la firma en servidor
     * @param format formato de la firma usado en la codificación
     * @param id id del concepto a firmar (como es enviado)
     * @param cadena array de bytes con los datos de la firma a registrar generado codificados en Base64
     * @param firma byte[] correspondiente con los datos de la firma en binario
     * @param opFirma objeto de opciones para la firma
     *
     * @return lista con informacion del registro de las firmas
     * @throws SleException
     */
    public ArrayListFirmasVO registrarFirma(String format, String id, byte[] cadena, byte[] firma, OpcionesFirma opFirma) throws SleException;

    /**
     * Registro de la firma en servidor
     * @param format formato de la firma usado en la codificación
     * @param id byte[] con el id del concepto a firmar
     * @param cadena array de bytes con los datos de la firma a registrar generado codificados en Base64
     * @param firma byte[] correspondiente con los datos de la firma en binario
     * @param opFirma objeto de opciones para la firma
     *
     * @return lista con informacion del registro de las firmas
     * @throws SleException
     */
    public ArrayListFirmasVO registrarFirma(String format, byte[] id, byte[] cadena, byte[] firma, OpcionesFirma opFirma) throws SleException;

    /**
     * Registro de la firma en servidor
     * @param format formato de la firma usado en la codificación
     * @param id byte[] con el id del concepto a firmar
     * @param cadena array de bytes con los datos de la firma a registrar generado codificados en Base64
     * @param firma byte[] correspondiente con los datos de la firma en binario
     * @param nombre String con el nombre a registrar en la tabla de firmas para identificar la firma
     * @param adjuntos VO con los datos de los ficheros adjuntos o null, si la firma no tiene adjuntos asociados
     * @param opFirma objeto de opciones para la firma
     *
     * @return ArrayListFirmasVO con informacion del registro de las firmas
     * @throws SleException
     */
    public ArrayListFirmasVO registrarFirma(String format, byte[] id, byte[] cadena, byte[] firma, String nombre, AdjuntosVO adjuntos, OpcionesFirma opFirma) throws SleException;
       
        
    
    
    
    /**
     * *******************************************
     * OBTENCIÓN DE INFORMACIÓN DE FIRMA
     */
    
    /**
     * Obtiene la información de la/s firma/s
     *
     * @param formato indicación del formato.
     * @param idConcepto Id de concepto a obtener.
     * @param documento byte[] con documento original si esta embebebido.
     * @param firma byte[] con datos de la firma
     * @param opFirma objeto de opciones para la firma
     * 
     * @return ArrayListFirmasVO
     * 
     * @throws SleException
     */
    public ArrayListFirmasVO obtenerInformacionFirma(String formato, String idConcepto, byte[] documento, byte[] firma, OpcionesFirma opFirma) throws SleException;
    public ArrayListFirmasVO obtenerInformacionFirma(String formato, byte[] id, byte[] documento, byte[] firma, OpcionesFirma opFirma) throws SleException;
    
    
    

    /**
     * ****************************************
     * MÉTODOS PARA EL SELLADO DE TIEMPO
     */
    /**
     * Obtención del sellado de tiempo de unos datos.
     *
     * @param datos datos a sellar
     * @param opFirma objeto de opciones para la firma
     *
     * @return FirmaVO
     * @throws SleException
     */
    public FirmaVO sellarTiempo(String datos, OpcionesFirma opFirma) throws SleException;
    
    /**
     * Obtención del sellado de tiempo igual al anterior pero con datos binarios
     *
     * @param datos byte[] con los datos a sellar
     * @param opFirma objeto de opciones para la firma
     * @return FirmaVO
     */
    public FirmaVO sellarTiempo(byte[] datos, OpcionesFirma opFirma) throws SleException;
    
    /**
     * Obtiene información sobre datos relativos al sello de tiempo
     * @param sellado String con el XML del sello
     * @throws SleException
     */
    public FirmaVO obtenerSelladoTiempo(String sellado) throws SleException;
    
    public String obtenerCertificadoServidor() throws Exception;

    //----------------------------------------------------------
    // Métodos adicionales para firmas (integración servidor)
    //----------------------------------------------------------
    /**
     * Registro de la firma a partir del id de registro y el documento
     * 
     * @param format indicación del formato
     * @param idRegistro String con el id de registro
     * @param documento byte[] con el documento
     * 
     * @return ArrayListFirmasVO
     * @throws SleException
     */
    public ArrayListFirmasVO registrarFirma(String format, String idRegistro, byte[] documento) throws SleException;
   
    //----------------------------------------------------------
    // Métodos adicionales para convertir a byte[] y viceversa
    //----------------------------------------------------------
    /**
     * Pasar un texto (String) a byte[]
     * @param datos texto a convertir
     * 
     * @return array de bytes con el texto en formato bytes
     */
    public byte[] toByteArray(String datos);

    /**
     * Pasar de byte[] a String
     * @param datos array de bytes a convertir
     * 
     * @return String con la representación de los bytes
     */
    public String toStringFromBytes(byte[] datos);
}
