/*
 * Base type for the tender events in this package: subclasses add their own fields, and several
 * override toString to nest this class's text inside super=[...]. It holds the event's oid, time,
 * type, sender data, call numbers, priority and entity. Every accessor reads or writes its field
 * directly with no checks, and only eventTime gets a non-null value at construction.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

import java.io.Serializable;
import java.util.Date;

/**
 * Representa un Evento de Licitación para ser dado de alta en el Gestor de Expedientes.
 *
 * Un evento es un aviso del cambio de estado de una licitación.
 */
public class EventoLicitacionVO implements Serializable{

    /** El ID de Aplicación por defecto que se utiliza en las llamadas. */
    public static final String SENDER_APP_SLE = "SLE";

    private String oid = null;
    /**
     * Set to the moment the object is built, not when it is sent, so a long-lived instance carries
     * an old time unless setEventTime replaces it; null is accepted.
     */
    private Date eventTime = new Date();
    /**
     * Null until set; toString then prints eventType=null.
     */
    private TipoEventoLicitacionEnum eventType = null;
    private String senderApp = null;
    private String senderUserId = null;
    private String callNumber = null;
    /**
     * Primitive with a default of 0 and no range check.
     */
    private int priority = 0;
    /**
     * Together with entity and entityDesc, left out of toString, so these values never appear in
     * log lines built from it.
     */
    private String senderCli;
    private String callNumberManager;
    private String entity;
    private String entityDesc;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this event's time.
     */
    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public TipoEventoLicitacionEnum getEventType() {
        return eventType;
    }

    public void setEventType(TipoEventoLicitacionEnum eventType) {
        this.eventType = eventType;
    }

    public String getSenderApp() {
        return senderApp;
    }

    public void setSenderApp(String senderApp) {
        this.senderApp = senderApp;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public void setCallNumber(String callNumber) {
        this.callNumber = callNumber;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getSenderCli() {
        return senderCli;
    }

    public void setSenderCli(String senderCli) {
        this.senderCli = senderCli;
    }

    public String getCallNumberManager() {
        return callNumberManager;
    }

    public void setCallNumberManager(String callNumberManager) {
        this.callNumberManager = callNumberManager;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getEntityDesc() {
        return entityDesc;
    }

    public void setEntityDesc(String entityDesc) {
        this.entityDesc = entityDesc;
    }

    @Override
    public String toString() {
        // Writes oid, eventTime through Date.toString, eventType, senderApp, senderUserId,
        // callNumber, priority and callNumberManager in that order; a null String prints as 'null'
        // inside quotes, for example senderApp='null'.
        final StringBuffer sb = new StringBuffer();
        sb.append("EventoLicitacionVO{");
        sb.append(", oid='").append(oid).append('\'');
        sb.append(", eventTime=").append(eventTime);
        sb.append(", eventType=").append(eventType);
        sb.append(", senderApp='").append(senderApp).append('\'');
        sb.append(", senderUserId='").append(senderUserId).append('\'');
        sb.append(", callNumber='").append(callNumber).append('\'');
        sb.append(", priority=").append(priority);
        sb.append(", callNumberManager='").append(callNumberManager).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
