/*
 * Records the outcome of a revocation check for one X.509 certificate: the status found, the raw
 * OCSP response with its date and signer description, any revocation date and a free-text message.
 * The constructor copies the validity window and issuer name from the certificate, and setters
 * fill in everything else afterward. isValidOn then combines the status and the revocation date to
 * decide whether the certificate counts as valid at a given moment.
 */
package es.seltedor.common.util.security;

import es.seltedor.common.util.debug.DebugOperations;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.Date;

public class CertificateValidityVO implements Serializable {
	
    private X509Certificate certificate = null;
    private String issuerName = null;
    private Date certValidFrom = null;
    private Date certValidTo = null;
    private byte[] ocspResponse = null;
    private Date ocspResponseDate = null;
    private String ocspSignerDescription = null;
    private Date revocationDate;
    public enum CertValidityStatus { CONFIRMED, REVOKED, UNKNOWN };
    /**
     * Starts as UNKNOWN, so an object whose check never set a status is treated as not valid by
     * isValidOn.
     */
    private CertValidityStatus actualStatus = CertValidityStatus.UNKNOWN;
    private String message = null;

    
    /**
     * The certificate must be non-null because its dates and issuer DN are read at once. These
     * copies are not refreshed if setCertificate is later called with another certificate.
     */
    public CertificateValidityVO(X509Certificate certificate) {
		super();
		this.certificate = certificate;
		this.setCertValidFrom(certificate.getNotBefore());
		this.setCertValidTo(certificate.getNotAfter());
		this.setIssuerName(certificate.getIssuerDN().getName());
	}

    public X509Certificate getCertificate() {
        return certificate;
    }

    public void setCertificate(X509Certificate certificate) {
        this.certificate = certificate;
    }

	
	public String getIssuerName() {
		return issuerName;
	}


	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	
	public Date getCertValidFrom() {
		return certValidFrom;
	}


	public void setCertValidFrom(Date certValidFrom) {
		this.certValidFrom = certValidFrom;
	}


	public Date getCertValidTo() {
		return certValidTo;
	}


	public void setCertValidTo(Date certValidTo) {
		this.certValidTo = certValidTo;
	}

	public byte[] getOcspResponse() {
		return ocspResponse;
	}


	public void setOcspResponse(byte[] ocspResponse) {
		this.ocspResponse = ocspResponse;
	}


	public Date getOcspResponseDate() {
		return ocspResponseDate;
	}


	public void setOcspResponseDate(Date ocspResponseDate) {
		this.ocspResponseDate = ocspResponseDate;
	}

	public CertValidityStatus getActualStatus() {
		return actualStatus;
	}


	public void setActualStatus(CertValidityStatus actualStatus) {
		this.actualStatus = actualStatus;
	}


	public String getOcspSignerDescription() {
		return ocspSignerDescription;
	}


	public void setOcspSignerDescription(String ocspSignerDescription) {
		this.ocspSignerDescription = ocspSignerDescription;
	}

	public String getMessage() {
		return message;
	}


	public void setMessage(String message) {
		this.message = message;
	}


	public void setRevocationDate(Date revocationDate) {
		this.revocationDate = revocationDate;
	}
	
	public Date getRevocationDate() {
		return this.revocationDate;
	}


	/**
	 * CONFIRMED is valid for any date. REVOKED is valid only when a revocation date is set and
	 * falls strictly after the given date. UNKNOWN is never valid. For example, for a certificate
	 * revoked at noon, a check for the morning of that day returns true, while a check for noon
	 * exactly returns false because Date.after is strict.
	 */
	public boolean isValidOn(Date fechaValidacion) {
		return (
				actualStatus == CertValidityStatus.CONFIRMED ||
				(
					actualStatus == CertValidityStatus.REVOKED &&
					revocationDate != null && 
					revocationDate.after(fechaValidacion)
				)
		);
	}

	/**
	 * The certificate and the OCSP bytes are rendered through helper methods rather than appended
	 * raw.
	 */
	public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append("CertificateValidityVO");
    	sb.append("{certificate=").append(CertificateOperations.toDebugStringFor(certificate, false));
    	sb.append(", issuerName='").append(issuerName).append('\'');
        sb.append(", certValidFrom=").append(certValidFrom);
        sb.append(", certValidTo=").append(certValidTo);
        sb.append(", actualStatus=").append(actualStatus);
    	sb.append(", ocspResponse=").append(DebugOperations.toShortDebugString(ocspResponse));
        sb.append(", ocspResponseDate=").append(ocspResponseDate);
        sb.append(", ocspSignerDescription=").append(ocspSignerDescription);
        sb.append(", revocationDate=").append(revocationDate);
        sb.append(", message=").append(message);
    	sb.append("}");
    	return sb.toString();
	}
}
