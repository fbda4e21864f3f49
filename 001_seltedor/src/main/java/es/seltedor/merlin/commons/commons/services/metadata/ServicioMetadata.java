package es.seltedor.merlin.commons.commons.services.metadata;

import es.seltedor.common.util.metadata.PropertyMetadata;

/**
 * Interfaz para el servicio de metadatos.
 * 
 */

public interface ServicioMetadata 
{

	/**
	 * Obtiene el objeto de metadatos que determinado tipo de dato.
	 * 
	 * @param propertyId el id de la propiedad
	 * @return su metadato
	 */
	public PropertyMetadata getMetadataFor(String propertyId);

}
