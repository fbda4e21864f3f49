package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import es.seltedor.merlin.licitacion.commons.utils.TablaPujas;
import es.seltedor.merlin.licitacion.commons.vo.oferta.BidVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.CriteriaLotsVO;
import es.seltedor.merlin.licitacion.commons.vo.oferta.OfertaLoteVO;
import es.seltedor.merlin.licitacion.commons.vo.registrocontratistas.LoteVO;

import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class AuctionVO implements Serializable {

	//#region Atributos
	private static final long serialVersionUID = 1L;

	// Identificador autoincremental de la subasta.
	private Long auctionId;

	// Número de versión del registro de la subasta.
	private Long versionNumber;

	// Fecha creación de la subasta.
	private Date creationDate;

	// Indicador de baja lógica de la subasta.
	private String baja;

	// Id del expediente al que pertenece la subasta.
	private Integer idExpediente;

	// Forma de cierre de la subasta.
	private Integer formaCierre;

	// Descripción de la subasta.
	private String descripcion;

	// Indica la fecha de inicio programada de la subasta.
	private String fechaInicio;

	// Indica la hora de inicio programada de la subasta.
	private String horaInicio;

	// Indica la fecha de inicio ampliada de la subasta.
	private String fechaInicioAmpliada;

	// Indica la hora de inicio ampliada de la subasta.
	private String horaInicioAmpliada;

	// Indica la fecha de finalización programada de la subasta.
	private String fechaFin;

	// Indica La hora de finalización programada de la subasta.
	private String horaFin;

	// Indica la fecha de finalización ampliada de la subasta.
	private String fechaFinAmpliada;

	// Indica la hora de finalización ampliada de la subasta.
	private String horaFinAmpliada;

	// Indica el plazo de la subasta.
	private Integer plazo;

	// Indica si se permite visualización de todas las pujas.
	private String mostrarPujas;

	// Indica el orden de la subasta.
	private Integer ordenSubasta;

	private String criteriosSinGrabar;
	
	private static Logger log = Logger.getLogger(AuctionVO.class);
	String recibirNot; 
	
	public String getRecibirNot() {
		return recibirNot;
	}

	public void setRecibirNot(String recibirNot) {
		this.recibirNot = recibirNot;
	}

	private String puntuacion; //Nota provisional calculada en la subasta
	
	private List<TablaPujas> tablasPujas;
	
	public List<TablaPujas> getTablasPujas() {
		return tablasPujas;
	}

	public void setTablasPujas(List<TablaPujas> tablasPujas) {
		this.tablasPujas = tablasPujas;
	}

	/**
	 * Campo transaccional, indica si la empresa se encuentra activa en la 
	 * subasta.
	 */
	private String activa;
	
	/**
	 * Campo transaccional, lista los criterios del lote objeto de la subasta.
	 */
	private List<CriteriaLotsVO> listaCriterios;
	
	public List<CriteriaLotsVO> getListaCriterios() {
		return listaCriterios;
	}

	public void setListaCriterios(List<CriteriaLotsVO> listaCriterios) {
		this.listaCriterios = listaCriterios;
	}
	
	/**
	 * Campo transaccional, indica si tenemos la fecha de última puja
	 */
	private String fechaUltimaPuja;
	
	/**
	 * Campo transaccional, indica la fecha de inicio ampliada programada actualizada
	 */	
	private String nuevaFechaInicio;

	/**
	 * Campo transaccional, indica la fecha de fin ampliada programada actualizada
	 */
	private String nuevaFechaFin;
	
	/**
	 * Campo translacional, contiene la lista de todas las pujas del objeto 
	 * de la subasta.
	 */
	private List<BidVO> listaPujas;
	
	/**
	 * Campo transaccional, contiene la lista de lotes de la oferta.
	 */
	public List<OfertaLoteVO> lotes;
	
	/**
	 * Campo transaccional, indica el lote activo en este momento, para que no
	 * puedan haber varios abiertos a la vez de mas de uno por la misma empresa.
	 */
	private String lotCodeActivo;
	
	/**
	 * Campo transaccional, contiene mi sugerencia de puja.
	 */
	private BidVO miPuja;
	
	/**
	 * Campo transaccional, indica si hay algún otro lote con subastas activas.
	 */
	private String hayPuja;
	
	/**
	 * Campo transaccional, indica si se deben o no mostrar las pujas en la
	 * subasta.
	 */
	private String verOtrasPujas;
	
	/**
	 * Campo transaccional, contiene el lote objeto de la subasta.
	 */
	private LoteVO lote;	
	
	/**
	 * Campo transaccional, indica si la licitación ha sido aceptada, no
	 * confirma que la empresa pueda sugerir una puja válida.
	 */
	private String loteAceptado;

	//#endregion

	//#region Efectores
	public Long getAuctionId() {
		return this.auctionId;
	}

	public void setAuctionId(Long auctionId) {
		this.auctionId = auctionId;
	}

	public Long getVersionNumber() {
		return this.versionNumber;
	}

	public void setVersionNumber(Long versionNumber) {
		this.versionNumber = versionNumber;
	}

	public Date getCreationDate() {
		return this.creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public String getBaja() {
		return this.baja;
	}

	public void setBaja(String baja) {
		this.baja = baja;
	}

	public Integer getIdExpediente() {
		return this.idExpediente;
	}

	public void setIdExpediente(Integer idExpediente) {
		this.idExpediente = idExpediente;
	}

	public Integer getFormaCierre() {
		return this.formaCierre;
	}

	public void setFormaCierre(Integer formaCierre) {
		this.formaCierre = formaCierre;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getFechaInicio() {
		return this.fechaInicio;
	}

	public void setFechaInicio(String fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public String getFechaInicioAmpliada() {
		return this.fechaInicioAmpliada;
	}

	public void setFechaInicioAmpliada(String fechaInicioAmpliada) {
		this.fechaInicioAmpliada = fechaInicioAmpliada;
	}

	public String getFechaFin() {
		return this.fechaFin;
	}

	public void setFechaFin(String fechaFin) {
		this.fechaFin = fechaFin;
	}

	public String getFechaFinAmpliada() {
		return this.fechaFinAmpliada;
	}

	public void setFechaFinAmpliada(String fechaFinAmpliada) {
		this.fechaFinAmpliada = fechaFinAmpliada;
	}

	public String getHoraInicio() {
		return this.horaInicio;
	}

	public void setHoraInicio(String horaInicio) {
		this.horaInicio = horaInicio;
	}

	public String getHoraInicioAmpliada() {
		return this.horaInicioAmpliada;
	}

	public void setHoraInicioAmpliada(String horaInicioAmpliada) {
		this.horaInicioAmpliada = horaInicioAmpliada;
	}

	public String getHoraFin() {
		return this.horaFin;
	}
	
	public String getLotCodeActivo() {
		return this.lotCodeActivo;
	}

	public void setLotCodeActivo(String lotCodeActivo) {
		this.lotCodeActivo = lotCodeActivo;
	}

	public void setHoraFin(String horaFin) {
		this.horaFin = horaFin;
	}

	public String getHoraFinAmpliada() {
		return this.horaFinAmpliada;
	}

	public void setHoraFinAmpliada(String horaFinAmpliada) {
		this.horaFinAmpliada = horaFinAmpliada;
	}

	public Integer getPlazo() {
		return this.plazo;
	}

	public void setPlazo(Integer plazo) {
		this.plazo = plazo;
	}

	public String getMostrarPujas() {
		return this.mostrarPujas;
	}

	public void setMostrarPujas(String mostrarPujas) {
		this.mostrarPujas = mostrarPujas;
	}

	public Integer getOrdenSubasta() {
		return this.ordenSubasta;
	}

	public void setOrdenSubasta(Integer ordenSubasta) {
		this.ordenSubasta = ordenSubasta;
	}

	public String getActiva() {
		return activa;
	}
	
	public void setActiva(String activa) {
		this.activa = activa;
	}
	
	@Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Auction [auctionId=");
        builder.append(auctionId);
        builder.append(", versionNumber=");
        builder.append(versionNumber);
        builder.append(", creationDate=");
        builder.append(creationDate);
        builder.append(", baja=");
        builder.append(baja);
        builder.append(", idExpediente=");
        builder.append(idExpediente);
        builder.append(", formaCierre=");
        builder.append(formaCierre);
        builder.append(", descripcion=");
        builder.append(descripcion);
        builder.append(", fechaInicio=");
        builder.append(fechaInicio);
        builder.append(", fechaInicioAmpliada=");
        builder.append(fechaInicioAmpliada);
        builder.append(", fechaFin=");
        builder.append(fechaFin);
        builder.append(", fechaFinAmpliada=");
        builder.append(fechaFinAmpliada);
        builder.append(", mostrarPujas=");
        builder.append(mostrarPujas);
        builder.append(", ordenSubasta=");
        builder.append(ordenSubasta);
        builder.append("]");
        return builder.toString();
    }

	public String getPuntuacion() {
		return puntuacion;
	}

	public void setPuntuacion(String puntuacion) {
		this.puntuacion = puntuacion;
	}

	/**
	 * Retorna la fecha y hora completa de inicio (sin ampliar).
	 */
	public String getFechaInicioCompleta() {
		return fechaInicio + " " + horaInicio;
	}
	
	/**
	 * Retorna la fecha y hora completa de inicio ampliada.
	 */
	public String getFechaInicioAmpCompleta() {
		return fechaInicioAmpliada + " " + horaInicioAmpliada;
	}
	
	/**
	 * Retorna la fecha y hora completa de fin (sin ampliar).
	 */
	public String getFechaFinCompleta() {
		return fechaFin + " " + horaFin;
	}
	
	/**
	 * Retorna la fecha y hora completa de fin ampliada.
	 */
	public String getFechaFinAmpCompleta() {
		return fechaFinAmpliada + " " + horaFinAmpliada;
	}

	public String getNuevaFechaInicio() {
		return nuevaFechaInicio;
	}

	public void setNuevaFechaInicio(String nuevaFechaInicio) {
		this.nuevaFechaInicio = nuevaFechaInicio;
	}

	public String getNuevaFechaFin() {
		return nuevaFechaFin;
	}

	public void setNuevaFechaFin(String nuevaFechaFin) {
		this.nuevaFechaFin = nuevaFechaFin;
	}

	/**
	 * @return the listaPujas
	 */
	public List<BidVO> getListaPujas() {
		return listaPujas;
	}

	/**
	 * @param listaPujas the listaPujas to set
	 */
	public void setListaPujas(List<BidVO> listaPujas) {
		this.listaPujas = listaPujas;
	}

	public List<OfertaLoteVO> getLotes() {
		return lotes;
	}

	public void setLotes(List<OfertaLoteVO> lotes) {
		this.lotes = lotes;
	}

	/**
	 * @return the miPuja
	 */
	public BidVO getMiPuja() {
		return miPuja;
	}

	/**
	 * @param miPuja the miPuja to set
	 */
	public void setMiPuja(BidVO miPuja) {
		this.miPuja = miPuja;
	}

	public String getHayPuja() {
		return hayPuja;
	}
	
	public void setHayPuja(String hayPuja) {
		this.hayPuja = hayPuja;
	}

	public String getVerOtrasPujas() {
		return verOtrasPujas;
	}

	public void setVerOtrasPujas(String verOtrasPujas) {
		this.verOtrasPujas = verOtrasPujas;
	}

	public LoteVO getLote() {
		return lote;
	}

	public void setLote(LoteVO lote) {
		this.lote = lote;
	}

	public String getLoteAceptado() {
		return this.loteAceptado;
	}

	public void setLoteAceptado(String loteAceptado) {
		this.loteAceptado = loteAceptado;
	}

	public String getFechaUltimaPuja() {
		return fechaUltimaPuja;
	}

	public void setFechaUltimaPuja(String fechaUltimaPuja) {
		this.fechaUltimaPuja = fechaUltimaPuja;
	
	}
	
	public TablaPujas getTablasPujas(Long idBid) {
		TablaPujas tablasPujas=new TablaPujas();
		
		try{
			if(idBid!=null && this.tablasPujas!=null){
				Iterator<TablaPujas> it=this.tablasPujas.iterator();
				while(it.hasNext()){
					
					TablaPujas tabla=it.next();
					if(idBid.equals(tabla.getIdBid())){
						tablasPujas=tabla;
						break;
					}
				}
			}
		}catch(Exception e){
			log.debug("Saltó excepción en el método getTablasPujas de AuctionVO");
			e.printStackTrace();
		}
		return tablasPujas;
	}
	
	public String getCriteriosSinGrabar() {
		return criteriosSinGrabar;
	}

	public void setCriteriosSinGrabar(String criteriosSinGrabar) {
		this.criteriosSinGrabar = criteriosSinGrabar;
	}

	//#endregion

}
