package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import es.seltedor.common.util.debug.DebugOperations;

import java.util.Date;

/**
 * Clase para manejar los datos referentes a todo el proceso de una firma
 */
public class FirmaVO
{
    public static final int CERTIFICADO_PERSONA = 0;
    public static final int CERTIFICADO_ENTIDAD = 1;
    
    
    private String firma;
    private String claseCertificado;
    private Boolean valido;
    private int codigoError;
    private String description;
    private String versionCertificado;
    private String idCertificado;
    private String emisorCertificado;    //EMISOR
    private String politicaCertificado;
    private byte[] ocsp;
    private byte[] timestamp;
    private String nombrePersona; // SUBJECTDN
    private String nif; //NIF (SUBJECTDN)
    private String nombreEmpresa; //SUBJECTDN
    private String cif; //CIF (SUBJECTDN)
    private String asuntoCertificado;  //SUBJECTDN
    private String causaErrorValidez;
    private int tipoCertificado;
    private String email; //SUBJECTDN
    private String validez; //"indeterminado","invalido" o fecha fin de validez
    private String nombreImagen;
    private Date fechaFirma;
    private Date fechaSelloTiempo;
    private String firmanteSelloTiempo;
    private Date fechaOcsp;
    private String firmanteOcsp;
    private Date fechaRevocacion;
    private String idNoRepudio;
    private String nombre;
    private String apellido1;
    private String apellido2;
    
    private String signedHash = null; //la propia firma a nivel de Base64 para el csv
    private String signedHashAlgorithm = null;    

    public FirmaVO(){}
    
    public FirmaVO(String firma){
        this.firma=firma;
    }
    
 
    /**
     * @return the fechaFirma
     */
    public Date getFechaFirma()
    {
        return fechaFirma;
    }

    /**
     * @param fechaFirma the fechaFirma to set
     */
    public void setFechaFirma(Date fechaFirma)
    {
        this.fechaFirma = fechaFirma;
    }

    /**
     * @return the fechaSelloTiempo
     */
    public Date getFechaSelloTiempo()
    {
        return fechaSelloTiempo;
    }

    /**
     * @param fechaSelloTiempo the fechaSelloTiempo to set
     */
    public void setFechaSelloTiempo(Date fechaSelloTiempo)
    {
        this.fechaSelloTiempo = fechaSelloTiempo;
    }

    /**
     * @return the firmanteSelloTiempo
     */
    public String getFirmanteSelloTiempo()
    {
        return firmanteSelloTiempo;
    }

    /**
     * @param firmanteSelloTiempo the firmanteSelloTiempo to set
     */
    public void setFirmanteSelloTiempo(String firmanteSelloTiempo)
    {
        this.firmanteSelloTiempo = firmanteSelloTiempo;
    }

    /**
     * @return the firmanteOcsp
     */
    public String getFirmanteOcsp()
    {
        return firmanteOcsp;
    }

    /**
     * @param firmanteOcsp the firmanteOcsp to set
     */
    public void setFirmanteOcsp(String firmanteOcsp)
    {
        this.firmanteOcsp = firmanteOcsp;
    }

    /**
     * @return the fechaOcsp
     */
    public Date getFechaOcsp()
    {
        return fechaOcsp;
    }

    /**
     * @param fechaOcsp the fechaOcsp to set
     */
    public void setFechaOcsp(Date fechaOcsp)
    {
        this.fechaOcsp = fechaOcsp;
    }

    /**
     * @return the fechaRevocacion
     */
    public Date getFechaRevocacion()
    {
        return fechaRevocacion;
    }

    /**
     * @param fechaRevocacion the fechaRevocacion to set
     */
    public void setFechaRevocacion(Date fechaRevocacion)
    {
        this.fechaRevocacion = fechaRevocacion;
    }
    
    /**
     * @return the firma
     */
    public String getFirma() {
        return firma;
    }
    
    /**
     * @param firma the firma to set
     */
    public void setFirma(String firma) {
        this.firma = firma;
    }


    /**
     * @param validez the validez to set
     */
    public void setValidez(String validez) {
        this.validez = validez;
    }

