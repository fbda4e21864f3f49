package es.seltedor.common.util.persistance;

import es.seltedor.common.util.exceptions.ExtendedException;

public class IntegrityViolationAttemptedException extends ExtendedException{

	private String extentName = null;
	private String instanceId = null;
	private String constraintId = null;

	public IntegrityViolationAttemptedException(String extentName, String instanceId, String constraintId, Throwable throwable) {
		super(throwable);
		this.extentName = extentName;
		this.instanceId = instanceId;
		this.constraintId = constraintId;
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

	/**
	 * @return Returns the constraintId.
	 */
	public String getConstraintId() {
		return constraintId;
	}

	/**
	 * @param constraintId The constraintId to set.
	 */
	public void setConstraintId(String constraintId) {
		this.constraintId = constraintId;
	}
}
