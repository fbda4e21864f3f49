/*
 * Holds, as one flat serializable object, the data for a bid-opening case together with the
 * details of one bidder, one attendee and one sworn-declaration entry. Callers fill it through
 * setters and read it back through getters. Two getters do more than return a field: getSecretario
 * turns tipoOficial into a one-letter code, and getRazonSocialBase64 encodes razonSocial on each
 * call. The only ordering rule is that setTipoOficial must run before getSecretario for that code
 * to be anything other than empty. No method changes more than one field, and there is no
 * validation, so any value, null included, is stored as given.
 */
package es.seltedor.merlin.licitacion.commons.vo.aperturaPlicas;

import es.seltedor.merlin.licitacion.commons.business.entities.tenders.TenderOverrideEnum;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.gv.utils.Base64;

import java.io.Serializable;
import java.util.Date;

public class AperturaPlicasVO implements Serializable {

    /**
     * Most package-private String fields start as "" so that their getters return empty text
     * rather than null until set; the setters still accept null, so the empty default holds only
     * until a setter runs.
     */
    String numExpAper = "";
    String denExpAper = "";
    String numComponentes = "";
    String numMinComponentes = "";
    String checkFecha = "";
    
    /**
     * The opening dates for the technical and economic envelopes are kept as text, not as Date, so
     * any parsing or formatting is left to whoever reads or writes them.
     */
    String fechaAperturaTecnicaPos = "";
    String fechaAperturaEconomicaPos = "";

    /**
     * razonSocial is also the input to getRazonSocialBase64, so changing it changes that getter's
     * next result.
     */
    String razonSocial = "";
    String indTelematico = "";
    /**
     * nifComponente and nombreComponente sit beside numComponentes and numMinComponentes, which
     * are also plain strings; no method in this class compares the counts or turns them into
     * numbers.
     */
    String nifComponente = "";
    String nombreComponente = "";
    String indAsistencia = "";
    String codProcedencia = "";
    String depenTram = "";
    String estadoExp = "";
    String codCalificacionPlicas = "";
    String motivoPlicas = "";
    String tipoPlazoEjec = "";
    String cantPlazoEjec = "";
    String fechaPlazoEjec = "";
    
    /**
     * tipoProcedimiento has no initializer, so it reads null until set, unlike the "" fields above
     * it.
     */
    private String tipoProcedimiento;

    /**
     * Defaults differ here: aceptaInvitacion starts as "", openingMode as the int 0, and numRegCon
     * as null.
     */
    private String aceptaInvitacion = "";
    private int openingMode;
    private String numRegCon;
    /**
     * The fields ending in Asis describe an attendee. They are separate from the bidder fields
     * above, and no method copies values between the two groups.
     */
    String cifAsis = "";
    String nifAsis = "";
    String razonSocialAsis = "";
    String nombreAsis = "";
    String horaAsis = "";
    String presCalificacion = "";
    String indTelemAsis = "";
    String codProcedenciaAsis = "";
    String observaciones = "";
    /**
     * The three NoTelem fields hold the company, amount and execution term entered by hand, as
     * text, each with its own setter and getter.
     */
    String cifNoTelem = "";
    String importeNoTelem = "";
    String plazoEjecNoTelem = "";
    
    String actL29AperPlicas="";

    String entidad = "";
    String organismo = "";
    String departamento = "";
    String secretario = "";
    /**
     * tipoOficial starts at 0, which getSecretario maps to "", so the derived code stays empty
     * until setTipoOficial receives 2 or 4.
     */
    Integer tipoOficial = 0;
    /**
     * These reference fields have no initializer and read null until set. The Boolean ones
     * (aperturaDocAdmin, tieneLotes, sobre3) therefore return null, not false, and a caller that
     * unboxes them must set them first.
     */
    private String admitePresentacionContinua;
    private Boolean aperturaDocAdmin;
    private Boolean tieneLotes;
    private String fechaInicioEvento;
    private String fechaFinEvento;
    /**
     * milestoneId is a primitive long, so it reads 0 rather than null when never set.
     */
    private long milestoneId;
    private String nombreFase;
    private String dialogoCompetitivo;
    private String bloqueoGestorExpedientes;
    private String numExpGestor;    
    /**
     * overridesTelematicTender stays null until setOverridesTelematicTender is called; nothing
     * here supplies a default constant.
     */
    private TenderOverrideEnum overridesTelematicTender;
    private Boolean sobre3;
    private Long tenderId;
    
