/*
 * Holds one configuration parameter: a module and key, its raw values string, a validity window,
 * the clId/caId/organization/department scope it applies to, and a DomainTypeEnum for its value
 * type. The two filling constructors and every getter and setter go through a per-field pair of
 * $javassist_read_/$javassist_write_ methods, which consult the FieldHandler Hibernate's javassist
 * support attaches through setFieldHandler and touch the field directly while none is set. equals
 * and hashCode cover all fourteen persistent fields including oid, and getPrimaryKey hands oid to
 * the PersistentObject contract.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.configuration;

import es.seltedor.common.util.persistance.PersistentObject;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

public class SleConfiguration implements PersistentObject, FieldHandled {

    /**
     * Left null by every constructor; it is set only through setOid or its write accessor, and
     * getPrimaryKey returns it.
     */
    private java.lang.Long oid;
    /**
     * Validity bounds held as plain Dates; nothing in this class checks that activeFrom comes
     * before activeUpTo or that either is set.
     */
    private java.util.Date activeFrom;
    private java.util.Date activeUpTo;
    private java.lang.String moduleId;
    private java.lang.String paramKey;
    /**
     * Raw value text stored as one string; getParamValuesAsArray decides between null and an array
     * by whether this field is null.
     */
    private java.lang.String paramValues;
    private java.lang.String description;
    /**
     * Boxed, so it can be null; equals and hashCode treat null as its own value, distinct from
     * false.
     */
    private Boolean multivalued;
    /**
     * clId, caId, organizationId and departmentId are filled only by the full constructor or their
     * setters; the short constructor leaves all four null.
     */
    private java.lang.String clId;
    private java.lang.String caId;
    private java.lang.String organizationId;
    private java.lang.String departmentId;
    private java.util.Date creationDate;
    /**
     * Holds the enum constant itself; call getCode on it to get the four-character code.
     */
    private DomainTypeEnum domainType;
    /**
     * Transient, so Java serialization skips the handler; null means no interception, and every
     * accessor checks it again on each call.
     */
    private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    /**
     * Leaves every field null and no handler attached, so later setters store values directly.
     */
    public SleConfiguration() {
    }

    /**
     * Fills only module, key, multivalued flag, creation date and domain type; oid, scope, values,
     * description and validity dates stay null. Each value goes through its write accessor, which
     * stores it directly because a new object has no handler yet.
     */
    public SleConfiguration(String moduleId, String paramKey, Boolean multivalued, Date creationDate, DomainTypeEnum domainType) {
        this.$javassist_write_moduleId(moduleId);
        this.$javassist_write_paramKey(paramKey);
        this.$javassist_write_multivalued(multivalued);
        this.$javassist_write_creationDate(creationDate);
        this.$javassist_write_domainType(domainType);
    }

    /**
     * Fills every field except oid, again through the write accessors.
     */
    public SleConfiguration(Date activeFrom, Date activeUpTo, String moduleId, String paramKey, String paramValues, String description, Boolean multivalued, String clId, String caId, String organizationId, String departmentId, Date creationDate, DomainTypeEnum domainType) {
        this.$javassist_write_activeFrom(activeFrom);
        this.$javassist_write_activeUpTo(activeUpTo);
        this.$javassist_write_moduleId(moduleId);
        this.$javassist_write_paramKey(paramKey);
        this.$javassist_write_paramValues(paramValues);
        this.$javassist_write_description(description);
        this.$javassist_write_multivalued(multivalued);
        this.$javassist_write_clId(clId);
        this.$javassist_write_caId(caId);
        this.$javassist_write_organizationId(organizationId);
        this.$javassist_write_departmentId(departmentId);
        this.$javassist_write_creationDate(creationDate);
        this.$javassist_write_domainType(domainType);
    }

    /**
     * @return the oid
     */
    public Long getOid() {
        // Getters read through the read accessor rather than the field, so once a handler is
        // attached it decides what value comes back.
        return this.$javassist_read_oid();
    }

    /**
     * @param oid the oid to set
     */
    public void setOid(Long oid) {
        // Setters pass old and new value to the handler when one is attached, and the handler's
        // return value, not the argument, is what gets stored.
        this.$javassist_write_oid(oid);
    }

    /**
     * @return the activeFrom
     */
    public Date getActiveFrom() {
        return this.$javassist_read_activeFrom();
    }

    /**
     * @param activeFrom the activeFrom to set
     */
    public void setActiveFrom(Date activeFrom) {
        this.$javassist_write_activeFrom(activeFrom);
    }

    /**
     * @return the activeUpTo
     */
    public Date getActiveUpTo() {
        return this.$javassist_read_activeUpTo();
    }

    /**
     * @param activeUpTo the activeUpTo to set
     */
    public void setActiveUpTo(Date activeUpTo) {
        this.$javassist_write_activeUpTo(activeUpTo);
    }

    /**
     * @return the moduleId
     */
    public String getModuleId() {
        return this.$javassist_read_moduleId();
    }

    /**
     * @param moduleId the moduleId to set
     */
    public void setModuleId(String moduleId) {
        this.$javassist_write_moduleId(moduleId);
    }

    /**
     * @return the paramKey
     */
    public String getParamKey() {
        return this.$javassist_read_paramKey();
    }

    /**
     * @param paramKey the paramKey to set
     */
    public void setParamKey(String paramKey) {
        this.$javassist_write_paramKey(paramKey);
    }

    /**
     * @return the paramValues
     */
    public String getParamValues() {
        return this.$javassist_read_paramValues();
    }

    /**
     * @param paramValues the paramValues to set
     */
    public void setParamValues(String paramValues) {
        this.$javassist_write_paramValues(paramValues);
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return this.$javassist_read_description();
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.$javassist_write_description(description);
    }

    /**
     * @return the multivalued
     */
    public Boolean getMultivalued() {
        // May return null, so unboxing the result to boolean without a check throws
        // NullPointerException.
        return this.$javassist_read_multivalued();
    }

    /**
     * @param multivalued the multivalued to set
     */
    public void setMultivalued(Boolean multivalued) {
        this.$javassist_write_multivalued(multivalued);
    }

    /**
     * @return the clId
     */
    public String getClId() {
        return this.$javassist_read_clId();
    }

    /**
     * @param clId the clId to set
     */
    public void setClId(String clId) {
        this.$javassist_write_clId(clId);
    }

    /**
     * @return the caId
     */
    public String getCaId() {
        return this.$javassist_read_caId();
    }

    /**
     * @param caId the caId to set
     */
    public void setCaId(String caId) {
        this.$javassist_write_caId(caId);
    }

    /**
     * @return the organizationId
     */
    public String getOrganizationId() {
        return this.$javassist_read_organizationId();
    }

    /**
     * @param organizationId the organizationId to set
     */
    public void setOrganizationId(String organizationId) {
        this.$javassist_write_organizationId(organizationId);
    }

    /**
     * @return the departmentId
     */
    public String getDepartmentId() {
        return this.$javassist_read_departmentId();
    }

    /**
     * @param departmentId the departmentId to set
     */
    public void setDepartmentId(String departmentId) {
        this.$javassist_write_departmentId(departmentId);
    }

    /**
     * @return the creationDate
     */
    public Date getCreationDate() {
        return this.$javassist_read_creationDate();
    }

    /**
     * @param creationDate the creationDate to set
     */
    public void setCreationDate(Date creationDate) {
        this.$javassist_write_creationDate(creationDate);
    }

    /**
     * @return the domainType
     */
    public DomainTypeEnum getDomainType() {
        return this.$javassist_read_domainType();
    }

    /**
     * @param domainType the domainType to set
     */
    public void setDomainType(DomainTypeEnum domainType) {
        this.$javassist_write_domainType(domainType);
    }

    @Override
    public String toString() {
        // Produces text such as SleConfiguration{oid='1' clId='null' ... } with each field as
        // name='value' plus a trailing space; null fields print as null, and the order here
        // differs from the field declarations.
        StringBuffer buffer = new StringBuffer();
        buffer.append("SleConfiguration{");
        // Reads through the getters, so printing calls the handler's readObject for each field
        // when a handler is attached.
        buffer.append("oid").append("='").append(getOid()).append("' ");
        buffer.append("clId").append("='").append(getClId()).append("' ");
        buffer.append("caId").append("='").append(getCaId()).append("' ");
        buffer.append("organizationId").append("='").append(getOrganizationId()).append("' ");
        buffer.append("departmentId").append("='").append(getDepartmentId()).append("' ");
        buffer.append("moduleId").append("='").append(getModuleId()).append("' ");
        buffer.append("paramKey").append("='").append(getParamKey()).append("' ");
        buffer.append("paramValues").append("='").append(getParamValues()).append("' ");
        buffer.append("multivalued").append("='").append(getMultivalued()).append("' ");
        buffer.append("domainType").append("='").append(getDomainType()).append("' ");
        buffer.append("activeFrom").append("='").append(getActiveFrom()).append("' ");
        buffer.append("activeUpTo").append("='").append(getActiveUpTo()).append("' ");
        buffer.append("description").append("='").append(getDescription()).append("' ");
        buffer.append("creationDate").append("='").append(getCreationDate()).append("' ");
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // instanceof also accepts subclasses of SleConfiguration and is false for null, so the
        // null check above only returns early.
        if (!(other instanceof SleConfiguration)) {
            return false;
        }
        SleConfiguration castOther = (SleConfiguration) other;
        // Each field pair matches if both refer to the same object, which covers both being null,
        // or both are non-null and equal; null against non-null fails. Because oid is included, an
        // object with an oid never equals a copy with identical data and a null oid. Values come
        // through the getters, so an attached handler may supply them before the comparison.
        return ((this.getOid() == castOther.getOid()) || (this.getOid() != null && castOther.getOid() != null && this.getOid().equals(castOther.getOid())))
                && ((this.getActiveFrom() == castOther.getActiveFrom()) || (this.getActiveFrom() != null && castOther.getActiveFrom() != null && this.getActiveFrom().equals(castOther.getActiveFrom())))
                && ((this.getActiveUpTo() == castOther.getActiveUpTo()) || (this.getActiveUpTo() != null && castOther.getActiveUpTo() != null && this.getActiveUpTo().equals(castOther.getActiveUpTo())))
                && ((this.getModuleId() == castOther.getModuleId()) || (this.getModuleId() != null && castOther.getModuleId() != null && this.getModuleId().equals(castOther.getModuleId())))
                && ((this.getParamKey() == castOther.getParamKey()) || (this.getParamKey() != null && castOther.getParamKey() != null && this.getParamKey().equals(castOther.getParamKey())))
                && ((this.getParamValues() == castOther.getParamValues()) || (this.getParamValues() != null && castOther.getParamValues() != null && this.getParamValues().equals(castOther.getParamValues())))
                && ((this.getDescription() == castOther.getDescription()) || (this.getDescription() != null && castOther.getDescription() != null && this.getDescription().equals(castOther.getDescription())))
                && ((this.getMultivalued() == castOther.getMultivalued()) || (this.getMultivalued() != null && castOther.getMultivalued() != null && this.getMultivalued().equals(castOther.getMultivalued())))
                && ((this.getClId() == castOther.getClId()) || (this.getClId() != null && castOther.getClId() != null && this.getClId().equals(castOther.getClId())))
                && ((this.getCaId() == castOther.getCaId()) || (this.getCaId() != null && castOther.getCaId() != null && this.getCaId().equals(castOther.getCaId())))
                && ((this.getOrganizationId() == castOther.getOrganizationId()) || (this.getOrganizationId() != null && castOther.getOrganizationId() != null && this.getOrganizationId().equals(castOther.getOrganizationId())))
                && ((this.getDepartmentId() == castOther.getDepartmentId()) || (this.getDepartmentId() != null && castOther.getDepartmentId() != null && this.getDepartmentId().equals(castOther.getDepartmentId())))
                && ((this.getCreationDate() == castOther.getCreationDate()) || (this.getCreationDate() != null && castOther.getCreationDate() != null && this.getCreationDate().equals(castOther.getCreationDate())))
                && ((this.getDomainType() == castOther.getDomainType()) || (this.getDomainType() != null && castOther.getDomainType() != null && this.getDomainType().equals(castOther.getDomainType())));
    }

    @Override
    public int hashCode() {
        // Combines the same fourteen fields as equals: start at 17, then result = 37 * result +
        // fieldHash, with 0 for a null field. With oid = 5 the first step gives 37 * 17 + 5 = 634,
        // since Long 5 hashes to 5; each later field multiplies by 37 again and int overflow
        // simply wraps.
        int result = 17;
        // Changing any field after the object sits in a hash-based collection changes this value,
        // so the collection would no longer find it under its old slot.
        result = 37 * result + (getOid() == null ? 0 : this.getOid().hashCode());
        result = 37 * result + (getActiveFrom() == null ? 0 : this.getActiveFrom().hashCode());
        result = 37 * result + (getActiveUpTo() == null ? 0 : this.getActiveUpTo().hashCode());
        result = 37 * result + (getModuleId() == null ? 0 : this.getModuleId().hashCode());
        result = 37 * result + (getParamKey() == null ? 0 : this.getParamKey().hashCode());
        result = 37 * result + (getParamValues() == null ? 0 : this.getParamValues().hashCode());
        result = 37 * result + (getDescription() == null ? 0 : this.getDescription().hashCode());
        result = 37 * result + (getMultivalued() == null ? 0 : this.getMultivalued().hashCode());
        result = 37 * result + (getClId() == null ? 0 : this.getClId().hashCode());
        result = 37 * result + (getCaId() == null ? 0 : this.getCaId().hashCode());
        result = 37 * result + (getOrganizationId() == null ? 0 : this.getOrganizationId().hashCode());
        result = 37 * result + (getDepartmentId() == null ? 0 : this.getDepartmentId().hashCode());
        result = 37 * result + (getCreationDate() == null ? 0 : this.getCreationDate().hashCode());
        // An enum constant's hashCode is its identity hash, so the total can differ between JVM
        // runs while staying consistent within one run.
        result = 37 * result + (getDomainType() == null ? 0 : this.getDomainType().hashCode());
        return result;
    }

    @Override
    public Serializable getPrimaryKey() {
        // Same value as getOid, read through the same accessor, so null before an oid is assigned.
        return this.$javassist_read_oid();
    }

    /**
     * @return null if there are no parameter values, otherwise an empty array
     */
    public String[] getParamValuesAsArray() {
        if (this.$javassist_read_paramValues() == null) {
            return null;
        }
        String[] result = new String[0];

        return result;
    }

    @Override
    public FieldHandler getFieldHandler() {
        // Returns the handler last passed to setFieldHandler, or null if none was ever set.
        return $JAVASSIST_READ_WRITE_HANDLER;
    }

    @Override
    public void setFieldHandler(FieldHandler handler) {
        // Attaching a handler switches every later getter, setter and constructor-style write from
        // direct field access to handler calls; passing null switches back.
        $JAVASSIST_READ_WRITE_HANDLER = handler;
    }

    /**
     * Read pattern repeated for every field: copy the field into a local, return it if no handler
     * is attached, otherwise pass the object, the field's own name and the current value to
     * readObject and cast the result. The cast assumes the handler returns the field's type, else
     * a ClassCastException is thrown here.
     */
    public java.lang.Long $javassist_read_oid() {
        java.lang.Long oid = this.oid;
        // Casting this to FieldHandled only reaches getFieldHandler; the handler is fetched a
        // second time for the actual call.
        if (((FieldHandled) this).getFieldHandler() == null) {
            return oid;
        }
        return (java.lang.Long) ((FieldHandled) this).getFieldHandler().readObject(this, "oid", oid);
    }

    /**
     * Write pattern: with no handler the argument is stored directly; with one, writeObject
     * receives the current value and the new one, and whatever it returns is stored, so the
     * handler can replace what gets written.
     */
    public void $javassist_write_oid(java.lang.Long oid) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.oid = oid;
        } else {
            this.oid = (java.lang.Long) ((FieldHandled) this).getFieldHandler().writeObject(this, "oid", this.oid, oid);
        }
    }

    public java.util.Date $javassist_read_activeFrom() {
        java.util.Date activeFrom = this.activeFrom;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return activeFrom;
        }
        return (java.util.Date) ((FieldHandled) this).getFieldHandler().readObject(this, "activeFrom", activeFrom);
    }

    /**
     * The old value passed is the raw field, read directly rather than through the read accessor.
     */
    public void $javassist_write_activeFrom(java.util.Date activeFrom) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.activeFrom = activeFrom;
        } else {
            this.activeFrom = (java.util.Date) ((FieldHandled) this).getFieldHandler().writeObject(this, "activeFrom", this.activeFrom, activeFrom);
        }
    }

    public java.util.Date $javassist_read_activeUpTo() {
        java.util.Date activeUpTo = this.activeUpTo;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return activeUpTo;
        }
        return (java.util.Date) ((FieldHandled) this).getFieldHandler().readObject(this, "activeUpTo", activeUpTo);
    }

    public void $javassist_write_activeUpTo(java.util.Date activeUpTo) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.activeUpTo = activeUpTo;
        } else {
            this.activeUpTo = (java.util.Date) ((FieldHandled) this).getFieldHandler().writeObject(this, "activeUpTo", this.activeUpTo, activeUpTo);
        }
    }

    public java.lang.String $javassist_read_moduleId() {
        java.lang.String moduleId = this.moduleId;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return moduleId;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "moduleId", moduleId);
    }

    public void $javassist_write_moduleId(java.lang.String moduleId) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.moduleId = moduleId;
        } else {
            this.moduleId = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "moduleId", this.moduleId, moduleId);
        }
    }

    public java.lang.String $javassist_read_paramKey() {
        java.lang.String paramKey = this.paramKey;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return paramKey;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "paramKey", paramKey);
    }

    public void $javassist_write_paramKey(java.lang.String paramKey) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.paramKey = paramKey;
        } else {
            this.paramKey = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "paramKey", this.paramKey, paramKey);
        }
    }

    public java.lang.String $javassist_read_paramValues() {
        java.lang.String paramValues = this.paramValues;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return paramValues;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "paramValues", paramValues);
    }

    public void $javassist_write_paramValues(java.lang.String paramValues) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.paramValues = paramValues;
        } else {
            this.paramValues = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "paramValues", this.paramValues, paramValues);
        }
    }

    public java.lang.String $javassist_read_description() {
        java.lang.String description = this.description;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return description;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "description", description);
    }

    public void $javassist_write_description(java.lang.String description) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.description = description;
        } else {
            this.description = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "description", this.description, description);
        }
    }

    /**
     * The handler's result is cast to Boolean, so it may come back null just like the stored
     * field.
     */
    public Boolean $javassist_read_multivalued() {
        Boolean multivalued = this.multivalued;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return multivalued;
        }
        return (Boolean) ((FieldHandled) this).getFieldHandler().readObject(this, "multivalued", multivalued);
    }

    public void $javassist_write_multivalued(Boolean multivalued) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.multivalued = multivalued;
        } else {
            this.multivalued = (Boolean) ((FieldHandled) this).getFieldHandler().writeObject(this, "multivalued", this.multivalued, multivalued);
        }
    }

    /**
     * Scope accessors follow the same read and write pattern; the getters, setters, full
     * constructor, equals, hashCode and toString all reach these fields only through them.
     */
    public java.lang.String $javassist_read_clId() {
        java.lang.String clId = this.clId;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return clId;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "clId", clId);
    }

    public void $javassist_write_clId(java.lang.String clId) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.clId = clId;
        } else {
            this.clId = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "clId", this.clId, clId);
        }
    }

    public java.lang.String $javassist_read_caId() {
        java.lang.String caId = this.caId;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return caId;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "caId", caId);
    }

    public void $javassist_write_caId(java.lang.String caId) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.caId = caId;
        } else {
            this.caId = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "caId", this.caId, caId);
        }
    }

    public java.lang.String $javassist_read_organizationId() {
        java.lang.String organizationId = this.organizationId;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return organizationId;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "organizationId", organizationId);
    }

    public void $javassist_write_organizationId(java.lang.String organizationId) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.organizationId = organizationId;
        } else {
            this.organizationId = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "organizationId", this.organizationId, organizationId);
        }
    }

    public java.lang.String $javassist_read_departmentId() {
        java.lang.String departmentId = this.departmentId;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return departmentId;
        }
        return (java.lang.String) ((FieldHandled) this).getFieldHandler().readObject(this, "departmentId", departmentId);
    }

    public void $javassist_write_departmentId(java.lang.String departmentId) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.departmentId = departmentId;
        } else {
            this.departmentId = (java.lang.String) ((FieldHandled) this).getFieldHandler().writeObject(this, "departmentId", this.departmentId, departmentId);
        }
    }

    /**
     * Creation date is written by both filling constructors through the accessor below, so it
     * never bypasses the handler check.
     */
    public java.util.Date $javassist_read_creationDate() {
        java.util.Date creationDate = this.creationDate;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return creationDate;
        }
        return (java.util.Date) ((FieldHandled) this).getFieldHandler().readObject(this, "creationDate", creationDate);
    }

    public void $javassist_write_creationDate(java.util.Date creationDate) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = (java.util.Date) ((FieldHandled) this).getFieldHandler().writeObject(this, "creationDate", this.creationDate, creationDate);
        }
    }

    /**
     * Same read pattern for the enum field, with the handler's result cast to DomainTypeEnum.
     */
    public DomainTypeEnum $javassist_read_domainType() {
        DomainTypeEnum domainType = this.domainType;
        if (((FieldHandled) this).getFieldHandler() == null) {
            return domainType;
        }
        return (DomainTypeEnum) ((FieldHandled) this).getFieldHandler().readObject(this, "domainType", domainType);
    }

    /**
     * setDomainType and both filling constructors route through here, so all writes of domainType
     * follow this handler check.
     */
    public void $javassist_write_domainType(DomainTypeEnum domainType) {
        if (((FieldHandled) this).getFieldHandler() == null) {
            this.domainType = domainType;
        } else {
            this.domainType = (DomainTypeEnum) ((FieldHandled) this).getFieldHandler().writeObject(this, "domainType", this.domainType, domainType);
        }
    }
}
