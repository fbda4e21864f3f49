package es.seltedor.merlin.licitacion.commons;

import es.seltedor.merlin.licitacion.commons.vo.licitacion.ComponenteMesaVO;

import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "XmlResumenAdjunto")
@XmlAccessorType(XmlAccessType.FIELD)
public class XmlResumenAdjunto {
        
    
    @XmlElement(name = "idDocumento")
    private Long idDocumento;
    
    @XmlElement(name = "idExpediente")
    private Integer idExpediente;
    
    @XmlElement(name = "cifEmpresa")
    private String cifEmpresa;
    
    @XmlElement(name = "sobre")
    private String sobre;
    
    @XmlElement(name = "hash")
    private String hash;
    
    @XmlElement(name = "docCounter")
    private String docCounter;
    
    @XmlElement(name = "asunto")
    private String asunto;
    
    @XmlElement(name = "ruta")
    private String ruta;
    
    @XmlElement(name = "tamano")
    private String tamano;
    
    @XmlElement(name = "expediente")
    String expediente;
    
    @XmlElement(name = "tipo")
    private Integer tipo;
    
    @XmlElement(name = "listaComponentesMesa")
    private List<ComponenteMesaVO> listaComponentesMesa; 
    
    @XmlElement(name = "fechaDescifrado")
    private Date fechaDescifrado;
    
    @XmlElement(name = "nifUsuario")
    private String nifUsuario;
    
    @XmlElement(name = "cifEntidad")
    private String cifEntidad;
    
    @XmlElement(name = "codOrganismo")
    private String codOrganismo;
        
    @XmlElement(name = "codDepartamento")
    private String codDepartamento;

    @XmlElement(name = "tipoNotificacion")
    private String tipoNotificacion;

    @XmlElement(name = "nombre")
    private String nombre;
   
    
    public XmlResumenAdjunto(){}
    
   /**
    * Constructor
    * 
    * @param tipo
    * @param idExpediente
    * @param cifEmpresa
    * @param sobre
    * @param docCounter
    * @param hash 
    */
   public XmlResumenAdjunto(Integer tipo, Integer idExpediente, String cifEmpresa, String sobre, String docCounter, String hash) {      
       this(tipo,null,idExpediente,cifEmpresa,sobre,docCounter,hash);
   }
   
   
   /**
    * Constructor
    * 
    * @param tipo
    * @param idDocumento
    * @param idExpediente
    * @param cifEmpresa
    * @param sobre
    * @param docCounter
    * @param hash 
    */
   public XmlResumenAdjunto(Integer tipo,Long idDocumento, Integer idExpediente, String cifEmpresa, String sobre, String docCounter, String hash) {      
       this.tipo = tipo;
       this.idDocumento = idDocumento;
       this.idExpediente = idExpediente;
       this.cifEmpresa = cifEmpresa;
       this.sobre = sobre;
       this.docCounter = docCounter;
       this.hash = hash;
   }
   
   
   /**
    *
    * @param tipo
    * @param expediente
    * @param cifEmpresa
    * @param ruta
    * @param asunto
    * @param tamano
    * @param hash 
    */
   public XmlResumenAdjunto(Integer tipo, String expediente, String cifEmpresa, String ruta, String asunto, String tamano, String hash) {      
       this.tipo = tipo;
       this.expediente = expediente;
       this.cifEmpresa = cifEmpresa;
       this.ruta = ruta;
       this.asunto = asunto;
       this.tamano = tamano;
       this.hash = hash;
   }
   
    /**
     * @return the idDocumento
     */
    public Long getIdDocumento() {
        return idDocumento;
    }

    /**
     * @param idDocumento the idDocumento to set
     */
    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    /**
     * @return the idExpediente
     */
    public Integer getIdExpediente() {
        return idExpediente;
    }

