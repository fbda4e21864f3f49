package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import es.seltedor.common.util.debug.DebugOperations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public class ArrayListFirmasVO extends ArrayList<FirmaVO> {

    //Variable que almacena el valor de la validez de la lista completa de firmas
    private Boolean globalValidity = null;
    private byte[] ocsp = null;
    private Date ocspDate = null;
    private String ocspIssuer = null;
    private Date revocationDate = null;
    private byte[] timestamp = null;
    private Date tsaDate = null;
    private String tsaIssuer = null;
    private String resultadoVerificacion = null;
    private Long idRepudio = null;

    private String firma = null;

    private String signedHash = null;
    private String signedHashAlgorithm = null;

    public ArrayListFirmasVO() {
    }

    public ArrayListFirmasVO(int capacity) {
        super(capacity);
    }

    public ArrayListFirmasVO(Collection col) {
        super(col);
    }

    @Override
    public void add(int posicion, FirmaVO fir) {
        FirmaVO firma = comprobarParametro(fir);
        comprobarValidity(firma);
        super.add(posicion, (FirmaVO)fir);
    }

    @Override
    public boolean add(FirmaVO fir) {
        FirmaVO firma = comprobarParametro(fir);
        comprobarValidity(firma);
        super.add(fir);
        return true;
    }

    @Override
    public boolean addAll(Collection fir) {
        return super.addAll(fir);
    }

    @Override
    public boolean addAll(int posicion, Collection fir) {
        throw new UnsupportedOperationException("Este método no está soportado");
    }

    /**
     * Comprueba el parámetro comprobando que sea de tipo  FirmaVO
     * @param o Objeto a comprobar
     * @return El objeto como <code>FirmaVO</code>
     */
    private FirmaVO comprobarParametro(Object o) {
        if (!(o instanceof FirmaVO)) {
            throw new IllegalArgumentException("El objeto " + o + " debe ser del tipo comunicacion.webservices.respuestas.FirmaVO");
        }else{
            return (FirmaVO)o;
        }
    }

    /**
     * Comprueba la validez de de la firma digital añadida a la lista. Si una firma no es valida el valor global será false.
     * @param firma <code>FirmaVO</code> Firma añadida
     */
    private void comprobarValidity(FirmaVO firma) {
        if (globalValidity == null) {
            globalValidity = firma.getValido();
        } else {
            if (isValid()) {
                globalValidity = firma.getValido();
            }
        }
    }

    /**
     * Recupera el valor de la validez de la lista. Es calculada a lo largo de la introducción de elementos a la lista de firmas
     * @return <code>boolean</code>
     */
    public boolean isValid() {
        if (globalValidity == null) {
            throw new UnsupportedOperationException("No se ha establecido el valor de la validez global previo a la llamada");
        } else {
            return globalValidity;
        }
    }

    public Boolean getGlobalValidity() {
        if (globalValidity == null) {
            throw new UnsupportedOperationException("No se ha establecido el valor de la validez global previo a la llamada");
        } else {
            return globalValidity;
        }
    }

    /**
     * Establece el valor de la validez de la firma global
     * @param valido <code>boolean</code> Si es o no valida
     */
    public void setGlobalValidity(boolean valido) {
        this.globalValidity =  valido? Boolean.TRUE: Boolean.FALSE;
    }

    /**
     * Guarda la respuesta en formato binario de ocsp de la verificación de validez de la firma
     * @param ocsp <code>byte[]</code> OCSP en formato binario
     */
    public void setOcsp(byte[] ocsp) {
        this.ocsp = ocsp;
    }

    /**
     * Recupera la respuesta OCSP en formato binario
     * @return <code>byte[]</code>
     */
    public byte[] getOcsp() {
        return this.ocsp;
    }

    /**
     * Guarda el sello de tiempo en la lista
     * @param timestamp <code>byte[]</code>
     */
    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Retorna el sello de tiempo
     * @return <code>byte[]</code> con el sello de tiempo
     */
    public byte[] getTimestamp() {
        return this.timestamp;
    }

    /**
     * Recupera la fecha de la emision del TSA
     * @return <code>Date</code> la Fecha de la emision del TSA
     */
    public Date getTsaDate() {
        return this.tsaDate;
    }

    /**
     * Establece la fecha de la emision del TSA
     * @param tsaDate <code>Date</code> la Fecha de la emision del TSA
     */
    public void setTsaDate(Date tsaDate) {
        this.tsaDate = tsaDate;
    }

    /**
     * Recupera el emisor del sello de tiempo
     * @return <code>String</code> con el emisor del sello de tiempo
     */
    public String getTsaIssuer() {
        return this.tsaIssuer;
    }

    /**
     * Establece el emisor del TSA
     * @param issuer  <code>String</code> Emisor del TSA
     */
    public void setTsaIssuer(String issuer) {
        this.tsaIssuer = issuer;
    }

    /**
     * Recupera la fecha de la firma del OCSP
     * @return <code>Date</code> Fecha de la firma del OCSP
     */
    public Date getOcspDate() {
        Date mayor = this.ocspDate;
        //Si no se ha establecido el valor
        if((mayor == null) && (!this.isEmpty())){
            //Se obtiene la mayor fecha de todas los firmas
            Iterator iter = this.iterator();
            while (iter.hasNext()) {
                FirmaVO firmaDoc = (FirmaVO) iter.next();
                // Comprobar si su fecha es posterior a la actual
                if (firmaDoc!= null && firmaDoc.getFechaOcsp() != null) {
                    if (mayor == null || mayor.before(firmaDoc.getFechaOcsp())) {
                        //si es posterior, es el nuevo resultado
                        mayor = firmaDoc.getFechaOcsp();
                    }
                }
            }
        }
        return mayor;
    }

    /**
     * Establece la fecha de la firma del OCSP
     * @param ocspDate <code>Date</code> Fecha de la firma del OCSP
     */
    public void setOcspDate(Date ocspDate) {
        this.ocspDate = ocspDate;
    }

    /**
     * Recupera el firmante del certificado del OCSP
     * @return <code>String</code> Firmante del certificado del OCSP
     */
    public String getOcspIssuer() {
        //Si no se ha establecido el valor
        String mayor = this.ocspIssuer;
        Date rdate = null;
        if (mayor == null && (!this.isEmpty())) {
            //Se obtiene el firmante de la mayor fecha de todas los firmas
            Iterator iter = this.iterator();
            while (iter.hasNext()) {
                FirmaVO firmaDoc = (FirmaVO) iter.next();
                if (firmaDoc != null && firmaDoc.getFechaOcsp() != null) {
                    if (rdate == null || rdate.before(firmaDoc.getFechaOcsp())) {
                        rdate = firmaDoc.getFechaOcsp();
                        mayor = firmaDoc.getFirmanteOcsp();
                    }
                }
            }
        }
        return mayor;
    }

    /**
     * Establece el firmante del certificado del OCSP
     * @param ocspIssuer <code>String</code> Firmante del certificado del OCSP
     */
    public void setOcspIssuer(String ocspIssuer) {
        this.ocspIssuer = ocspIssuer;
    }

    /**
     * Recupera la fecha del último certificado revocado
     * @return <code>Date</code> Fecha del ultimo certificado revocado
     */
    public Date getRevocationDate() {
        Date mayor = this.revocationDate;
        if((mayor == null) && (!this.isEmpty())){
            //Se obtiene la mayor fecha de todas los firmas
                Iterator iter = this.iterator();
                while (iter.hasNext()) {
                    FirmaVO firmaDoc = (FirmaVO)iter.next();
                    if (firmaDoc != null && firmaDoc.getFechaRevocacion() != null) {
                        // Comprobar si su fecha es posterior a la actual
                        if (mayor == null || mayor.before(firmaDoc.getFechaRevocacion())) {
                            //si es posterior, es el nuevo resultado
                            mayor = firmaDoc.getFechaRevocacion();
                        }
                    }
                }
        }
        return mayor;
    }

    /**
     * Establece la fecha del último certificado revocado
     * @param dt <code>Date</code> Fecha del ultimo certificado revocado
     */
    public void setRevocationDate(Date dt) {
        this.revocationDate = dt;
    }

    public Date getFechaFirma() {
        Date mayor = null;
        if(!this.isEmpty()){
            //Se obtiene la mayor fecha de todas los firmas
            Iterator iter = this.iterator();
            while (iter.hasNext()) {
                FirmaVO firmaDoc = (FirmaVO) iter.next();
                if (firmaDoc!= null && firmaDoc.getFechaFirma() != null) {
                    // Comprobar si su fecha es posterior a la actual
                    if (mayor == null || mayor.before(firmaDoc.getFechaFirma())) {
                        //si es posterior, es el nuevo resultado
                        mayor = firmaDoc.getFechaFirma();
                    }
                }
            }
        }
        return mayor;
    }

    public Date getFechaSelladoTiempo() {
        Date mayor = this.getTsaDate();
        if((mayor == null) && (!this.isEmpty())){
            //Se obtiene la mayor fecha de todas los firmas
                Iterator iter = this.iterator();
                while (iter.hasNext()) {
                    FirmaVO firmaDoc = (FirmaVO) iter.next();
                    if (firmaDoc!= null && firmaDoc.getFechaSelloTiempo() != null) {
                        // Comprobar si su fecha es posterior a la actual
                        if (mayor == null || mayor.before(firmaDoc.getFechaSelloTiempo())) {
                            //si es posterior, es el nuevo resultado
                            mayor = firmaDoc.getFechaSelloTiempo();
                        }
                    }
                }
        }
        return mayor;
    }

    public String getFirmanteSelladoTiempo() {
        String mayor = this.getTsaIssuer();
        Date res = null;
        if((mayor == null) && (!this.isEmpty())){
            //Se obtiene el firmante de la mayor fecha de todas los firmas
                Iterator iter = this.iterator();
                while (iter.hasNext()) {
                    FirmaVO firmaDoc = (FirmaVO) iter.next();
                    if (firmaDoc!= null && firmaDoc.getFechaSelloTiempo() != null) {
                        // Comprobar si su fecha es posterior a la actual
                        if (res == null || res.before(firmaDoc.getFechaSelloTiempo())) {
                            //si es posterior, es el nuevo resultado
                            res = firmaDoc.getFechaSelloTiempo();
                            mayor = firmaDoc.getFirmanteSelloTiempo();
                        }
                    }
                }
        }
        return mayor;
    }

    public Date getFechaOCSP() {
        Date mayor = this.getOcspDate();
        if((mayor == null) && (!this.isEmpty())){
            //Se obtiene la mayor fecha de todas los firmas
                Iterator iter = this.iterator();
                while (iter.hasNext()) {
                    FirmaVO firmaDoc = (FirmaVO) iter.next();
                    if (firmaDoc != null && firmaDoc.getFechaOcsp() != null) {
                        // Comprobar si su fecha es posterior a la actual
                        if (mayor == null || mayor.before(firmaDoc.getFechaOcsp())) {
                            //si es posterior, es el nuevo resultado
                            mayor = firmaDoc.getFechaOcsp();
                        }
                    }
                }
        }
        return mayor;
    }

    public String getFirmanteOCSP() {
        String mayor = this.getOcspIssuer();
        Date rdate = null;
        if((mayor == null) && (!this.isEmpty())){
            //Se obtiene el firmante de la mayor fecha de todas los firmas
                Iterator iter = this.iterator();
                while (iter.hasNext()) {
                    FirmaVO firmaDoc = (FirmaVO)iter.next();
                    if (firmaDoc != null && firmaDoc.getFechaOcsp() != null) {
                        if (rdate == null || rdate.before(firmaDoc.getFechaOcsp())) {
                            rdate = firmaDoc.getFechaOcsp();
                            mayor = firmaDoc.getFirmanteOcsp();
                        }
                    }
                }
        }
        return mayor;
    }
    
    public void setResultadoVerificacion(String resultadoVerificacion) {
        this.resultadoVerificacion = resultadoVerificacion;
    }

    public String getResultadoVerificacion() {
        return resultadoVerificacion;
    }

    public void setIdRepudio(Long idRepudio) {
        this.idRepudio = idRepudio;
    }

    public Long getIdRepudio() {
        return idRepudio;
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

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append("ArrayListFirmasVO");
        sb.append("{globalValidity=").append(this.globalValidity);
        sb.append(", resultadoVerificacion='").append(this.resultadoVerificacion).append('\'');
        sb.append(", signedHash=").append(this.signedHash);
        sb.append(", signedHashAlgorithm=").append(this.signedHashAlgorithm);
        sb.append(", idRepudio=").append(this.idRepudio);
        sb.append(", lst=[");
        DebugOperations.appendDebugStringFor(this, sb);
        sb.append(']');

        if (this.ocsp != null) {
            sb.append(", ocsp=");
        }
        DebugOperations.appendShortDebugFor(sb, this.ocsp);

        if (this.timestamp != null) {
            sb.append(", timestamp=");
        }
        DebugOperations.appendShortDebugFor(sb, this.timestamp);

        sb.append('}');
        return sb.toString();
    }

    /**
     * @param firma the firma to set
     */
    public void setFirma(String firma) {
        this.firma = firma;
    }

    /**
     * @return the firma, o la primera firma informada en la lista si no se ha establecido
     */
    public String getFirma() {
        String result = this.firma;
        if ((result == null) && (!this.isEmpty())) {
            //Se obtiene la primera firma informada
            Iterator iter = this.iterator();
            while (iter.hasNext()) {
                FirmaVO firmaDoc = (FirmaVO) iter.next();
                if (firmaDoc != null && firmaDoc.getFirma() != null) {
                    result = firmaDoc.getFirma();
                    break;
                }
            }
        }
        return result;
    }
}
