/*
 * Holds one queued outgoing message as a persistent entity: sender and recipients, subject, body
 * and MIME type, a delivery status with retry count and timestamps, up to four optional
 * class-name/oid reference pairs, and a set of attachments. Every getter, setter, constructor
 * default and toString goes through the paired $javassist_read_ and $javassist_write_ helpers.
 * Those helpers use the plain field while no FieldHandler is installed, and otherwise let the
 * handler supply the value read or the value stored. The handler arrives through the Hibernate
 * FieldHandled methods, so any new code that touches a field directly would skip it. addReference
 * is the only method with real logic: it fills the reference slots in order and skips pairs
 * already stored.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.persistance.PersistentObject;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.log4j.Logger;
import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

/**
 * Implements PersistentObject only through getPrimaryKey, which exposes the oid, and FieldHandled
 * through the getFieldHandler/setFieldHandler pair that every field helper consults before
 * touching its field.
 */
public class MessageQueue implements PersistentObject, FieldHandled {

    /**
     * Used only by addReference, to warn when a reference pair cannot be stored because all four
     * slots are taken.
     */
    private static final Logger _log = Logger.getLogger(MessageQueue.class);

    ///////////////////////////////////////////////////////////////////////////
    //   ATRIBUTOS
    ///////////////////////////////////////////////////////////////////////////

    private Long oid;
    private String correlationId;
    private MessageDestinationTypeEnum destinationType;
    private String sendFrom;
    private String sendTo;
    private String sendCc;
    private String sendBcc;
    private String msgSubject;
    private String msgContent;
    private String msgMimetype;
    /**
     * Starts as MessageStatusEnum.PENDING from both constructors; nothing in this class changes it
     * afterwards except setStatus.
     */
    private MessageStatusEnum status;
    private String statusMessage;
    /**
     * Boxed Integer: both constructors set 0, but setSendRetries accepts null, so readers must
     * allow for a null count.
     */
    private Integer sendRetries;
    /**
     * createDate, lastStatusChangeDate and canSendFromDate all start at construction time;
     * expiryDate starts null, and nothing here ties the dates to status changes.
     */
    private Date createDate;
    private Date lastStatusChangeDate;
    private Date canSendFromDate;
    private Date expiryDate;
    private String senderModuleId;

    // Referencia asociada al mensaje (opcionales)
    private String firstReferenceClassName;
    /**
     * For each slot, addReference treats the slot as free when its Oid field is null, whatever the
     * matching class-name field holds.
     */
    private String firstReferenceOid;
    private String secondReferenceClassName;
    private String secondReferenceOid;
    private String thirdReferenceClassName;
    private String thirdReferenceOid;
    private String fourthReferenceClassName;
    private String fourthReferenceOid;

    /**
     * Raw Set whose element type is not fixed here; neither constructor sets it, so it stays null
     * until setAttachments, and toString leaves it out.
     */
    private Set attachments;

    ///////////////////////////////////////////////////////////////////////////
    //   CONSTRUCTORES
    ///////////////////////////////////////////////////////////////////////////

    public MessageQueue() {
        // No FieldHandler can be installed while the constructor runs, so each of these writes
        // stores straight into its field. The reference fields and attachments are not written and
        // keep their null defaults.
        $javassist_write_oid(null);
        $javassist_write_correlationId(null);
        $javassist_write_destinationType(null);
        $javassist_write_sendFrom(null);
        $javassist_write_sendTo(null);
        $javassist_write_sendCc(null);
        $javassist_write_sendBcc(null);
        $javassist_write_msgSubject(null);
        $javassist_write_msgContent(null);
        // Default MIME type for the body; callers sending other content must call setMsgMimetype.
        $javassist_write_msgMimetype("text/plain");
        // A new message begins with status PENDING and a zero retry count.
        $javassist_write_status(MessageStatusEnum.PENDING);
        $javassist_write_statusMessage(null);
        $javassist_write_sendRetries(0);
        // Each of these three dates comes from its own new Date(), so the three values can differ
        // by a few milliseconds.
        $javassist_write_createDate(new Date());
        $javassist_write_lastStatusChangeDate(new Date());
        $javassist_write_canSendFromDate(new Date());
        // A null expiryDate is the starting state; this class never checks the date itself.
        $javassist_write_expiryDate(null);
        $javassist_write_senderModuleId(null);
    }

