/*
 * Carries the tender's offer conditions for publication on the bidder profile. These are four text
 * identifiers for presentation form, procedure type, processing type and expense processing type,
 * plus three PeriodoVO periods for obtaining documents, submitting offers and requesting
 * participation. The class only stores these values and prints them.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

/**
 * Estructura de datos referida al expediente para ser publicada en Perfil de Licitador.
 */
public class CondicionesOfertaVO 
{
	/**
	 * The four identifier fields are public as well as having accessors, so code may write them
	 * directly without the setters. Their setters take parameters named without the id prefix but
	 * still assign these id fields.
	 */
	public String idFormaPresent;
	public String idTipoProcedimiento;
	public String idTipoTramitacion;
	public String idTipoTramitacionGasto;
	/**
	 * The periods are PeriodoVO references stored as given, not copied, and any of them may stay
	 * null because nothing requires all three to be set.
	 */
	private PeriodoVO plazoObtencionPliegos;
	private PeriodoVO plazoPresentacionOfertas;
	private PeriodoVO plazoSolicitudesParticipacion;
	public String getIdFormaPresent() {
		return idFormaPresent;
	}
	public void setIdFormaPresent(String formaPresent) {
		this.idFormaPresent = formaPresent;
	}
	public String getIdTipoTramitacion() {
		return idTipoTramitacion;
	}
	public void setIdTipoTramitacion(String tipoTramitacion) {
		this.idTipoTramitacion = tipoTramitacion;
	}
	public String getIdTipoTramitacionGasto() {
		return idTipoTramitacionGasto;
	}
	public void setIdTipoTramitacionGasto(String tipoTramitacionGasto) {
		this.idTipoTramitacionGasto = tipoTramitacionGasto;
	}
	public String getIdTipoProcedimiento() {
		return idTipoProcedimiento;
	}
	public void setIdTipoProcedimiento(String tipoProcedimiento) {
		this.idTipoProcedimiento = tipoProcedimiento;
	}
	public PeriodoVO getPlazoObtencionPliegos() {
		return plazoObtencionPliegos;
	}
	public void setPlazoObtencionPliegos(PeriodoVO plazoObtencionPliegos) {
		this.plazoObtencionPliegos = plazoObtencionPliegos;
	}
	public PeriodoVO getPlazoPresentacionOfertas() {
		return plazoPresentacionOfertas;
	}
	public void setPlazoPresentacionOfertas(PeriodoVO plazoPresentacionOfertas) {
		this.plazoPresentacionOfertas = plazoPresentacionOfertas;
	}
	public PeriodoVO getPlazoSolicitudesParticipacion() {
		return plazoSolicitudesParticipacion;
	}
	public void setPlazoSolicitudesParticipacion(
			PeriodoVO plazoSolicitudesParticipacion) {
		this.plazoSolicitudesParticipacion = plazoSolicitudesParticipacion;
	}
	@Override
	public String toString() {
		// toString lists the identifiers in declaration order, then the three periods through
		// PeriodoVO's own text, separated by " // "; unset values print as null.
		StringBuilder builder = new StringBuilder();
		builder.append("(( CondicionesOfertaVO [");
		builder.append(this.idFormaPresent);
		builder.append(" // ");
		builder.append(this.idTipoProcedimiento);
		builder.append(" // ");
		builder.append(this.idTipoTramitacion);
		builder.append(" // ");
		builder.append(this.idTipoTramitacionGasto);
		builder.append(" // ");
		builder.append(this.plazoObtencionPliegos);
		builder.append(" // ");
		builder.append(this.plazoPresentacionOfertas);
		builder.append(" // ");
		builder.append(this.plazoSolicitudesParticipacion);
		builder.append("] ))");
		return builder.toString();
	}
	
}
