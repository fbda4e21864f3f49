package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;
import java.util.Date;

public class MilestoneDialogueVO implements Serializable{

	
	private static final long serialVersionUID = 1L;
	
	private Long milestoneId;
	private String descripcion;
	private String fechaInicio;
	private String horaInicio;
	private String fechaInicioAmpliada;
	private String horaInicioAmpliada;
	private String fechaFinPresentacion;
	private String horaFinPresentacion;
	private String fechaFinPresentacionAmpliada;
	private String horaFinPresentacionAmpliada;
	private String fechaFinEvento;
	private String horaFinEvento;
	private String fechaFinEventoAmpliada;
	private String horaFinEventoAmpliada;
	private String estado;
	private Integer idExpediente;
	private Date fechaDeCreacion;
	private Date fechaDeBorrado;
	private String baja;
	private Date fechaInicioCompleta = null;
	private Date fechaFinPresentacionCompleta = null;
	private Date fechaFinEventoCompleta = null;
	private Date fechaInicioAmpliadaCompleta = null;
	private Date fechaFinPresentacionAmpliadaCompleta = null;
	private Date fechaFinEventoAmpliadaCompleta = null;
	/**
	 * @return the milestoneId
	 */
	public Long getMilestoneId() {
		return milestoneId;
	}
	/**
	 * @param milestoneId the milestoneId to set
	 */
	public void setMilestoneId(Long milestoneId) {
		this.milestoneId = milestoneId;
	}
	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}
	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	/**
	 * @return the fechaInicio
	 */
	public String getFechaInicio() {
		return fechaInicio;
	}
	/**
	 * @param fechaInicio the fechaInicio to set
	 */
	public void setFechaInicio(String fechaInicio) {
		this.fechaInicio = fechaInicio;
	}
	/**
	 * @return the horaInicio
	 */
	public String getHoraInicio() {
		return horaInicio;
	}
	/**
	 * @param horaInicio the horaInicio to set
	 */
	public void setHoraInicio(String horaInicio) {
		this.horaInicio = horaInicio;
	}
	/**
	 * @return the fechaInicioAmpliada
	 */
	public String getFechaInicioAmpliada() {
		return fechaInicioAmpliada;
	}
	/**
	 * @param fechaInicioAmpliada the fechaInicioAmpliada to set
	 */
	public void setFechaInicioAmpliada(String fechaInicioAmpliada) {
		this.fechaInicioAmpliada = fechaInicioAmpliada;
	}
	/**
	 * @return the horaInicioAmpliada
	 */
	public String getHoraInicioAmpliada() {
		return horaInicioAmpliada;
	}
	/**
	 * @param horaInicioAmpliada the horaInicioAmpliada to set
	 */
	public void setHoraInicioAmpliada(String horaInicioAmpliada) {
		this.horaInicioAmpliada = horaInicioAmpliada;
	}
	/**
	 * @return the fechaFinPresentacion
	 */
	public String getFechaFinPresentacion() {
		return fechaFinPresentacion;
	}
	/**
	 * @param fechaFinPresentacion the fechaFinPresentacion to set
	 */
	public void setFechaFinPresentacion(String fechaFinPresentacion) {
		this.fechaFinPresentacion = fechaFinPresentacion;
	}
	/**
	 * @return the horaFinPresentacion
	 */
	public String getHoraFinPresentacion() {
		return horaFinPresentacion;
	}
	/**
	 * @param horaFinPresentacion the horaFinPresentacion to set
	 */
	public void setHoraFinPresentacion(String horaFinPresentacion) {
		this.horaFinPresentacion = horaFinPresentacion;
	}
	/**
	 * @return the fechaFinPresentacionAmpliada
	 */
	public String getFechaFinPresentacionAmpliada() {
		return fechaFinPresentacionAmpliada;
	}
	/**
	 * @param fechaFinPresentacionAmpliada the fechaFinPresentacionAmpliada to set
	 */
	public void setFechaFinPresentacionAmpliada(String fechaFinPresentacionAmpliada) {
		this.fechaFinPresentacionAmpliada = fechaFinPresentacionAmpliada;
	}
	/**
	 * @return the horaFinPresentacionAmpliada
	 */
	public String getHoraFinPresentacionAmpliada() {
		return horaFinPresentacionAmpliada;
	}
	/**
	 * @param horaFinPresentacionAmpliada the horaFinPresentacionAmpliada to set
	 */
	public void setHoraFinPresentacionAmpliada(String horaFinPresentacionAmpliada) {
		this.horaFinPresentacionAmpliada = horaFinPresentacionAmpliada;
	}
	/**
	 * @return the fechaFinEvento
	 */
	public String getFechaFinEvento() {
		return fechaFinEvento;
	}
	/**
	 * @param fechaFinEvento the fechaFinEvento to set
	 */
	public void setFechaFinEvento(String fechaFinEvento) {
		this.fechaFinEvento = fechaFinEvento;
	}
	/**
	 * @return the horaFinEvento
	 */
	public String getHoraFinEvento() {
		return horaFinEvento;
	}
	/**
	 * @param horaFinEvento the horaFinEvento to set
	 */
	public void setHoraFinEvento(String horaFinEvento) {
		this.horaFinEvento = horaFinEvento;
	}
	/**
	 * @return the fechaFinEventoAmpliada
	 */
	public String getFechaFinEventoAmpliada() {
		return fechaFinEventoAmpliada;
	}
	/**
	 * @param fechaFinEventoAmpliada the fechaFinEventoAmpliada to set
	 */
	public void setFechaFinEventoAmpliada(String fechaFinEventoAmpliada) {
		this.fechaFinEventoAmpliada = fechaFinEventoAmpliada;
	}
	/**
	 * @return the horaFinEventoAmpliada
	 */
	public String getHoraFinEventoAmpliada() {
		return horaFinEventoAmpliada;
	}
	/**
	 * @param horaFinEventoAmpliada the horaFinEventoAmpliada to set
	 */
	public void setHoraFinEventoAmpliada(String horaFinEventoAmpliada) {
		this.horaFinEventoAmpliada = horaFinEventoAmpliada;
	}
	/**
	 * @return the estado
	 */
	public String getEstado() {
		return estado;
	}
	/**
	 * @param estado the estado to set
	 */
	public void setEstado(String estado) {
		this.estado = estado;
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
	 * @return the fechaDeCreacion
	 */
	public Date getFechaDeCreacion() {
		return fechaDeCreacion;
	}
	/**
	 * @param fechaDeCreacion the fechaDeCreacion to set
	 */
	public void setFechaDeCreacion(Date fechaDeCreacion) {
		this.fechaDeCreacion = fechaDeCreacion;
	}
	/**
	 * @return the fechaDeBorrado
	 */
	public Date getFechaDeBorrado() {
		return fechaDeBorrado;
	}
	/**
	 * @param fechaDeBorrado the fechaDeBorrado to set
	 */
	public void setFechaDeBorrado(Date fechaDeBorrado) {
		this.fechaDeBorrado = fechaDeBorrado;
	}
	/**
	 * @return the baja
	 */
	public String getBaja() {
		return baja;
	}
	/**
	 * @param baja the baja to set
	 */
	public void setBaja(String baja) {
		this.baja = baja;
	}
	
	public String getFechaYHoraAmpliPlazoPresent (){
		return this.fechaFinPresentacionAmpliada +" "+ this.horaFinPresentacionAmpliada;
	}
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SolicitudBajaVO [milestoneId=").append(milestoneId).append(", descripcion=")
				.append(descripcion).append(", fechaInicio=").append(fechaInicio)
				.append(", fechaInicioAmpliada=").append(fechaInicioAmpliada)
				.append(", fechaFinPresentacion=").append(fechaFinPresentacion)
				.append(", fechaFinPresentacionAmpliada=").append(fechaFinPresentacionAmpliada)
				.append(", fechaFinEvento=").append(fechaFinEvento)
				.append(", fechaFinEventoAmpliada=").append(fechaFinEventoAmpliada)
				.append(", estado=").append(estado).append(", idExpediente=")
				.append(idExpediente).append(", fechaDeCreacion=").append(fechaDeCreacion)
				.append(", fechaDeBorrado=").append(fechaDeBorrado).append(", baja=").append(baja)
				.append("]");
		return builder.toString();
	}
	public Date getFechaInicioCompleta() {
		return fechaInicioCompleta;
	}
	public void setFechaInicioCompleta(Date fechaInicioCompleta) {
		this.fechaInicioCompleta = fechaInicioCompleta;
	}
	public Date getFechaFinPresentacionCompleta() {
		return fechaFinPresentacionCompleta;
	}
	public void setFechaFinPresentacionCompleta(Date fechaFinPresentacionCompleta) {
		this.fechaFinPresentacionCompleta = fechaFinPresentacionCompleta;
	}
	public Date getFechaFinEventoCompleta() {
		return fechaFinEventoCompleta;
	}
	public void setFechaFinEventoCompleta(Date fechaFinEventoCompleta) {
		this.fechaFinEventoCompleta = fechaFinEventoCompleta;
	}
	public Date getFechaInicioAmpliadaCompleta() {
		return fechaInicioAmpliadaCompleta;
	}
	public void setFechaInicioAmpliadaCompleta(Date fechaInicioAmpliadaCompleta) {
		this.fechaInicioAmpliadaCompleta = fechaInicioAmpliadaCompleta;
	}
	public Date getFechaFinPresentacionAmpliadaCompleta() {
		return fechaFinPresentacionAmpliadaCompleta;
	}
	public void setFechaFinPresentacionAmpliadaCompleta(Date fechaFinPresentacionAmpliadaCompleta) {
		this.fechaFinPresentacionAmpliadaCompleta = fechaFinPresentacionAmpliadaCompleta;
	}
	public Date getFechaFinEventoAmpliadaCompleta() {
		return fechaFinEventoAmpliadaCompleta;
	}
	public void setFechaFinEventoAmpliadaCompleta(Date fechaFinEventoAmpliadaCompleta) {
		this.fechaFinEventoAmpliadaCompleta = fechaFinEventoAmpliadaCompleta;
	}
	
	
	
	
}
