package es.seltedor.merlin.commons.commons;

import java.io.Serializable;
import java.util.Locale;

/**
 * Modelo de la sesi&oacute;n del usuario: identificadores de cliente, entidad, organizaci&oacute;n y
 * departamento con los que trabaja y su idioma. Se guarda como atributo
 * <code>Constantes.ATTRIBUTE_MODELSESSION</code> de la petici&oacute;n o la sesi&oacute;n.
 */
public class ModelSession implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String clientId = null;
	private String entityId = null;
	private String organizationId = null;
	private String departmentId = null;
	private Locale userLocale = null;

	public ModelSession()
	{
		super();
	}

	public String getClientId()
	{
		return clientId;
	}
	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}
	public String getEntityId()
	{
		return entityId;
	}
	public void setEntityId(String entityId)
	{
		this.entityId = entityId;
	}
	public String getOrganizationId()
	{
		return organizationId;
	}
	public void setOrganizationId(String organizationId)
	{
		this.organizationId = organizationId;
	}
	public String getDepartmentId()
	{
		return departmentId;
	}
	public void setDepartmentId(String departmentId)
	{
		this.departmentId = departmentId;
	}
	public Locale getUserLocale()
	{
		return userLocale;
	}
	public void setUserLocale(Locale userLocale)
	{
		this.userLocale = userLocale;
	}

	@Override
	public String toString()
	{
		return "{ModelSession: clientId='" + clientId + "', entityId='" + entityId + "', organizationId='" + organizationId
				+ "', departmentId='" + departmentId + "', userLocale=" + userLocale + "}";
	}
}
