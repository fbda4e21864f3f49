package es.seltedor.merlin.licitacion.commons.vo.procedimiento;

import java.io.Serializable;

/**
 * Description : Value object que contiene la información relativa a un procedimiento seleccionado y si lo está o no.
 *
 */
public class ProcedimientoSeleccionadoVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long idProcemiento;
    private String nombreProcedimiento;
    private boolean checked;
    public Long getIdProcemiento() {
        return idProcemiento;
    }
    public void setIdProcemiento(Long idProcemiento) {
        this.idProcemiento = idProcemiento;
    }
    public String getNombreProcedimiento() {
        return nombreProcedimiento;
    }
    public void setNombreProcedimiento(String nombreProcedimiento) {
        this.nombreProcedimiento = nombreProcedimiento;
    }
    public boolean isChecked() {
        return checked;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
