/*
 * Holds state only: every accessor reads or writes its own field directly, with no validation,
 * copying or default beyond Java's. Several fields are public as well as having getters and
 * setters, so code may write them either way and both paths share one value. The Vector and
 * byte-array fields keep the caller's references. toString gives a short one-line summary for logs
 * that shows some fields in full, reports others only by size or presence, and leaves the rest
 * out.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;
import java.util.Vector;

/**
 * Representa una notificación del Gestor de Expedientes.
 */
public class NotificacionVO implements Serializable{

	/**
	 * Printed in full by toString, unlike asuntoGallego, which never appears there.
	 */
	private String asunto;
	private String asuntoGallego;
	/**
	 * Public, so a direct write skips setTexto; toString reports only its length, never its
	 * content.
	 */
	public String texto;
	private String textoGallego;
	/**
	 * Stored and returned by reference, so changes the caller makes to this Vector show up here;
	 * toString leaves it out entirely.
	 */
	public Vector<DocumentoVO> adjuntos;
	/**
	 * Held by reference like adjuntos; toString prints only "[...]" when it is set or "null" when
	 * not, never the recipients themselves.
	 */
	public Vector<DestinatarioVO> destinatarios;
	/**
	 * Public and also reachable through getJustificantePublicacion, so both paths read and write
	 * the same value; toString leaves it out.
	 */
	public String justificantePublicacion;
	public String descripcionError;
	/**
	 * Printed through its own toString when the notification is logged; a null reference prints as
	 * null.
	 */
	public ApunteRegistroVO registroSalida;
	/**
	 * Kept as a String, while the OCSP and timestamp data below are byte arrays; toString leaves
	 * out all three.
	 */
	private String firma;

	/****************************************************************
	 * Byte[] de la firma OCSP realizada  al generar  la firma al XML
	 ****************************************************************/
	private byte[] ocsp;
	/****************************************************************
	 * Byte[] de la firma Timestamp realizada  al generar  la firma al XML
	 ****************************************************************/
	private byte[] timestamp;

	/****************************************************************
	 * Identificador del repudio
	 ****************************************************************/
	private  Long idRepudio;
	/**
	 * Each code and its description are separate Strings with nothing tying them together: setting
	 * a code leaves its description as it was.
	 */
	private String entidadCodigo;
    private String entidadDescripcion;
    private String organismoCodigo;
    private String organismoDescripcion;
    private String departamentoCodigo;
    private String departamentoDescripcion;
    /**
     * Accessed through setDepartamientoInicia and getDepartamientoInicia, so any mapping by
     * property name must use this exact name.
     */
    private String departamientoInicia;
    private String departamentoTramita;
    private String nombreExpediente;
    private String numeroExpediente;
    /**
     * Printed by toString together with nifApoderado, while nombreEmpresa and nombreApoderado are
     * not.
     */
    private String cifEmpresa;
    private String nombreEmpresa;
    private String nifApoderado;
    private String nombreApoderado;
    private String puestoAdministrativo;
    private String resumen;    
    /**
     * An Integer rather than an int, so it stays null until set and toString then prints
     * idExpediente=null.
     */
    private Integer idExpediente;
    /**
     * Primitive, so it reads 0 until set and an explicit 0 cannot be told apart from an unset
     * value.
     */
    private int estadoNotificacion;
    /**
     * Date and time are kept as two separate Strings with no format enforced here; toString prints
     * the date but not horaLecturaRechazo.
     */
    private String fechaLecturaRechazo;
    private String horaLecturaRechazo;
    /**
     * Same split as the reading or rejection pair: toString shows fechaPublicacion but not
     * horaPublicacion.
     */
    private String fechaPublicacion;
    private String horaPublicacion;
    private String tipoNotificacion;
    /**
     * Primitive like estadoNotificacion, so it reads 0 until set and toString prints
     * claseProcedimiento=0 in that case.
     */
    private int claseProcedimiento;
    /**
     * Stored as a plain String with no format enforced, and not shown by toString.
     */
    private String fechaCaducidad;

