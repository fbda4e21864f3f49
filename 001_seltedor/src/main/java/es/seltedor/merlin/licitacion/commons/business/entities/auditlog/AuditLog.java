/*
 * Holds one audit record: who acted (module, class, user), when, which operation, request and
 * session, at what level, with messages, up to four referenced objects, organisational ids, and
 * signature, timestamp, OCSP and storage data. The chained methods such as setSenderInfo,
 * setOperationInfo, setMessages and addReference return this and delegate to the plain setters.
 * Each getter and setter, the constructor and toString reach the fields only through a pair of
 * $javassist_read_/$javassist_write_ methods per field. Those methods touch the field directly
 * while no FieldHandler is attached; otherwise the attached Hibernate handler supplies the value
 * read or stored. Several setters pass text through StringOperations.prettyTrim before storing it.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.auditlog;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.StringOperations;
import es.seltedor.common.util.debug.DebugOperations;

import java.io.Serializable;
import java.util.Date;

import org.apache.log4j.Logger;
import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

/**
 * Implements Hibernate's FieldHandled through getFieldHandler and setFieldHandler so that a
 * handler can be attached to the instance. The handler field is transient, so a serialized copy
 * comes back without one and falls back to direct field access.
 */
public class AuditLog implements Serializable, FieldHandled {

    // ---- ---- ---- ---- ---- ATTRIBUTES ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- //
    /**
     * Log4j logger.
     */
    private static final Logger _log = Logger.getLogger(AuditLog.class);

    /**
     * Identifier. The constructor never sets it, so it starts null until setOid is called.
     */
    private Long oid;

    /**
     * Defaults to the moment of construction. setOperationInfo replaces it with the given date, or
     * with a fresh current time when the date is null.
     */
    private Date when;

    /**
     * setSenderInfo overwrites this even when its argument is null.
     */
    private String moduleId;

    /**
     * setOperationInfo never leaves this null, because it stores "_SYSTEM_" for a null user;
     * setUserId stores null exactly as given.
     */
    private String userId;

    private String operationId;

    /**
     * Starts as "INFO". Within this class only setLevel changes it, and it accepts any string.
     */
    private String level;

    /**
     * setSenderInfo fills this from Class.getName(), so String.class gives "java.lang.String". A
     * null class leaves the earlier value in place.
     */
    private String className;

    /**
     * Stored after prettyTrim with a limit of 1000, as exceptionMessage is; inputData and
     * outputData use a limit of 200.
     */
    private String message;

    /**
     * setException writes this only when it is given a Throwable, so passing null keeps any
     * earlier message.
     */
    private String exceptionMessage;

    private String inputData;

    private String outputData;

    private String requestId;

    private String sessionId;

    /**
     * Four class-name/oid slots that addReference fills in order. A slot counts as free while its
     * Oid is null, whatever its class name holds.
     */
    private String firstReferenceClassName;
    private String firstReferenceOid;
    private String secondReferenceClassName;
    private String secondReferenceOid;
    private String thirdReferenceClassName;
    private String thirdReferenceOid;

    private String fourthReferenceClassName;
    private String fourthReferenceOid;

    /**
     * setDepartmentInfo sets these three together, and toString prints them even when they are
     * null.
     */
    private String caId;
    private String organizationId;
    private String departmentId;

    // SIGNATURE AND VALIDATION
    private String summary;

    /**
     * Starts null. toString renders it through DebugOperations.appendShortDebugFor rather than
     * appending it directly.
     */
    private String signature;

    /**
     * Raw bytes. The getter and setter hand the array reference through, and this class makes no
     * copy of its own.
     */
    private byte[] timestamp;

    /**
     * Raw bytes, handled like timestamp: it starts null and its array reference is passed through
     * unchanged.
     */
    private byte[] ocsp;

    // STORAGE
    private Long repudiationId;

    // ---- ---- ---- ---- ---- CONSTRUCTORS ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- //
    public AuditLog() {
        // No FieldHandler is attached during construction, so these writes go straight to the
        // fields. The signature, timestamp, OCSP and storage fields therefore start null.
        this.$javassist_write_summary(null);
        this.$javassist_write_signature(null);
        this.$javassist_write_timestamp(null);
        this.$javassist_write_ocsp(null);
        this.$javassist_write_repudiationId(null);
        // - default values
        this.$javassist_write_when(new Date());
        // Together with the line above, this gives a bare new AuditLog() a creation time and the
        // level "INFO" before any setter runs.
        this.$javassist_write_level("INFO");
    }

