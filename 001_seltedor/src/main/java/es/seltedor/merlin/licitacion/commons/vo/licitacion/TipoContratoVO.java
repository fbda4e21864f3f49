/*
 * Represents one contract type entry tied to an account, built either empty or copied from an
 * AccountContractTypes entity. The copying constructor fills only the three id fields, leaving
 * nombreTipo, seleccionado and oidCombo to later setters. equals and hashCode both use nombreTipo,
 * oidCuenta, oidTipoContrato and seleccionado, so by those four values the object can act as a set
 * member or a map key.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import es.seltedor.merlin.licitacion.commons.business.entities.accountcontracttype.AccountContractTypes;

import java.io.Serializable;

/**
 * Value object para los tipos de contratos
 *
 */
public class TipoContratoVO implements Serializable {

    private Long oid;
    private Long oidCuenta;
    private Long oidTipoContrato;
    private String nombreTipo;
    private Boolean seleccionado;
    private Long oidCombo;

    public TipoContratoVO(){
    }

    /**
     * Constructor a partir de la entidad AccountContractTypes
     * @param act
     */
    public TipoContratoVO(AccountContractTypes act){
        // act must be non-null, because calling getOid on null throws NullPointerException before
        // any field is set.
        setOid(act.getOid());
        setOidCuenta(act.getOidCuenta());
        setOidTipoContrato(act.getOidTipoContrato());
    }

    public Long getOid() {
        return oid;
    }
    public void setOid(Long oid) {
        this.oid = oid;
    }
    public Long getOidCuenta() {
        return oidCuenta;
    }
    public void setOidCuenta(Long oidCuenta) {
        this.oidCuenta = oidCuenta;
    }
    public Long getOidTipoContrato() {
        return oidTipoContrato;
    }
    public void setOidTipoContrato(Long oidTipoContrato) {
        this.oidTipoContrato = oidTipoContrato;
    }
    public String getNombreTipo() {
        return nombreTipo;
    }
    public void setNombreTipo(String nombreTipo) {
        this.nombreTipo = nombreTipo;
    }
    public Boolean getSeleccionado() {
        return seleccionado;
    }
    public void setSeleccionado(Boolean seleccionado) {
        this.seleccionado = seleccionado;
    }
    public Long getOidCombo() {
        return oidCombo;
    }
    public void setOidCombo(Long oidCombo) {
        this.oidCombo = oidCombo;
    }

    /**
     * oidCombo is left out, so two objects that differ only in that field print alike.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TipoContratoVO [oid=");
        builder.append(oid);
        builder.append(", oidCuenta=");
        builder.append(oidCuenta);
        builder.append(", oidTipoContrato=");
        builder.append(oidTipoContrato);
        builder.append(", nombreTipo=");
        builder.append(nombreTipo);
        builder.append(", seleccionado=");
        builder.append(seleccionado);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold runs over the same four fields that equals compares, with
        // null counting as 0. For example, with all four null the result goes 1 to 31, 961, 29791
        // and then 923521, so equal objects always get equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((nombreTipo == null) ? 0 : nombreTipo.hashCode());
        result = prime * result + ((oidCuenta == null) ? 0 : oidCuenta.hashCode());
        result = prime * result + ((oidTipoContrato == null) ? 0 : oidTipoContrato.hashCode());
        result = prime * result + ((seleccionado == null) ? 0 : seleccionado.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is used instead of instanceof, so an instance of a subclass never
        // equals a TipoContratoVO, even when the four compared values match.
        if (getClass() != obj.getClass())
            return false;
        // oid and oidCombo are not compared, so two entries with different oid but the same name,
        // account, type and selection are equal. Changing any of the four compared fields while
        // the object sits in a HashSet or HashMap leaves it filed under its old hash.
        TipoContratoVO other = (TipoContratoVO) obj;
        if (nombreTipo == null) {
            if (other.nombreTipo != null)
                return false;
        } else if (!nombreTipo.equals(other.nombreTipo))
            return false;
        if (oidCuenta == null) {
            if (other.oidCuenta != null)
                return false;
        } else if (!oidCuenta.equals(other.oidCuenta))
            return false;
        if (oidTipoContrato == null) {
            if (other.oidTipoContrato != null)
                return false;
        } else if (!oidTipoContrato.equals(other.oidTipoContrato))
            return false;
        if (seleccionado == null) {
            if (other.seleccionado != null)
                return false;
        } else if (!seleccionado.equals(other.seleccionado))
            return false;
        return true;
    }

}
