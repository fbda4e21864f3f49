package es.seltedor.common.util.commons;

import es.seltedor.common.util.debug.DebugOperations;

import java.io.Serializable;

/**
 * Representa la relación documento expediente) que se enviará firmada a la plataforma
 */
public class FirmaDocumento implements Serializable {
    private String sobre;
    private String cont;

    private String codProc;
    private String numExp;

    private Integer idExpediente;

    private String firma;
    private String dniLicitador;
    private String nombreLicitador;
    private String cifEmpresa;
    private String hashDocumento;





    /**
     * @param cif El CIF de la empresa
     */
    public void setCifEmpresa(String cif){
        cifEmpresa = cif;
    } //setCifEmpresa


    /**
     * @return El CIF de la empresa.
     */
    public String getCifEmpresa(){
        return cifEmpresa;
    } //getCifEmpresa


    /**
     * @param dni El dni de la persona (licitador). Si el trámite que firma se realiza
     * por parte de una empresa, debe ir vacío
     */
    public void setDniLicitador(String dni){
        dniLicitador = dni;
    } //setDniLicitador


    /**
     * @return El dni de la persona (licitador).Si el trámite que firma se realiza
     * por parte de una empresa, debe ir vacío
     */
    public String getDniLicitador(){
        return dniLicitador;
    } //getDniLicitador


    /**
     * @param nombre El nombre de la persona (licitador). Si el trámite que firma se realiza
     * por parte de una empresa, debe ir vacío
     */
    public void setNombreLicitador(String nombre){
        nombreLicitador = nombre;
    } //setNombreLicitador


    /**
     * @return El nombre en la persona (licitador). Si el trámite que firma se realiza
     * por parte de una empresa, debe ir vacío
     */
    public String getNombreLicitador(){
        return nombreLicitador;
    } //getNombreLicitador


    /**
     * @param sob El ID de la fase en la que se contiene al documento.
     */
    public void setSobre(String sob){
        sobre = sob;
    } //setSobre


    /**
     * @return sob El ID de la fase en la que se contiene al documento.
     */
    public String getSobre(){
        return sobre;
    } //getSobre


    /**
     * @param con El ID del documento.
     */
    public void setCont(String con){
        cont = con;
    } //setCont


    /**
     * @return con El ID del documento.
     */
    public String getCont(){
        return cont;
    } //getCont


    /**
     * @param cod Codigo del procedimiento al que acompaña el documento.
     */
    public void setCodProc(String cod){
        codProc = cod;
    } //setCodProc


    /**
     * @return cod Codigo del procedimiento al que acompaña el documento.
     */
    public String getCodProc(){
        return codProc;
    } //getCodProc


    /**
     * @param num El numero del expediente.
     */
    public void setNumExp(String num){
        numExp = num;
    } //setNumExp


    /**
     * @return num El numero del expediente.
     */
    public String getNumExp(){
        return numExp;
    } //getNumExp

    /**
     * @param id The id number for the expediente
     */
    public void setIdExpediente(Integer id){
        idExpediente=id;
    } //setIdExpediente


    /**
     * @return The id number for the expediente
     */
    public Integer getIdExpediente(){
        return idExpediente;
    } //getIdExpediente


    /**
     * @param fr La firma en base64.
     */
    public void setFirma(String fr){
        firma = fr;
    } //setFirma


    /**
     * @return fr La firma en base64.
     */
    public String getFirma(){
        return firma;
    } //getFirma


    public void setHashDocumento(String hashDocumento) {
        this.hashDocumento = hashDocumento;
    }


    public String getHashDocumento() {
        return hashDocumento;
    }



    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("FirmaDocumento{");
        sb.append("idExpediente=").append(idExpediente);
        sb.append(", cifEmpresa='").append(cifEmpresa).append('\'');
        sb.append(", sobre='").append(sobre).append('\'');
        sb.append(", cont='").append(cont).append('\'');
        sb.append(", firma='");
        DebugOperations.appendShortDebugStringFor(firma,sb);
        sb.append('\'');
        sb.append(", hashDocumento='").append(hashDocumento).append('\'');
        sb.append(", dniLicitador='").append(dniLicitador).append('\'');
        sb.append(", nombreLicitador='").append(nombreLicitador).append('\'');
        sb.append('}');
        return sb.toString();
    }




    public boolean esDelMismoDocumento(FirmaDocumento firma) {
        return firma!=null
                && BasicTypesOperations.equals(firma.getIdExpediente(),this.getIdExpediente())
                && BasicTypesOperations.equals(firma.getCifEmpresa(),this.getCifEmpresa())
                && BasicTypesOperations.equalsIgnoreCase(firma.getSobre(),this.getSobre())
                && BasicTypesOperations.equalsIgnoreCase(firma.getCont(),this.getCont());
    }
}
