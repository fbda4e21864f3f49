package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import es.seltedor.common.util.debug.DebugOperations;

import java.io.Serializable;

/**
 * Datos básicos de un asiento registral de una notificación emitida por el sistema de licitación.
 */
public class ApunteRegistroVO implements Serializable {

    /** Apunte registral correspondiente a un envío de una notificación */
    public static final int NOTIFICACION = 1;
    /** Apunte registral correspondiente a un envío de cualquier otro tipo de comunicación */
    public static final int COMUNICACION = 2;
    public static final int OFERTA = 3;
    /** Apunte registral correspondiente a la creación de una entrada de pruebas */
    public static final int PRUEBAS = 0;
    // Atributos //
    /** Identificador (interno) del apunte en el sistema de registro. */
    private String numeroRegistro;
    /**
     * Fecha de grabación del registro en formato dd/mm/aaaa.
     */
    private String fechaRegistro;
    /**
     * Hora de grabación del registro, en formato hh:mm (o hh:mm:ss).
     */
    private String horaRegistro;
    /**
     * Código de la entidad o entidades de origen de la comunicación.
     */
    private String codOrganoOrigen;
    /**
     * Código del sub-organismo que origina el registro
     */
    private String codUnidadOrigen;
    /**
     * Código de la entidad de destino de la comunicación, según informa el registro.
     */
    private String codOrganoDestino;
    /**
     * Código de la sub-entidad destinataria del registro.
     */
    private String codUnidadDestino;
    /**
     * Nombre del interesado.
     */
    private String nombreTercero;
    /**
     * Nif del interesado.
     */
    private String nifTercero;

    private String tipoTransporte;
    private String numeroTransporte;
    private String resumen;
    private int tipoDocumento;

    private DocumentoVO[] documentos;

    // objetos direccion de Remitente y Destinatario //
    private DireccionVO direccionRemitente;
    private DireccionVO direccionDestinatario;

    // Numero de expediente al que hace referencia //
    private String numExpediente;

    // En el caso de las unidades sin direccion formal se manda a traves de este campo //
    private String entidad; // direccion final completa

    private String telfRemitente;
    private String faxRemitente;

    // para notificaciones telematicas //
    private String emailRemitente;

    private String telfDestinatario;
    private String faxDestinatario;
    private String emailDestinatario;

    private String asunto;
    private String texto;

    // Indica si se trata de una nueva transaccion. Si existen cambios en distintas tablas se indicará que es una misma transaccion.
    private boolean nuevaTX = true;

    private byte[] selloTiempo;
    
    public Long idDatosRegistro;
    
    public ApunteRegistroVO() {
    }

    public DocumentoVO[] getDocumentos() {
        return documentos;
    }