    private String envioCompleto;
    
    public Boolean getSobre3() {
        return sobre3;
    }

    public void setSobre3(Boolean sobre3) {
        this.sobre3 = sobre3;
    }

    /**
     * Unlike the other Boolean fields, the two reopening flags start as Boolean.FALSE, so their
     * getters return false before any setter call; passing null to a setter still stores null.
     */
    private Boolean permiteReapertura = false;
    private Boolean permiteReaperturaEco = false;
    /**
     * tieneSobreA is a primitive boolean, which defaults to false and cannot hold null; its getter
     * uses the get prefix rather than is.
     */
    private boolean tieneSobreA;

    public Boolean getPermiteReapertura() {
        return permiteReapertura;
    }

    public void setPermiteReapertura(Boolean permiteReapertura) {
        this.permiteReapertura = permiteReapertura;
    }

    public Boolean getPermiteReaperturaEco() {
        return permiteReaperturaEco;
    }

    public void setPermiteReaperturaEco(Boolean permiteReaperturaEco) {
        this.permiteReaperturaEco = permiteReaperturaEco;
    }

    public String getFechaInicioEvento() {
        return fechaInicioEvento;
    }

    public void setFechaInicioEvento(String fechaInicioEvento) {
        this.fechaInicioEvento = fechaInicioEvento;
    }

    public String getFechaFinEvento() {
        return fechaFinEvento;
    }

    public void setFechaFinEvento(String fechaFinEvento) {
        this.fechaFinEvento = fechaFinEvento;
    }

    public long getMilestoneId() {
        return milestoneId;
    }

    public void setMilestoneId(long milestoneId) {
        this.milestoneId = milestoneId;
    }

    public String getNombreFase() {
        return nombreFase;
    }

    public void setNombreFase(String nombreFase) {
        this.nombreFase = nombreFase;
    }

    /**
     * idExpediente defaults to 0, fecEnvio and fecReg to "", and documentVersion and urlPliego to
     * null. A null documentVersion can therefore mean "never set".
     */
    int idExpediente = 0;
    private String fecEnvio = "";
    private String fecReg = "";
    private Integer documentVersion = null;
    private String urlPliego;

    /**
     * Atributo que indica la versión de la documentación del expediente
     *
     */
  
    public Integer getDocumentVersion() {
        return documentVersion;
    }

    public void setDocumentVersion(Integer documentVersion) {
        this.documentVersion = documentVersion;
    }

    /**
     * El identificador del expediente de apertura de plicas
     */
    public void setIdExpediente(int idExpediente) {
        this.idExpediente = idExpediente;
    }

    public int getIdExpediente() {
        return idExpediente;
    }

    /**
     * El secretario. Se deriva a partir del tipo de oficial (2 -> S, 4 -> P).
     * Si es cualquier otro tipo, se devuelve cadena vacía.
     */
    public String getSecretario() {
        // The result is taken from tipoOficial, not from the secretario field, which this getter
        // never reads. For example, tipoOficial 2 gives "S", 4 gives "P", and 0 (the initial
        // value) or 3 gives "".
        Integer tipo = getTipoOficial();
        // equals on an Integer compares values after autoboxing the literal, so large values
        // compare correctly as well. If setTipoOficial(null) was called, this call throws
        // NullPointerException, because equals is invoked on the stored value.
        if (tipo.equals(2)) {
            return "S";
        }
        if (tipo.equals(4)) {
            return "P";
        }
        return "";
    }

    /**
     * El plazo de ejecución en caso de declaración responsable.
     */
    public void setPlazoEjecNoTelem(String plazo) {
        this.plazoEjecNoTelem = plazo;
    }

    public String getPlazoEjecNoTelem() {
        return plazoEjecNoTelem;
    }

    /**
     * El CIF de la empresa en caso de declaración responsable.
     */
    public void setCifNoTelem(String cif) {
        this.cifNoTelem = cif;
    }

