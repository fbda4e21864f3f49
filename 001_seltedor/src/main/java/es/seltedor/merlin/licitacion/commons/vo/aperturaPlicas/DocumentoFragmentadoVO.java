package es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas;

import java.io.Serializable;
import java.util.Vector;

public class DocumentoFragmentadoVO implements Serializable{
	/** El sobre	 */
	private String sobre;
	/** El contexto	 */
	private String cont;
	/** El identificador del documento	 */
	private String nombreDocumento;
	/** La firma del documento	 */
	private String firmaDocumento;
	
	/** Los fragmentos del documento	 */
	private Vector fragmentos;
        
        private String nomSobre;
        
        private Boolean estaDocSubido;
	
	/**Creo el nuevo objeto*/
	public DocumentoFragmentadoVO(){}
	
	/**Introduce el sobre */
	public void setSobre(String sob){
		this.sobre = sob;
	}
	/**Recupera el sobre */
	public String getSobre(){
		return this.sobre;
	}
	/**Introduce el contexto */
	public void setCont(String c){
		this.cont = c;
	}
	/**Recupera el contexto */
	public String getCont(){
		return this.cont;
	}
	/**Introduce el id del documento */
	public void setNomDoc(String n){
		this.nombreDocumento = n;
	}
	/**Recupera el id del documento */
	public String getNomDoc(){
		return this.nombreDocumento;
	}
	/**Introduce la firma del documento */
	public void setFirmaDoc(String firmaD){
		this.firmaDocumento = firmaD;
	}
	/**Recupera la firma del documento */
	public String getFirmaDoc(){
		return this.firmaDocumento;
	}
	/**Introduce los fragmentos */
	public void setFragmentos(Vector fra){
		this.fragmentos = fra;
	}
	/**Recupera Los fragmentos */
	public Vector getFragmentos(){
		return this.fragmentos;
	}

    /**
     * @return the nomSobre
     */
    public String getNomSobre() {
        return nomSobre;
    }

    /**
     * @param nomSobre the nomSobre to set
     */
    public void setNomSobre(String nomSobre) {
        this.nomSobre = nomSobre;
    }

    /**
     * @return the estaDocSubido
     */
    public Boolean getEstaDocSubido() {
        return estaDocSubido;
    }

    /**
     * @param estaDocSubido the estaDocSubido to set
     */
    public void setEstaDocSubido(Boolean estaDocSubido) {
        this.estaDocSubido = estaDocSubido;
    }
}
