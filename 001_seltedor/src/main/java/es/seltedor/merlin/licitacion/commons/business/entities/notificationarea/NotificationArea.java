/*
 * Holds one notification area record as a plain Serializable bean: a Long id plus text fields for
 * a name, URL, file, interested party, record manager, email and a dropped marker. Each setter
 * stores its argument unchanged, with no validation or defaults, so nulls pass straight through.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationarea;

import java.io.Serializable;

public class NotificationArea implements Serializable {
    /**
     * Uses the boxed Long type, so the id can be null until one is assigned.
     */
    private Long notifAreaId;
    private String esAreaName;
    private String areaUrl;
    private String areaFile;
    private String areaInterested;
    private String areaRecordManager;
    private String email;
    /**
     * Kept as a String rather than a boolean; its accessors store and return the value exactly as
     * given.
     */
    private String dropped;


    public Long getNotifAreaId() {
        return this.notifAreaId;
    }

    public void setNotifAreaId(Long notifAreaId) {
        this.notifAreaId = notifAreaId;

    }


    public String getEsAreaName() {
        return this.esAreaName;
    }

    public void setEsAreaName(String esAreaName) {
        this.esAreaName = esAreaName;

    }

    public String getAreaUrl() {
        return this.areaUrl;
    }

    public void setAreaUrl(String areaUrl) {
        this.areaUrl = areaUrl;

    }

    public String getAreaFile() {
        return this.areaFile;
    }

    public void setAreaFile(String areaFile) {
        this.areaFile = areaFile;

    }

    public String getAreaInterested() {
        return this.areaInterested;
    }

    public void setAreaInterested(String areaInterested) {
            this.areaInterested = areaInterested;

    }

    public String getAreaRecordManager() {
        return this.areaRecordManager;
    }

    public void setAreaRecordManager(String areaRecordManager) {
        this.areaRecordManager = areaRecordManager;

    }

    public String getDropped() {
        return this.dropped;
    }

    public void setDropped(String dropped) {
        this.dropped = dropped;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
