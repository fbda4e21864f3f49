/*
 * Holds the submitted-offer data for a tender on top of the fields inherited from
 * DatosBasicosLicitacionVO, as a mutable bean whose fields are all nullable references read and
 * written through plain accessors, with no validation or derived values. toString prints the
 * parent's text and then a bracketed block of this class's fields. equals compares this class's
 * own fields one at a time, in alphabetical order, using the same null-safe pattern for each.
 * Date, Double and nested VO fields are stored by reference, so changes made by a caller to those
 * objects show up both here and in equals.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import java.util.Date;

/**
 * Vo que contiene información adicional sobre la licitación
 */
public class DatosBasicosLicitacionOfertaPresentadaVO extends DatosBasicosLicitacionVO {


    /**
     * Nested milestone value. MilestoneDialogueVO does not override equals, so equals in this
     * class treats two instances as matching on this field only when both hold the very same
     * MilestoneDialogueVO object, or both hold null.
     */
    private MilestoneDialogueVO dialogoCompetitivoEnCurso;
    /**
     * Held as text rather than Boolean, so equals compares it with String.equals and is
     * case-sensitive: "A" and "a" count as different values.
     */
    private String hayDialogoCompetitivoEnCurso;
    private String envioCompleto;
    private String descEstadoFichaExpediente;
    /**
     * Boolean wrapper with three states: null, TRUE and FALSE. Code that unboxes the getter
     * result, as in if (vo.getTieneAlgunLoteAceptado()), throws NullPointerException while the
     * field is still null.
     */
    private Boolean tieneAlgunLoteAceptado;


    /**
     * Mutable java.util.Date. The setters store the reference they are given and the getters hand
     * back that same object.
     */
    private Date fechaRegistro;
    private Date fechaEnvio;
    private String numeroRegistro;
    private AuctionVO subasta;
    private Boolean esDialogoCompetitivo;
    private Boolean esProcedimientoRestringido;

    private Date fechaInicioAperTec;
    private Date fechaInicioAperEco;
    /**
     * Field name starts with a capital letter, so its setter assigns it without this. The
     * parameter name differs only in case, so nothing shadows the field.
     */
    private Date FechaFinPlazoPresentacionSegundaOferta;

    private String descTipoProcedimiento;

    /**
     * Amount kept as Double. Double.equals compares bit patterns, so 0.0 and -0.0 are unequal
     * here, while NaN equals NaN.
     */
    private Double importeLote;
    private Date fechaFirmaContrato;
    private String codigoLote;
    private Boolean esDePruebas;
    private Boolean esProcedimientoDinamico;

    private String urlAviso;
    private String estadoContrato;
    private Boolean esAcuerdoMarco;

    public Boolean getEsAcuerdoMarco() {
		return esAcuerdoMarco;
	}

	public void setEsAcuerdoMarco(Boolean esAcuerdoMarco) {
		this.esAcuerdoMarco = esAcuerdoMarco;
	}

	/**
	 * Declared after the first accessors, yet still a normal instance field and one of the fields
	 * checked in equals.
	 */
	private String tokenizerOpcion;
    private String tenderState;
    private Boolean esVersionActualDocumentos;
    
	public String getHayDialogoCompetitivoEnCurso() {
		return hayDialogoCompetitivoEnCurso;
	}

	public void setHayDialogoCompetitivoEnCurso(String hayDialogoCompetitivoEnCurso) {
		this.hayDialogoCompetitivoEnCurso = hayDialogoCompetitivoEnCurso;
	}

	public String getEnvioCompleto() {
		return envioCompleto;
	}
	public void setEnvioCompleto(String envioCompleto) {
		this.envioCompleto = envioCompleto;
	}

    public String getDescEstadoFichaExpediente() {
		return descEstadoFichaExpediente;
	}

	public void setDescEstadoFichaExpediente(String descEstadoFichaExpediente) {
		this.descEstadoFichaExpediente = descEstadoFichaExpediente;
	}

	public MilestoneDialogueVO getDialogoCompetitivoEnCurso() {
		return dialogoCompetitivoEnCurso;
	}

	public void setDialogoCompetitivoEnCurso(MilestoneDialogueVO dialogoCompetitivoEnCurso) {
		this.dialogoCompetitivoEnCurso = dialogoCompetitivoEnCurso;
	}

	public Boolean getTieneAlgunLoteAceptado() {
        return tieneAlgunLoteAceptado;
    }

    public void setTieneAlgunLoteAceptado(Boolean tieneAlgunLoteAceptado) {
        this.tieneAlgunLoteAceptado = tieneAlgunLoteAceptado;
    }

