package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

public class DocumentoGestorVO implements Serializable
{
    private long oid;
    private String nombre;
    private byte[] contenido;
    private String codDepartamento;
    private int statusManager;
    private int documentType;
    private long callId;

    /**
     * @return the oid
     */
    public long getOid()
    {
        return oid;
    }
    
    /**
     * @return the documentType
     */
    public int getdocumentType()
    {
        return documentType;
    }
    
    /**
     * @param documentType the documentType to set
     */
    public void setdocumentType(int documentType)
    {
        this.documentType =documentType;
    }

    /**
     * @param oid the oid to set
     */
    public void setOid(long oid)
    {
        this.oid = oid;
    }

    /**
     * @return the nombre
     */
    public String getNombre()
    {
        return nombre;
    }

    /**
     * @param nombre the nombre to set
     */
    public void setNombre(String nombre)
    {
        this.nombre = nombre;
    }

    /**
     * @return the contenido
     */
    public byte[] getContenido()
    {
        return contenido;
    }

    /**
     * @param contenido the contenido to set
     */
    public void setContenido(byte[] contenido)
    {
        this.contenido = contenido;
    }

    /**
     * @return the codDepartamento
     */
    public String getCodDepartamento()
    {
        return codDepartamento;
    }

    /**
     * @param codDepartamento the codDepartamento to set
     */
    public void setCodDepartamento(String codDepartamento)
    {
        this.codDepartamento = codDepartamento;
    }

    /**
     * @return the statusManager
     */
    public int getStatusManager()
    {
        return statusManager;
    }

    /**
     * @param statusManager the statusManager to set
     */
    public void setStatusManager(int statusManager)
    {
        this.statusManager = statusManager;
    }

    /**
     * @return the callId
     */
    public long getCallId()
    {
        return callId;
    }

    /**
     * @param callId the callId to set
     */
    public void setCallId(long callId)
    {
        this.callId = callId;
    }
    
    
}