    // ---- ---- ---- ---- ---- DSL SETTERS ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- //
    public AuditLog setSenderInfo(String moduleId, Class clazz) {
        // moduleId is always overwritten, null included, but className changes only when a class
        // is supplied.
        this.setModuleId(moduleId);
        if (clazz != null) {
            this.setClassName(clazz.getName());
        }
        return this;
    }

    public AuditLog setOperationInfo(Date when, String userId, String operationId) {
        // A null date means now. For example, setOperationInfo(null, null, "op") stores the
        // current time, the user "_SYSTEM_" and the operation "op".
        this.setWhen((when != null ? when : new Date()));
        this.setUserId((userId != null ? userId : "_SYSTEM_"));
        // Unlike when and userId, the operation id is stored as given, even if it is null.
        this.setOperationId(operationId);
        return this;
    }

    public AuditLog setRequestInfo(String sessionId, String requestId) {
        // Both ids are stored as given, nulls included, replacing any earlier values.
        this.setSessionId(sessionId);
        this.setRequestId(requestId);
        return this;
    }

    public AuditLog setMessages(String inputData, String message, String outputData, Throwable throwable) {
        // The setters apply their own limits here: 200 for inputData and outputData, and 1000 for
        // message.
        this.setInputData(inputData);
        this.setMessage(message);
        this.setOutputData(outputData);
        // A null throwable leaves exceptionMessage untouched instead of clearing it.
        this.setException(throwable);
        return this;
    }

    public AuditLog setDepartmentInfo(String caId, String organizationId, String departmentId) {
        // All three ids are overwritten, nulls included.
        this.setCaId(caId);
        this.setOrganizationId(organizationId);
        this.setDepartmentId(departmentId);
        return this;
    }

    /**
     * Places the pair in the first free slot. It skips the pair when either argument is null, or
     * when both its class name and its oid equal a slot already filled. Example: ("Lot","7") fills
     * slot one; ("Lot","7") again finds slot two free but matches slot one, so nothing changes;
     * ("Bid","7") differs by class name and fills slot two.
     */
    public AuditLog addReference(String refClassName, String refOid) {
        // null checks.
        if ((refClassName == null) ||
                (refOid == null)) {
            return this;
        }

        // Only non-null oids get this far, so any slot this method fills keeps a non-null Oid.
        // That is why the Oid alone marks a slot as used.
        if (this.getFirstReferenceOid() == null) {
            this.setFirstReferenceClassName(refClassName);
            this.setFirstReferenceOid(refOid);
        } else if (this.getSecondReferenceOid() == null) {
            // Only slot one is filled at this point, so only it is compared. The pair is a
            // duplicate only when both the oid and the class name match, as compared by
            // BasicTypesOperations.equals.
            if ((!BasicTypesOperations.equals(this.getFirstReferenceOid(), refOid)) ||
                    (!BasicTypesOperations.equals(this.getFirstReferenceClassName(), refClassName))) {
                this.setSecondReferenceClassName(refClassName);
                this.setSecondReferenceOid(refOid);
            }
        } else if (this.getThirdReferenceOid() == null) {
            // The new pair must differ from each of the two filled slots; a full match with either
            // one drops it silently.
            if (((!BasicTypesOperations.equals(this.getFirstReferenceOid(), refOid)) ||
                    (!BasicTypesOperations.equals(this.getFirstReferenceClassName(), refClassName))) &&
                    ((!BasicTypesOperations.equals(this.getSecondReferenceOid(), refOid)) ||
                            (!BasicTypesOperations.equals(this.getSecondReferenceClassName(), refClassName)))) {
                this.setThirdReferenceClassName(refClassName);
                this.setThirdReferenceOid(refOid);
            }
        } else if (this.getFourthReferenceOid() == null) {
            // The same rule extended to the three filled slots before the pair goes into slot
            // four.
            if (((!BasicTypesOperations.equals(this.getFirstReferenceOid(), refOid)) ||
                    (!BasicTypesOperations.equals(this.getFirstReferenceClassName(), refClassName))) &&
                    ((!BasicTypesOperations.equals(this.getSecondReferenceOid(), refOid)) ||
                            (!BasicTypesOperations.equals(this.getSecondReferenceClassName(), refClassName))) &&
                    ((!BasicTypesOperations.equals(this.getThirdReferenceOid(), refOid)) ||
                            (!BasicTypesOperations.equals(this.getThirdReferenceClassName(), refClassName)))) {
                this.setFourthReferenceClassName(refClassName);
                this.setFourthReferenceOid(refOid);
            }
        } else {
            // All four slots are taken, so the pair is dropped and only logged at warn level, even
            // if it repeats a stored slot.
            _log.warn((new StringBuffer(".addReference() Lost reference ")).append(refClassName).append(":").append(refOid));
        }
        // Returns this in every branch, so a dropped or ignored reference does not break a chain
        // of calls.
        return this;
    }

