package es.seltedor.common.util.security;

import es.seltedor.common.util.debug.DebugOperations;

import java.security.cert.X509Certificate;
import java.util.Date;

/**
 * Esta estructura contiene todo lo relativo a una firma digital.
 * Es un "trasvase" entre el componente de firmas y el flujo general. La idea es meter todos los valores disponibles y entre
 * su uso y su comprobación, funcionar a modo de caché.
 * 
 */
public class SignatureVO {

    /** Constante que indica que una firma es válida. **/
    public static final int VALIDITY_VALID = 0;
    
    /** Constante que indica que una firma no es válida. **/
    public static final int VALIDITY_NONVALID = 1;

    /** Constante que indica que no se sabe si una firma es válida. **/
    public static final int VALIDITY_UNKNOWN = 2;
    
    
    /** La validez de una firma. **/
    public enum SignatureValidity {
        VALID,
        NONVALID,
        UNKNOWN
    }
    
    /** El código de una razón de validez de la firma. **/
    public static final int VALIDITY_REASON_UNKNOWN = 2;
    public enum SignatureValidityReason {
        
        VALID (0,               "OK"),
        INCOMPLETE (-10,        "Información incompleta"),
        EXPIRED (-20,           "Certificado caducado"),
        NOTYETVALID (-30,       "Certificado todavía no válido"),
        REVOCATION_UNKNOWN (-40,"Estado de revocación desconocido"),
        REVOKED (-41,           "Certificado revocado"),
        DOESNOTMATCH (-50,      "La firma no se corresponde con los datos firmados"), 
        GENERIC (-60,           "Otros motivos"),
        UNTRUST (-70,           "No se puede garantizar la cadena de confianza");

        private int code = 0;
        private String message = "";
        
        SignatureValidityReason (int code, String message) {
            this.code = code;
            this.message = message;
        }
        
        public int getCode () {
            return code;
        }
        
        public String getMessage () {
            return message;
        }
    }
    
    /**
     * La propia firma en base 64.
     */
    private String signatureB64 = null;
    
    /** La respuesta del servidor TSA (en binario -PKCS#7 o algo así-) */
    private byte[] tsa = null;
    
    /** La respuesta del servidor OCSP (en binario -PKCS#7 o algo así-) */
    private byte[] ocsp = null;

    /**
     * Certificado del firmante
     */
    private X509Certificate signer = null; 

    /**
     * Dato realmente firmado
     */
    private String signedHash = null;
    
    /**
     * Algoritmo de signedHash
     */
    private String signedHashAlgorithm = null;

    /**
     * Fecha inicial de la firma.
     */
    private Date signatureTime = null;
    private Date tsaTime = null;
    private String tsaSignerInfo = null;
    private Date ocspTime = null;
    private String ocspSignerInfo = null;
    
    private int validity = VALIDITY_UNKNOWN;
    private int validityReasonCode = VALIDITY_REASON_UNKNOWN;
    private String validityReasonMessage = "";

    // Métodos
    public SignatureVO() {
    }
    public SignatureVO (X509Certificate signer) {
        this.signer = signer;
    }
    /**
     * @return the signatureB64
     */
    public String getSignatureB64() {
        return signatureB64;
    }
    public void setSignatureB64(String signatureB64) {
        this.signatureB64 = signatureB64;
    }
    public byte[] getTsa() {
        return tsa;
    }
    public void setTsa(byte[] tsa) {
        this.tsa = tsa;
    }

    public byte[] getOcsp() {
        return ocsp;
    }
    public void setOcsp(byte[] ocsp) {
        this.ocsp = ocsp;
    }      
    public int getValidityReasonCode() {
        return validityReasonCode;
    }
    public void setValidityReasonCode(int validityReasonCode) {
        this.validityReasonCode = validityReasonCode;
    }
    public String getValidityReasonMessage() {
        return validityReasonMessage;
    }
    public void setValidityReasonMessage(String validityReasonMessage) {
        this.validityReasonMessage = validityReasonMessage;
    }
    public X509Certificate getSigner() {
        return signer;
    }
    public void setSigner(X509Certificate signer) {
        this.signer = signer;
    }
    public Date getSignatureTime() {
        return signatureTime;
    }
    public void setSignatureTime(Date signatureTime) {
        this.signatureTime = signatureTime;
    }
    public Date getTsaTime() {
        return tsaTime;
    }
    public void setTsaTime(Date tsaTime) {
        this.tsaTime = tsaTime;
    }
    public String getTsaSignerInfo() {
        return tsaSignerInfo;
    }
    public void setTsaSignerInfo(String tsaSignerInfo) {
        this.tsaSignerInfo = tsaSignerInfo;
    }

    public int getValidity() {
        return validity;
    }
    public void setValidity(int validity) {
        this.validity = validity;
    }
    public Date getOcspTime() {
        return ocspTime;
    }
    public void setOcspTime(Date ocspTime) {
        this.ocspTime = ocspTime;
    }
    public String getOcspSignerInfo() {
        return ocspSignerInfo;
    }
    public void setOcspSignerInfo(String ocspSignerInfo) {
        this.ocspSignerInfo = ocspSignerInfo;
    }
    public String getSignedHash() {
        return signedHash;
    }
    public void setSignedHash(String signedHash) {
        this.signedHash = signedHash;
    }
    public String getSignedHashAlgorithm() {
        return signedHashAlgorithm;
    }
    public void setSignedHashAlgorithm(String signedHashAlgorithm) {
        this.signedHashAlgorithm = signedHashAlgorithm;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SignatureVO");
        sb.append("{signatureB64='").append(DebugOperations.toShortDebugString(signatureB64)).append('\'');
        sb.append(", signer=").append(CertificateOperations.toDebugStringFor(signer, false));
        sb.append(", signedHash=").append(signedHash);
        sb.append(", signedHashAlgorithm=").append(signedHashAlgorithm);
        sb.append(", signatureTime=").append(signatureTime);
        sb.append(", tsa=").append(DebugOperations.toShortDebugString(tsa));
        sb.append(", tsaTime=").append(tsaTime);
        sb.append(", tsaSignerInfo='").append(tsaSignerInfo).append('\'');
        sb.append(", ocsp=").append(DebugOperations.toShortDebugString(ocsp));
        sb.append(", ocspTime=").append(ocspTime);
        sb.append(", ocspSignerInfo='").append(ocspSignerInfo).append('\'');
        sb.append(", validity=").append(validity);
        sb.append(", validityReasonCode=").append(validityReasonCode);
        sb.append(", validityReasonMessage='").append(validityReasonMessage).append('\'');
        sb.append("}");
        return sb.toString();
    }
    
}
