/*
 * Groups an expediente number and id, a ContratoVO, two single DocumentoVO entries and a list of
 * further ones, with plain get and set access and a toString. Values pass in and out unchanged,
 * because the setters store the references they receive and the getters return those same
 * references.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.perfilcontratista;

import java.util.List;

public class PublicarPliegosVO {

    /**
     * Both identifiers are private here, while the document and contract fields are public, so the
     * identifiers are reachable only through their accessors.
     */
    private Integer idExpediente;
    private String numExp;
    
    public DocumentoVO pliPrescripcionesTecnicas;
    public DocumentoVO pliClausulasAdministrativas;
    /**
     * Nothing here creates this list, so it stays null until setPliOtros is called; a caller that
     * changes the list returned by getPliOtros changes this object's contents.
     */
    public List<DocumentoVO> pliOtros;
    public ContratoVO contrato;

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

	public DocumentoVO getPliPrescripcionesTecnicas() {
        return pliPrescripcionesTecnicas;
    }

    public void setPliPrescripcionesTecnicas(DocumentoVO pliPrescripcionesTecnicas) {
        this.pliPrescripcionesTecnicas = pliPrescripcionesTecnicas;
    }

    public DocumentoVO getPliClausulasAdministrativas() {
        return pliClausulasAdministrativas;
    }

    public void setPliClausulasAdministrativas(DocumentoVO pliClausulasAdministrativas) {
        this.pliClausulasAdministrativas = pliClausulasAdministrativas;
    }

    public List<DocumentoVO> getPliOtros() {
        return pliOtros;
    }

    public void setPliOtros(List<DocumentoVO> pliOtros) {
        this.pliOtros = pliOtros;
    }

    public ContratoVO getContrato() {
        return contrato;
    }

    public void setContrato(ContratoVO contrato) {
        this.contrato = contrato;
    }

    /**
     * Prints contrato, numExp and the three document fields in alphabetical order of field name,
     * leaving out idExpediente; the list goes through its own toString, and a null list or
     * document prints as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("(( PublicarPliegosVO [");
        sb.append(this.contrato);
        sb.append(" // ");
        sb.append(this.numExp);
        sb.append(" // ");
        sb.append(this.pliClausulasAdministrativas);
        sb.append(" // ");
        sb.append(this.pliOtros);
        sb.append(" // ");
        sb.append(this.pliPrescripcionesTecnicas);
        sb.append("] ))");

        return sb.toString();        
    }
}