    /**
     * Stores DebugOperations.getDetailedMessage of the throwable, and setExceptionMessage then
     * applies prettyTrim with a limit of 1000.
     */
    public AuditLog setException(Throwable throwable) {
        if (throwable != null) {
            this.setExceptionMessage(DebugOperations.getDetailedMessage(throwable));
        }
        return this;
    }

    // ---- ---- ---- ---- ---- GETTERS AND SETTERS ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- //
    public String getFourthReferenceOid() {
        // addReference calls this to decide whether slot four is free.
        return this.$javassist_read_fourthReferenceOid();
    }

    public void setFourthReferenceOid(String fourthReferenceOid) {
        this.$javassist_write_fourthReferenceOid(fourthReferenceOid);
    }

    public String getFourthReferenceClassName() {
        return this.$javassist_read_fourthReferenceClassName();
    }

    public void setFourthReferenceClassName(String fourthReferenceClassName) {
        this.$javassist_write_fourthReferenceClassName(fourthReferenceClassName);
    }

    public String getThirdReferenceOid() {
        // addReference calls this to decide whether slot three is free.
        return this.$javassist_read_thirdReferenceOid();
    }

    public void setThirdReferenceOid(String thirdReferenceOid) {
        this.$javassist_write_thirdReferenceOid(thirdReferenceOid);
    }

    public String getThirdReferenceClassName() {
        return this.$javassist_read_thirdReferenceClassName();
    }

    public void setThirdReferenceClassName(String thirdReferenceClassName) {
        this.$javassist_write_thirdReferenceClassName(thirdReferenceClassName);
    }

    public String getSecondReferenceOid() {
        // addReference calls this to decide whether slot two is free, and later compares it
        // against new pairs.
        return this.$javassist_read_secondReferenceOid();
    }

    public void setSecondReferenceOid(String secondReferenceOid) {
        this.$javassist_write_secondReferenceOid(secondReferenceOid);
    }

    public String getSecondReferenceClassName() {
        return this.$javassist_read_secondReferenceClassName();
    }

    public void setSecondReferenceClassName(String secondReferenceClassName) {
        this.$javassist_write_secondReferenceClassName(secondReferenceClassName);
    }

    public String getFirstReferenceOid() {
        // addReference reads this first, and a null result makes the incoming pair go into slot
        // one.
        return this.$javassist_read_firstReferenceOid();
    }

    public void setFirstReferenceOid(String firstReferenceOid) {
        this.$javassist_write_firstReferenceOid(firstReferenceOid);
    }

    public String getFirstReferenceClassName() {
        return this.$javassist_read_firstReferenceClassName();
    }

    public void setFirstReferenceClassName(String firstReferenceClassName) {
        this.$javassist_write_firstReferenceClassName(firstReferenceClassName);
    }

    public String getSessionId() {
        return this.$javassist_read_sessionId();
    }

    public void setSessionId(String sessionId) {
        this.$javassist_write_sessionId(sessionId);
    }

    public String getRequestId() {
        return this.$javassist_read_requestId();
    }

    public void setRequestId(String requestId) {
        this.$javassist_write_requestId(requestId);
    }

    public String getOutputData() {
        return this.$javassist_read_outputData();
    }

    public void setOutputData(String outputData) {
        // The stored value is prettyTrim(outputData, 200), not the argument itself, so the getter
        // returns what prettyTrim produced.
        this.$javassist_write_outputData(StringOperations.prettyTrim(outputData, 200));
    }

    public String getInputData() {
        return this.$javassist_read_inputData();
    }

    public void setInputData(String inputData) {
        // Same treatment as outputData, with a limit of 200.
        this.$javassist_write_inputData(StringOperations.prettyTrim(inputData, 200));
    }

    public String getExceptionMessage() {
        return this.$javassist_read_exceptionMessage();
    }