    public String getCifNoTelem() {
        return cifNoTelem;
    }

    /**
     * El importe en caso de declaración responsable.
     */
    public void setImporteNoTelem(String imp) {
        this.importeNoTelem = imp;
    }

    public String getImporteNoTelem() {
        return importeNoTelem;
    }

    /*
     * Las observaciones que pueda poner un asistente.
     */
    public void setObservaciones(String obs) {
        this.observaciones = obs;
    }

    public String getObservaciones() {
        return observaciones;
    }

    /* El código de procedencia del asistente */
    public void setcodProcedenciaAsis(String codAsis) {
        this.codProcedenciaAsis = codAsis;
    }

    public String getcodProcedenciaAsis() {
        return codProcedenciaAsis;
    }

    /* El indicador de telemático para asistente */
    public void setIndTelemAsis(String indT) {
        this.indTelemAsis = indT;
    }

    public String getIndTelemAsis() {
        return indTelemAsis;
    }

    /* El parámetro que indica si debe particiar o no una empresa en un asistente */
    public void setpresCalificacion(String pres) {
        this.presCalificacion = pres;
    }

    public String getpresCalificacion() {
        return presCalificacion;
    }

    /* La hora del asistente */
    public void setHoraAsis(String hora) {
        this.horaAsis = hora;
    }

    public String getHoraAsis() {
        return horaAsis;
    }

    /* El nombre del asistente */
    public void setNombreAsis(String nombre) {
        this.nombreAsis = nombre;
    }

    public String getNombreAsis() {
        return nombreAsis;
    }

    /* La razón social del asistente */
    public void setRazonSocialAsis(String razon) {
        this.razonSocialAsis = razon;
    }

    public String getRazonSocialAsis() {
        return razonSocialAsis;
    }

    /* El NIF de la empresa en caso de asistentes. */
    public void setNifAsis(String nif) {
        this.nifAsis = nif;
    }

    public String getNifAsis() {
        return nifAsis;
    }

    /* El CIF de la empresa en caso de asistentes. */
    public void setCifAsis(String cif) {
        this.cifAsis = cif;
    }

    public String getCifAsis() {
        return cifAsis;
    }

    /* Es el código de procedencia en caso de declaración responsable. */
    public void setCodProcedencia(String cod) {
        this.codProcedencia = cod;
    }

    public String getCodProcedencia() {
        return codProcedencia;
    }

    /* Campo dependiente del código de procedencia en caso de declaración resp. */
    public void setDepenTram(String cod) {
        this.depenTram = cod;
    }

    public String getDepenTram() {
        return depenTram;
    }

    /* Campo estado */
    public void setEstadoExp(String est) {
        this.estadoExp = est;
    }

    public String getEstadoExp() {
        return estadoExp;
    }

    public void setCodCalificacionPlicas(String cod) {
        this.codCalificacionPlicas = cod;
    }

    public String getCodCalificacionPlicas() {
        return codCalificacionPlicas;
    }

    /**
     * @param motivoPlicas the motivoPlicas to set
     */
    public void setMotivoPlicas(String motivoPlicas) {
        this.motivoPlicas = motivoPlicas;
    }

    /**
     * @return the motivoPlicas
     */
    public String getMotivoPlicas() {
        return motivoPlicas;
    }

    /**
     * @param tipoPlazoEjec the tipoPlazoEjec to set
     */
    public void setTipoPlazoEjec(String tipoPlazoEjec) {
        this.tipoPlazoEjec = tipoPlazoEjec;
    }

    /**
     * @return the tipoPlazoEjec
     */
    public String getTipoPlazoEjec() {
        return tipoPlazoEjec;
    }

    /**
     * @param cantPlazoEjec the cantPlazoEjec to set
     */
    public void setCantPlazoEjec(String cantPlazoEjec) {
        this.cantPlazoEjec = cantPlazoEjec;
    }

    /**
     * @return the cantPlazoEjec
     */
    public String getCantPlazoEjec() {
        return cantPlazoEjec;
    }

