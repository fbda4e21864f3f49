/*
 * Holds the criteria of a search over call-for-tender records as a serializable bean whose only
 * logic is its field defaults and toString. Each property is written and read only through its own
 * setter and getter. Five Boolean flags start as FALSE, while the two other Booleans and every
 * remaining field start as null, so only those two Booleans can carry a third, unset state.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.callfortenders;

import es.seltedor.merlin.licitacion.commons.business.entities.operation.TypeFilterEnum;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class CallForTenderSearch implements Serializable {

	private String numExp;
	private String titExp;
	private Integer idExpediente;
	private String tipoProcedimiento;
	private Date fecAmpPlazoPresenIni;
	private Date fecAmpPlazoPresenFin;
	/**
	 * With no default this can be null, TRUE or FALSE, so code that unboxes it must check for null
	 * first.
	 */
	private Boolean procAdjAcceptInvitation;
	/**
	 * The setters store the lists and the collection by reference, so changes the caller makes to
	 * them later show up in this search.
	 */
	private List<String> includeEstadoExp;
	private List<String> includeEstFichaExp;
	/**
	 * Like procAdjAcceptInvitation, this starts as null rather than FALSE.
	 */
	private Boolean expDePrueba;
	private String numExpGestor;
	private TypeFilterEnum busquedaEnum;
	private Collection<Integer> expedientesHabiles;
	private String cifEmpresa;
	private String entidad;
	private String organismo;
	private String departamento;
	/**
	 * These five flags default to FALSE, so unboxing them cannot throw NullPointerException unless
	 * a setter has been given null.
	 */
	private Boolean enPlazo = Boolean.FALSE;
	private Boolean enApertura = Boolean.FALSE;
	private Boolean esProcRestringido = Boolean.FALSE;
	private Boolean esProcDinamico = Boolean.FALSE;
	private Boolean busquedaContratos = Boolean.FALSE;
        /**
         * This is explicitly null, the same value the field would get by default.
         */
        private List<Integer> idsExpedientes = null;
        /**
         * The identifier contains a non-ASCII letter, so the source must be compiled with a
         * matching encoding, and the bean property names derived from its accessors contain that
         * letter too.
         */
        private Date fechaCreaciónDesde;
        private Date fechaCreaciónHasta;
	private String modoAdjudicacion;

	public String getNumExp() {
		return numExp;
	}

	public void setNumExp(String numExp) {
		this.numExp = numExp;
	}

	public String getTitExp() {
		return titExp;
	}

	public void setTitExp(String titExp) {
		this.titExp = titExp;
	}

	public Date getFecAmpPlazoPresenIni() {
		return fecAmpPlazoPresenIni;
	}

	/**
	 * This is stored independently of fecAmpPlazoPresenFin, and nothing here checks how the two
	 * relate.
	 */
	public void setFecAmpPlazoPresenIni(Date fecAmpPlazoPresenIni) {
		this.fecAmpPlazoPresenIni = fecAmpPlazoPresenIni;
	}

	public Boolean getProcAdjAcceptInvitation() {
		return procAdjAcceptInvitation;
	}

	public void setProcAdjAcceptInvitation(Boolean procAdjAcceptInvitation) {
		this.procAdjAcceptInvitation = procAdjAcceptInvitation;
	}

	public Boolean getExpDePrueba() {
		return expDePrueba;
	}

	public void setExpDePrueba(Boolean expDePrueba) {
		this.expDePrueba = expDePrueba;
	}

	public List<String> getIncludeEstadoExp() {
		return includeEstadoExp;
	}

	public void setIncludeEstadoExp(List<String> includeEstadoExp) {
		this.includeEstadoExp = includeEstadoExp;
	}

	public List<String> getIncludeEstFichaExp() {
		return includeEstFichaExp;
	}

	public void setIncludeEstFichaExp(List<String> includeEstFichaExp) {
		this.includeEstFichaExp = includeEstFichaExp;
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

	public TypeFilterEnum getBusquedaEnum() {
		return busquedaEnum;
	}

	public void setBusquedaEnum(TypeFilterEnum busquedaEnum) {
		this.busquedaEnum = busquedaEnum;
	}

	/**
	 * Returns the stored collection itself, so the caller shares it with this object.
	 */
	public Collection<Integer> getExpedientesHabiles() {
		return expedientesHabiles;
	}

	public void setExpedientesHabiles(Collection<Integer> expedientesHabiles) {
		this.expedientesHabiles = expedientesHabiles;
	}

	public Date getFecAmpPlazoPresenFin() {
		return fecAmpPlazoPresenFin;
	}

	public void setFecAmpPlazoPresenFin(Date fecAmpPlazoPresenFin) {
		this.fecAmpPlazoPresenFin = fecAmpPlazoPresenFin;
	}

	public String getNumExpGestor() {
		return numExpGestor;
	}

	public void setNumExpGestor(String numExpGestor) {
		this.numExpGestor = numExpGestor;
	}

	public Boolean getEnPlazo() {
		return enPlazo;
	}

	public void setEnPlazo(Boolean enPlazo) {
		this.enPlazo = enPlazo;
	}

	public Boolean getEnApertura() {
		return enApertura;
	}

	public void setEnApertura(Boolean enApertura) {
		this.enApertura = enApertura;
	}

	/**
	 * Returns the stored list itself, which is null until setIdsExpedientes is called.
	 */
	public List<Integer> getIdsExpedientes() {
		return idsExpedientes;
	}

	public void setIdsExpedientes(List<Integer> idsExpedientes) {
		this.idsExpedientes = idsExpedientes;
	}

	@Override
	public String toString() {
		// Only eight properties are printed, and the lists, the end and creation dates, the
		// organisational filters and five of the seven Boolean flags are left out. The start date
		// appears under the label fecAmpFechaPresenIni.
		StringBuilder builder = new StringBuilder();
		builder.append("CallForTenderSearch [numExp=").append(numExp)
				.append(", titExp=").append(titExp)
				.append(", idExpediente=").append(idExpediente)
                                .append(", tipoProcedimiento=").append(tipoProcedimiento)
				.append(", fecAmpFechaPresenIni=").append(fecAmpPlazoPresenIni)
				.append(", procAdjAcceptInvitation=").append(procAdjAcceptInvitation)
				.append(", expDePrueba=").append(expDePrueba)
				.append(", numExpGestor=").append(numExpGestor).append("]");
		return builder.toString();
	}

	public String getCifEmpresa() {
		return cifEmpresa;
	}

	public void setCifEmpresa(String cifEmpresa) {
		this.cifEmpresa = cifEmpresa;
	}

	public Boolean getEsProcRestringido() {
		return esProcRestringido;
	}

	public void setEsProcRestringido(Boolean esProcRestringido) {
		this.esProcRestringido = esProcRestringido;
	}

	public Boolean getEsProcDinamico() {
		return esProcDinamico;
	}

	public void setEsProcDinamico(Boolean esProcDinamico) {
		this.esProcDinamico = esProcDinamico;
	}

	public Boolean getBusquedaContratos() {
		return busquedaContratos;
	}

	public void setBusquedaContratos(Boolean busquedaContratos) {
		this.busquedaContratos = busquedaContratos;
	}

	public Integer getIdExpediente() {
		return idExpediente;
	}

	public void setIdExpediente(Integer idExpediente) {
		this.idExpediente = idExpediente;
	}

    public String getTipoProcedimiento() {
        return tipoProcedimiento;
    }

    public void setTipoProcedimiento(String tipoProcedimiento) {
        this.tipoProcedimiento = tipoProcedimiento;
    }

    public Date getFechaCreaciónDesde() {
        return fechaCreaciónDesde;
    }

    /**
     * Either creation date may be set alone, since no check ties this value to fechaCreaciónHasta.
     */
    public void setFechaCreaciónDesde(Date fechaCreaciónDesde) {
        this.fechaCreaciónDesde = fechaCreaciónDesde;
    }

    public Date getFechaCreaciónHasta() {
        return fechaCreaciónHasta;
    }

    public void setFechaCreaciónHasta(Date fechaCreaciónHasta) {
        this.fechaCreaciónHasta = fechaCreaciónHasta;
    }

	public String getModoAdjudicacion() {
		return modoAdjudicacion;
	}

	public void setModoAdjudicacion(String modoAdjudicacion) {
		this.modoAdjudicacion = modoAdjudicacion;
	}
	
	
}
