/*
 * Mutable bean with a Long id, a name, a department name as text and an areaRecordManager string;
 * the accessors store and return the values unchanged.
 */
package es.seltedor.merlin.licitacion.commons.vo.notificacion;

import java.io.Serializable;

/**
 * Datos de un área de notificación con el nombre de su departamento.
 */
public class NotificationAreaVO implements Serializable {

    /**
     * Long, so it stays null until assigned rather than defaulting to 0.
     */
    private Long id;
    private String nombre;
    private String departamento;
    private String areaRecordManager;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public String getAreaRecordManager() {
        return areaRecordManager;
    }

    public void setAreaRecordManager(String areaRecordManager) {
        this.areaRecordManager = areaRecordManager;
    }
}