    /**
     * Starts with super.toString() and appends this class's block straight after it with no
     * separator, so the output reads like "<parent text>DatosBasicosLicitacionOfertaPresentadaVO
     * [dialogoCompetitivoEnCurso=...".
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Covers the fields from dialogoCompetitivoEnCurso through descTipoProcedimiento.
        // StringBuilder.append(Object) prints a null field as "null", and the nested VOs are
        // printed through their own toString.
        builder.append(super.toString())
				.append("DatosBasicosLicitacionOfertaPresentadaVO [dialogoCompetitivoEnCurso=")
        		.append(dialogoCompetitivoEnCurso).append(", hayDialogoCompetitivoEnCurso=")
        		.append(hayDialogoCompetitivoEnCurso).append(", envioCompleto=").append(envioCompleto)
        		.append(", descEstadoFichaExpediente=").append(descEstadoFichaExpediente)
        		.append(", tieneAlgunLoteAceptado=").append(tieneAlgunLoteAceptado).append(", fechaRegistro=")
        		.append(fechaRegistro).append(", fechaEnvio=").append(fechaEnvio).append(", numeroRegistro=")
        		.append(numeroRegistro).append(", subasta=").append(subasta).append(", esDialogoCompetitivo=")
        		.append(esDialogoCompetitivo).append(", esProcedimientoRestringido=").append(esProcedimientoRestringido)
        		.append(", fechaInicioAperTec=").append(fechaInicioAperTec).append(", fechaInicioAperEco=")
        		.append(fechaInicioAperEco).append(", FechaFinPlazoPresentacionSegundaOferta=")
        		.append(FechaFinPlazoPresentacionSegundaOferta).append(", descTipoProcedimiento=")
        		.append(descTipoProcedimiento).append("]");
        return builder.toString();
    }

    /**
     * @return the fechaRegistro
     */
    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    /**
     * @param fechaRegistro
     *            the fechaRegistro to set
     */
    public void setFechaRegistro(Date fechaRegistro) {
        // Stores the caller's Date object as it is. If the caller later changes that Date, this
        // value changes too, and so does the result of equals.
        this.fechaRegistro = fechaRegistro;
    }

    /**
     * @return the fechaEnvio
     */
    public Date getFechaEnvio() {
        return fechaEnvio;
    }

