/*
 * Holds the result for one publication service: the service as a CPubTypeCodeEnum, a result code,
 * a date and two URL strings. Nothing is computed, so the setters store and the getters return the
 * values as given. toString prints all five in alphabetical order of field name.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import es.seltedor.merlin.licitacion.commons.business.entities.callpublications.enums.CPubTypeCodeEnum;

import java.util.Date;

public class RespuestaDiarioPublicacionVO {
    
    /**
     * Nothing in this class compares codResult with this constant, so a caller that wants to test
     * for this result must make that comparison itself.
     */
    public static final String COD_RESULT_OK = "OK";
    
    private CPubTypeCodeEnum servicioPublic;
    
    private String codResult;
    /**
     * The setter keeps the caller's Date object itself, so changing that Date after the call also
     * changes what getFechaPublic returns.
     */
    private Date fechaPublic;
    private String urlPublic;
    private String urlConfirmarDatosPublic;

    
    public CPubTypeCodeEnum getServicioPublic() {
        return servicioPublic;
    }

    public void setServicioPublic(CPubTypeCodeEnum servicioPublic) {
        this.servicioPublic = servicioPublic;
    }
    
    public String getCodResult() {
        return codResult;
    }

    public void setCodResult(String codResult) {
        this.codResult = codResult;
    }

    public Date getFechaPublic() {
        return fechaPublic;
    }

    public void setFechaPublic(Date fechaPublic) {
        this.fechaPublic = fechaPublic;
    }

    public String getUrlPublic() {
        return urlPublic;
    }

    public void setUrlPublic(String urlPublic) {
        this.urlPublic = urlPublic;
    }

    public String getUrlConfirmarDatosPublic() {
        return urlConfirmarDatosPublic;
    }

    public void setUrlConfirmarDatosPublic(String urlConfirmarDatosPublic) {
        this.urlConfirmarDatosPublic = urlConfirmarDatosPublic;
    }    

    
    /**
     * Each field goes through StringBuilder.append(Object), so unset fields print as "null"; with
     * only codResult set to "OK" the output is "(( RespuestaDiarioPublicacionVO [OK // null //
     * null // null // null] ))".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("(( RespuestaDiarioPublicacionVO [");
        sb.append(this.codResult);
        sb.append(" // ");
        sb.append(this.fechaPublic);
        sb.append(" // ");
        sb.append(this.servicioPublic);
        sb.append(" // ");
        sb.append(this.urlConfirmarDatosPublic);
        sb.append(" // ");
        sb.append(this.urlPublic);
        sb.append("] ))");

        return sb.toString();        
    }
}
