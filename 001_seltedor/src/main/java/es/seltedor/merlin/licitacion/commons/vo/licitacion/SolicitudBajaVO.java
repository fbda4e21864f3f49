/*
 * Holds the data of one request as a mutable serializable bean, with a getter and setter pair per
 * field and a toString that renders most fields as text. The setters assign without checks, so
 * wrapper and reference fields stay null until set. The two byte array fields keep the very array
 * the caller passed, not a copy.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;
import java.util.Date;

/**
 * Clase utilizada para encapsular los datos de las solicitudes de baja.
 *
 */
public class SolicitudBajaVO implements Serializable {

    private Long oidSolicitud;
    /**
     * This field is an Integer here, while MilestoneEvaluationVO uses Long for a field of the same
     * name, so moving values between the two needs an explicit conversion, and Long values above
     * Integer.MAX_VALUE do not fit.
     */
    private Integer idExpediente;
    private String cifEmpresa;
    private String razon;
    private String nifRepresentante;
    private String nombreRepresentante;
    private Date fechaCreacion;
    private String estadoSolicitud;
    private Date fechaValidacion;
    private String nifUsuario;
    private String nombreUsuario;
    private Long oidFirma;
    private String firma;
    /**
     * The raw bytes of ocsp and timestamp are held by reference: getOcsp and getTimestamp hand out
     * the stored array itself, so writing into a returned array alters this object.
     */
    private byte[] ocsp;
    private byte[] timestamp;

    public Long getOidSolicitud() {
        return oidSolicitud;
    }
    public void setOidSolicitud(Long oidSolicitud) {
        this.oidSolicitud = oidSolicitud;
    }
    public Integer getIdExpediente() {
        return idExpediente;
    }
    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }
    public String getCifEmpresa() {
        return cifEmpresa;
    }
    public void setCifEmpresa(String cifEmpresa) {
        this.cifEmpresa = cifEmpresa;
    }
    public String getRazon() {
        return razon;
    }
    public void setRazon(String razon) {
        this.razon = razon;
    }
    public String getNifRepresentante() {
        return nifRepresentante;
    }
    public void setNifRepresentante(String nifRepresentante) {
        this.nifRepresentante = nifRepresentante;
    }
    public String getNombreRepresentante() {
        return nombreRepresentante;
    }
    public void setNombreRepresentante(String nombreRepresentante) {
        this.nombreRepresentante = nombreRepresentante;
    }
    public Date getFechaCreacion() {
        return fechaCreacion;
    }
    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }
    public String getEstadoSolicitud() {
        return estadoSolicitud;
    }
    /**
     * The parameter is named estado but it sets estadoSolicitud; the value is stored as given,
     * with no check against any fixed set of states.
     */
    public void setEstadoSolicitud(String estado) {
        this.estadoSolicitud = estado;
    }
    public Date getFechaValidacion() {
        return fechaValidacion;
    }
    public void setFechaValidacion(Date fechaValidacion) {
        this.fechaValidacion = fechaValidacion;
    }
    public String getNifUsuario() {
        return nifUsuario;
    }
    public void setNifUsuario(String nifUsuario) {
        this.nifUsuario = nifUsuario;
    }
    public Long getOidFirma() {
        return oidFirma;
    }
    public void setOidFirma(Long oidFirma) {
        this.oidFirma = oidFirma;
    }
    public String getFirma() {
        return firma;
    }
    public void setFirma(String firma) {
        this.firma = firma;
    }
    public byte[] getOcsp() {
        return ocsp;
    }
    public void setOcsp(byte[] ocsp) {
        this.ocsp = ocsp;
    }
    public byte[] getTimestamp() {
        return timestamp;
    }
    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }
    public String getNombreUsuario() {
        return nombreUsuario;
    }
    public void setNombreUsuario(String nombreUsuario) {
        this.nombreUsuario = nombreUsuario;
    }

    @Override
    public String toString() {
        // Builds the text in the order the fields are appended below; cifEmpresa and nombreUsuario
        // are not included, so two requests that differ only in those fields print alike.
        StringBuilder builder = new StringBuilder();
        builder.append("SolicitudBajaVO [oidSolicitud=");
        builder.append(oidSolicitud);
        builder.append(", idExpediente=");
        builder.append(idExpediente);
        builder.append(", razon=");
        builder.append(razon);
        builder.append(", nifRepresentante=");
        builder.append(nifRepresentante);
        builder.append(", nombreRepresentante=");
        builder.append(nombreRepresentante);
        builder.append(", fechaCreacion=");
        builder.append(fechaCreacion);
        builder.append(", estadoSolicitud=");
        builder.append(estadoSolicitud);
        builder.append(", fechaValidacion=");
        builder.append(fechaValidacion);
        builder.append(", nifUsuario=");
        builder.append(nifUsuario);
        builder.append(", oidFirma=");
        builder.append(oidFirma);
        builder.append(", firma=");
        builder.append(firma);
        builder.append(", ocsp=");
        // StringBuilder.append(Object) on a byte array writes the array's type name and hash code
        // as given by Object.toString, not its contents; a null array prints as null.
        builder.append(ocsp);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append("]");
        return builder.toString();
    }
}