    /**
     * @param fechaPlazoEjec the fechaPlazoEjec to set
     */
    public void setFechaPlazoEjec(String fechaPlazoEjec) {
        this.fechaPlazoEjec = fechaPlazoEjec;
    }

    /**
     * @return the fechaPlazoEjec
     */
    public String getFechaPlazoEjec() {
        return fechaPlazoEjec;
    }

    public void setIndAsistencia(String ind) {
        this.indAsistencia = ind;
    }

    public String getIndAsistencia() {
        return indAsistencia;
    }

    public void setNifComponente(String nif) {
        this.nifComponente = nif;
    }

    public String getNifComponente() {
        return nifComponente;
    }

    public void setNombreComponente(String nombre) {
        this.nombreComponente = nombre;
    }

    public String getNombreComponente() {
        return nombreComponente;
    }

    public void setIndTelematico(String ind) {
        this.indTelematico = ind;
    }

    public String getIndTelematico() {
        return indTelematico;
    }

    public void setRazonSocial(String rSoc) {
        this.razonSocial = rSoc;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getRazonSocialBase64() {
        // The encoding is redone from the current razonSocial on every call and is never cached,
        // so a later setRazonSocial shows up in the next call; what a null or empty razonSocial
        // yields depends on that Base64 helper.
        return Base64.encodeString(razonSocial);
    }

    public void setCheckFecha(String fec) {
        this.checkFecha = fec;
    }

    public String getCheckFecha() {
        return checkFecha;
    }

    public void setNumComponentes(String comp) {
        this.numComponentes = comp;
    }

    public String getNumComponentes() {
        return numComponentes;
    }

    public void setNumMinComponentes(String mincomp) {
        this.numMinComponentes = mincomp;
    }

    public String getNumMinComponentes() {
        return numMinComponentes;
    }

    public void setNumExpAper(String nExp) {
        this.numExpAper = nExp;
    }

    public String getNumExpAper() {
        return numExpAper;
    }

    public void setDenExpAper(String den) {
        this.denExpAper = den;
    }

    public String getDenExpAper() {
        return denExpAper;
    }

    public void setEntidad(String ent) {
        this.entidad = ent;
    }

    public String getEntidad() {
        return entidad;
    }

    public void setOrganismo(String org) {
        this.organismo = org;
    }

    public String getOrganismo() {
        return organismo;
    }

    public void setDepartamento(String dep) {
        this.departamento = dep;
    }

    public String getDepartamento() {
        return departamento;
    }

    public String getActL29AperPlicas() {
        return actL29AperPlicas;
    }

    public void setActL29AperPlicas(String actL29AperPlicas) {
        this.actL29AperPlicas = actL29AperPlicas;
    }

    /**
     * @return the fechaAperturaTecnicaPos
     */
    public String getFechaAperturaTecnicaPos() {
        return fechaAperturaTecnicaPos;
    }

    /**
     * @param fechaAperturaTecnicaPos the fechaAperturaTecnicaPos to set
     */
    public void setFechaAperturaTecnicaPos(String fechaAperturaTecnicaPos) {
        this.fechaAperturaTecnicaPos = fechaAperturaTecnicaPos;
    }

    /**
     * @return the fechaAperturaEconomicaPos
     */
    public String getFechaAperturaEconomicaPos() {
        return fechaAperturaEconomicaPos;
    }

    /**
     * @param fechaAperturaEconomicaPos the fechaAperturaEconomicaPos to set
     */
    public void setFechaAperturaEconomicaPos(String fechaAperturaEconomicaPos) {
        this.fechaAperturaEconomicaPos = fechaAperturaEconomicaPos;
    }
    
    /**
     * Tipo de procedimiento
     * @param proc 
     */
    public void setTipoProcedimiento(String proc) {
        this.tipoProcedimiento = proc;
    }

    public String getTipoProcedimiento() {
        return tipoProcedimiento;
    }

    /**
     * @return the tipoOficial
     */
    public Integer getTipoOficial() {
        return tipoOficial;
    }

    /**
     * @param tipoOficial the tipoOficial to set
     */
    public void setTipoOficial(Integer tipoOficial) {
        // This setter is the only way to change tipoOficial, and so the only input to
        // getSecretario; no range check is done here.
        this.tipoOficial = tipoOficial;
    }

    public String getNumRegCon() {
        return numRegCon;
    }

    public void setNumRegCon(String numRegCon) {
        this.numRegCon = numRegCon;
    }

    public String getAceptaInvitacion() {
        return aceptaInvitacion;
    }

    public void setAceptaInvitacion(String aceptaInvitacion) {
        this.aceptaInvitacion = aceptaInvitacion;
    }

    /**
     * openingMode is a bare int with no named constants in this class, so the meaning of each
     * value is set by the code that writes and reads it.
     */
    public int getOpeningMode() {
        return openingMode;
    }

    public void setOpeningMode(int openingMode) {
        this.openingMode = openingMode;
    }

    public String getFecEnvio() {
        return fecEnvio;
    }

    public void setFecEnvio(String fecEnvio) {
        this.fecEnvio = fecEnvio;
    }

    public String getFecReg() {
        return fecReg;
    }

    public void setFecReg(String fecReg) {
        this.fecReg = fecReg;
    }

    public String getUrlPliego() {
        return urlPliego;
    }

    public void setUrlPliego(String urlPliego) {
        this.urlPliego = urlPliego;
    }

    public String getAdmitePresentacionContinua() {
        return admitePresentacionContinua;
    }

    public void setAdmitePresentacionContinua(String admitePresentacionContinua) {
        this.admitePresentacionContinua = admitePresentacionContinua;
    }
    

    /**
     * aperturaDocAdmin and tieneLotes return their stored Boolean as is, which may be null when
     * never set.
     */
    public Boolean getAperturaDocAdmin() {
        return aperturaDocAdmin;
    }

    public void setAperturaDocAdmin(Boolean aperturaDocAdmin) {
        this.aperturaDocAdmin = aperturaDocAdmin;
    }

    public Boolean getTieneLotes() {
        return tieneLotes;
    }

    public void setTieneLotes(Boolean tieneLotes) {
        this.tieneLotes = tieneLotes;
    }
    
    public boolean getTieneSobreA() {
        return this.tieneSobreA;
    }

    public void setTieneSobreA(boolean tieneSobreA) {
        this.tieneSobreA = tieneSobreA;
    }
    /**
     * Both Date fields are stored and returned as the same instance, so a caller that mutates the
     * returned Date also changes this object's state.
     */
    private Date fechaRegistro;

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }
    private Date finalFechaRegistro;