    public void setDocumentos(DocumentoVO[] documentos) {
        this.documentos = documentos;
    }

    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    public String getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(String fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getHoraRegistro() {
        return horaRegistro;
    }

    public void setHoraRegistro(String horaRegistro) {
        this.horaRegistro = horaRegistro;
    }

    public String getCodOrganoOrigen() {
        return codOrganoOrigen;
    }

    public void setCodOrganoOrigen(String codOrganoOrigen) {
        this.codOrganoOrigen = codOrganoOrigen;
    }

    public String getCodOrganoDestino() {
        return codOrganoDestino;
    }

    public void setCodOrganoDestino(String codOrganoDestino) {
        this.codOrganoDestino = codOrganoDestino;
    }

    public String getNombreTercero() {
        return nombreTercero;
    }

    public void setNombreTercero(String nombreTercero) {
        this.nombreTercero = nombreTercero;
    }

    public String getNifTercero() {
        return nifTercero;
    }

    public void setNifTercero(String nifTercero) {
        this.nifTercero = nifTercero;
    }

    public String getTipoTransporte() {
        return tipoTransporte;
    }

    public void setTipoTransporte(String tipoTransporte) {
        this.tipoTransporte = tipoTransporte;
    }

    public String getNumeroTransporte() {
        return numeroTransporte;
    }

    public void setNumeroTransporte(String numeroTransporte) {
        this.numeroTransporte = numeroTransporte;
    }

    public String getResumen() {
        return resumen;
    }

    public void setResumen(String resumen) {
        this.resumen = resumen;
    }

    public void setTipoDocumento(int tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public int getTipoDocumento() {
        return tipoDocumento;
    }

    public void setCodUnidadDestino(String codUnidadDestino) {
        this.codUnidadDestino = codUnidadDestino;
    }

    public String getCodUnidadDestino() {
        return codUnidadDestino;
    }

    public void setDireccionRemitente(DireccionVO direccionRemitente) {
        this.direccionRemitente = direccionRemitente;
    }

    public DireccionVO getDireccionRemitente() {
        return direccionRemitente;
    }

    public void setDireccionDestinatario(DireccionVO direccionDestinatario) {
        this.direccionDestinatario = direccionDestinatario;
    }

    public DireccionVO getDireccionDestinatario() {
        return direccionDestinatario;
    }

    /**
     * @param codUnidadOrigen the codUnidadOrigen to set
     */
    public void setCodUnidadOrigen(String codUnidadOrigen) {
        this.codUnidadOrigen = codUnidadOrigen;
    }

    /**
     * @return the codUnidadOrigen
     */
    public String getCodUnidadOrigen() {
        return codUnidadOrigen;
    }

    public String getNumExpediente() {
        return numExpediente;
    }

    public void setNumExpediente(String numExpediente) {
        this.numExpediente = numExpediente;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setEntidad(String entidad) {
        this.entidad = entidad;
    }

    public String getTelfRemitente() {
        return telfRemitente;
    }

    public void setTelfRemitente(String telfRemitente) {
        this.telfRemitente = telfRemitente;
    }

    public String getFaxRemitente() {
        return faxRemitente;
    }

    public void setFaxRemitente(String faxRemitente) {
        this.faxRemitente = faxRemitente;
    }
    
    public String getEmailRemitente() {
        return emailRemitente;
    }

    public void setEmailRemitente(String emailRemitente) {
        this.emailRemitente = emailRemitente;
    }

    public String getTelfDestinatario() {
        return telfDestinatario;
    }

    public void setTelfDestinatario(String telfDestinatario) {
        this.telfDestinatario = telfDestinatario;
    }

    public String getFaxDestinatario() {
        return faxDestinatario;
    }

    public void setFaxDestinatario(String faxDestinatario) {
        this.faxDestinatario = faxDestinatario;
    }

    public String getEmailDestinatario() {
        return emailDestinatario;
    }

    public void setEmailDestinatario(String emailDestinatario) {
        this.emailDestinatario = emailDestinatario;
    }

    public String getAsunto() {
        return asunto;
    }

    public void setAsunto(String asunto) {
        this.asunto = asunto;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public boolean getNuevaTX() {
        return nuevaTX;
    }

    public void setNuevaTX(boolean txOrigen) {
        this.nuevaTX = txOrigen;
    }

    public byte[] getSelloTiempo() {
        return selloTiempo;
    }

    public void setSelloTiempo(byte[] selloTiempo) {
        this.selloTiempo = selloTiempo;
    }

    public Long getIdDatosRegistro() {
        return idDatosRegistro;
    }

    public void setIdDatosRegistro(Long idDatosRegistro) {
        this.idDatosRegistro = idDatosRegistro;
    }
    

    @Override
    public String toString() {
        StringBuffer builder = new StringBuffer("ApunteRegistroVO [");
        builder.append(", numeroRegistro=").append(this.numeroRegistro);
        builder.append(", fechaRegistro=").append(this.fechaRegistro);
        builder.append(", horaRegistro=").append(this.horaRegistro);
        builder.append(", resumen=");
        DebugOperations.appendShortDebugFor(builder, this.resumen);
        builder.append(", nifTercero=").append(this.nifTercero);
        builder.append(", nombreTercero=").append(this.nombreTercero);
        builder.append(", numeroTransporte=").append(this.numeroTransporte);
        builder.append(", tipoTransporte=").append(this.tipoTransporte);
        builder.append(", tipoDocumento=").append(this.tipoDocumento);
        builder.append(", nuevaTX=").append(this.nuevaTX);

        if (codOrganoOrigen != null) {
            builder.append(", codOrganoOrigen=").append(this.codOrganoOrigen);
        }
        if (codUnidadOrigen != null) {
            builder.append(", codUnidadOrigen=").append(this.codUnidadOrigen);
        }
        if (codOrganoDestino != null) {
            builder.append(", codOrganoDestino=").append(this.codOrganoDestino);
        }
        if (codUnidadDestino != null) {
            builder.append(", codUnidadDestino=").append(this.codUnidadDestino);
        }
        if (direccionRemitente != null) {
            builder.append(", direccionRemitente=").append(this.direccionRemitente);
        }
        if (direccionDestinatario != null) {
            builder.append(", direccionDestinatario=").append(this.direccionDestinatario);
        }
        builder.append(", documentos=").append(documentos != null ? "[" + documentos.length + " adjuntos]" : null);
        builder.append("]");
        return builder.toString();
    }
}
