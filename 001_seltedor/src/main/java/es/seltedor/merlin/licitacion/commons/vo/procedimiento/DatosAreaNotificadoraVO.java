/*
 * Groups an area's id and name with a list of ProcedimientoSeleccionadoVO entries, through plain
 * getters and setters with no checks.
 */
package es.seltedor.merlin.licitacion.commons.vo.procedimiento;

import java.util.List;

public class DatosAreaNotificadoraVO {

    private Long areaNotificadoraId;
    private String areaName;
    private List<ProcedimientoSeleccionadoVO> procedimientosSeleccionados;

    public Long getAreaNotificadoraId() {
        return areaNotificadoraId;
    }
    public void setAreaNotificadoraId(Long areaNotificadoraId) {
        this.areaNotificadoraId = areaNotificadoraId;
    }
    public List<ProcedimientoSeleccionadoVO> getProcedimientosSeleccionados() {
        return procedimientosSeleccionados;
    }
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getProcedimientosSeleccionados; null is accepted and returned as is.
     */
    public void setProcedimientosSeleccionados(List<ProcedimientoSeleccionadoVO> procedimientosSeleccionados) {
        this.procedimientosSeleccionados = procedimientosSeleccionados;
    }
    public String getAreaName() {
        return areaName;
    }
    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
