/*
 * Links a procedure id to a notification interest id, with a string dropped flag, and implements
 * Hibernate's javassist FieldHandled so that property access can be intercepted. Each public
 * getter and setter delegates to a matching $javassist_read_ or $javassist_write_ method. When no
 * FieldHandler is installed these read and write the field directly; once setFieldHandler installs
 * one, every read and write passes through it.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures;

import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

public class NotificationInterestProcedure implements FieldHandled { 
	private static final long serialVersionUID = 1L;
	
	private Long idNotificationInterProcedures;
	private Long procedureId;
	private Long notifInterestId;
	private String dropped;
	
	public NotificationInterestProcedure() {
		super();
	}
	
	public Long getIdNotificationInterProcedures() {
		return $javassist_read_idNotificationInterProcedures();
	}
	public void setIdNotificationInterProcedures(Long idNotificationInterProcedures) {
		$javassist_write_idNotificationInterProcedures(idNotificationInterProcedures);
	}
	public Long getProcedureId() {
		return $javassist_read_procedureId();
	}
	public void setProcedureId(Long procedureId) {
		$javassist_write_procedureId(procedureId);
	}
	
	public Long getNotifInterestId() {
		return $javassist_read_notifInterestId();
	}
	public void setNotifInterestId(Long notifInterestId) {
		$javassist_write_notifInterestId(notifInterestId);
	}
	
	public String getDropped() {
		return $javassist_read_dropped();
	}
	public void setDropped(String dropped) {
		$javassist_write_dropped(dropped);
	}
	
	/**
	 * Null until setFieldHandler is called, which selects plain field access. Being transient, it
	 * is not kept if the object is serialized.
	 */
	private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    public FieldHandler getFieldHandler(){
        return $JAVASSIST_READ_WRITE_HANDLER;
    }

    public void setFieldHandler(final FieldHandler handler){
        $JAVASSIST_READ_WRITE_HANDLER = handler;
    }

    /**
     * Reads the field first and hands that value to the handler; the handler's return value, not
     * the field, is what callers get, so the handler may replace it.
     */
    public Long $javassist_read_idNotificationInterProcedures(){
        final Long value = this.idNotificationInterProcedures;
        if (this.getFieldHandler() == null)
        {
            return value;
        }
        return (Long)this.getFieldHandler().readObject(this, "idNotificationInterProcedures", value);
    }

    /**
     * The handler receives both the current and the new value, and whatever it returns is what
     * gets stored in the field.
     */
    public void $javassist_write_idNotificationInterProcedures(final Long newValue){
        if (this.getFieldHandler() == null)
        {
            this.idNotificationInterProcedures = newValue;
            return;
        }
        this.idNotificationInterProcedures = (Long)this.getFieldHandler().writeObject(this, "idNotificationInterProcedures", this.idNotificationInterProcedures, newValue);
    }
    /**
     * Same read and write pattern as above, applied to procedureId.
     */
    public Long $javassist_read_procedureId(){
        final Long value = this.procedureId;
        if (this.getFieldHandler() == null)
        {
            return value;
        }
        return (Long)this.getFieldHandler().readObject(this, "procedureId", value);
    }

    public void $javassist_write_procedureId(final Long newValue){
        if (this.getFieldHandler() == null)
        {
            this.procedureId = newValue;
            return;
        }
        this.procedureId = (Long)this.getFieldHandler().writeObject(this, "procedureId", this.procedureId, newValue);
    }
    /**
     * Same pattern again for notifInterestId; the casts to Long assume the handler returns a value
     * of the field's type.
     */
    public Long $javassist_read_notifInterestId(){
        final Long value = this.notifInterestId;
        if (this.getFieldHandler() == null)
        {
            return value;
        }
        return (Long)this.getFieldHandler().readObject(this, "notifInterestId", value);
    }

    public void $javassist_write_notifInterestId(final Long newValue){
        if (this.getFieldHandler() == null)
        {
            this.notifInterestId = newValue;
            return;
        }
        this.notifInterestId = (Long)this.getFieldHandler().writeObject(this, "notifInterestId", this.notifInterestId, newValue);
    }
    public String $javassist_read_dropped(){
        final String value = this.dropped;
        if (this.getFieldHandler() == null)
        {
            return value;
        }
        return (String)this.getFieldHandler().readObject(this, "dropped", value);
    }

    /**
     * Same write pattern for dropped; without a handler the new value is assigned directly.
     */
    public void $javassist_write_dropped(final String newValue){
        if (this.getFieldHandler() == null)
        {
            this.dropped = newValue;
            return;
        }
        this.dropped = (String)this.getFieldHandler().writeObject(this, "dropped", this.dropped, newValue);
    }  
}
