package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.GeolocalizacionVO;

import java.util.List;

/**
 *
 * Interfaz para el servicio de geolocalización por IPs.
 */
public interface ServicioGeolocalizacion {
	
	public enum NivelPrecision {
		PAIS, CIUDAD;
	}

    public enum CapacidadSistemaGeolocalizacion {
        GEOIP, GUESS_TIMEZONE;
    }

    /**
     * Info sobre la implementación del proveedor
     */
    public abstract String getMetaInfo();

    /**
     * Devuelve el nombre de la clase cliente
     */
    public String toString();
    
    public void init(String clientId);
    
    public boolean isReady();

    /**
     * Encuentra si una capacidad específica está soportada.
     * @param capacidad Capacidad requerida.
     *
     * @return true si se da soporte. False en otro caso.
     */
    public boolean supports(CapacidadSistemaGeolocalizacion capacidad);
    
    /**
     * Dada una dirección IP, devolver una representación con la información de geolocalización según se soporte.
     * Habitualmente esta información será País o ciudad dependiendo del nivel de precisión requerido. 
     * 
     * @param ip String con la dirección IP a tratar en el proceso de geolocalización
     * @param nivelPrecision Nivel de precisión a devolver. Nivel país o nivel ciudad.
     * 
     * @return GeolocalizacionVO conteniendo la información de geolocalización devuelta.
     */
    public GeolocalizacionVO locateIp(String ip, NivelPrecision nivelPrecision);
    
    /**
     * Dada una geolocalización con al menos país, intenta obtener el timeZone para usar.
     * @param geolocalizacion al menos con IP y nivel PAIS rellenado.
     * 
     * @return GeolocalizacionVO con la misma info mas timeZone resuelta.
     */
    public GeolocalizacionVO locateTimezone(GeolocalizacionVO geolocalizacion);
    
    /**
     * Dada una geolocalización con al menos país, intenta obtener el código postal.
     * @param geolocalizacion al menos con IP y nivel PAIS rellenado.
     * 
     * @return lista de GeolocalizacionVO con el código postal resuelto.
     */
    public List<GeolocalizacionVO> locatePostalCode(GeolocalizacionVO geolocalizacion);


}
