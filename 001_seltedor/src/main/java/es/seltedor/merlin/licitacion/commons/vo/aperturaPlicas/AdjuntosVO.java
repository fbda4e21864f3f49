/*
 * Holds one attachment record. It carries expediente and company identifiers, attachment,
 * communication and repudio ids, a file name, document bytes and a signature string. It also has
 * timestamp and OCSP byte arrays, a sobre label, a document count, a notification type and an XML
 * string. It implements Serializable, which Java serialization allows because every field is a
 * primitive, a boxed number, a String or a byte array. Only setNomFich alters the value it
 * receives; every other setter stores its argument as given.
 */
package es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas;

import java.io.Serializable;

public class AdjuntosVO implements Serializable{
    
    /** Atributos */
    private int idExpediente;
    private String cifEmp;
    private Long idAdjunto;
    private Long idComunicacion;
    private String nomFich;
    /**
     * documento, timestamp and ocsp keep the arrays passed to their setters rather than copies, so
     * later edits by the caller change what this object holds.
     */
    private byte[] documento;
    private String firma;
    private byte[] timestamp;
    private byte[] ocsp;
    private Long idRepudio;
    private String sobre;
    /**
     * docCount and tipoNotificacion are int, so an unset value reads as 0 and cannot be told apart
     * from an explicit 0, whereas the Long ids read as null until set.
     */
    private int docCount;
    private int tipoNotificacion;
    private String xmlDocument;

    
    /** "Setters/getters" */       
    public void setIdExpediente(int id) {
        idExpediente = id;
    }
    
    public int getIdExpediente() {
        return idExpediente;
    }
        
    public void setCifEmp(String cif) {
        cifEmp = cif;
    }
    
    public String getCifEmp() {
        return cifEmp;
    }
    
    /**
     * A null name is stored as the empty string, so once this setter has run getNomFich never
     * returns null; if it is never called the field keeps its default null.
     */
    public void setNomFich(String nom) {
        if(nom == null) {
            nomFich = "";
        } else {
            nomFich = nom;
        }
    }
    
    public String getNomFich() {
        return nomFich;
    }
        
    public Long getIdAdjunto() {
        return idAdjunto;
    }

    public void setIdAdjunto(Long idAdjunto) {
        this.idAdjunto = idAdjunto;
    }

    public Long getIdComunicacion() {
        return idComunicacion;
    }

    public void setIdComunicacion(Long idComunicacion) {
        this.idComunicacion = idComunicacion;
    }

    public byte[] getDocumento() {
        return documento;
    }

    public void setDocumento(byte[] documento) {
        this.documento = documento;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public byte[] getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }

    public byte[] getOcsp() {
        return ocsp;
    }

    public void setOcsp(byte[] ocsp) {
        this.ocsp = ocsp;
    }

    public Long getIdRepudio() {
        return idRepudio;
    }

    public void setIdRepudio(Long idRepudio) {
        this.idRepudio = idRepudio;
    }

    public String getXmlDocument() {
        return xmlDocument;
    }

    public void setXmlDocument(String xmlDocument) {
        this.xmlDocument = xmlDocument;
    }

    public String getSobre() {
        return sobre;
    }

    public void setSobre(String sobre) {
        this.sobre = sobre;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public int getTipoNotificacion() {
        return tipoNotificacion;
    }

    public void setTipoNotificacion(int tipoNotificacion) {
        this.tipoNotificacion = tipoNotificacion;
    }    
    
}
