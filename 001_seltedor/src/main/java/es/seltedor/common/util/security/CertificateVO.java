/*
 * Holds data pulled from an X.509 certificate as plain mutable properties: issuer, serial number,
 * validity window, CRL and OCSP locations, subject identity fields, allowed uses and an open map
 * for anything else. Every field starts null and is filled only through its setter. Nothing here
 * reads the certificate itself, so the stored certificate and the extracted values match only if
 * the caller sets them together. toString renders the extracted values for logging.
 */
package es.seltedor.common.util.security;

import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;

public class CertificateVO
{
    /**
     * Kept alongside the extracted values but left out of toString, so log output does not include
     * the certificate itself.
     */
    private X509Certificate certificate = null;
    private String issuerName = null;
    private BigInteger certSerialNumber = null;
    private Date certValidFrom = null;
    private Date certValidTo = null;
    /**
     * Revocation-checking locations are stored as plain strings, and no format is checked when
     * they are set.
     */
    private String crlPoint = null;
    private String ocspPoint = null;
    
    private String subjectFirstName = null;
	private String subjectSurname1 = null;
	private String subjectSurname2 = null;
	/**
	 * Held independently of subjectSurname1 and subjectSurname2. No setter combines the two parts
	 * into this one, so callers must fill it themselves if they want it.
	 */
	private String subjectSurname = null;
	private String subjectName = null;
	private String subjectIdentityDocument = null;
	private String subjectEmail = null;
	private Date subjectBirthday = null;

    /**
     * Null means the uses were never set, and toString prints that as "null" rather than as an
     * empty list.
     */
    private CertUses[] certAllowedUses = null;

    /**
     * Raw Map with no key or value types; toString relies on the map's own toString for its
     * entries.
     */
    private Map otherProperties = null;
    
    /**
     * The two usage kinds a certificate can be recorded as allowing; the allowed-uses array may
     * hold either, both or none.
     */
    public static enum CertUses { SIGN, AUTH };

    public String getIssuerName()
    {
        return issuerName;
    }

    public void setIssuerName(String issuerName)
    {
        this.issuerName = issuerName;
    }

    public BigInteger getCertSerialNumber()
    {
        return certSerialNumber;
    }

    public void setCertSerialNumber(BigInteger certSerial)
    {
        this.certSerialNumber = certSerial;
    }

    public String getSubjectFirstName() {
		return subjectFirstName;
	}

	public void setSubjectFirstName(String subjectFirstName) {
		this.subjectFirstName = subjectFirstName;
	}

	public String getSubjectSurname() {
		return subjectSurname;
	}

	public void setSubjectSurname(String subjectSurname) {
		this.subjectSurname = subjectSurname;
	}

	public String getSubjectSurname1() {
		return subjectSurname1;
	}

	public void setSubjectSurname1(String subjectSurname1) {
		this.subjectSurname1 = subjectSurname1;
	}

	public String getSubjectSurname2() {
		return subjectSurname2;
	}

	public void setSubjectSurname2(String subjectSurname2) {
		this.subjectSurname2 = subjectSurname2;
	}

	public String getSubjectName() {
		return subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getSubjectIdentityDocument() {
		return subjectIdentityDocument;
	}

	public void setSubjectIdentityDocument(String subjectIdentityDocument) {
		this.subjectIdentityDocument = subjectIdentityDocument;
	}

	public String getSubjectEmail() {
		return subjectEmail;
	}

	public void setSubjectEmail(String subjectEmail) {
		this.subjectEmail = subjectEmail;
	}

	public Date getSubjectBirthday() {
		return subjectBirthday;
	}

	public void setSubjectBirthday(Date subjectBirthday) {
		this.subjectBirthday = subjectBirthday;
	}


	/**
	 * Returns the stored array itself, so changes a caller makes to its elements are seen by this
	 * object and by later callers.
	 */
	public CertUses[] getCertAllowedUses()
    {
        return certAllowedUses;
    }

    /**
     * Keeps the caller's array reference without copying it.
     */
    public void setCertAllowedUses(CertUses[] certAllowedUses)
    {
        this.certAllowedUses = certAllowedUses;
    }

    public Date getCertValidTo()
    {
        return certValidTo;
    }

    public void setCertValidTo(Date certValidTo)
    {
        this.certValidTo = certValidTo;
    }

    public Date getCertValidFrom()
    {
        return certValidFrom;
    }

    public void setCertValidFrom(Date certValidFrom)
    {
        this.certValidFrom = certValidFrom;
    }

    public String getCrlPoint()
    {
        return crlPoint;
    }

    public void setCrlPoint(String crlPoint)
    {
        this.crlPoint = crlPoint;
    }

    public String getOcspPoint()
    {
        return ocspPoint;
    }

    public void setOcspPoint(String ocspPoint)
    {
        this.ocspPoint = ocspPoint;
    }

    public Map getOtherProperties()
    {
        return otherProperties;
    }

    public void setOtherProperties(Map otherProperties)
    {
        this.otherProperties = otherProperties;
    }

    public X509Certificate getCertificate()
    {
        return certificate;
    }

    public void setCertificate(X509Certificate certificate)
    {
        this.certificate = certificate;
    }

    
    /**
     * Labels the output "CertInfo" and wraps string fields in single quotes, while dates, the
     * serial number and the map print unquoted; a null string field shows as 'null' inside quotes.
     * The allowed-uses array goes through Arrays.asList so its elements print, for example [SIGN,
     * AUTH], instead of an array identity.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("CertInfo");
        sb.append("{issuerName='").append(issuerName).append('\'');
        sb.append(", certSerialNumber=").append(certSerialNumber);
        sb.append(", certValidFrom=").append(certValidFrom);
        sb.append(", certValidTo=").append(certValidTo);
        sb.append(", crlPoint='").append(crlPoint).append('\'');
        sb.append(", ocspPoint='").append(ocspPoint).append('\'');
        sb.append(", subjectFirstName='").append(subjectFirstName).append('\'');
        sb.append(", subjectSurname1='").append(subjectSurname1).append('\'');
        sb.append(", subjectSurname2='").append(subjectSurname2).append('\'');
        sb.append(", subjectSurname='").append(subjectSurname).append('\'');
        sb.append(", subjectName='").append(subjectName).append('\'');
        sb.append(", subjectIdentityDocument='").append(subjectIdentityDocument).append('\'');
        sb.append(", subjectEmail='").append(subjectEmail).append('\'');
        sb.append(", subjectBirthday=").append(subjectBirthday);        
        sb.append(", certAllowedUses=").append(certAllowedUses==null?"null":Arrays.asList(certAllowedUses).toString());
        sb.append(", otherProperties=").append(otherProperties);
        sb.append('}');
        return sb.toString();
    }


    
}
