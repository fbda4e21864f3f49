package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

public class ClasificacionVO {
    
    private String tipo;
    private String descripcion;
    private String fecVigencia;

    public ClasificacionVO(){
    
    }
    
    
    public ClasificacionVO(String tip, String desc, String fec){
    this.tipo=tip;
    this.descripcion=desc;
    this.fecVigencia=fec;
    }
    
    /**
     * @return the tipo
     */
    public String getTipo() {
        return tipo;
    }
    /**
     * @return the descripcion
     */
    public String getDescripcion() {
        return descripcion;
    }
    /**
     * @return the fecVigencia
     */
    public String getFecVigencia() {
        return fecVigencia;
    }
    /**
     * @param tipo the tipo to set
     */
    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
    /**
     * @param descripcion the descripcion to set
     */
    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
    /**
     * @param fecVigencia the fecVigencia to set
     */
    public void setFecVigencia(String fecVigencia) {
        this.fecVigencia = fecVigencia;
    }
    

}
