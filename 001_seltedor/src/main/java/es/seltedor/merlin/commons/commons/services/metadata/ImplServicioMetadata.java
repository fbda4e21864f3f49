package es.seltedor.merlin.commons.commons.services.metadata;

import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.commons.ReflectionOperations;
import es.seltedor.common.util.metadata.PropertyMetadata;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementación estándar del servicio de gestión de metadatos de propiedades.
 * 
 * Usa el SleConfigurationManager para leerse de propiedades.
 * 
 */

public class ImplServicioMetadata implements ServicioMetadata 
{
	// Propiedades
    private static final String CONFIG_PREFIX = "PropertyMetadataConfig.";
	private static Map<String,PropertyMetadata> CACHE = new HashMap<String,PropertyMetadata>();


	
	// Servicios

	/* (non-Javadoc)
	 * @see es.seltedor.merlin.commons.commons.services.metadata.ServicioMetadata#getMetadataFor(java.lang.String)
	 */
	public PropertyMetadata getMetadataFor(String propertyId) 
	{
		PropertyMetadata result = CACHE.get(propertyId);
		
		if(result==null)
		{
			result = loadMetadataFor(propertyId);

			// Lo metemos al cache por si me lo vuelven a pedir
			if(result!=null)
			{
				CACHE.put(propertyId,result);
			}
			
		}
			
		return result;
	}

	
	/**
	 * Carga los metadatos para una propiedad a través de la configuración del SLE.
	 * 
	 * @param propertyId el identificador de la propiedad
	 * @return sus metadatos
	 */
	@SuppressWarnings("unchecked")
	public PropertyMetadata loadMetadataFor(String propertyId)
	{
		String propertyPrefix = CONFIG_PREFIX+propertyId+".";
		SleConfigurationManager cfg = SleConfigurationManager.forCurrent();
		
		// Obtiene el tipo base
		String strClass = cfg.getStringParameter(propertyPrefix+"BaseType","java.lang.String");
		Class cls = (strClass!=null) ? ReflectionOperations.loadClassQuietly(strClass) : null;

		if(cls!=null)
		{
			PropertyMetadata result = new PropertyMetadata(cls,propertyId);
			
			// Ahora el dominio de valores
			String strDomain = cfg.getStringParameter(propertyPrefix+"Domain");
			if(strDomain!=null)
			{
				PropertyMetadata.PropertyDomain domain = PropertyMetadata.PropertyDomain.valueOf(strDomain);
				if(domain!=null)
				{
					result.setDomain(domain);
				}
			}
			

			// Ahora casillas obligatoria
			boolean mandatory = cfg.getBooleanParameter(propertyPrefix+"Mandatory",false);
			result.setMandatory(mandatory);
			
			// Ahora boolean de oculto
			boolean hidden = cfg.getBooleanParameter(propertyPrefix+"Hidden",false);
			result.setHidden(hidden);

			// Ahora boolean de SOLO LECTURA
			boolean readOnly = cfg.getBooleanParameter(propertyPrefix+"ReadOnly",false);
			result.setReadOnly(readOnly);
			
			// Ahora boolean de multivaluado
			boolean multivalued = cfg.getBooleanParameter(propertyPrefix+"Multivalued",false);
			result.setMultivalued(multivalued);

			
			// Ahora texto por defecto
			String[] strDefValues = cfg.getStringArrayParameter(propertyPrefix+"DefaultValue");
			if(BasicValidations.hasElements(strDefValues))
			{
				result.setDefaultValues(Arrays.asList(strDefValues));
			}
			
			// Ahora longitud mínima (si no existe, depende de que sea obligatorio)
			int minLength = cfg.getIntegerParameter(propertyPrefix+"MinLength",mandatory ? 1 : 0);
			Integer maxLength = cfg.getIntegerParameter(propertyPrefix+"MaxLength",null);
			result.setLengthValidRange(minLength,maxLength);
			
			return result;
		}
		
		return null;
		
		
	}
}
