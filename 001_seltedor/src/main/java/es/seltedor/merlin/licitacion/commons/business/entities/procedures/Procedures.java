/*
 * Serializable record of a notification procedure holding its name, code, owning area id and
 * integer flags. The DAO treats dropped as a soft-delete flag, with 0 for live rows and 1 for
 * removed ones, and filters lookups on visible when a non-negative value is given.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.procedures;

import java.io.Serializable;

public class Procedures implements Serializable {

    private Long idProcedimiento;
    private String nombreProcedimiento;
    private Integer dropped;
    /**
     * Matched by substring, ignoring case, both when searching and when create looks for a dropped
     * procedure to reuse.
     */
    private String notifProceduresCode;
    /**
     * Joined to NotificationArea to find the procedure's department and notification email.
     */
    private Long notifAreaId;
    private Integer visible;
    private Integer editable;

    public String getNotifProceduresCode() {
        return notifProceduresCode;
    }

    public void setNotifProceduresCode(String notifProceduresCode) {
        this.notifProceduresCode = notifProceduresCode;
    }

    public Long getNotifAreaId() {
        return notifAreaId;
    }

    public void setNotifAreaId(Long notifAreaId) {
        this.notifAreaId = notifAreaId;
    }

    public Long getIdProcedimiento() {
        return idProcedimiento;
    }

    public void setIdProcedimiento(Long idProcedimiento) {
        this.idProcedimiento = idProcedimiento;
    }

    public String getNombreProcedimiento() {
        return nombreProcedimiento;
    }

    public void setNombreProcedimiento(String nombreProcedimiento) {
        this.nombreProcedimiento = nombreProcedimiento;
    }

    public Integer getDropped() {
        return dropped;
    }

    public void setDropped(Integer dropped) {
        this.dropped = dropped;
    }



    public Integer getVisible() {
        return visible;
    }

    public void setVisible(Integer visible) {
        this.visible = visible;
    }

    public Integer getEditable() {
        return editable;
    }

    public void setEditable(Integer editable) {
        this.editable = editable;
    }
}