    public void setExceptionMessage(String exceptionMessage) {
        // A limit of 1000. This is also the path setException takes.
        this.$javassist_write_exceptionMessage(StringOperations.prettyTrim(exceptionMessage, 1000));
    }

    public String getMessage() {
        return this.$javassist_read_message();
    }

    public void setMessage(String message) {
        // A limit of 1000, shared with exceptionMessage.
        this.$javassist_write_message(StringOperations.prettyTrim(message, 1000));
    }

    public String getClassName() {
        return this.$javassist_read_className();
    }

    public void setClassName(String className) {
        // Unlike setSenderInfo, this stores null when it is given null.
        this.$javassist_write_className(className);
    }

    public String getLevel() {
        return this.$javassist_read_level();
    }

    public void setLevel(String level) {
        // Replaces the "INFO" default with any string, and does no check.
        this.$javassist_write_level(level);
    }

    public String getOperationId() {
        return this.$javassist_read_operationId();
    }

    public void setOperationId(String operationId) {
        this.$javassist_write_operationId(operationId);
    }

    public String getUserId() {
        return this.$javassist_read_userId();
    }

    public void setUserId(String userId) {
        // No "_SYSTEM_" substitution happens here; only setOperationInfo does that.
        this.$javassist_write_userId(userId);
    }

    public String getModuleId() {
        return this.$javassist_read_moduleId();
    }

    public void setModuleId(String moduleId) {
        this.$javassist_write_moduleId(moduleId);
    }

    public Date getWhen() {
        return this.$javassist_read_when();
    }

    public void setWhen(Date when) {
        // Accepts null. Only setOperationInfo replaces a null date with the current time.
        this.$javassist_write_when(when);
    }

    public Long getOid() {
        return this.$javassist_read_oid();
    }

    public void setOid(Long oid) {
        // The only place in this class that assigns the identifier, apart from a handler's
        // writeObject result.
        this.$javassist_write_oid(oid);
    }

    public String getCaId() {
        return this.$javassist_read_caId();
    }

    public void setCaId(String caId) {
        this.$javassist_write_caId(caId);
    }

    public String getOrganizationId() {
        return this.$javassist_read_organizationId();
    }

    public void setOrganizationId(String organizationId) {
        this.$javassist_write_organizationId(organizationId);
    }

    public String getDepartmentId() {
        return this.$javassist_read_departmentId();
    }

    public void setDepartmentId(String departmentId) {
        this.$javassist_write_departmentId(departmentId);
    }

    public Long getRepudiationId() {
        return this.$javassist_read_repudiationId();
    }

    public void setRepudiationId(Long repudiationId) {
        // Starts null from the constructor and is printed by toString only once set.
        this.$javassist_write_repudiationId(repudiationId);
    }

    public byte[] getOcsp() {
        return this.$javassist_read_ocsp();
    }

    public void setOcsp(byte[] ocsp) {
        // The given array reference is stored through the write method without a copy being made
        // here.
        this.$javassist_write_ocsp(ocsp);
    }

    public byte[] getTimestamp() {
        return this.$javassist_read_timestamp();
    }

    public void setTimestamp(byte[] timestamp) {
        this.$javassist_write_timestamp(timestamp);
    }

    public String getSignature() {
        return this.$javassist_read_signature();
    }

    public void setSignature(String signature) {
        this.$javassist_write_signature(signature);
    }

    public String getSummary() {
        return this.$javassist_read_summary();
    }

    public void setSummary(String summary) {
        this.$javassist_write_summary(summary);
    }

