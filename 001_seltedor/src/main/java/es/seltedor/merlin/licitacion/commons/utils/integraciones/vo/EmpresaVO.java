/*
 * Holds a company's registry record and binds part of it to XML through JAXB as the root element
 * "empresa". Access is by field, so only the eight fields marked @XmlElement are written or read,
 * under the element names given there. Every @XmlTransient field lives only in Java objects and in
 * standard serialization. Accessors pass values straight through, except getEsUte, which turns
 * null into false. Equality and hash code use cif, identificador and razonSocial alone, so two
 * instances that differ only in other fields count as equal.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import es.seltedor.merlin.contratistas.commons.services.integracion.vo.RolEnUte;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 *
 * Esta clase es empleada para conocer el estado de una empresa en el registro
 * de empresas. En el registro se pueden dar de alta empresas Externas, es decir,
 * empresas que no pertenecen a esa organización
 *
 */
@XmlRootElement(name="empresa")
@XmlAccessorType(XmlAccessType.FIELD)
public class EmpresaVO implements Serializable
{
    /**
     * The XML element name differs from the field name, so renaming the field leaves the XML
     * unchanged, while changing the name attribute changes what marshalled documents carry.
     */
    @XmlElement(name="numGPA")
    private String numRegistro;
    @XmlElement(name="cif")
    private String cif;
    /**
     * Stays null unless set; JAXB reads the field, not getEsUte, so a null value writes no element
     * even though getEsUte reports false.
     */
    @XmlElement(name="esUTE")
    private Boolean esUte;
    @XmlElement(name="razonSocial")
    private String razonSocial;
    @XmlElement(name="situacion")
    private String situacion;
    @XmlElement(name="idExpedienteUTE")
    private String idExpedienteUTE;
    @XmlElement(name="apoderado")
    private Boolean apoderado;
    @XmlElement(name="mancomunado")
    private Boolean mancomunado;
    
    @XmlTransient
    private String objetoSocial;
    @XmlTransient
    private String fechaVigencia;
    @XmlTransient
    private Date fechaCreacion;
    @XmlTransient
    private Long idFuenteRegistro;
    @XmlTransient
    private String descripcionSituacion;
    @XmlTransient
    private DireccionVO direccionEmpresa;
    @XmlTransient
    private Boolean aceptaNotifTelematicas;
    @XmlTransient
    private Vector<AutorizadoVO> autorizados;
    @XmlTransient
    private Vector<ApoderadoVO> apoderados;
    @XmlTransient
    private Vector<AuthorizedAgentVO> authorizedAgent;
    /**
     * A raw Vector, so the compiler checks no element type and readers must cast each element
     * themselves.
     */
    @XmlTransient
    private Vector clasificaciones;
    @XmlTransient
    private String tipoDocumento;
    @XmlTransient
    private byte documentoRegistro;
    @XmlTransient
    private Boolean valida;
    @XmlTransient
    private String  email;
    @XmlTransient
    private Long identificador;
    @XmlTransient
    private Boolean esPrimeraSolicitud;
    
    /**
     * Nothing in this class ties this role to esUte; each is set on its own.
     */
    @XmlTransient
    private RolEnUte.RolEnUteEnum rolEnUte;
    
    @XmlTransient
    private String idEntidad;
    @XmlTransient
    private String idOrganismo;
    @XmlTransient
    private String idDepartamento;
    
    
    
    public String getIdEntidad()
    {
        return idEntidad;
    }
    public void setIdEntidad(String idEntidad)
    {
        this.idEntidad=idEntidad;
    }
    public String getIdOrganismo()
    {
        return idOrganismo;
    }
    public void setIdOrganismo(String idOrganismo)
    {
        this.idOrganismo=idOrganismo;
    }
    public String getIdDepartamento()
    {
        return idDepartamento;
    }
    public void setIdDepartamento(String idDepartamento)
    {
        this.idDepartamento=idDepartamento;
    }
    
    
    /**
     * @return the numRegistro
     */
    public String getNumRegistro() {
        return numRegistro;
    }
    /**
     * @param numRegistro the numRegistro to set
     */
    public void setNumRegistro(String numRegistro) {
        this.numRegistro = numRegistro;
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
     * @return the razonSocial
     */
    public String getRazonSocial() {
        return razonSocial;
    }
    /**
     * @param razonSocial the razonSocial to set
     */
    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }
    