    /**
     * Applies the same defaults as the no-argument constructor and then stores the given oid.
     */
    public MessageQueue(Long oid) {
        // The oid is first cleared with the other fields, then overwritten by the last statement
        // of the constructor. Moving that final write earlier would let this null replace the
        // caller's value.
        $javassist_write_oid(null);
        $javassist_write_correlationId(null);
        $javassist_write_destinationType(null);
        $javassist_write_sendFrom(null);
        $javassist_write_sendTo(null);
        $javassist_write_sendCc(null);
        $javassist_write_sendBcc(null);
        $javassist_write_msgSubject(null);
        $javassist_write_msgContent(null);
        $javassist_write_msgMimetype("text/plain");
        $javassist_write_status(MessageStatusEnum.PENDING);
        $javassist_write_statusMessage(null);
        $javassist_write_sendRetries(0);
        $javassist_write_createDate(new Date());
        $javassist_write_lastStatusChangeDate(new Date());
        $javassist_write_canSendFromDate(new Date());
        $javassist_write_expiryDate(null);
        $javassist_write_senderModuleId(null);
        // Runs last so the supplied oid wins over the earlier null; a null argument leaves the oid
        // unset, as in the no-argument constructor.
        $javassist_write_oid(oid);
    }

    ///////////////////////////////////////////////////////////////////////////
    //   METODOS DE PersistentObject
    ///////////////////////////////////////////////////////////////////////////

    public Serializable getPrimaryKey() {
        // Returns the Long oid itself as the key, so the result is null until an oid has been set,
        // for example on a message not yet stored.
        return((Serializable)getOid());
    }

    //////////////////////////////////////////////////
    //   ACCESORES
    //////////////////////////////////////////////////

    public Long getOid() {
        // Like every accessor below, reads through the helper rather than the field, so an
        // installed handler can supply the value.
        return($javassist_read_oid());
    }
    public void setOid(Long oid) {
        $javassist_write_oid(oid);
    }

    public String getCorrelationId() {
        return($javassist_read_correlationId());
    }
    public void setCorrelationId(String correlationId) {
        $javassist_write_correlationId(correlationId);
    }

    public MessageDestinationTypeEnum getDestinationType() {
        return($javassist_read_destinationType());
    }
    public void setDestinationType(MessageDestinationTypeEnum destinationType) {
        $javassist_write_destinationType(destinationType);
    }

    /**
     * The Integer comes back unchanged from the helper; no defaulting to 0 happens on read.
     */
    public Integer getSendRetries() {
        return($javassist_read_sendRetries());
    }
    public void setSendRetries(Integer sendRetries) {
        $javassist_write_sendRetries(sendRetries);
    }

    public String getSendFrom() {
        return($javassist_read_sendFrom());
    }
    public void setSendFrom(String sendFrom) {
        $javassist_write_sendFrom(sendFrom);
    }

    public String getSendTo() {
        return($javassist_read_sendTo());
    }
    public void setSendTo(String sendTo) {
        $javassist_write_sendTo(sendTo);
    }

    public String getSendCc() {
        return($javassist_read_sendCc());
    }
    public void setSendCc(String sendCc) {
        $javassist_write_sendCc(sendCc);
    }

    public String getSendBcc() {
        return($javassist_read_sendBcc());
    }
    public void setSendBcc(String sendBcc) {
        $javassist_write_sendBcc(sendBcc);
    }

    public String getMsgSubject() {
        return($javassist_read_msgSubject());
    }
    public void setMsgSubject(String msgSubject) {
        $javassist_write_msgSubject(msgSubject);
    }

    public String getMsgContent() {
        return $javassist_read_msgContent();
    }
    public void setMsgContent(String msgContent) {
        $javassist_write_msgContent(msgContent);
    }

    public String getMsgMimetype() {
        return $javassist_read_msgMimetype();
    }
    public void setMsgMimetype(String msgMimetype) {
        $javassist_write_msgMimetype(msgMimetype);
    }

    public MessageStatusEnum getStatus() {
        return $javassist_read_status();
    }
    public void setStatus(MessageStatusEnum status) {
        $javassist_write_status(status);
    }