    public Date getFinalFechaRegistro() {
        return finalFechaRegistro;
    }

    public void setFinalFechaRegistro(Date finalFechaRegistro) {
        this.finalFechaRegistro = finalFechaRegistro;
    }

    public String getDialogoCompetitivo() {
        return dialogoCompetitivo;
    }

    public void setDialogoCompetitivo(String dialogoCompetitivo) {
        this.dialogoCompetitivo = dialogoCompetitivo;
    }
    public String getNumExpGestor() {
        return numExpGestor;
    }

    public void setNumExpGestor(String numExpGestor) {
        this.numExpGestor = numExpGestor;
    }
    /**
     * The enum value is returned exactly as stored, so null means it was never set.
     */
    public TenderOverrideEnum getOverridesTelematicTender() {
        return overridesTelematicTender;
    }

    public void setOverridesTelematicTender(TenderOverrideEnum overridesTelematicTender) {
        this.overridesTelematicTender = overridesTelematicTender;
    }

    public String getEnvioCompleto() {
        return envioCompleto;
    }

    public void setEnvioCompleto(String envioCompleto) {
        this.envioCompleto = envioCompleto;
    }

    public String getBloqueoGestorExpedientes() {
        return bloqueoGestorExpedientes;
    }

    public void setBloqueoGestorExpedientes(String bloqueoGestorExpedientes) {
        this.bloqueoGestorExpedientes = bloqueoGestorExpedientes;
    }

    /**
     * tenderId is a Long wrapper, unlike idExpediente, which is a primitive int, so it can be
     * null.
     */
    public Long getTenderId() {
        return tenderId;
    }

    public void setTenderId(Long tenderId) {
        this.tenderId = tenderId;
    }
    
}