    /**
     * @return the objetoSocial
     */
    public String getObjetoSocial() {
        return objetoSocial;
    }
    /**
     * @param objetoSocial the objetoSocial to set
     */
    public void setObjetoSocial(String objetoSocial) {
        this.objetoSocial = objetoSocial;
    }

    /**
     * @return the clasificaciones
     */
    public Vector getClasificaciones() {
        // Returns the raw Vector unchecked; a caller assigning it to a typed Vector gets only a
        // compiler warning, and a wrong element type fails later at the cast.
        return clasificaciones;
    }
    /**
     * @param clasificaciones the clasificaciones to set
     */
    public void setClasificaciones(Vector clasificaciones) {
        this.clasificaciones = clasificaciones;
    }
    
    /**
     * @return the apoderados
     */
    public Vector<ApoderadoVO> getApoderados() {
        return apoderados;
    }
    /**
     * @param apoderados the apoderados to set
     */
    public void setApoderados(Vector<ApoderadoVO> apoderados) {
        this.apoderados = apoderados;
    }
    /**
     * @return the fechaVigencia
     */
    public String getFechaVigencia() {
        return fechaVigencia;
    }
    /**
     * @param fechaVigencia the fechaVigencia to set
     */
    public void setFechaVigencia(String fechaVigencia) {
        this.fechaVigencia = fechaVigencia;
    }
    /**
     * @return the documentoRegistro
     */
    public byte getDocumentoRegistro() {
        return documentoRegistro;
    }
    /**
     * @param documentoRegistro the documentoRegistro to set
     */
    public void setDocumentoRegistro(byte documentoRegistro) {
        this.documentoRegistro = documentoRegistro;
    }
    /**
     * @return the autorizados
     */
    public Vector<AutorizadoVO> getAutorizados() {
        // Returns the stored Vector itself, null until set, so elements a caller adds change this
        // company; getApoderados and getAuthorizedAgent behave the same way.
        return autorizados;
    }
    /**
     * @param autorizados the autorizados to set
     */
    public void setAutorizados(Vector<AutorizadoVO> autorizados) {
        this.autorizados = autorizados;
    }
    /**
     * @return the tipoDocumento
     */
    public String getTipoDocumento() {
        return tipoDocumento;
    }
    /**
     * @param tipoDocumento the tipoDocumento to set
     */
    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }
    
    /**
     * @param situacion
     */
    public void setSituacion(String situacion) {
        this.situacion = situacion;
    }
    /**
     * @return situacion
     */
    public String getSituacion() {
        return situacion;
    }
    /**
     * @param descripcionSituacion
     */
    public void setDescripcionSituacion(String descripcionSituacion) {
        this.descripcionSituacion = descripcionSituacion;
    }
    /**
     * @return descripcionSituacion
     */
    public String getDescripcionSituacion() {
        return descripcionSituacion;
    }
    /**
     * @param direccionEmpresa
     */
    public void setDireccionEmpresa(DireccionVO direccionEmpresa) {
        this.direccionEmpresa = direccionEmpresa;
    }
    /**
     * @return direccionEmpresa
     */
    public DireccionVO getDireccionEmpresa() {
        return direccionEmpresa;
    }
    /**
     * @param valor
     */
    public void setValida(Boolean valor) {
        this.valida = valor;
    }
    /**
     * @return valida
     */
    public Boolean isValida() {
        // Returns the boxed Boolean as stored, so a test such as if (isValida()) throws a
        // NullPointerException while the value is unset.
        return valida;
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
     * @return the authorizedAgent
     */
    public Vector<AuthorizedAgentVO> getAuthorizedAgent() {
        return this.authorizedAgent;
    }


    /**
     * @param authorizedAgent the authorizedAgent to set
     */
    public void setAuthorizedAgent(Vector<AuthorizedAgentVO> authorizedAgent) {
        this.authorizedAgent = authorizedAgent;
    }


    public Long getIdentificador() {
        return identificador;
    }


    /**
     * @param identificador the identificador to set
     */
    public void setIdentificador(Long identificador) {
        // identificador, cif and razonSocial feed hashCode, so changing any of them after the
        // object is placed in a hash-based set or map moves its hash and the entry can no longer
        // be found.
        this.identificador = identificador;
    }


    /**
     * Returns the stored Date itself, and Date is mutable, so a caller that changes it changes
     * this company's creation date too.
     */
    public Date getFechaCreacion() {
        return fechaCreacion;
    }


    /**
     * @param fechaCreacion the fechaCreacion to set
     */
    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public AuthorizedAgentVO getZAuthorizedAgent()
    {
        return null;
    }
    public void setZAuthorizedAgent(AuthorizedAgentVO authorizedAgent)
    {
        
    }
    
    public AutorizadoVO  getZAutorizado()
    {
        return null;
    }
    public void setZAutorizado(AutorizadoVO autorizado)
    {
        
    }
    
    public ApoderadoVO getZApoderado()
    {
        return null;
    }
    
    public void setZApoderado(ApoderadoVO apoderado)
    {
       
    }
    
    
    
    /**
     * @param esUte the esUte to set
     */
    public void setEsUte(Boolean esUte) {
        this.esUte = esUte;
    }
    /**
     * @return the esUte
     */
    public Boolean getEsUte() {
        // Reads null as false so callers can test the result directly without unboxing a null; the
        // field itself stays null.
        if (esUte == null){
            return Boolean.FALSE;
        }
        return esUte;
    }
    
    /**
     * @param rolEnUte the rolEnUte to set
     */
    public void setRolEnUte(RolEnUte.RolEnUteEnum rolEnUte) {
        this.rolEnUte = rolEnUte;
    }
    /**
     * @return the rolEnUte
     */
    public RolEnUte.RolEnUteEnum getRolEnUte() {
        return rolEnUte;
    }

    /**
     * Unlike getEsUte, this getter returns null when the value was never set.
     */
    public Boolean getEsPrimeraSolicitud() {
        return esPrimeraSolicitud;
    }


    public void setEsPrimeraSolicitud(Boolean esPrimeraSolicitud) {
        this.esPrimeraSolicitud = esPrimeraSolicitud;
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, keeping equal objects on equal hashes;
        // with all three null the result is 31*(31*(31*1+0)+0)+0 = 29791, and each non-null field
        // adds its own hash at its step.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((cif == null) ? 0 : cif.hashCode());
        result = prime * result + ((identificador == null) ? 0 : identificador.hashCode());
        result = prime * result + ((razonSocial == null) ? 0 : razonSocial.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Compares exact runtime classes, so an instance of a subclass never equals an EmpresaVO
        // even when all three key fields match.
        if (getClass() != obj.getClass())
            return false;
        EmpresaVO other = (EmpresaVO) obj;
        // Each key field is compared null-safely: two nulls match, null against a value doesn't,
        // so two companies with no cif but the same identificador and razonSocial are equal.
        if (cif == null) {
            if (other.cif != null)
                return false;
        } else if (!cif.equals(other.cif))
            return false;
        if (identificador == null) {
            if (other.identificador != null)
                return false;
        } else if (!identificador.equals(other.identificador))
            return false;
        if (razonSocial == null) {
            if (other.razonSocial != null)
                return false;
        } else if (!razonSocial.equals(other.razonSocial))
            return false;
        return true;
    }
    public Boolean getAceptaNotifTelematicas() {
        return aceptaNotifTelematicas;
    }
    public void setAceptaNotifTelematicas(Boolean aceptaNotifTelematicas) {
        this.aceptaNotifTelematicas = aceptaNotifTelematicas;
    }
    public Long getIdFuenteRegistro() {
        return idFuenteRegistro;
    }
    public void setIdFuenteRegistro(Long idFuenteRegistro) {
        this.idFuenteRegistro = idFuenteRegistro;
    }
    /**
     * @return the idExpedienteUTE
     */
    public String getIdExpedienteUTE() {
        return idExpedienteUTE;
    }
    /**
     * @param idExpedienteUTE the idExpedienteUTE to set
     */
    public void setIdExpedienteUTE(String idExpedienteUTE) {
        this.idExpedienteUTE = idExpedienteUTE;
    }
    /**
     * @return the apoderado
     */
    public Boolean getApoderado() {
        return apoderado;
    }
    /**
     * @param apoderado the apoderado to set
     */
    public void setApoderado(Boolean apoderado) {
        this.apoderado = apoderado;
    }
    /**
     * @return the mancomunado
     */
    public Boolean getMancomunado() {
        // Like getApoderado, returns null when unset, and JAXB then writes no mancomunado element.
        return mancomunado;
    }
    /**
     * @param mancomunado the mancomunado to set
     */
    public void setMancomunado(Boolean mancomunado) {
        this.mancomunado = mancomunado;
    }
}
