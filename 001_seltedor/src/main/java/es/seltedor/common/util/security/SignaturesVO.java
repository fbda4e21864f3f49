/*
 * Holds the verification result of a signed file: the file-level signature, hash data, timestamp
 * and OCSP evidence, plus the list of individual SignatureVO entries. Signatures are meant to be
 * added through addSignature, which folds each entry's validity into the file-level validity. The
 * TSA, OCSP, time and signer getters return the file-level field when it is set. Otherwise they
 * derive a value from the signature list, either the first non-null entry or the one with the
 * latest time. toString reads several of these derived values.
 */
package es.seltedor.common.util.security;

import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.debug.DebugOperations;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SignaturesVO {

    private String signatureB64 = null;
    private String signedHash = null;
    private String signedHashAlgorithm = null;
    /**
     * TSA del fichero. Si no está rellena, se toma la primera TSA disponible entre las firmas.
     */
    private byte[] tsa = null;
    private byte[] ocsp = null;
    /**
     * Shared by every derived getter; the list is created empty and never replaced, so the
     * fallbacks return null until signatures are added.
     */
    private List<SignatureVO> signatures = new ArrayList<SignatureVO>();
    private Date tsaTime = null;
    private String tsaSignerInfo = null;
    private Date ocspTime = null;
    private String ocspSignerInfo = null;
    /**
     * Starts at 2, the same value addSignature writes for a signature whose validity is 2; it only
     * reaches 0 when the first signature added has validity 0.
     */
    private int validity = 2;
    private int validityReasonCode = 2;
    private String validityReasonMessage = "";

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    /**
     * Devuelve la lista de firmas contenidas en este fichero.
     *
     * @return Lista de firmas.
     */
    public List<SignatureVO> getSignatures() {
        // Returns the live list itself, so adding to it directly skips the validity update done by
        // addSignature.
        return signatures;
    }

    public String getSignatureB64() {
        return signatureB64;
    }

    public void setSignatureB64(String signature) {
        this.signatureB64 = signature;
    }

    public byte[] getTsa() {
        byte[] result = this.tsa;

        // The file-level value wins; otherwise the first signature in list order with a non-null
        // TSA is used, and later ones are ignored because result is no longer null.
        if (result == null) {
            if (BasicValidations.hasElements(getSignatures())) {
                for (final SignatureVO firmaVO : getSignatures()) {
                    if (firmaVO != null && firmaVO.getTsa() != null && result == null) {
                        result = firmaVO.getTsa();
                    }
                }
            }
        }
        return result;
    }

    public void setTsa(byte[] tsa) {
        this.tsa = tsa;
    }

    public byte[] getOcsp() {
        byte[] result = this.ocsp;

        // Same fallback as getTsa: the first non-null OCSP among the signatures when the
        // file-level value is unset.
        if (result == null) {
            if (BasicValidations.hasElements(getSignatures())) {
                for (final SignatureVO firmaVO : getSignatures()) {
                    if (firmaVO != null && firmaVO.getOcsp() != null && result == null) {
                        result = firmaVO.getOcsp();
                    }
                }
            }
        }
        return result;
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

    public Date getTsaTime() {
        Date result = this.tsaTime;

        // Falls back to the most recent timestamp: with times 10:00 and 11:00 the result is 11:00;
        // on equal times the earlier entry stays because before is strict.
        if (result == null) {
            if (BasicValidations.hasElements(getSignatures())) {
                for (final SignatureVO firmaVO : getSignatures()) {
                    if (firmaVO != null && firmaVO.getTsaTime() != null) {
                        if (result == null || result.before(firmaVO.getTsaTime())) {
                            result = firmaVO.getTsaTime();
                        }
                    }
                }
            }
        }
        return result;
    }

    public void setTsaTime(Date tsaTime) {
        this.tsaTime = tsaTime;
    }

    /**
     * Permite cargar el firmante de la TSA.
     */
    public String getTsaSignerInfo() {
        String firmante = this.tsaSignerInfo;
        // The running maximum starts from the tsaTime field, not getTsaTime, so when that field is
        // set only signatures with a strictly later time supply a signer; otherwise the signer of
        // the latest-timestamped signature is returned, e.g. signer of the 11:00 entry over the
        // 10:00 one.
        Date result = this.tsaTime;

        if (firmante == null) {
            if (BasicValidations.hasElements(getSignatures())) {
                for (final SignatureVO firmaVO : getSignatures()) {
                    if (firmaVO != null && firmaVO.getTsaTime() != null) {
                        if (result == null || result.before(firmaVO.getTsaTime())) {
                            result = firmaVO.getTsaTime();
                            firmante = firmaVO.getTsaSignerInfo();
                        }
                    }
                }
            }
        }
        return firmante;
    }

    public void setTsaSignerInfo(final String info) {
        this.tsaSignerInfo = info;
    }

    public Date getOcspTime() {
        Date result = ocspTime;

        // Same latest-time rule as getTsaTime, applied to OCSP times.
        if (result == null) {
            if (BasicValidations.hasElements(getSignatures())) {
                for (final SignatureVO firmaVO : getSignatures()) {
                    if (firmaVO != null && firmaVO.getOcspTime() != null) {
                        if (result == null || result.before(firmaVO.getOcspTime())) {
                            result = firmaVO.getOcspTime();
                        }
                    }
                }
            }
        }
        return result;
    }

    public void setOcspTime(Date validTill) {
        this.ocspTime = validTill;
    }

    /**
     * Permite cargar el firmante de la OCSP.
     */
    public String getOcspSignerInfo() {
        String firmante = this.ocspSignerInfo;
        // Mirrors getTsaSignerInfo using the OCSP times: seeded from the ocspTime field, it
        // returns the signer of the signature with the latest OCSP time.
        Date result = this.ocspTime;

        if (firmante == null) {
            if (BasicValidations.hasElements(getSignatures())) {
                for (final SignatureVO firmaVO : getSignatures()) {
                    if (firmaVO != null && firmaVO.getOcspTime() != null) {
                        if (result == null || result.before(firmaVO.getOcspTime())) {
                            result = firmaVO.getOcspTime();
                            firmante = firmaVO.getOcspSignerInfo();
                        }
                    }
                }
            }
        }
        return firmante;
    }

    public void setOcspSignerInfo(final String info) {
        this.ocspSignerInfo = info;
    }

    /**
     * If defined, this value contains the signature of the hash, {@code null} otherwise.
     */
    public String getSignedHash() {
        return signedHash;
    }

    public void setSignedHash(String signedHash) {
        this.signedHash = signedHash;
    }

    /**
     * If defined, this value contains the algorithm used to compute the hash.
     */
    public String getSignedHashAlgorithm() {
        return signedHashAlgorithm;
    }

    public void setSignedHashAlgorithm(String signedHashAlgorithm) {
        this.signedHashAlgorithm = signedHashAlgorithm;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SignaturesVO{");
        sb.append(" signatureB64='").append(DebugOperations.toShortDebugString(signatureB64)).append('\'');
        sb.append(", signedHash=").append(signedHash);
        sb.append(", signedHashAlgorithm=").append(signedHashAlgorithm);
        // Prints the raw tsa and ocsp fields, not the fallbacks from the signatures, while the TSA
        // time and signer go through the derived getters.
        sb.append(", tsa=").append(DebugOperations.toShortDebugString(tsa));
        sb.append(", tsaTime=").append(getTsaTime());
        sb.append(", tsaSignerInfo='").append(getTsaSignerInfo()).append('\'');
        sb.append(", ocsp=").append(DebugOperations.toShortDebugString(ocsp));
        sb.append(", validity=").append(validity);
        sb.append(", validityReasonCode=").append(validityReasonCode);
        sb.append(", validityReasonMessage='").append(validityReasonMessage).append('\'');
        sb.append(", signatures=[\n").append(DebugOperations.toDebugString(signatures));
        sb.append("]}");
        return sb.toString();
    }

    /**
     * Añade la firma y actualiza el resultado de la verificación del VO principal según la validez de la firma.
     */
    public void addSignature(final SignatureVO firmaVO) {
        // firmaVO must not be null. Validity 2 or 1 overwrites the file result, so the last such
        // signature decides it: adding 1 then 2 leaves 2, adding 0 then 1 then 0 leaves 1. Any
        // other value leaves validity unchanged, and the reason code and message are never touched
        // here.
        if (firmaVO.getValidity() == 2) {
            this.validity = 2;
        } else if (firmaVO.getValidity() == 1) {
            this.validity = 1;
        } else if (firmaVO.getValidity() == 0 && this.signatures.size() == 0) {
            // Solo se marca como OK el resultado si la lista de firmas está vacía, en los demás casos se
            // mantiene el resultado anterior.
            this.validity = 0;
        }
        // The add comes after the check so that size() is still 0 for the first signature; in the
        // other order a leading valid signature could never set validity to 0.
        this.signatures.add(firmaVO);
    }
}
