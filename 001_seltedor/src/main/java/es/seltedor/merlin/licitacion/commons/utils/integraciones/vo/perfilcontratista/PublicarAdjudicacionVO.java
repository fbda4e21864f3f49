/*
 * Collects what is needed to publish an award on the bidder profile: the case's numeric id and
 * number, the contract, the award record document, the per-bidder results, the offer conditions
 * and an opening event. The nested objects are other value classes of this package, and toString
 * prints the whole tree by calling their own toString.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.util.List;

/**
 * Estructura de datos referidos a la adjudicación para ser publicados en Perfil de Licitador.
 */
public class PublicarAdjudicacionVO 
{
	/**
	 * idExpediente is left out of toString, so log lines identify the case only by numExp.
	 */
	private Integer idExpediente;
	private String numExp;
	
	private ContratoVO contrato;
	private DocumentoVO actaAdjudicacion;
	/**
	 * The list holds one AdjudicacionVO per bidder result, is kept by reference as passed, and may
	 * be null if never set.
	 */
	private List<AdjudicacionVO> resultadoAdjudicacion;
	private CondicionesOfertaVO condicionesOferta;
						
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
	
	public ContratoVO getContrato() {
		return contrato;
	}
	public void setContrato(ContratoVO contrato) {
		this.contrato = contrato;
	}
	
	public DocumentoVO getActaAdjudicacion() {
		return actaAdjudicacion;
	}
	public void setActaAdjudicacion(DocumentoVO actaAdjudicacion) {
		this.actaAdjudicacion = actaAdjudicacion;
	}
	
	public List<AdjudicacionVO> getResultadoAdjudicacion() {
		return resultadoAdjudicacion;
	}
	public void setResultadoAdjudicacion(
			List<AdjudicacionVO> resultadoAdjudicacion) {
		this.resultadoAdjudicacion = resultadoAdjudicacion;
	}
	/**
	 * Though declared after the methods, this field is initialised to null like the others, before
	 * any method can run.
	 */
	private EventoAperturaVO evento;

	public EventoAperturaVO getEvento() 
	{
		return evento;
	}

	public void setEvento(EventoAperturaVO evento) 
	{
		this.evento = evento;
	}
	
	public CondicionesOfertaVO getCondicionesOferta() {
		return condicionesOferta;
	}
	public void setCondicionesOferta(CondicionesOfertaVO condicionesOferta) {
		this.condicionesOferta = condicionesOferta;
	}
	@Override
	public String toString() {
		// Fields print in alphabetical order of their names, not declaration order:
		// actaAdjudicacion, condicionesOferta, contrato, evento, numExp, resultadoAdjudicacion.
		StringBuilder builder = new StringBuilder();
		builder.append("(( PublicarAdjudicacionVO [");
		builder.append(this.actaAdjudicacion);
		builder.append(" // ");
		builder.append(this.condicionesOferta);
		builder.append(" // ");
		builder.append(this.contrato);
		builder.append(" // ");
		builder.append(this.evento);
		builder.append(" // ");
		builder.append(this.numExp);
		builder.append(" // ");
		builder.append(this.resultadoAdjudicacion);
		builder.append("] ))");
		return builder.toString();
	}
}