    /**
     * @return the validez
     */
    public String getValidez() {
        return validez;
    }
    /**
     * @return the ocsp
     */
    public byte[] getOcsp() {
        return ocsp;
    }


    /**
     * @return the timestamp
     */
    public byte[] getTimestamp() {
        return timestamp;
    }

    /**
     * @return the codigoError
     */
    public int getCodigoError() {
        return codigoError;
    }

    /**
     * @param codigoError the codigoError to set
     */
    public void setCodigoError(int codigoError) {
        this.codigoError = codigoError;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param ocsp the ocsp to set
     */
    public void setOcsp(byte[] ocsp) {
        this.ocsp = ocsp;
    }

    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }

  

    /**
     * @return the asuntoCertificado
     */
    public String getAsuntoCertificado() {
        return asuntoCertificado;
    }

    /**
     * @param asuntoCertificado the asuntoCertificado to set
     */
    public void setAsuntoCertificado(String asuntoCertificado) {
        this.asuntoCertificado = asuntoCertificado;
    }

    /**
     * @return the causaErrorValidez
     */
    public String getCausaErrorValidez() {
        return causaErrorValidez;
    }

    /**
     * @param causaErrorValidez the causaErrorValidez to set
     */
    public void setCausaErrorValidez(String causaErrorValidez) {
        this.causaErrorValidez = causaErrorValidez;
    }

    /**
     * @return the valido
     */
    public Boolean getValido() {
        return valido;
    }

    /**
     * @param valido the valido to set
     */
    public void setValido(Boolean valido) {
        this.valido = valido;
    }

    /**
     * @return the versionCertificado
     */
    public String getVersionCertificado() {
        return versionCertificado;
    }

    /**
     * @param versionCertificado the versionCertificado to set
     */
    public void setVersionCertificado(String versionCertificado) {
        this.versionCertificado = versionCertificado;
    }

    /**
     * @return the idCertificado
     */
    public String getIdCertificado() {
        return idCertificado;
    }

    /**
     * @param idCertificado the idCertificado to set
     */
    public void setIdCertificado(String idCertificado) {
        this.idCertificado = idCertificado;
    }

    /**
     * @return the emisorCertificado
     */
    public String getEmisorCertificado() {
        return emisorCertificado;
    }

    /**
     * @param emisorCertificado the emisorCertificado to set
     */
    public void setEmisorCertificado(String emisorCertificado) {
        this.emisorCertificado = emisorCertificado;
    }

    /**
     * @return the politicaCertificado
     */
    public String getPoliticaCertificado() {
        return politicaCertificado;
    }

    /**
     * @param politicaCertificado the politicaCertificado to set
     */
    public void setPoliticaCertificado(String politicaCertificado) {
        this.politicaCertificado = politicaCertificado;
    }




    /**
     * @return the nombrePersona
     */
    public String getNombrePersona() {
        return nombrePersona;
    }

    /**
     * @param nombrePersona the nombrePersona to set
     */
    public void setNombrePersona(String nombrePersona) {
        this.nombrePersona = nombrePersona;
    }

    /**
     * @return the nif
     */
    public String getNif() {
        return nif;
    }

    /**
     * @param nif the nif to set
     */
    public void setNif(String nif) {
        this.nif = nif;
    }

    /**
     * @return the nombreEmpresa
     */
    public String getNombreEmpresa() {
        return nombreEmpresa;
    }

    /**
     * @param nombreEmpresa the nombreEmpresa to set
     */
    public void setNombreEmpresa(String nombreEmpresa) {
        this.nombreEmpresa = nombreEmpresa;
    }

    /**
     * @return the cif
     */
    public String getCif() {
        return cif;
    }

    /**
     * @param cif the cif to set
     */
    public void setCif(String cif) {
        this.cif = cif;
    }

    /**
     * @return the tipoCertificado
     */
    public int getTipoCertificado() {
        return tipoCertificado;
    }