    /**
     * @param fechaEnvio
     *            the fechaEnvio to set
     */
    public void setFechaEnvio(Date fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    /**
     * @return the numeroRegistro
     */
    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    /**
     * @param numeroRegistro
     *            the numeroRegistro to set
     */
    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    /**
     * @return the subasta
     */
    public AuctionVO getSubasta() {
        return subasta;
    }

    /**
     * @param subasta
     *            the subasta to set
     */
    public void setSubasta(AuctionVO subasta) {
        this.subasta = subasta;
    }

    /**
     * @return the esDialogoCompetitivo
     */
    public Boolean getEsDialogoCompetitivo() {
        return esDialogoCompetitivo;
    }

    /**
     * Nullable Boolean. Passing null clears the flag, and equals then matches it only against
     * another null.
     */
    public void setEsDialogoCompetitivo(Boolean esDialogoCompetitivo) {
        this.esDialogoCompetitivo = esDialogoCompetitivo;
    }

    public Date getFechaInicioAperTec() {
        return fechaInicioAperTec;
    }

    /**
     * The parameter is named fechaInicioAperturaTecnica, but the value is stored in
     * fechaInicioAperTec, which is the field that the getter, toString and equals read.
     */
    public void setFechaInicioAperTec(Date fechaInicioAperturaTecnica) {
        this.fechaInicioAperTec = fechaInicioAperturaTecnica;
    }

    public Date getFechaInicioAperEco() {
        return fechaInicioAperEco;
    }

    public void setFechaInicioAperEco(Date fechaInicioAperturaEconomica) {
        this.fechaInicioAperEco = fechaInicioAperturaEconomica;
    }
    public Date getFechaFinPlazoPresentacionSegundaOferta() {
        return FechaFinPlazoPresentacionSegundaOferta;
    }

    /**
     * Writes the capitalised field FechaFinPlazoPresentacionSegundaOferta. The lowercase parameter
     * name differs from the field only in case.
     */
    public void setFechaFinPlazoPresentacionSegundaOferta(Date fechaFinPlazoPresentacionSegundaOferta) {
        FechaFinPlazoPresentacionSegundaOferta = fechaFinPlazoPresentacionSegundaOferta;
    }

    public String getDescTipoProcedimiento() {
        return descTipoProcedimiento;
    }

    public void setDescTipoProcedimiento(String descTipoProcedimiento) {
        this.descTipoProcedimiento = descTipoProcedimiento;
    }

    public Boolean getEsProcedimientoRestringido() {
        return esProcedimientoRestringido;
    }

    public void setEsProcedimientoRestringido(Boolean esProcedimientoRestringido) {
        this.esProcedimientoRestringido = esProcedimientoRestringido;
    }

    public Double getImporteLote() {
        return importeLote;
    }

    /**
     * Stores the boxed value as given. A null stays null, and equals then matches it only against
     * another null importeLote.
     */
    public void setImporteLote(Double importeLote) {
        this.importeLote = importeLote;
    }

    public Date getFechaFirmaContrato() {
        return fechaFirmaContrato;
    }

    public void setFechaFirmaContrato(Date fechaFirmaContrato) {
        this.fechaFirmaContrato = fechaFirmaContrato;
    }

    public String getCodigoLote() {
        return codigoLote;
    }

    public void setCodigoLote(String codigoLote) {
        this.codigoLote = codigoLote;
    }

    public String getTokenizerOpcion() {
        return tokenizerOpcion;
    }

    public void setTokenizerOpcion(String tokenizerOpcion) {
        this.tokenizerOpcion = tokenizerOpcion;
    }

    /**
     * Nullable flag. Only TRUE and FALSE carry a value, so callers must handle null before
     * unboxing.
     */
    public Boolean getEsDePruebas() {
        return esDePruebas;
    }

    public void setEsDePruebas(Boolean esDePruebas) {
        this.esDePruebas = esDePruebas;
    }

    public Boolean getEsProcedimientoDinamico() {
        return esProcedimientoDinamico;
    }

    public void setEsProcedimientoDinamico(Boolean esProcedimientoDinamico) {
        this.esProcedimientoDinamico = esProcedimientoDinamico;
    }

    public String getUrlAviso() {
        return urlAviso;
    }

    public void setUrlAviso(String urlAviso) {
        this.urlAviso = urlAviso;
    }

    public String getEstadoContrato() {
        return estadoContrato;
    }

    public void setEstadoContrato(String estadoContrato) {
        this.estadoContrato = estadoContrato;
    }

    public String getTenderState() {
        return tenderState;
    }

    public void setTenderState(String tenderState) {
        this.tenderState = tenderState;
    }

    public Boolean getEsVersionActualDocumentos() {
        return esVersionActualDocumentos;
    }

    public void setEsVersionActualDocumentos(Boolean esVersionActualDocumentos) {
        this.esVersionActualDocumentos = esVersionActualDocumentos;
    }

    /**
     * Returns true when the two objects are the same reference, or when they have exactly the same
     * runtime class and every compared field matches. It never calls super.equals, so fields
     * inherited from DatosBasicosLicitacionVO play no part in the result.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Rejects null before the class check, because obj.getClass() on the next test would
        // otherwise throw NullPointerException.
        if (obj == null)
            return false;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // plain instance. This keeps a.equals(b) and b.equals(a) in agreement.
        if (getClass() != obj.getClass())
            return false;
        DatosBasicosLicitacionOfertaPresentadaVO other = (DatosBasicosLicitacionOfertaPresentadaVO) obj;
        // Every field uses the same three-way pattern. If both values are null they match. If only
        // one is null the result is false. Otherwise the field's own equals decides. Example: null
        // here and a Date in other returns false.
        if (FechaFinPlazoPresentacionSegundaOferta == null) {
            if (other.FechaFinPlazoPresentacionSegundaOferta != null)
                return false;
        } else if (!FechaFinPlazoPresentacionSegundaOferta
                .equals(other.FechaFinPlazoPresentacionSegundaOferta))
            return false;
        if (codigoLote == null) {
            if (other.codigoLote != null)
                return false;
        } else if (!codigoLote.equals(other.codigoLote))
            return false;
        if (descEstadoFichaExpediente == null) {
            if (other.descEstadoFichaExpediente != null)
                return false;
        } else if (!descEstadoFichaExpediente
                .equals(other.descEstadoFichaExpediente))
            return false;
        if (descTipoProcedimiento == null) {
            if (other.descTipoProcedimiento != null)
                return false;
        } else if (!descTipoProcedimiento.equals(other.descTipoProcedimiento))
            return false;
        // MilestoneDialogueVO inherits Object.equals, so this check is a reference comparison. Two
        // milestones with identical content but separate instances make the result false.
        if (dialogoCompetitivoEnCurso == null) {
            if (other.dialogoCompetitivoEnCurso != null)
                return false;
        } else if (!dialogoCompetitivoEnCurso.equals(other.dialogoCompetitivoEnCurso))
            return false;
        // String comparison is exact, so a trailing space or a difference in case makes the two
        // objects unequal.
        if (envioCompleto == null) {
            if (other.envioCompleto != null)
                return false;
        } else if (!envioCompleto.equals(other.envioCompleto))
            return false;
        if (esDePruebas == null) {
            if (other.esDePruebas != null)
                return false;
        } else if (!esDePruebas.equals(other.esDePruebas))
            return false;
        if (esDialogoCompetitivo == null) {
            if (other.esDialogoCompetitivo != null)
                return false;
        } else if (!esDialogoCompetitivo.equals(other.esDialogoCompetitivo))
            return false;
        if (esProcedimientoDinamico == null) {
            if (other.esProcedimientoDinamico != null)
                return false;
        } else if (!esProcedimientoDinamico.equals(other.esProcedimientoDinamico))
            return false;
        if (esProcedimientoRestringido == null) {
            if (other.esProcedimientoRestringido != null)
                return false;
        } else if (!esProcedimientoRestringido.equals(other.esProcedimientoRestringido))
            return false;
        if (esVersionActualDocumentos == null) {
            if (other.esVersionActualDocumentos != null)
                return false;
        } else if (!esVersionActualDocumentos.equals(other.esVersionActualDocumentos))
            return false;
        if (estadoContrato == null) {
            if (other.estadoContrato != null)
                return false;
        } else if (!estadoContrato.equals(other.estadoContrato))
            return false;
        // Date.equals compares getTime() milliseconds, so two separate Date objects for the same
        // instant match, while a difference of 1 ms makes the result false.
        if (fechaEnvio == null) {
            if (other.fechaEnvio != null)
                return false;
        } else if (!fechaEnvio.equals(other.fechaEnvio))
            return false;
        if (fechaFirmaContrato == null) {
            if (other.fechaFirmaContrato != null)
                return false;
        } else if (!fechaFirmaContrato.equals(other.fechaFirmaContrato))
            return false;
        if (fechaInicioAperEco == null) {
            if (other.fechaInicioAperEco != null)
                return false;
        } else if (!fechaInicioAperEco.equals(other.fechaInicioAperEco))
            return false;
        if (fechaInicioAperTec == null) {
            if (other.fechaInicioAperTec != null)
                return false;
        } else if (!fechaInicioAperTec.equals(other.fechaInicioAperTec))
            return false;
        if (fechaRegistro == null) {
            if (other.fechaRegistro != null)
                return false;
        } else if (!fechaRegistro.equals(other.fechaRegistro))
            return false;
        if (hayDialogoCompetitivoEnCurso == null) {
            if (other.hayDialogoCompetitivoEnCurso != null)
                return false;
        } else if (!hayDialogoCompetitivoEnCurso
                .equals(other.hayDialogoCompetitivoEnCurso))
            return false;
        // Boxed Double comparison through Double.equals: 0.0 against -0.0 returns false, and NaN
        // against NaN passes.
        if (importeLote == null) {
            if (other.importeLote != null)
                return false;
        } else if (!importeLote.equals(other.importeLote))
            return false;
        if (numeroRegistro == null) {
            if (other.numeroRegistro != null)
                return false;
        } else if (!numeroRegistro.equals(other.numeroRegistro))
            return false;
        // Delegates to AuctionVO.equals, so the result for this field follows whatever that class
        // defines.
        if (subasta == null) {
            if (other.subasta != null)
                return false;
        } else if (!subasta.equals(other.subasta))
            return false;
        if (tenderState == null) {
            if (other.tenderState != null)
                return false;
        } else if (!tenderState.equals(other.tenderState))
            return false;
        if (tieneAlgunLoteAceptado == null) {
            if (other.tieneAlgunLoteAceptado != null)
                return false;
        } else if (!tieneAlgunLoteAceptado.equals(other.tieneAlgunLoteAceptado))
            return false;
        if (tokenizerOpcion == null) {
            if (other.tokenizerOpcion != null)
                return false;
        } else if (!tokenizerOpcion.equals(other.tokenizerOpcion))
            return false;
        if (urlAviso == null) {
            if (other.urlAviso != null)
                return false;
        } else if (!urlAviso.equals(other.urlAviso))
            return false;
        // Reached only when every compared field has passed its check. The first mismatch returns
        // false at once, so no later fields are evaluated.
        return true;
    }
}
