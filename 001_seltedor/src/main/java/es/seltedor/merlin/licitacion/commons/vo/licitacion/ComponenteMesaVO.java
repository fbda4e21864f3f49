package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Value Object para los componentes de la mesa
 */	

@XmlRootElement(name="ComponenteMesa")
@XmlAccessorType(XmlAccessType.FIELD)
public class ComponenteMesaVO implements Serializable
{

    private String procedencia;
    private String numExp;
    private int idExpediente;
    private String nif;
    private String nombre;
    private String fechaCadCert;
    private String asistencia;
    private Integer tipoOficial;

    public ComponenteMesaVO(){}

    public void setProcedencia(String procedencia){
        this.procedencia = procedencia;
    }
    /*
     * @return el campo procedencia
     */
    public String getProcedencia(){
        return procedencia;
    }

    /**
     * @param exp - Numero del expediente
     */
    public void setNumExp(String exp){
        this.numExp = exp;
    }
    /*
     * @return el campo numExp
     */
    public String getNumExp(){
        return numExp;
    }

    /**
     * @param id - Numero de id expediente
     */
    public void setIdExpediente(int id){
        this.idExpediente = id;
    }
    /*
     * @return el campo idExpediente
     */
    public int getIdExpediente(){
             return idExpediente;
    }

    /**
     * @param n - NIF del componente de la mesa
     */
    public void setNif(String n){
        this.nif = n;
    }
    /*
     * @return el campo nif
     */
    public String getNif(){
        return nif;
    }

    /**
     * @param nom - Nombre del componente de la mesa (o cargo)
     */
    public void setNombre(String nom){
        this.nombre = nom;
    }
    /*
     * @return el campo nombre
     */
    public String getNombre(){
        return nombre;
    }

    /**
     * @param fec - Fecha de caducidad del certificado digital
     */
    public void setFechaCadCert(String fec){
        this.fechaCadCert = fec;
    }
    /*
     * @return el campo fechaCadCert
     */
    public String getFechaCadCert(){
        return fechaCadCert;
    }

    /**
     * @param asis - Indica la asistencia a la mesa
     */
    public void setAsistencia(String asis){
        this.asistencia = asis;
    }
    /*
     * @return el campo asistencia
     */
    public String getAsistencia(){
        return asistencia;
    }
    
    public String getEsSecretario(){
        Integer tipo=getTipoOficial();
        if(tipo.equals(2)){
            return "S";
        }else if(tipo.equals(4)){
            return "P";
        }
        else{
            return "";
        }
    }

	public Integer getTipoOficial() {
		return tipoOficial;
	}

	public void setTipoOficial(Integer tipoOficial) {
		this.tipoOficial = tipoOficial;
	}


    
}
