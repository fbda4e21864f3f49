package es.seltedor.common.util.commons;

import es.seltedor.common.util.debug.DebugOperations;

import java.io.File;
import java.io.Serializable;

/**
 * Representa a una parte del documento
 */
public class Fragmento implements Serializable{
    private Integer idExpediente;

    private String codProc;
    private String numExp;
    private String cifEmp;
    private String sobre;
    private String cont;
    private String puestoUID;


    private byte[] fragmento;
    private File fragm;

    private byte[] fragmentoClave;

    private int numFragmento;

    private TipoFragmento tipoFragmento;

    public enum TipoFragmento {
        FICHERO_CIFRADO,
        FICHERO_SIN_CIFRAR,
        CLAVE_FRAGMENTACION
    }


    /**
     * @param cif Cif de la empresa
     */
    public void setCifEmp(String cif){
        cifEmp = cif;
    } //setCifEmp


    /**
     * @return cifEmp Cif de la empresa.
     */
    public String getCifEmp(){
        return cifEmp;
    } //getCifEmp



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
     * @param cod El codigo del procedimiento.
     */
    public void setCodProc(String cod){
        codProc = cod;
    } //setCodProc


    /**
     * @return cod El codigo del procedimiento.
     */
    public String getCodProc(){
        return codProc;
    } //getCodProc


    /**
     * @param id El Id del expediente.
     */
    public void setIdExpediente(Integer id){
        idExpediente = id;
    } //setIdExpediente


    /**
     * @return id El Id del expediente.
     */
    public Integer getIdExpediente(){
        return idExpediente;
    } //getIdExpediente


    /**
     * @param c El ID del documento.
     */
    public void setCont(String c){
        cont=c;
    } //setCont


    /**
     * @return cont El ID del documento.
     */
    public String getCont(){
        return cont;
    } //getCont


    /**
     * @param s El ID de la fase en la que se contiene al documento.
     */
    public void setSobre(String s){
        sobre = s;
    } //setSobre


    /**
     * @return sobre El ID de la fase en la que se contiene al documento.
     */
    public String getSobre(){
        return sobre;
    } //getSobre


    /**
     * @param puesto Establece el puesto UID del usuario que ha mandado el documento.
     */
    public void setPuestoUID(String puesto){
        puestoUID = puesto;
    } //setPuestoUID




    /**
     * @return puestoUID Puesto UID del usuario que ha mandado el documento.
     */
    public String getPuestoUID(){
        return puestoUID;
    } //getPuestoUID

    /**
     * @param frag Establece el fragmento como un array de bytes.
     */
    public void setFragmento(byte[] frag){
        fragmento= frag;
    } //setFragmento


    /**
     * @return fragmento El fragmento como un array de bytes.
     */
    public byte[] getFragmento(){
        return fragmento;
    } //getFragmento


    /**
     * @param frag Establece el fragmento como un File.
     */
    public void setFileFragmento(File frag){
        fragm = frag;
    } //setFileFragmento


    /**
     * @return fragmento El fragmento como un File.
     */
    public File getFileFragmento(){
        return fragm;
    } //getFileFragmento


    /**
     * @param fragmentoClave Parte de la clave simétrica con la que está cifrado el fichero
     */
    public void setFragmentoClave(byte[] fragmentoClave) {
        this.fragmentoClave = fragmentoClave;
    } //setFragmentoClave


    /**
     * @return fragmentoClave Parte de la clave simétrica con la que está cifrado el fichero
     */
    public byte[] getFragmentoClave() {
        return fragmentoClave;
    } //getFragmentoClave


    /**
     * @param numFragmento Número secuencial del fragmento respecto al total de fragmentos en los que se
     * ha partido el fichero
     */
    public void setNumFragmento(int numFragmento) {
        this.numFragmento = numFragmento;
    } //setNumFragmento

    /**
     * @return numFragmento Número secuencial del fragmento respecto al total de fragmentos en los que se
     * ha partido el fichero
     */
    public int getNumFragmento() {
        return numFragmento;
    } //getNumFragmento



    /**
     * Se informa del tipo de fragmento
     */
    public void setTipoFragmento(TipoFragmento tipoFragmento) {
        this.tipoFragmento = tipoFragmento;
    } //setTipoFragmento


    /**
     * @return tipoFragmento Se informa del tipo de fragmento
     */
    public TipoFragmento getTipoFragmento() {
        return tipoFragmento;
    } //getTipoFragmento



    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("Fragmento");
        sb.append("{idExpediente=").append(idExpediente);
        sb.append(", cifEmp='").append(cifEmp).append('\'');
        sb.append(", sobre='").append(sobre).append('\'');
        sb.append(", cont='").append(cont).append('\'');
        sb.append(", puestoUID='").append(puestoUID).append('\'');
        sb.append(", numFragmento=").append(numFragmento);
        sb.append(", tipoFragmento=").append(tipoFragmento);
        sb.append(", fragm(file)=");
        DebugOperations.appendShortDebugStringFor(fragm,sb);
        sb.append(", fragmento(byte[])=");
        DebugOperations.appendShortDebugStringFor(fragmento,sb);
        sb.append(", fragmentoClave(byte[])=");
        DebugOperations.appendShortDebugStringFor(fragmentoClave,sb);
        sb.append('}');
        return sb.toString();
    }




}
