/*
 * Extends the base event with an offer's data: the bidder's document, the licitadorEsUte flag, the
 * offer's registry number, and the envioDiferido and ofertaTelematica flags. Its toString nests
 * the parent's text inside super=[...].
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientes;

/**
 * VO para dar de alta un evento de oferta de presentación de una licitación.
 */
public class EventoOfertaLicitacionVO extends EventoLicitacionVO {

	private String documentoLicitador = null;
	/**
	 * licitadorEsUte and envioDiferido default to FALSE while ofertaTelematica defaults to TRUE,
	 * so an event whose flags were never set reports false, false and true; the setters still
	 * accept null.
	 */
	private Boolean licitadorEsUte = Boolean.FALSE;
	private String numRegistroOferta = null;
	private Boolean envioDiferido = Boolean.FALSE;
	private Boolean ofertaTelematica = Boolean.TRUE;

	public String getDocumentoLicitador() {
		return documentoLicitador;
	}

	public void setDocumentoLicitador(String documentoLicitador) {
		this.documentoLicitador = documentoLicitador;
	}

	public String getNumRegistroOferta() {
		return numRegistroOferta;
	}

	public void setNumRegistroOferta(String numRegistroOferta) {
		this.numRegistroOferta = numRegistroOferta;
	}

	public Boolean getEnvioDiferido() {
		return envioDiferido;
	}

	public void setEnvioDiferido(Boolean envioDiferido) {
		this.envioDiferido = envioDiferido;
	}

    public Boolean getLicitadorEsUte() {
        return licitadorEsUte;
    }

    public void setLicitadorEsUte(Boolean licitadorEsUte) {
        this.licitadorEsUte = licitadorEsUte;
    }

	public Boolean getOfertaTelematica() {
		return ofertaTelematica;
	}

	public void setOfertaTelematica(Boolean ofertaTelematica) {
		this.ofertaTelematica = ofertaTelematica;
	}

    @Override
    public String toString() {
        // Gives EventoOfertaLicitacionVO{super=[...], documentoLicitador='...',
        // licitadorEsUte=false, numRegistroOferta='null', envioDiferido=false,
        // ofertaTelematica=true} for a new object with only the document set.
        final StringBuffer sb = new StringBuffer();
        sb.append("EventoOfertaLicitacionVO{");
        sb.append("super=[").append(super.toString()).append("]");
        sb.append(", documentoLicitador='").append(documentoLicitador).append('\'');
        sb.append(", licitadorEsUte=").append(licitadorEsUte);
        sb.append(", numRegistroOferta='").append(numRegistroOferta).append('\'');
        sb.append(", envioDiferido=").append(envioDiferido);
        sb.append(", ofertaTelematica=").append(ofertaTelematica);
        sb.append('}');
        return sb.toString();
    }
}
