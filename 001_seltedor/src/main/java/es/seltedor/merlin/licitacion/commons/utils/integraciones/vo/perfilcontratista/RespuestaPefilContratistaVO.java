/*
 * Aggregates one response: an expediente number, a result code with its description, a state
 * string, a URL, and three nested parts. Those parts are an array of RespuestaDiarioPublicacionVO,
 * an array of RespuestaDetalleErrorVO and one RespuestaNoRepudioInfoVO. All fields are private and
 * reached through plain accessors that keep the arrays exactly as passed. toString walks the whole
 * tree by calling each nested object's own toString.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.util.Arrays;

public class RespuestaPefilContratistaVO {

    private String numExp;
    private String codResult;
    private String codResultDescrip;
    
    private String estado;
    
    private String urlPublic;
    /**
     * Either array can be null or empty; nothing here checks its length or its elements, or how it
     * lines up with detallesErrorPublicaciones.
     */
    private RespuestaDiarioPublicacionVO[] respuestaDiariosPublicacion;
    
    private RespuestaDetalleErrorVO[] detallesErrorPublicaciones;
        
    private RespuestaNoRepudioInfoVO noRepudioInfo;

    public String getNumExp() {
        return numExp;
    }

    public void setNumExp(String numExp) {
        this.numExp = numExp;
    }

    public String getCodResult() {
        return codResult;
    }

    public void setCodResult(String codResult) {
        this.codResult = codResult;
    }

    public String getCodResultDescrip() {
        return codResultDescrip;
    }

    public void setCodResultDescrip(String codResultDescrip) {
        this.codResultDescrip = codResultDescrip;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUrlPublic() {
        return urlPublic;
    }

    public void setUrlPublic(String urlPublic) {
        this.urlPublic = urlPublic;
    }

    public RespuestaDiarioPublicacionVO[] getRespuestaDiariosPublicacion() {
        return respuestaDiariosPublicacion;
    }

    /**
     * The parameter name differs from the field, but the value is stored in
     * respuestaDiariosPublicacion and read back by getRespuestaDiariosPublicacion.
     */
    public void setRespuestaDiariosPublicacion(RespuestaDiarioPublicacionVO[] respuestaDiariosOficiales) {
        this.respuestaDiariosPublicacion = respuestaDiariosOficiales;
    }

    public RespuestaDetalleErrorVO[] getDetallesErrorPublicaciones() {
        return detallesErrorPublicaciones;
    }

    public void setDetallesErrorPublicaciones(RespuestaDetalleErrorVO[] detallesErrorPublicaciones) {
        this.detallesErrorPublicaciones = detallesErrorPublicaciones;
    }

    public RespuestaNoRepudioInfoVO getNoRepudioInfo() {
        return noRepudioInfo;
    }

    public void setNoRepudioInfo(RespuestaNoRepudioInfoVO noRepudioInfo) {
        this.noRepudioInfo = noRepudioInfo;
    }

    /**
     * Arrays.toString calls each element's toString, so each RespuestaDiarioPublicacionVO appears
     * in its own "(( ... ))" form inside square brackets; one entry with only codResult "OK" set
     * gives "[(( RespuestaDiarioPublicacionVO [OK // null // null // null // null] ))]". A null
     * array prints as "null", and fields appear in alphabetical order of field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("(( RespuestaPefilContratistaVO [");
        sb.append(this.codResult);
        sb.append(" // ");
        sb.append(this.codResultDescrip);
        sb.append(" // ");
        sb.append(Arrays.toString(this.detallesErrorPublicaciones));
        sb.append(" // ");
        sb.append(this.estado);
        sb.append(" // ");
        sb.append(this.noRepudioInfo);
        sb.append(" // ");
        sb.append(this.numExp);
        sb.append(" // ");
        sb.append(Arrays.toString(this.respuestaDiariosPublicacion));
        sb.append(" // ");
        sb.append(this.urlPublic);
        sb.append("] ))");

        return sb.toString();        
    }
}