    // ---- ---- ---- ---- ---- TOSTRING ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- //
    public String toString() {
        // Builds the text field by field through the $javassist_read_ methods, so an attached
        // handler is consulted for each value printed.
        final StringBuffer sb = new StringBuffer();
        sb.append("AuditLog{");
        // The identity, time, ids, level, class name and message are always printed, showing
        // "null" when unset. From exceptionMessage onward, text fields appear only when they are
        // non-null.
        sb.append(", oid=").append(this.$javassist_read_oid());
        sb.append(", when=").append(this.$javassist_read_when());
        sb.append(", moduleId='").append(this.$javassist_read_moduleId()).append('\'');
        sb.append(", userId='").append(this.$javassist_read_userId()).append('\'');
        sb.append(", caId='").append(this.$javassist_read_caId()).append('\'');
        sb.append(", organizationId='").append(this.$javassist_read_organizationId()).append('\'');
        sb.append(", departmentId='").append(this.$javassist_read_departmentId()).append('\'');
        sb.append(", operationId='").append(this.$javassist_read_operationId()).append('\'');
        sb.append(", level='").append(this.$javassist_read_level()).append('\'');
        sb.append(", className='").append(this.$javassist_read_className()).append('\'');
        sb.append(", message='").append(this.$javassist_read_message()).append('\'');
        // Each optional field is read once for the null test and once more for the append; with a
        // handler attached, that means two readObject calls.
        if (this.$javassist_read_exceptionMessage() != null) {
            sb.append(", exceptionMessage='").append(this.$javassist_read_exceptionMessage()).append('\'');
        }
        if (this.$javassist_read_inputData() != null) {
            sb.append(", inputData='").append(this.$javassist_read_inputData()).append('\'');
        }
        if (this.$javassist_read_outputData() != null) {
            sb.append(", outputData='").append(this.$javassist_read_outputData()).append('\'');
        }
        if (this.$javassist_read_requestId() != null) {
            sb.append(", requestId='").append(this.$javassist_read_requestId()).append('\'');
        }
        if (this.$javassist_read_sessionId() != null) {
            sb.append(", sessionId='").append(this.$javassist_read_sessionId()).append('\'');
        }
        // Each slot's class name and oid are tested separately. addReference always sets both
        // together, but the plain setters can fill one without the other.
        if (this.$javassist_read_firstReferenceClassName() != null) {
            sb.append(", firstReferenceClassName='").append(this.$javassist_read_firstReferenceClassName()).append('\'');
        }
        if (this.$javassist_read_firstReferenceOid() != null) {
            sb.append(", firstReferenceOid='").append(this.$javassist_read_firstReferenceOid()).append('\'');
        }
        if (this.$javassist_read_secondReferenceClassName() != null) {
            sb.append(", secondReferenceClassName='").append(this.$javassist_read_secondReferenceClassName()).append('\'');
        }
        if (this.$javassist_read_secondReferenceOid() != null) {
            sb.append(", secondReferenceOid='").append(this.$javassist_read_secondReferenceOid()).append('\'');
        }
        if (this.$javassist_read_thirdReferenceClassName() != null) {
            sb.append(", thirdReferenceClassName='").append(this.$javassist_read_thirdReferenceClassName()).append('\'');
        }
        if (this.$javassist_read_thirdReferenceOid() != null) {
            sb.append(", thirdReferenceOid='").append(this.$javassist_read_thirdReferenceOid()).append('\'');
        }
        if (this.$javassist_read_fourthReferenceClassName() != null) {
            sb.append(", fourthReferenceClassName='").append(this.$javassist_read_fourthReferenceClassName()).append('\'');
        }
        if (this.$javassist_read_fourthReferenceOid() != null) {
            sb.append(", fourthReferenceOid='").append(this.$javassist_read_fourthReferenceOid()).append('\'');
        }

        if (this.$javassist_read_summary() != null) {
            sb.append(", summary='");
        }
        DebugOperations.appendShortDebugFor(sb, this.$javassist_read_summary()).append('\'');

        if (this.$javassist_read_signature() != null) {
            sb.append(", signature='");
        }
        DebugOperations.appendShortDebugFor(sb, this.$javassist_read_signature()).append('\'');

        if (this.$javassist_read_timestamp() != null) {
            sb.append(", timestamp='");
        }
        DebugOperations.appendShortDebugFor(sb, this.$javassist_read_timestamp()).append('\'');

        if (this.$javassist_read_ocsp() != null) {
            sb.append(", ocsp='");
        }
        DebugOperations.appendShortDebugFor(sb, this.$javassist_read_ocsp()).append('\'');

        if (this.$javassist_read_repudiationId() != null) {
            // Printed without quotes, and only when set.
            sb.append(", repudiationId=").append(this.$javassist_read_repudiationId());
        }
        // Closes the brace opened at the start.
        sb.append('}');
        return sb.toString();
    }

    // ---- ---- ---- ---- ---- INTERCEPTOR ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- //
    /**
     * Used by Hibernate Interceptor for Lazy Load.
     */
    private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    /**
     * Each $javassist_read_ and $javassist_write_ method calls this on every access; a null result
     * means plain field access.
     */
    public FieldHandler getFieldHandler() {
        return this.$JAVASSIST_READ_WRITE_HANDLER;
    }

