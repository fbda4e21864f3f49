/*
 * Implements ServiceMultilevelConfiguration without any database. Reads go straight to
 * ConfigurationManager for the session's client id, or cfgClId when the session gives none. Writes
 * do nothing and return fixed values. getParametersFromDB wraps the array that
 * ConfigurationManager returns in an unsaved SleConfiguration.
 */
package es.seltedor.merlin.licitacion.commons.services.configuration;

import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.merlin.commons.commons.ModelSession;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import java.util.Date;

import net.sf.json.JSONSerializer;

public class ImplDummyServiceMultilevelConfiguration implements
		ServiceMultilevelConfiguration {

	public String[] getStringArrayParameter(String keyName,
			String[] defaultValue, String cfgClId, ModelSession modelSession,
			Date onDate) {
		String clientId = null;
		String entityId = null;
		String organizationId = null;
		String departmentId = null;
		if (modelSession != null) {
			clientId = modelSession.getClientId();
			entityId = modelSession.getEntityId();
			organizationId = modelSession.getOrganizationId();
			departmentId = modelSession.getDepartmentId();
		}
		if (clientId == null) {
			clientId = cfgClId;
		}
		if (onDate == null) {
			onDate = new Date();
		}
		
		String[] result = null;
		
		// result is always null at this point, so ConfigurationManager is always consulted; the
		// entity, organization, department and date gathered above play no part in the answer.
		if (result == null) {
			ConfigurationManager cfg = ConfigurationManager.getInstance(clientId);
			result = cfg.getStringArrayParameter(keyName, defaultValue);
		}
		
		return result;
	}

	public SleConfiguration getParametersFromDB(String keyName,
			String[] defaultValue, String cfgClId, ModelSession modelSession,
			Date onDate) {
		SleConfiguration salida = null;
		String clientId = null;
		if (modelSession != null) {
			clientId = modelSession.getClientId();
		}
		if (clientId == null) {
			clientId = cfgClId;
		}
		
		ConfigurationManager cfg = ConfigurationManager.getInstance(clientId);
		String[] result = cfg.getStringArrayParameter(keyName, defaultValue);
		if (result!=null){
			salida = new SleConfiguration();
			salida.setParamKey(keyName);
			// A single value is stored as it is and flagged single-valued; {"a","b"} becomes
			// multivalued with the JSON array text, and an empty array also counts as multivalued
			// and is stored as "[]".
			salida.setMultivalued(Boolean.valueOf(result.length != 1));
			salida.setParamValues(result.length == 1 ? result[0] : JSONSerializer.toJSON(result).toString());
		}
		return salida;
				
	}

	/**
	 * Updates nothing and reports 1 whatever the input.
	 */
	public int updateParametersFromDB(Long oidParametro, String valor,
			Date fechaCaducidad) throws SleException {
		return 1;
	}

	/**
	 * Creates nothing and returns null as the new id.
	 */
	public Long createParameterDB(String value, String name, String module,
			Integer domain, String description, Date activeFrom,
			Date activeTo, Boolean multivalued, String cfgClId,
			ModelSession modelSession) throws SleException {
		return null;
	}

}