    public Date getCreateDate() {
        return($javassist_read_createDate());
    }
    public void setCreateDate(Date createDate) {
        $javassist_write_createDate(createDate);
    }

    public Date getLastStatusChangeDate() {
        return($javassist_read_lastStatusChangeDate());
    }
    public void setLastStatusChangeDate(Date lastStatusChangeDate) {
        $javassist_write_lastStatusChangeDate(lastStatusChangeDate);
    }

    public Date getCanSendFromDate() {
        return($javassist_read_canSendFromDate());
    }
    public void setCanSendFromDate(Date canSendFromDate) {
        $javassist_write_canSendFromDate(canSendFromDate);
    }

    public Date getExpiryDate() {
        return($javassist_read_expiryDate());
    }
    public void setExpiryDate(Date expiryDate) {
        $javassist_write_expiryDate(expiryDate);
    }

    public String getStatusMessage() {
        return($javassist_read_statusMessage());
    }
    public void setStatusMessage(String statusMessage) {
        $javassist_write_statusMessage(statusMessage);
    }

    public String getSenderModuleId() {
        return($javassist_read_senderModuleId());
    }
    public void setSenderModuleId(String senderModuleId) {
        $javassist_write_senderModuleId(senderModuleId);
    }

    public String getFirstReferenceClassName() {
        return($javassist_read_firstReferenceClassName());
    }
    public void setFirstReferenceClassName(String firstReferenceClassName) {
        $javassist_write_firstReferenceClassName(firstReferenceClassName);
    }

    public String getFirstReferenceOid() {
        return($javassist_read_firstReferenceOid());
    }
    public void setFirstReferenceOid(String firstReferenceOid) {
        $javassist_write_firstReferenceOid(firstReferenceOid);
    }

    public String getSecondReferenceClassName() {
        return($javassist_read_secondReferenceClassName());
    }
    public void setSecondReferenceClassName(String secondReferenceClassName) {
        $javassist_write_secondReferenceClassName(secondReferenceClassName);
    }

    public String getSecondReferenceOid() {
        return($javassist_read_secondReferenceOid());
    }
    public void setSecondReferenceOid(String secondReferenceOid) {
        $javassist_write_secondReferenceOid(secondReferenceOid);
    }

    public String getThirdReferenceClassName() {
        return($javassist_read_thirdReferenceClassName());
    }
    public void setThirdReferenceClassName(String thirdReferenceClassName) {
        $javassist_write_thirdReferenceClassName(thirdReferenceClassName);
    }

    public String getThirdReferenceOid() {
        return($javassist_read_thirdReferenceOid());
    }
    public void setThirdReferenceOid(String thirdReferenceOid) {
        $javassist_write_thirdReferenceOid(thirdReferenceOid);
    }

    public String getFourthReferenceClassName() {
        return($javassist_read_fourthReferenceClassName());
    }
    public void setFourthReferenceClassName(String fourthReferenceClassName) {
        $javassist_write_fourthReferenceClassName(fourthReferenceClassName);
    }

    public String getFourthReferenceOid() {
        return($javassist_read_fourthReferenceOid());
    }
    public void setFourthReferenceOid(String fourthReferenceOid) {
        $javassist_write_fourthReferenceOid(fourthReferenceOid);
    }

    /**
     * Returns whatever Set the helper yields, which may be null before setAttachments has run.
     */
    public Set getAttachments() {
        return($javassist_read_attachments());
    }
    public void setAttachments(Set attachments) {
        $javassist_write_attachments(attachments);
    }