    /**
     * Once a handler is attached, every later read and write goes through it, including reads of
     * the defaults the constructor stored.
     */
    public void setFieldHandler(FieldHandler fieldHandler) {
        this.$JAVASSIST_READ_WRITE_HANDLER = fieldHandler;
    }

    /**
     * Reads the raw field first and hands it to the handler as the current value. With a handler
     * attached, the result is whatever readObject returns, cast to Long.
     */
    public Long $javassist_read_oid() {
        Long output = this.oid;
        if (this.getFieldHandler() == null) {
            return output;
        }
        // The cast assumes the handler returns a value of the field's type; anything else fails
        // here with a ClassCastException.
        return (Long)this.getFieldHandler().readObject(this, "oid", output);
    }

    /**
     * With no handler, the new value is stored directly. Otherwise writeObject receives the old
     * and new values, and its result is what gets stored.
     */
    public void $javassist_write_oid(Long newValue) {
        if (this.getFieldHandler() == null) {
            this.oid = newValue;
            return;
        }
        this.oid = (Long)this.getFieldHandler().writeObject(this, "oid", this.oid, newValue);
    }

    /**
     * Same read pattern for the Date field that the constructor and setOperationInfo fill.
     */
    public Date $javassist_read_when() {
        Date output = this.when;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (Date)this.getFieldHandler().readObject(this, "when", output);
    }

    /**
     * The constructor calls this to set the creation time while no handler is attached, so that
     * first write is a plain assignment.
     */
    public void $javassist_write_when(Date newValue) {
        if (this.getFieldHandler() == null) {
            this.when = newValue;
            return;
        }
        this.when = (Date)this.getFieldHandler().writeObject(this, "when", this.when, newValue);
    }

