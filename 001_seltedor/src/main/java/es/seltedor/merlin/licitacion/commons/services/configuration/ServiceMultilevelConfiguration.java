/*
 * Contract for reading and writing configuration parameters that can be set at client, entity,
 * organization and department level. The levels come from a ModelSession, with cfgClId as the
 * client fallback. Reads return either a string array or the matching SleConfiguration row;
 * updates and creations work on stored rows and may throw SleException.
 */
package es.seltedor.merlin.licitacion.commons.services.configuration;

import es.seltedor.merlin.commons.commons.ModelSession;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.Date;

public interface ServiceMultilevelConfiguration {

	public abstract String[] getStringArrayParameter(String keyName,
			String[] defaultValue, String cfgClId, ModelSession modelSession,
			Date onDate);

	public abstract SleConfiguration getParametersFromDB(String keyName,
			String[] defaultValue, String cfgClId, ModelSession modelSession,
			Date onDate);

	public abstract int updateParametersFromDB(Long oidParameter, String value,
			Date fechaCaducidad) throws SleException;

	public abstract Long createParameterDB(String value, String name,
			String module, Integer domain, String description,
			Date activeFrom, Date activeTo, Boolean multivalued,
			String cfgClId, ModelSession modelSession) throws SleException;

}