    /**
     * Stores a class-name/oid pair in the first free of four slots and returns this for chaining.
     * Calling it with ("A","1"), ("B","2"), ("A","1"), ("A","2") fills slot one with A:1 and slot
     * two with B:2. The third call finds slot three free, matches slot one and stores nothing. The
     * fourth call stores A:2 in slot three, because both parts must match for a pair to count as
     * stored.
     */
    public MessageQueue addReference(String cls, String oid) {
        // A null class name or oid makes the call a no-op that still returns this; no warning is
        // logged for it.
        if ((cls != null) && (oid != null)) {
            // Slot one counts as free only when its oid is null. It takes the pair with no
            // duplicate test, since no earlier slot exists.
            if (getFirstReferenceOid() == null) {
                setFirstReferenceClassName(cls);
                setFirstReferenceOid(oid);
            } else {
                if (getSecondReferenceOid() == null) {
                    // Compares against slot one with BasicTypesOperations.equals on both oid and
                    // class name; a pair equal to slot one is silently dropped.
                    if (!((BasicTypesOperations.equals(getFirstReferenceOid(), oid)) &&
                            (BasicTypesOperations.equals(getFirstReferenceClassName(), cls)))) {
                        setSecondReferenceClassName(cls);
                        setSecondReferenceOid(oid);
                    }
                } else {
                    // Only reached when slots one and two both hold an oid, so slots are filled
                    // strictly in order.
                    if (getThirdReferenceOid() == null) {
                        // Skips the pair if it equals the pair in slot one or slot two; a matching
                        // oid with a different class name still counts as new.
                        if (!(((BasicTypesOperations.equals(getFirstReferenceOid(), oid)) &&
                                (BasicTypesOperations.equals(getFirstReferenceClassName(), cls))) ||
                                ((BasicTypesOperations.equals(getSecondReferenceOid(), oid)) &&
                                        (BasicTypesOperations.equals(getSecondReferenceClassName(), cls))))) {
                            setThirdReferenceClassName(cls);
                            setThirdReferenceOid(oid);
                        }
                    } else {
                        // Reached when the first three slots all hold an oid.
                        if (getFourthReferenceOid() == null) {
                            // Checks the pair against all three earlier slots before it can take
                            // the last slot.
                            if (!(((BasicTypesOperations.equals(getFirstReferenceOid(), oid)) &&
                                    (BasicTypesOperations.equals(getFirstReferenceClassName(), cls))) ||
                                    ((BasicTypesOperations.equals(getSecondReferenceOid(), oid)) &&
                                            (BasicTypesOperations.equals(getSecondReferenceClassName(), cls))) ||
                                    ((BasicTypesOperations.equals(getThirdReferenceOid(), oid)) &&
                                            (BasicTypesOperations.equals(getThirdReferenceClassName(), cls))))) {
                                setFourthReferenceClassName(cls);
                                setFourthReferenceOid(oid);
                            }
                        } else {
                            // All four slots are full. The pair is logged at warn level as
                            // class:oid and discarded, and this branch runs without comparing the
                            // pair to the stored ones. The StringBuffer is passed as the log
                            // message object.
                            _log.warn(new StringBuffer(".addReference() Lost reference ").append(cls).append(":").append(oid));
                        }
                    }
                }
            }
        }
        // Returns the same instance in every branch, so calls can be chained whether or not a slot
        // was filled.
        return(this);
    }

    @Override
    public String toString() {
        // Builds a one-line description of all scalar fields. Each value is fetched through its
        // read helper, so with a handler installed, printing the object makes one handler read per
        // field.
        final StringBuilder sb = new StringBuilder();
        sb.append("MessageQueue");
        // Unset values print as null; string fields are quoted, so an unset subject prints as
        // msgSubject='null'.
        sb.append("{oid=").append($javassist_read_oid());
        sb.append(", correlationId='").append($javassist_read_correlationId()).append('\'');
        sb.append(", destinationType=").append($javassist_read_destinationType());
        sb.append(", sendFrom='").append($javassist_read_sendFrom()).append('\'');
        sb.append(", sendTo='").append($javassist_read_sendTo()).append('\'');
        sb.append(", sendCc='").append($javassist_read_sendCc()).append('\'');
        sb.append(", sendBcc='").append($javassist_read_sendBcc()).append('\'');
        sb.append(", msgSubject='").append($javassist_read_msgSubject()).append('\'');
        sb.append(", msgContent='").append($javassist_read_msgContent()).append('\'');
        sb.append(", msgMimetype='").append($javassist_read_msgMimetype()).append('\'');
        sb.append(", status=").append($javassist_read_status());
        sb.append(", statusMessage='").append($javassist_read_statusMessage()).append('\'');
        sb.append(", sendRetries=").append($javassist_read_sendRetries());
        sb.append(", createDate=").append($javassist_read_createDate());
        sb.append(", lastStatusChangeDate=").append($javassist_read_lastStatusChangeDate());
        sb.append(", canSendFromDate=").append($javassist_read_canSendFromDate());
        sb.append(", expiryDate=").append($javassist_read_expiryDate());
        sb.append(", senderModuleId='").append($javassist_read_senderModuleId()).append('\'');
        // Reference fields are appended only when non-null, so a message without references prints
        // no reference entries at all.
        if ($javassist_read_firstReferenceClassName() != null) {
            sb.append(", firstReferenceClassName='").append($javassist_read_firstReferenceClassName()).append('\'');
        }
        if ($javassist_read_firstReferenceOid() != null) {
            sb.append(", firstReferenceOid='").append($javassist_read_firstReferenceOid()).append('\'');
        }
        if ($javassist_read_secondReferenceClassName() != null) {
            sb.append(", secondReferenceClassName='").append($javassist_read_secondReferenceClassName()).append('\'');
        }
        if ($javassist_read_secondReferenceOid() != null) {
            sb.append(", secondReferenceOid='").append($javassist_read_secondReferenceOid()).append('\'');
        }
        if ($javassist_read_thirdReferenceClassName() != null) {
            sb.append(", thirdReferenceClassName='").append($javassist_read_thirdReferenceClassName()).append('\'');
        }
        if ($javassist_read_thirdReferenceOid() != null) {
            sb.append(", thirdReferenceOid='").append($javassist_read_thirdReferenceOid()).append('\'');
        }
        if ($javassist_read_fourthReferenceClassName() != null) {
            sb.append(", fourthReferenceClassName='").append($javassist_read_fourthReferenceClassName()).append('\'');
        }
        if ($javassist_read_fourthReferenceOid() != null) {
            sb.append(", fourthReferenceOid='").append($javassist_read_fourthReferenceOid()).append('\'');
        }
        // Attachments are not printed.
        sb.append('}');
        return sb.toString();
    }

