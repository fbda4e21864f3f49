/*
 * Serializable link record pairing an account id with a contract type id, plus its own oid. It
 * holds only these three boxed Long ids, any of which may be null.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.accountcontracttype;

import java.io.Serializable;

/**
 * Tipo de contrato asociado a una cuenta.
 */
public class AccountContractTypes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Own identifier, separate from the two linked ids.
     */
    private Long oid;
    private Long oidCuenta;
    private Long oidTipoContrato;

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

}