    /**
     * Leaves every reference field null and both int fields at 0; callers fill the object through
     * the setters or the public fields.
     */
    public NotificacionVO() {
    }

    public String getOrganismoCodigo() {
        return organismoCodigo;
    }

    public void setOrganismoCodigo(String organismoCodigo) {
        this.organismoCodigo = organismoCodigo;
    }

    public String getOrganismoDescripcion() {
        return organismoDescripcion;
    }

    public void setOrganismoDescripcion(String organismoDescripcion) {
        this.organismoDescripcion = organismoDescripcion;
    }

    public String getEntidadCodigo() {
        return entidadCodigo;
    }

    public void setEntidadCodigo(String entidadCodigo) {
        this.entidadCodigo = entidadCodigo;
    }

    public String getEntidadDescripcion() {
        return entidadDescripcion;
    }

    public void setEntidadDescripcion(String entidadDescripcion) {
        this.entidadDescripcion = entidadDescripcion;
    }

    public String getDepartamentoCodigo() {
        return departamentoCodigo;
    }

    public void setDepartamentoCodigo(String departamentoCodigo) {
        this.departamentoCodigo = departamentoCodigo;
    }

    public String getDepartamentoDescripcion() {
        return departamentoDescripcion;
    }

    public void setDepartamentoDescripcion(String departamentoDescripcion) {
        this.departamentoDescripcion = departamentoDescripcion;
    }

    public ApunteRegistroVO getRegistroSalida() {
        return registroSalida;
    }

    public void setRegistroSalida(ApunteRegistroVO registroSalida) {
        this.registroSalida = registroSalida;
    }

    public String getJustificantePublicacion() {
        return justificantePublicacion;
    }

    public void setJustificantePublicacion(String justificantePublicacion) {
        this.justificantePublicacion = justificantePublicacion;
    }

    public String getDescripcionError() {
        return descripcionError;
    }

    public void setDescripcionError(String descripcionError) {
        this.descripcionError = descripcionError;
    }

    public String getAsunto() {
		return asunto;
	}