    /**
     * @param tipoCertificado the tipoCertificado to set
     */
    public void setTipoCertificado(int tipoCertificado) {
        this.tipoCertificado = tipoCertificado;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the nombre
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * @return the apellido1
     */
    public String getApellido1() {
        return apellido1;
    }

    /**
     * @param apellido1 the apellido1 to set
     */
    public void setApellido1(String apellido1) {
        this.apellido1 = apellido1;
    }

    /**
     * @return the apellido2
     */
    public String getApellido2() {
        return apellido2;
    }

    /**
     * @param apellido2 the apellido2 to set
     */
    public void setApellido2(String apellido2) {
        this.apellido2 = apellido2;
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
     * @return the idNoRepudio
     */
    public String getIdNoRepudio() {
        return idNoRepudio;
    }

    /**
     * @param idNoRepudio the idNoRepudio to set
     */
    public void setIdNoRepudio(String idNoRepudio) {
        this.idNoRepudio = idNoRepudio;
    }

    /**
     * Pasa a String la entidad con todos sus campos
     */
    @Override
    public String toString()
    {
        final StringBuffer sb = new StringBuffer();
        sb.append("FirmaVO");
        sb.append("{valido=").append(valido);
        sb.append(", codigoError=").append(codigoError);
        sb.append(", description='").append(description).append('\'');
        sb.append(", validez='").append(validez).append('\'');
        sb.append(", causaErrorValidez='").append(causaErrorValidez).append('\'');
        sb.append(", firma=");
        DebugOperations.appendShortDebugFor(sb, firma);
        sb.append(", ocsp=");
        DebugOperations.appendShortDebugFor(sb, ocsp);
        sb.append(", timestamp=");
        DebugOperations.appendShortDebugFor(sb, timestamp);
        if (null != fechaSelloTiempo) {
            sb.append(", fechaTsa=").append(fechaSelloTiempo);
        }
        if (null != firmanteSelloTiempo) {
            sb.append(", firmanteTsa='").append(firmanteSelloTiempo).append('\'');
        }
        if (null != fechaOcsp) {
            sb.append(", fechaOcsp=").append(fechaOcsp);
        }
        if (null != firmanteOcsp) {
            sb.append(", firmanteOcsp='").append(firmanteOcsp).append('\'');
        }
        if (null != fechaRevocacion) {
            sb.append(", fechaRevocacion=").append(fechaRevocacion);
        }
        if (null != idNoRepudio) {
            sb.append(", idNoRepudio='").append(idNoRepudio).append('\'');
        }
        if (null != idCertificado) {
            sb.append(", idCertificado='").append(idCertificado).append('\'');
        }
        if (null != versionCertificado) {
            sb.append(", versionCertificado='").append(versionCertificado).append('\'');
        }
        if (null != emisorCertificado) {
            sb.append(", emisorCertificado='").append(emisorCertificado).append('\'');
        }
        if (null != politicaCertificado) {
            sb.append(", politicaCertificado='").append(politicaCertificado).append('\'');
        }
        if (null != nombrePersona) {
            sb.append(", nombrePersona='").append(nombrePersona).append('\'');
        }
        if (null != nif) {
            sb.append(", nif='").append(nif).append('\'');
        }
        if (null != nombreEmpresa) {
            sb.append(", nombreEmpresa='").append(nombreEmpresa).append('\'');
        }
        if (null != cif) {
            sb.append(", cif='").append(cif).append('\'');
        }
        if (null != asuntoCertificado) {
            sb.append(", asuntoCertificado='").append(asuntoCertificado).append('\'');
        }
        if (tipoCertificado >= 0) {
            sb.append(", tipoCertificado=").append(tipoCertificado);
        }
        if (null != email) {
            sb.append(", email='").append(email).append('\'');
        }
        if (null != nombre) {
            sb.append(", nombre='").append(nombre).append('\'');
        }
        if (null != apellido1) {
            sb.append(", apellido1='").append(apellido1).append('\'');
        }
        if (null != apellido2) {
            sb.append(", apellido2='").append(apellido2).append('\'');
        }
        sb.append('}');
        return sb.toString();
    }
    public String getClaseCertificado() {
        return claseCertificado;
    }
    
    public void setClaseCertificado(String claseCertificado) {
        this.claseCertificado = claseCertificado;
    }

    public String getNombreImagen() {
        return nombreImagen;
    }

    public void setNombreImagen(String nombreImagen) {
        this.nombreImagen = nombreImagen;
    }

}
