package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.gestorexpedientessle;

/**
 * Extiende a la clase {@link EventoLicitacionSleVO} para añadir los atributos de un objeto de evento de tramitación de ofertas.
 * La relación de atributos necesarios para que el SLE identifique un objeto de evento está en base a la información
 * que ofrece el API del SLE. De esta forma la clase concreta a utilizar se comportará de forma diferente dependiendo
 * del tipo evento que confirme satisfactoriamente un expediente determinado. 
 *
 */
public class EventoOfertaLicitacionSleVO extends EventoLicitacionSleVO
{
    private String documentoLicitador = null;
    private Boolean licitadorEsUte = Boolean.FALSE;
    private String numRegistroOferta = null;
    private Boolean envioDiferido = Boolean.FALSE;
    private Boolean ofertaTelematica = Boolean.TRUE;

    public EventoOfertaLicitacionSleVO()
    {
        super();
    }

    public String getDocumentoLicitador() {
        return this.documentoLicitador;
    }

    public void setDocumentoLicitador(String documentoLicitador) {
        this.documentoLicitador = documentoLicitador;
    }

    public String getNumRegistroOferta() {
        return this.numRegistroOferta;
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
