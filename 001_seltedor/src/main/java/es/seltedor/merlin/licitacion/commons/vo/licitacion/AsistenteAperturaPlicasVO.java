/*
 * Carries eight String values as a serializable bean; each is written and read through its own
 * setter and getter with no validation or conversion, so null, empty or any text is stored and
 * returned exactly as given.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.io.Serializable;

public class AsistenteAperturaPlicasVO implements Serializable{
    
  private String cifEmpresa;
  private String cifDNI;
  private String nombre;
  private String nombreEmpresa;
  /**
   * Connection date and time live in two separate strings with no format enforced here, so callers
   * that need a full timestamp must join them themselves.
   */
  private String fecConexion;
  private String horConexion;
  private String indTelematico;
  private String presenteCalif;
  
  /**
   * All fields start as null until their setters run.
   */
  public AsistenteAperturaPlicasVO(){}


    public void setCifEmpresa(String cif) {
        this.cifEmpresa = cif;
    }


    public String getCifEmpresa() {
        return cifEmpresa;
    }


    /**
     * Stored apart from cifEmpresa; setting one leaves the other untouched.
     */
    public void setCifDNI(String cif) {
        this.cifDNI = cif;
    }


    public String getCifDNI() {
        return cifDNI;
    }


    public void setNombre(String nom) {
        this.nombre = nom;
    }


    public String getNombre() {
        return nombre;
    }


    public void setNombreEmpresa(String nomemp) {
        this.nombreEmpresa = nomemp;
    }


    public String getNombreEmpresa() {
        return nombreEmpresa;
    
  }

    public void setFecConexion(String fec) {
        this.fecConexion = fec;
    }


    public String getFecConexion() {
        return fecConexion;
    }


    public void setHorConexion(String hor) {
        this.horConexion = hor;
    }


    public String getHorConexion() {
        return horConexion;
    }


    public void setIndTelematico(String indTele) {
        this.indTelematico = indTele;
    }


    public String getIndTelematico() {
        return indTelematico;
    }


    public void setPresenteCalif(String presenC) {
        this.presenteCalif = presenC;
    }


    public String getPresenteCalif() {
        return presenteCalif;
    }
}