    /**
     * @param idExpediente the idExpediente to set
     */
    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }

    /**
     * @return the cifEmpresa
     */
    public String getCifEmpresa() {
        return cifEmpresa;
    }

    /**
     * @param cifEmpresa the cifEmpresa to set
     */
    public void setCifEmpresa(String cifEmpresa) {
        this.cifEmpresa = cifEmpresa;
    }

    /**
     * @return the sobre
     */
    public String getSobre() {
        return sobre;
    }

    /**
     * @param sobre the sobre to set
     */
    public void setSobre(String sobre) {
        this.sobre = sobre;
    }

    /**
     * @return the hash
     */
    public String getHash() {
        return hash;
    }

    /**
     * @param hash the hash to set
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    /**
     * @return the docCounter
     */
    public String getDocCounter() {
        return docCounter;
    }

    /**
     * @param docCounter the docCounter to set
     */
    public void setDocCounter(String docCounter) {
        this.docCounter = docCounter;
    }

    /**
     * @return the asunto
     */
    public String getAsunto() {
        return asunto;
    }

    /**
     * @param asunto the asunto to set
     */
    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    /**
     * @return the ruta
     */
    public String getRuta() {
        return ruta;
    }

    /**
     * @param ruta the ruta to set
     */
    public void setRuta(String ruta) {
        this.ruta = ruta;
    }    
    
    /**
     * @return the tamano
     */
    public String getTamano() {
        return tamano;
    }

    /**
     * @param tamano the tamano to set
     */
    public void setTamano(String tamano) {
        this.tamano = tamano;
    }
    
    /**
     * @return the expediente
     */
    public String getExpediente() {
        return expediente;
    }

    /**
     * @param expediente the expediente to set
     */
    public void setExpediente(String expediente) {
        this.expediente = expediente;
    }

    /**
     * @return the tipo
     */
    public Integer getTipo() {
        return tipo;
    }

    /**
     * @param tipo the tipo to set
     */
    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    /**
     * @return the listaComponentesMesa
     */
    public List<ComponenteMesaVO> getListaComponentesMesa() {
        return listaComponentesMesa;
    }

    /**
     * @param listaComponentesMesa the listaComponentesMesa to set
     */
    public void setListaComponentesMesa(List<ComponenteMesaVO> listaComponentesMesa) {
        this.listaComponentesMesa = listaComponentesMesa;
    }

    /**
     * @return the fechaDescifrado
     */
    public Date getFechaDescifrado() {
        return fechaDescifrado;
    }

    /**
     * @param fechaDescifrado the fechaDescifrado to set
     */
    public void setFechaDescifrado(Date fechaDescifrado) {
        this.fechaDescifrado = fechaDescifrado;
    }

    /**
     * @return the nifUsuario
     */
    public String getNifUsuario() {
        return nifUsuario;
    }

    /**
     * @param nifUsuario the nifUsuario to set
     */
    public void setNifUsuario(String nifUsuario) {
        this.nifUsuario = nifUsuario;
    }

    /**
     * @return the cifEntidad
     */
    public String getCifEntidad() {
        return cifEntidad;
    }

    /**
     * @param cifEntidad the cifEntidad to set
     */
    public void setCifEntidad(String cifEntidad) {
        this.cifEntidad = cifEntidad;
    }

    /**
     * @return the codOrganismo
     */
    public String getCodOrganismo() {
        return codOrganismo;
    }

    /**
     * @param codOrganismo the codOrganismo to set
     */
    public void setCodOrganismo(String codOrganismo) {
        this.codOrganismo = codOrganismo;
    }

    /**
     * @return the codDepartamento
     */
    public String getCodDepartamento() {
        return codDepartamento;
    }

    /**
     * @param codDepartamento the codDepartamento to set
     */
    public void setCodDepartamento(String codDepartamento) {
        this.codDepartamento = codDepartamento;
    }

    /**
     * @return the tipoNotificacion
     */
    public String getTipoNotificacion() {
        return tipoNotificacion;
    }

    /**
     * @param tipoNotificacion the tipoNotificacion to set
     */
    public void setTipoNotificacion(String tipoNotificacion) {
        this.tipoNotificacion = tipoNotificacion;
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
    
    
   
}