    ///////////////////////////////////////////////////////////////////////////
    // HIBERNATE FIELD HANDLING
    ///////////////////////////////////////////////////////////////////////////
    private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    /**
     * Returns the handler that every $javassist helper checks first; null means plain field
     * access.
     */
    public FieldHandler getFieldHandler() {
        return this.$JAVASSIST_READ_WRITE_HANDLER;
    }

    /**
     * Part of Hibernate's FieldHandled contract. Once a handler is set, every later read and write
     * through the helpers is routed to it; setting null returns the object to direct field access.
     */
    public void setFieldHandler(FieldHandler handler) {
        this.$JAVASSIST_READ_WRITE_HANDLER = handler;
    }

    /**
     * Reads the field first and returns it as is when no handler is installed. Otherwise it passes
     * that current value to readObject and returns whatever the handler gives back. The read
     * itself never updates the field.
     */
    public Long $javassist_read_oid() {
        Long result = this.oid;
        if (this.getFieldHandler()==null) return result;
        // The handler's result is cast to Long, so it must return a Long or null for this
        // property.
        return (Long) this.getFieldHandler().readObject(this, "oid", result);
    }

    /**
     * With no handler the new value is stored directly. Otherwise writeObject receives both the
     * old and the new value, and whatever it returns is what ends up in the field.
     */
    public void $javassist_write_oid(Long newValue) {
        if (this.getFieldHandler()==null) {
            this.oid = newValue;
        } else {
            // Stores the handler's return value, not newValue itself, so the handler decides what
            // is kept.
            this.oid = (Long) this.getFieldHandler().writeObject(this, "oid", this.oid, newValue);
        }
    }