    public String $javassist_read_moduleId() {
        String output = this.moduleId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "moduleId", output);
    }

    public void $javassist_write_moduleId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.moduleId = newValue;
            return;
        }
        this.moduleId = (String)this.getFieldHandler().writeObject(this, "moduleId", this.moduleId, newValue);
    }

    public String $javassist_read_userId() {
        String output = this.userId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "userId", output);
    }

    public void $javassist_write_userId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.userId = newValue;
            return;
        }
        this.userId = (String)this.getFieldHandler().writeObject(this, "userId", this.userId, newValue);
    }

    public String $javassist_read_operationId() {
        String output = this.operationId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "operationId", output);
    }

    public void $javassist_write_operationId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.operationId = newValue;
            return;
        }
        this.operationId = (String)this.getFieldHandler().writeObject(this, "operationId", this.operationId, newValue);
    }

    public String $javassist_read_level() {
        String output = this.level;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "level", output);
    }

    /**
     * The constructor uses this to store the "INFO" default.
     */
    public void $javassist_write_level(String newValue) {
        if (this.getFieldHandler() == null) {
            this.level = newValue;
            return;
        }
        this.level = (String)this.getFieldHandler().writeObject(this, "level", this.level, newValue);
    }

    public String $javassist_read_className() {
        String output = this.className;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "className", output);
    }

    public void $javassist_write_className(String newValue) {
        if (this.getFieldHandler() == null) {
            this.className = newValue;
            return;
        }
        this.className = (String)this.getFieldHandler().writeObject(this, "className", this.className, newValue);
    }

    /**
     * Returns the stored text, which setMessage has already passed through prettyTrim.
     */
    public String $javassist_read_message() {
        String output = this.message;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "message", output);
    }

    public void $javassist_write_message(String newValue) {
        if (this.getFieldHandler() == null) {
            this.message = newValue;
            return;
        }
        this.message = (String)this.getFieldHandler().writeObject(this, "message", this.message, newValue);
    }

    public String $javassist_read_exceptionMessage() {
        String output = this.exceptionMessage;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "exceptionMessage", output);
    }

    /**
     * Receives text that setExceptionMessage has already trimmed; calling this method directly
     * skips prettyTrim.
     */
    public void $javassist_write_exceptionMessage(String newValue) {
        if (this.getFieldHandler() == null) {
            this.exceptionMessage = newValue;
            return;
        }
        this.exceptionMessage = (String)this.getFieldHandler().writeObject(this, "exceptionMessage", this.exceptionMessage, newValue);
    }

    public String $javassist_read_inputData() {
        String output = this.inputData;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "inputData", output);
    }

    /**
     * As with exceptionMessage, writing here directly skips the 200 limit that setInputData
     * applies.
     */
    public void $javassist_write_inputData(String newValue) {
        if (this.getFieldHandler() == null) {
            this.inputData = newValue;
            return;
        }
        this.inputData = (String)this.getFieldHandler().writeObject(this, "inputData", this.inputData, newValue);
    }

    public String $javassist_read_outputData() {
        String output = this.outputData;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "outputData", output);
    }

    /**
     * Direct writes skip the 200 limit that setOutputData applies.
     */
    public void $javassist_write_outputData(String newValue) {
        if (this.getFieldHandler() == null) {
            this.outputData = newValue;
            return;
        }
        this.outputData = (String)this.getFieldHandler().writeObject(this, "outputData", this.outputData, newValue);
    }

    public String $javassist_read_requestId() {
        String output = this.requestId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "requestId", output);
    }

    public void $javassist_write_requestId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.requestId = newValue;
            return;
        }
        this.requestId = (String)this.getFieldHandler().writeObject(this, "requestId", this.requestId, newValue);
    }

    public String $javassist_read_sessionId() {
        String output = this.sessionId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "sessionId", output);
    }

    public void $javassist_write_sessionId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.sessionId = newValue;
            return;
        }
        this.sessionId = (String)this.getFieldHandler().writeObject(this, "sessionId", this.sessionId, newValue);
    }

    public String $javassist_read_firstReferenceClassName() {
        String output = this.firstReferenceClassName;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "firstReferenceClassName", output);
    }

    public void $javassist_write_firstReferenceClassName(String newValue) {
        if (this.getFieldHandler() == null) {
            this.firstReferenceClassName = newValue;
            return;
        }
        this.firstReferenceClassName = (String)this.getFieldHandler().writeObject(this, "firstReferenceClassName", this.firstReferenceClassName, newValue);
    }

    /**
     * addReference reads slot occupancy through getFirstReferenceOid, which comes here, so a
     * handler's result decides whether the slot counts as free.
     */
    public String $javassist_read_firstReferenceOid() {
        String output = this.firstReferenceOid;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "firstReferenceOid", output);
    }

    public void $javassist_write_firstReferenceOid(String newValue) {
        if (this.getFieldHandler() == null) {
            this.firstReferenceOid = newValue;
            return;
        }
        // The string passed to the handler is the field's own name, as in every other pair.
        this.firstReferenceOid = (String)this.getFieldHandler().writeObject(this, "firstReferenceOid", this.firstReferenceOid, newValue);
    }

    public String $javassist_read_secondReferenceClassName() {
        String output = this.secondReferenceClassName;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "secondReferenceClassName", output);
    }

    public void $javassist_write_secondReferenceClassName(String newValue) {
        if (this.getFieldHandler() == null) {
            this.secondReferenceClassName = newValue;
            return;
        }
        this.secondReferenceClassName = (String)this.getFieldHandler().writeObject(this, "secondReferenceClassName", this.secondReferenceClassName, newValue);
    }

    public String $javassist_read_secondReferenceOid() {
        String output = this.secondReferenceOid;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "secondReferenceOid", output);
    }

    public void $javassist_write_secondReferenceOid(String newValue) {
        if (this.getFieldHandler() == null) {
            this.secondReferenceOid = newValue;
            return;
        }
        this.secondReferenceOid = (String)this.getFieldHandler().writeObject(this, "secondReferenceOid", this.secondReferenceOid, newValue);
    }

    public String $javassist_read_thirdReferenceClassName() {
        String output = this.thirdReferenceClassName;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "thirdReferenceClassName", output);
    }

    public void $javassist_write_thirdReferenceClassName(String newValue) {
        if (this.getFieldHandler() == null) {
            this.thirdReferenceClassName = newValue;
            return;
        }
        this.thirdReferenceClassName = (String)this.getFieldHandler().writeObject(this, "thirdReferenceClassName", this.thirdReferenceClassName, newValue);
    }

    public String $javassist_read_thirdReferenceOid() {
        String output = this.thirdReferenceOid;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "thirdReferenceOid", output);
    }

    public void $javassist_write_thirdReferenceOid(String newValue) {
        if (this.getFieldHandler() == null) {
            this.thirdReferenceOid = newValue;
            return;
        }
        this.thirdReferenceOid = (String)this.getFieldHandler().writeObject(this, "thirdReferenceOid", this.thirdReferenceOid, newValue);
    }

    public String $javassist_read_fourthReferenceClassName() {
        String output = this.fourthReferenceClassName;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "fourthReferenceClassName", output);
    }

    public void $javassist_write_fourthReferenceClassName(String newValue) {
        if (this.getFieldHandler() == null) {
            this.fourthReferenceClassName = newValue;
            return;
        }
        this.fourthReferenceClassName = (String)this.getFieldHandler().writeObject(this, "fourthReferenceClassName", this.fourthReferenceClassName, newValue);
    }

    /**
     * A non-null result for all four Oid reads sends addReference into its warn-and-drop branch.
     */
    public String $javassist_read_fourthReferenceOid() {
        String output = this.fourthReferenceOid;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "fourthReferenceOid", output);
    }

    public void $javassist_write_fourthReferenceOid(String newValue) {
        if (this.getFieldHandler() == null) {
            this.fourthReferenceOid = newValue;
            return;
        }
        this.fourthReferenceOid = (String)this.getFieldHandler().writeObject(this, "fourthReferenceOid", this.fourthReferenceOid, newValue);
    }

    public String $javassist_read_caId() {
        String output = this.caId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "caId", output);
    }

    public void $javassist_write_caId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.caId = newValue;
            return;
        }
        this.caId = (String)this.getFieldHandler().writeObject(this, "caId", this.caId, newValue);
    }

    public String $javassist_read_organizationId() {
        String output = this.organizationId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "organizationId", output);
    }

    public void $javassist_write_organizationId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.organizationId = newValue;
            return;
        }
        this.organizationId = (String)this.getFieldHandler().writeObject(this, "organizationId", this.organizationId, newValue);
    }

    public String $javassist_read_departmentId() {
        String output = this.departmentId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "departmentId", output);
    }

    public void $javassist_write_departmentId(String newValue) {
        if (this.getFieldHandler() == null) {
            this.departmentId = newValue;
            return;
        }
        this.departmentId = (String)this.getFieldHandler().writeObject(this, "departmentId", this.departmentId, newValue);
    }

    public String $javassist_read_summary() {
        String output = this.summary;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "summary", output);
    }

    /**
     * The constructor writes null here explicitly, before any handler can be attached.
     */
    public void $javassist_write_summary(String newValue) {
        if (this.getFieldHandler() == null) {
            this.summary = newValue;
            return;
        }
        this.summary = (String)this.getFieldHandler().writeObject(this, "summary", this.summary, newValue);
    }

    public String $javassist_read_signature() {
        String output = this.signature;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (String)this.getFieldHandler().readObject(this, "signature", output);
    }

    public void $javassist_write_signature(String newValue) {
        if (this.getFieldHandler() == null) {
            this.signature = newValue;
            return;
        }
        this.signature = (String)this.getFieldHandler().writeObject(this, "signature", this.signature, newValue);
    }

    /**
     * Cast to byte[] after the handler read; the name given to the handler is the field's own
     * name.
     */
    public byte[] $javassist_read_timestamp() {
        byte[] output = this.timestamp;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (byte[])this.getFieldHandler().readObject(this, "timestamp", output);
    }

    public void $javassist_write_timestamp(byte[] newValue) {
        if (this.getFieldHandler() == null) {
            this.timestamp = newValue;
            return;
        }
        this.timestamp = (byte[])this.getFieldHandler().writeObject(this, "timestamp", this.timestamp, newValue);
    }

    public byte[] $javassist_read_ocsp() {
        byte[] output = this.ocsp;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (byte[])this.getFieldHandler().readObject(this, "ocsp", output);
    }

    /**
     * The constructor sets this to null through this method while no handler is attached.
     */
    public void $javassist_write_ocsp(byte[] newValue) {
        if (this.getFieldHandler() == null) {
            this.ocsp = newValue;
            return;
        }
        this.ocsp = (byte[])this.getFieldHandler().writeObject(this, "ocsp", this.ocsp, newValue);
    }

    public Long $javassist_read_repudiationId() {
        Long output = this.repudiationId;
        if (this.getFieldHandler() == null) {
            return output;
        }
        return (Long)this.getFieldHandler().readObject(this, "repudiationId", output);
    }

    /**
     * The constructor sets this to null through here. The other Long field, oid, is never set by
     * the constructor.
     */
    public void $javassist_write_repudiationId(Long newValue) {
        if (this.getFieldHandler() == null) {
            this.repudiationId = newValue;
            return;
        }
        this.repudiationId = (Long)this.getFieldHandler().writeObject(this, "repudiationId", this.repudiationId, newValue);
    }

}
