package es.seltedor.common.util.persistance;

import es.seltedor.common.util.exceptions.ExtendedException;

public class StaleUpdateException extends ExtendedException{

	private String extentName = null;
	private String instanceId = null;

	public StaleUpdateException(String extentName, String instanceId, Throwable throwable) {
		super(throwable);
		this.extentName = extentName;
		this.instanceId = instanceId;
	}

	/**
	 * @return Returns the extent.
	 */
	public String getExtentName() {
		return extentName;
	}

	/**
	 * @param extentName The extent to set.
	 */
	public void setExtentName(String extentName) {
		this.extentName = extentName;
	}

	/**
	 * @return Returns the instanceId.
	 */
	public String getInstanceId() {
		return instanceId;
	}

	/**
	 * @param instanceId The instanceId to set.
	 */
	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}
}
