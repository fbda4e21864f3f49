/*
 * Mutable bean holding a tender's summary: identifiers, descriptive texts and the submission
 * deadline, each kept through an unchecked getter and setter. Its toString renders all ten fields
 * on a single line.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;
import java.util.Date;

/**
 * Vo con los datos básicos de una licitación.
 */
public class DatosBasicosLicitacionVO implements Serializable {

    /**
     * Integer, so it is null until set rather than 0.
     */
    private Integer idExpediente;
    private String numExp;
    private String titulo;
    private String estado;
    private String tipoProcedimiento;
    private String tipoContrato;
    private String entidad;
    private String organismo;
    private String departamento;
    /**
     * The Date reference is stored and returned as is, so changing the Date a caller passed in or
     * got back also changes this bean.
     */
    private Date fechaFinPlazoPresentacion;

    public Integer getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }

    public String getNumExp() {
        return numExp;
    }

    public void setNumExp(String numExp) {
        this.numExp = numExp;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getTipoProcedimiento() {
        return tipoProcedimiento;
    }

    public void setTipoProcedimiento(String tipoProcedimiento) {
        this.tipoProcedimiento = tipoProcedimiento;
    }

    public String getTipoContrato() {
        return tipoContrato;
    }

    public void setTipoContrato(String tipoContrato) {
        this.tipoContrato = tipoContrato;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setEntidad(String entidad) {
        this.entidad = entidad;
    }

    public String getOrganismo() {
        return organismo;
    }

    public void setOrganismo(String organismo) {
        this.organismo = organismo;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public Date getFechaFinPlazoPresentacion() {
        return fechaFinPlazoPresentacion;
    }

    public void setFechaFinPlazoPresentacion(Date fechaFinPlazoPresentacion) {
        this.fechaFinPlazoPresentacion = fechaFinPlazoPresentacion;
    }

    @Override
    public String toString() {
        // Appends each field in declaration order; StringBuilder.append prints null as the text
        // null, so an empty bean gives "DatosBasicosLicitacionVO [idExpediente=null, numExp=null,
        // ...]".
        final StringBuilder builder = new StringBuilder();
        // The date goes through Date.toString, so its format follows the JVM default time zone,
        // not any application date format.
        builder.append("DatosBasicosLicitacionVO [idExpediente=").append(idExpediente).append(", numExp=").append(numExp)
                .append(", titulo=").append(titulo).append(", estado=").append(estado)
                .append(", tipoProcedimiento=").append(tipoProcedimiento).append(", tipoContrato=").append(tipoContrato)
                .append(", entidad=").append(entidad).append(", organismo=").append(organismo)
                .append(", departamento=").append(departamento)
                .append(", fechaFinPlazoPresentacion=").append(fechaFinPlazoPresentacion).append("]");
        return builder.toString();
    }
}
