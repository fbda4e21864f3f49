/*
 * Serializable bean naming a department by the entity CIF, organism code and department code it
 * sits under, plus its Spanish name. It has no logic beyond accessors.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.departments;

import java.io.Serializable;

/**
 * Departamento de un organismo de una entidad.
 */
public class Departments implements Serializable {

    private String cifEntidad;
    private String codOrganismo;
    private String codDepartamento;
    /**
     * Only the Spanish name is held; there is no Galician counterpart here, unlike the
     * locale-aware names in ContractType.
     */
    private String denomDepartamentoES;

    public String getCifEntidad() {
        return cifEntidad;
    }

    public void setCifEntidad(String cifEntidad) {
        this.cifEntidad = cifEntidad;
    }

    public String getCodOrganismo() {
        return codOrganismo;
    }

    public void setCodOrganismo(String codOrganismo) {
        this.codOrganismo = codOrganismo;
    }

    public String getCodDepartamento() {
        return codDepartamento;
    }

    public void setCodDepartamento(String codDepartamento) {
        this.codDepartamento = codDepartamento;
    }

    public String getDenomDepartamentoES() {
        return denomDepartamentoES;
    }

    public void setDenomDepartamentoES(String denomDepartamentoES) {
        this.denomDepartamentoES = denomDepartamentoES;
    }
}