	/**
	 * @param asunto the asunto to set
	 */
	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}


	/**
	 * @return the texto
	 */
	public String getTexto() {
		return texto;
	}


	/**
	 * @param texto the texto to set
	 */
	public void setTexto(String texto) {
		this.texto = texto;
	}


	/**
	 * @return the adjuntos
	 */
	public Vector<DocumentoVO> getAdjuntos() {
		return adjuntos;
	}


	/**
	 * @param adjuntos the adjuntos to set
	 */
	public void setAdjuntos(Vector<DocumentoVO> adjuntos) {
		this.adjuntos = adjuntos;
	}


	/**
	 * @return the destinatarios
	 */
	public Vector<DestinatarioVO> getDestinatarios() {
		return destinatarios;
	}


	/**
	 * @param destinatarios los destinatarios de la notificación
	 */
	public void setDestinatarios(Vector<DestinatarioVO> destinatarios) {
		this.destinatarios = destinatarios;
	}

	/**
	 * @param textoGallego the textoGallego to set
	 */
	public void setTextoGallego(String textoGallego) {
		this.textoGallego = textoGallego;
	}

	/**
	 * @return the textoGallego
	 */
	public String getTextoGallego() {
		return textoGallego;
	}

	/**
	 * @param firma the firma to set
	 */
	public void setFirma(String firma) {
		this.firma = firma;
	}

	/**
	 * @return the firma
	 */
	public String getFirma() {
		return firma;
	}

	/**
	 * @param departamientoInicia the departamientoInicia to set
	 */
	public void setDepartamientoInicia(String departamientoInicia) {
		this.departamientoInicia = departamientoInicia;
	}

	/**
	 * @return the departamientoInicia
	 */
	public String getDepartamientoInicia() {
		return departamientoInicia;
	}

	/**
	 * @param departamentoTramita the departamentoTramita to set
	 */
	public void setDepartamentoTramita(String departamentoTramita) {
		this.departamentoTramita = departamentoTramita;
	}

	/**
	 * @return the departamentoTramita
	 */
	public String getDepartamentoTramita() {
		return departamentoTramita;
	}

	/**
	 * @param nombreExpediente the nombreExpediente to set
	 */
	public void setNombreExpediente(String nombreExpediente) {
		this.nombreExpediente = nombreExpediente;
	}

	/**
	 * @return the nombreExpediente
	 */
	public String getNombreExpediente() {
		return nombreExpediente;
	}

	/**
	 * @param numeroExpediente the numeroExpediente to set
	 */
	public void setNumeroExpediente(String numeroExpediente) {
		this.numeroExpediente = numeroExpediente;
	}

	/**
	 * @return the numeroExpediente
	 */
	public String getNumeroExpediente() {
		return numeroExpediente;
	}


	/**
	 * @param cifEmpresa the cifEmpresa to set
	 */
	public void setCifEmpresa(String cifEmpresa) {
		this.cifEmpresa = cifEmpresa;
	}

	/**
	 * @return the cifEmpresa
	 */
	public String getCifEmpresa() {
		return cifEmpresa;
	}

	/**
	 * @param puestoAdministrativo the puestoAdministrativo to set
	 */
	public void setPuestoAdministrativo(String puestoAdministrativo) {
		this.puestoAdministrativo = puestoAdministrativo;
	}

	/**
	 * @return the puestoAdministrativo
	 */
	public String getPuestoAdministrativo() {
		return puestoAdministrativo;
	}

	/**
	 * @param asuntoGallego the asuntoGallego to set
	 */
	public void setAsuntoGallego(String asuntoGallego) {
		this.asuntoGallego = asuntoGallego;
	}

	/**
	 * @return the asuntoGallego
	 */
	public String getAsuntoGallego() {
		return asuntoGallego;
	}

	/**
	 * @param nifApoderado the nifApoderado to set
	 */
	public void setNifApoderado(String nifApoderado) {
		this.nifApoderado = nifApoderado;
	}

	/**
	 * @return the nifApoderado
	 */
	public String getNifApoderado() {
		return nifApoderado;
	}

	/**
	 * @param nombreApoderado the nombreApoderado to set
	 */
	public void setNombreApoderado(String nombreApoderado) {
		this.nombreApoderado = nombreApoderado;
	}

	/**
	 * @return the nombreApoderado
	 */
	public String getNombreApoderado() {
		return nombreApoderado;
	}

	/**
	 * @param nombreEmpresa the nombreEmpresa to set
	 */
	public void setNombreEmpresa(String nombreEmpresa) {
		this.nombreEmpresa= nombreEmpresa;
	}

	/**
	 * @return the nombreEmpresa
	 */
	public String getNombreEmpresa() {
		return nombreEmpresa;
	}

	/**
	 * @return the resumen
	 */
	public String getResumen() {
		return resumen;
	}

	/**
	 * @param resumen the resumen to set
	 */
	public void setResumen(String resumen) {
		this.resumen = resumen;
	}

	/**
	 * Accepts any int; no range of states is enforced here.
	 */
	public void setEstadoNotificacion(int estadoNotificacion) {
		this.estadoNotificacion = estadoNotificacion;
	}

	public int getEstadoNotificacion() {
		return estadoNotificacion;
	}

	/**
	 * No format is checked, so whatever String the caller passes is what getFechaLecturaRechazo
	 * returns.
	 */
	public void setFechaLecturaRechazo(String fechaLecturaRechazo) {
		this.fechaLecturaRechazo = fechaLecturaRechazo;
	}

	public String getFechaLecturaRechazo() {
		return fechaLecturaRechazo;
	}

	public void setHoraLecturaRechazo(String horaLecturaRechazo) {
		this.horaLecturaRechazo = horaLecturaRechazo;
	}

	public String getHoraLecturaRechazo() {
		return horaLecturaRechazo;
	}

	public void setFechaPublicacion(String fechaPublicacion) {
		this.fechaPublicacion = fechaPublicacion;
	}

	public String getFechaPublicacion() {
		return fechaPublicacion;
	}

	public void setHoraPublicacion(String horaPublicacion) {
		this.horaPublicacion = horaPublicacion;
	}

	public String getHoraPublicacion() {
		return horaPublicacion;
	}

	public String getTipoNotificacion() {
		return tipoNotificacion;
	}

	public void setTipoNotificacion(String tipoNotificacion) {
		this.tipoNotificacion = tipoNotificacion;
	}

	public int getClaseProcedimiento() {
		return claseProcedimiento;
	}

	public void setClaseProcedimiento(int claseProcedimiento) {
		this.claseProcedimiento = claseProcedimiento;
	}

    public String getFechaCaducidad() {
        return fechaCaducidad;
    }

    public void setFechaCaducidad(String fechaCaducidad) {
        this.fechaCaducidad = fechaCaducidad;
    }

    public Integer getIdExpediente() {
        return idExpediente;
    }

    public void setIdExpediente(Integer idExpediente) {
        this.idExpediente = idExpediente;
    }

    @Override
    public String toString() {
        // Builds one line from a subset of fields in a fixed order. For asunto "Aviso",
        // idExpediente 7, texto "Hola", destinatarios set and everything else unset, it starts
        // NotificacionVO{asunto='Aviso', idExpediente=7, numeroExpediente='null', texto=[4 chars],
        // destinatarios=[...], and so on. A null String field prints as 'null' inside quotes,
        // because StringBuilder.append writes null as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("NotificacionVO");
        sb.append("{asunto='").append(asunto).append('\'');
        sb.append(", idExpediente=").append(idExpediente);
        sb.append(", numeroExpediente='").append(numeroExpediente).append('\'');
        // Reports the length instead of the content; for example, "Hola" gives texto=[4 chars],
        // and a null texto gives texto=[null chars].
        sb.append(", texto=[").append(texto != null ? "" + texto.length() : "null").append(" chars]");
        // Prints only whether the Vector is set, so an empty Vector and a full one both show as
        // "[...]".
        sb.append(", destinatarios=").append(destinatarios != null ? "[...]" : "null");
        sb.append(", descripcionError='").append(descripcionError).append('\'');
        // Relies on ApunteRegistroVO's own toString for the nested text.
        sb.append(", registroSalida=").append(registroSalida);
        sb.append(", cifEmpresa='").append(cifEmpresa).append('\'');
        sb.append(", nifApoderado='").append(nifApoderado).append('\'');
        sb.append(", estadoNotificacion=").append(estadoNotificacion);
        sb.append(", fechaLecturaRechazo='").append(fechaLecturaRechazo).append('\'');
        sb.append(", fechaPublicacion='").append(fechaPublicacion).append('\'');
        sb.append(", tipoNotificacion='").append(tipoNotificacion).append('\'');
        sb.append(", claseProcedimiento=").append(claseProcedimiento);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the stored array itself, so writing into the returned bytes changes this
     * notification too.
     */
    public byte[] getOcsp() {
        return ocsp;
    }

    /**
     * Keeps the caller's array, not a copy; later changes to that array by the caller show up
     * here.
     */
    public void setOcsp(byte[] ocsp) {
        this.ocsp = ocsp;
    }

    public byte[] getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(byte[] timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * A Long that is null until set; toString never prints it.
     */
    public Long getIdRepudio() {
        return idRepudio;
    }

    public void setIdRepudio(Long idRepudio) {
        this.idRepudio = idRepudio;
    }
}
