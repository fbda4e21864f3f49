/*
 * Holds one expediente number and id together with a ContratoVO, two condition objects and two
 * EventoAperturaVO references, and computes nothing. Callers fill it through the setters or the
 * public fields, which share the same storage, and read it back through the getters. toString
 * prints every field except idExpediente.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

public class PublicarAnuncioLicitacionVO {

    /**
     * Unlike the other fields this one is private, so only getIdExpediente and setIdExpediente
     * reach it, and toString leaves it out.
     */
    private Integer idExpediente;
    
    public String numExp;
    public ContratoVO contrato;
    public CondicionesLicitacionVO condiciones;
    public CondicionesOfertaVO condicionesOferta;
    /**
     * apertDocumentacion and apertPlicas share the EventoAperturaVO type, so only the field a
     * value is stored in tells the two events apart.
     */
    public EventoAperturaVO apertDocumentacion;
    public EventoAperturaVO apertPlicas;
        
    public Integer getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }
    
    public String getNumExp() {
		return numExp;
	}

	public void setNumExp(String numExp) {
		this.numExp = numExp;
	}

	public ContratoVO getContrato() {
        return contrato;
    }

    public void setContrato(ContratoVO contrato) {
        this.contrato = contrato;
    }

    public EventoAperturaVO getApertDocumentacion() {
        return apertDocumentacion;
    }

    public void setApertDocumentacion(EventoAperturaVO apertDocumentacion) {
        this.apertDocumentacion = apertDocumentacion;
    }

    public EventoAperturaVO getApertPlicas() {
        return apertPlicas;
    }

    public void setApertPlicas(EventoAperturaVO apertPlicas) {
        this.apertPlicas = apertPlicas;
    }

    public CondicionesLicitacionVO getCondiciones() {
        return condiciones;
    }

    public void setCondiciones(CondicionesLicitacionVO condiciones) {
        this.condiciones = condiciones;
    }

    public CondicionesOfertaVO getCondicionesOferta() {
        return condicionesOferta;
    }

    public void setCondicionesOferta(CondicionesOfertaVO condicionesOferta) {
        this.condicionesOferta = condicionesOferta;
    }
        
    /**
     * Fields are appended in alphabetical order of field name through
     * StringBuilder.append(Object), so an unset field prints as "null"; for example with only
     * numExp set to "E1" the result is "(( PublicarAnuncioLicitacionVO [null // null // null //
     * null // null // E1] ))".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("(( PublicarAnuncioLicitacionVO [");
        sb.append(this.apertDocumentacion);
        sb.append(" // ");
        sb.append(this.apertPlicas);
        sb.append(" // ");
        sb.append(this.condiciones);
        sb.append(" // ");
        sb.append(this.condicionesOferta);
        sb.append(" // ");
        sb.append(this.contrato);
        sb.append(" // ");
        sb.append(this.numExp);
        sb.append("] ))");

        return sb.toString();        
    }   
}