    /**
     * Same read pattern as the oid helper: the field value is returned directly, or as passed
     * through the handler under the property name given in the string.
     */
    public String $javassist_read_correlationId() {
        String result = this.correlationId;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "correlationId", result);
    }

    public void $javassist_write_correlationId(String newValue) {
        if (this.getFieldHandler()==null) {
            this.correlationId = newValue;
        } else {
            // The string passed as the property name must match the field name; every helper in
            // this class passes its own field's name.
            this.correlationId = (String) this.getFieldHandler().writeObject(this, "correlationId", this.correlationId, newValue);
        }
    }

    /**
     * The handler result is cast to MessageDestinationTypeEnum, so the value supplied for this
     * name must be of that type.
     */
    public MessageDestinationTypeEnum $javassist_read_destinationType() {
        MessageDestinationTypeEnum result = this.destinationType;
        if (this.getFieldHandler()==null) return result;
        return (MessageDestinationTypeEnum) this.getFieldHandler().readObject(this, "destinationType", result);
    }

    public void $javassist_write_destinationType(MessageDestinationTypeEnum newValue) {
        if (this.getFieldHandler()==null) {
            this.destinationType = newValue;
        } else {
            this.destinationType = (MessageDestinationTypeEnum) this.getFieldHandler().writeObject(this, "destinationType", this.destinationType, newValue);
        }
    }

    public String $javassist_read_sendFrom() {
        String result = this.sendFrom;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "sendFrom", result);
    }

    public void $javassist_write_sendFrom(String newValue) {
        if (this.getFieldHandler()==null) {
            this.sendFrom = newValue;
        } else {
            this.sendFrom = (String) this.getFieldHandler().writeObject(this, "sendFrom", this.sendFrom, newValue);
        }
    }

    public String $javassist_read_sendTo() {
        String result = this.sendTo;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "sendTo", result);
    }

    public void $javassist_write_sendTo(String newValue) {
        if (this.getFieldHandler()==null) {
            this.sendTo = newValue;
        } else {
            this.sendTo = (String) this.getFieldHandler().writeObject(this, "sendTo", this.sendTo, newValue);
        }
    }

    public String $javassist_read_sendCc() {
        String result = this.sendCc;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "sendCc", result);
    }

    public void $javassist_write_sendCc(String newValue) {
        if (this.getFieldHandler()==null) {
            this.sendCc = newValue;
        } else {
            this.sendCc = (String) this.getFieldHandler().writeObject(this, "sendCc", this.sendCc, newValue);
        }
    }

    public String $javassist_read_sendBcc() {
        String result = this.sendBcc;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "sendBcc", result);
    }

    public void $javassist_write_sendBcc(String newValue) {
        if (this.getFieldHandler()==null) {
            this.sendBcc = newValue;
        } else {
            this.sendBcc = (String) this.getFieldHandler().writeObject(this, "sendBcc", this.sendBcc, newValue);
        }
    }

    public String $javassist_read_msgSubject() {
        String result = this.msgSubject;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "msgSubject", result);
    }

    public void $javassist_write_msgSubject(String newValue) {
        if (this.getFieldHandler()==null) {
            this.msgSubject = newValue;
        } else {
            this.msgSubject = (String) this.getFieldHandler().writeObject(this, "msgSubject", this.msgSubject, newValue);
        }
    }

    public String $javassist_read_msgContent() {
        String result = this.msgContent;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "msgContent", result);
    }

    public void $javassist_write_msgContent(String newValue) {
        if (this.getFieldHandler()==null) {
            this.msgContent = newValue;
        } else {
            this.msgContent = (String) this.getFieldHandler().writeObject(this, "msgContent", this.msgContent, newValue);
        }
    }

    public String $javassist_read_msgMimetype() {
        String result = this.msgMimetype;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "msgMimetype", result);
    }

    public void $javassist_write_msgMimetype(String newValue) {
        if (this.getFieldHandler()==null) {
            this.msgMimetype = newValue;
        } else {
            this.msgMimetype = (String) this.getFieldHandler().writeObject(this, "msgMimetype", this.msgMimetype, newValue);
        }
    }

    /**
     * Read helper for status; the constructors' PENDING default comes back through here unless a
     * handler supplies another value.
     */
    public MessageStatusEnum $javassist_read_status() {
        MessageStatusEnum result = this.status;
        if (this.getFieldHandler()==null) return result;
        return (MessageStatusEnum) this.getFieldHandler().readObject(this, "status", result);
    }

    public void $javassist_write_status(MessageStatusEnum newValue) {
        if (this.getFieldHandler()==null) {
            this.status = newValue;
        } else {
            // Status writes go through the handler like every other field, so setStatus and the
            // constructor defaults are equally visible to it.
            this.status = (MessageStatusEnum) this.getFieldHandler().writeObject(this, "status", this.status, newValue);
        }
    }

    public String $javassist_read_statusMessage() {
        String result = this.statusMessage;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "statusMessage", result);
    }

    public void $javassist_write_statusMessage(String newValue) {
        if (this.getFieldHandler()==null) {
            this.statusMessage = newValue;
        } else {
            this.statusMessage = (String) this.getFieldHandler().writeObject(this, "statusMessage", this.statusMessage, newValue);
        }
    }

    /**
     * The handler result is cast to Integer; a null stored count is returned as null.
     */
    public Integer $javassist_read_sendRetries() {
        Integer result = this.sendRetries;
        if (this.getFieldHandler()==null) return result;
        return (Integer) this.getFieldHandler().readObject(this, "sendRetries", result);
    }

    public void $javassist_write_sendRetries(Integer newValue) {
        if (this.getFieldHandler()==null) {
            this.sendRetries = newValue;
        } else {
            // Stores the Integer the handler returns, which may differ from the count the caller
            // passed.
            this.sendRetries = (Integer) this.getFieldHandler().writeObject(this, "sendRetries", this.sendRetries, newValue);
        }
    }

    /**
     * Date values are handed back as the same objects held in the field or returned by the
     * handler.
     */
    public Date $javassist_read_createDate() {
        Date result = this.createDate;
        if (this.getFieldHandler()==null) return result;
        return (Date) this.getFieldHandler().readObject(this, "createDate", result);
    }

    public void $javassist_write_createDate(Date newValue) {
        if (this.getFieldHandler()==null) {
            this.createDate = newValue;
        } else {
            this.createDate = (Date) this.getFieldHandler().writeObject(this, "createDate", this.createDate, newValue);
        }
    }

    public Date $javassist_read_lastStatusChangeDate() {
        Date result = this.lastStatusChangeDate;
        if (this.getFieldHandler()==null) return result;
        return (Date) this.getFieldHandler().readObject(this, "lastStatusChangeDate", result);
    }

    public void $javassist_write_lastStatusChangeDate(Date newValue) {
        if (this.getFieldHandler()==null) {
            this.lastStatusChangeDate = newValue;
        } else {
            this.lastStatusChangeDate = (Date) this.getFieldHandler().writeObject(this, "lastStatusChangeDate", this.lastStatusChangeDate, newValue);
        }
    }

    public Date $javassist_read_canSendFromDate() {
        Date result = this.canSendFromDate;
        if (this.getFieldHandler()==null) return result;
        return (Date) this.getFieldHandler().readObject(this, "canSendFromDate", result);
    }

    public void $javassist_write_canSendFromDate(Date newValue) {
        if (this.getFieldHandler()==null) {
            this.canSendFromDate = newValue;
        } else {
            this.canSendFromDate = (Date) this.getFieldHandler().writeObject(this, "canSendFromDate", this.canSendFromDate, newValue);
        }
    }

    /**
     * Read helper for expiryDate; it stays null unless set, since both constructors write null
     * here.
     */
    public Date $javassist_read_expiryDate() {
        Date result = this.expiryDate;
        if (this.getFieldHandler()==null) return result;
        return (Date) this.getFieldHandler().readObject(this, "expiryDate", result);
    }

    public void $javassist_write_expiryDate(Date newValue) {
        if (this.getFieldHandler()==null) {
            this.expiryDate = newValue;
        } else {
            this.expiryDate = (Date) this.getFieldHandler().writeObject(this, "expiryDate", this.expiryDate, newValue);
        }
    }

    public String $javassist_read_senderModuleId() {
        String result = this.senderModuleId;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "senderModuleId", result);
    }

    public void $javassist_write_senderModuleId(String newValue) {
        if (this.getFieldHandler()==null) {
            this.senderModuleId = newValue;
        } else {
            this.senderModuleId = (String) this.getFieldHandler().writeObject(this, "senderModuleId", this.senderModuleId, newValue);
        }
    }

    public String $javassist_read_firstReferenceClassName() {
        String result = this.firstReferenceClassName;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "firstReferenceClassName", result);
    }

    public void $javassist_write_firstReferenceClassName(String newValue) {
        if (this.getFieldHandler()==null) {
            this.firstReferenceClassName = newValue;
        } else {
            this.firstReferenceClassName = (String) this.getFieldHandler().writeObject(this, "firstReferenceClassName", this.firstReferenceClassName, newValue);
        }
    }

    /**
     * Read helper for the first oid slot, the value addReference tests to decide whether slot one
     * is free.
     */
    public String $javassist_read_firstReferenceOid() {
        String result = this.firstReferenceOid;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "firstReferenceOid", result);
    }

    public void $javassist_write_firstReferenceOid(String newValue) {
        if (this.getFieldHandler()==null) {
            this.firstReferenceOid = newValue;
        } else {
            this.firstReferenceOid = (String) this.getFieldHandler().writeObject(this, "firstReferenceOid", this.firstReferenceOid, newValue);
        }
    }

    public String $javassist_read_secondReferenceClassName() {
        String result = this.secondReferenceClassName;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "secondReferenceClassName", result);
    }

    public void $javassist_write_secondReferenceClassName(String newValue) {
        if (this.getFieldHandler()==null) {
            this.secondReferenceClassName = newValue;
        } else {
            this.secondReferenceClassName = (String) this.getFieldHandler().writeObject(this, "secondReferenceClassName", this.secondReferenceClassName, newValue);
        }
    }

    /**
     * Read helper for the second oid slot; a null here lets addReference fill slot two.
     */
    public String $javassist_read_secondReferenceOid() {
        String result = this.secondReferenceOid;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "secondReferenceOid", result);
    }

    public void $javassist_write_secondReferenceOid(String newValue) {
        if (this.getFieldHandler()==null) {
            this.secondReferenceOid = newValue;
        } else {
            this.secondReferenceOid = (String) this.getFieldHandler().writeObject(this, "secondReferenceOid", this.secondReferenceOid, newValue);
        }
    }

    public String $javassist_read_thirdReferenceClassName() {
        String result = this.thirdReferenceClassName;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "thirdReferenceClassName", result);
    }

    public void $javassist_write_thirdReferenceClassName(String newValue) {
        if (this.getFieldHandler()==null) {
            this.thirdReferenceClassName = newValue;
        } else {
            this.thirdReferenceClassName = (String) this.getFieldHandler().writeObject(this, "thirdReferenceClassName", this.thirdReferenceClassName, newValue);
        }
    }

    /**
     * Read helper for the third oid slot; a null here lets addReference fill slot three.
     */
    public String $javassist_read_thirdReferenceOid() {
        String result = this.thirdReferenceOid;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "thirdReferenceOid", result);
    }

    public void $javassist_write_thirdReferenceOid(String newValue) {
        if (this.getFieldHandler()==null) {
            this.thirdReferenceOid = newValue;
        } else {
            this.thirdReferenceOid = (String) this.getFieldHandler().writeObject(this, "thirdReferenceOid", this.thirdReferenceOid, newValue);
        }
    }

    public String $javassist_read_fourthReferenceClassName() {
        String result = this.fourthReferenceClassName;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "fourthReferenceClassName", result);
    }

    public void $javassist_write_fourthReferenceClassName(String newValue) {
        if (this.getFieldHandler()==null) {
            this.fourthReferenceClassName = newValue;
        } else {
            this.fourthReferenceClassName = (String) this.getFieldHandler().writeObject(this, "fourthReferenceClassName", this.fourthReferenceClassName, newValue);
        }
    }

    /**
     * Read helper for the fourth oid slot; when this is non-null, addReference drops further pairs
     * with a warning.
     */
    public String $javassist_read_fourthReferenceOid() {
        String result = this.fourthReferenceOid;
        if (this.getFieldHandler()==null) return result;
        return (String) this.getFieldHandler().readObject(this, "fourthReferenceOid", result);
    }

    public void $javassist_write_fourthReferenceOid(String newValue) {
        if (this.getFieldHandler()==null) {
            this.fourthReferenceOid = newValue;
        } else {
            this.fourthReferenceOid = (String) this.getFieldHandler().writeObject(this, "fourthReferenceOid", this.fourthReferenceOid, newValue);
        }
    }

    /**
     * The Set held in the field, or the one the handler returns, is passed back; the result is
     * cast to the raw Set type.
     */
    public Set $javassist_read_attachments() {
        Set result = this.attachments;
        if (this.getFieldHandler()==null) return result;
        return (Set) this.getFieldHandler().readObject(this, "attachments", result);
    }

    public void $javassist_write_attachments(Set newValue) {
        if (this.getFieldHandler()==null) {
            this.attachments = newValue;
        } else {
            // Stores the Set the handler returns, which need not be the instance the caller passed
            // to setAttachments.
            this.attachments = (Set) this.getFieldHandler().writeObject(this, "attachments", this.attachments, newValue);
        }
    }

}
