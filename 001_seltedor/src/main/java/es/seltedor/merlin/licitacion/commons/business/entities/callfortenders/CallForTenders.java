/*
 * Carries the state of one CallForTenders record as a serializable bean with several dozen
 * nullable fields: texts and codes, dates, Double amounts, Integer and Long counters, Boolean
 * flags and BigInteger certificate serials. Every public getter and setter delegates to a matching
 * $javassist_read_ or $javassist_write_ method. That method touches the field directly, or, once
 * setFieldHandler has installed a Hibernate FieldHandler, passes the field name and values through
 * the handler and returns or stores whatever it gives back. The constructor seeds defaults,
 * including the creation timestamp and the telematic-offers flag, through that same write path.
 * The handler reference is transient, so a deserialized copy runs without interception until a
 * handler is set again.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.callfortenders;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

import org.hibernate.bytecode.javassist.FieldHandled;
import org.hibernate.bytecode.javassist.FieldHandler;

/**
 * FieldHandled is the interface through which Hibernate attaches a FieldHandler with
 * setFieldHandler. Serializable covers every field except the transient handler, and every field
 * type used here (String, Date, Double, Integer, Long, Boolean, BigInteger) is serializable
 * itself.
 */
public class CallForTenders
        implements Serializable, FieldHandled {
    /**
     * Like every field below, codProcedencia is read and written by the accessors only through its
     * read and write pair; a direct field access inside this class would bypass the handler.
     */
    private String codProcedencia; 
    private String numExp;
    private String cifEntidad;
    private String organismo;
    private String departamento;
    /**
     * An Integer rather than an int, so an unset record reports null; toString prints this value
     * first and without quotes.
     */
    private Integer idExpediente;
    private String procAdj;
    private String titExp;
    /**
     * fecPubli and fecPubliWeb are declared with the fully qualified java.util.Date, which is the
     * same type as the imported Date used by the other date fields.
     */
    private java.util.Date fecPubli;
    private java.util.Date fecPubliWeb;
    private String urlPliego;
    private String tipCon;
    private String depen;
    private String codDepen;
    private String codDepIni;
    private String descDepIni;
    private Date fecFinPlazo;
    /**
     * The four amount fields are Double wrappers, so null stands for no value; a caller that
     * unboxes one into a double gets a NullPointerException when it is null.
     */
    private Double impMax;
    private Double impMaxIva;
    private Double impMin;
    private Double impMinIva;
    private String clasificacion;
    private String estadoExp;
    private String estFichaExp;
    private Date fecAmpPlazoPresen;
    private Date fecTecnicaPospuesta;
    private Date fecEconomicaPospuesta;
    /**
     * Stored as a String, not a number, so no parsing or range check happens in this class.
     */
    private String diasSubsanacion;
    private java.util.Date fecAperDocu;
    /**
     * numComp and numMinComp are stored exactly as given; this class enforces no relation between
     * them.
     */
    private Integer numComp;
    private Integer numMinComp;
    private java.util.Date fecTecnica;
    private java.util.Date fecEconomica;
    private String actaPlicas;
    private String emailSecretario;
    private String telefonoSecretario;
    private String faxSecretario;
    private Date fecIniAperDocu;
    private Date fecFinAperDocu;
    private Date fecIniAperTecnica;
    private Date fecFinAperTecnica;
    private Date fecIniAperEconomica;
    private Date fecFinAperEconomica;
    private String oid; /*Pasarela - codigoTdOferta*/
    private String lote;/*Pasarela - lote*/
    private String variante; /*Pasarela - variante*/
    private Integer maxVariantes; /*Pasarela - maximoVariantes*/
    private String precioUni; /*Pasarela - modo de presentar las ofertas*/
    private String ofertaIntegra; /*Pasarela - datos pliego modo de admision de ofertas*/
    private String openingIndicator; /*Pasarela - indicador de open data*/
    private String pruebaExpe; /*Pasarela - datos pliego*/
    private String codigoIW;
    private String situacHipotet; /*Pasarela - situacion hipotetica*/
    private String object; /*Objeto del contrato*/
    private String contractSupported; /*Tipo de código de clasificación del objeto del contrato CPV*/
    private Date finalSpecificationDate; /*Fecha final presentacion ofertas*/
    private Date fecFinRestringido; /*Fecha final plazo solicitudes participación*/
    private Date fecFinRestPospuesta; /*Fecha final plazo solicitudes participación pospuesta*/
    private Integer maxTenders; /*Numero maximo empresas invitadas*/
    private Integer minTenders; /*numero minimo empresas invitadas*/
    /**
     * The constructor writes null here explicitly, so the getter can return TRUE, FALSE or null,
     * and callers must handle all three.
     */
    private Boolean publicableEnPerfilContratista; /*Indica si el expediente se publica o no en Perfil Contratante*/
    private String subtipoContrato;  /*Indica el subtipo de contrato del expediente*/
    private String nombreEventoAperturaNoCuantificables; /*Nombre del código de evento asociado al acto de apertura de no cuantificables del expediente para el envío a la plataforma*/
    private String nombreEventoAperturaCuantificables; /*Nombre del código de evento asociado al acto de apertura de cuantificables del expediente para el envío a la plataforma*/
    private Integer idExpedientePadre; /*Campo donde se almacena el identificador del expediente padre en caso de que el expediente tenga expediente padre*/ 
    /**
     * These three identifiers, together with fecFinalPresentacion and
     * descCriteriosTecnicosEconomicos, are written as null by the constructor through their write
     * methods.
     */
    private String idFormaPresentacion;
    private String idTipoTramitacion;
    private String idTipoTramitacionGasto;
    private Date fecFinalPresentacion;
    private String descCriteriosTecnicosEconomicos;
    /**
     * fecCreacion is the only field that the constructor fills with a live value, the time of
     * instantiation.
     */
    private Date fecCreacion;
    private Date fecPubFichaExp;
    private Date fecPrimeraPubFichaExp;

    /*Datos del Certificado del Servidor con el que se creo el Expediente*/
    private String nifCertServer;
    /**
     * The issuer name and the serial number below are kept as separate fields with separate
     * accessors, so setting one does not update the others.
     */
    private String issuerNameCertServer;
    /**
     * BigInteger is used because certificate serial numbers can exceed the range of a long.
     */
    private BigInteger serialNumberCertServer;

    /*Datos del Certificado de la entidad con el que se creo el Expediente*/
    private String nifCertEntity;
    private String issuerNameCertEntity;
    private BigInteger serialNumberCertEntity;    
    /**
     * stateEvaluationA and stateEvaluationB are plain Integer codes with no validation in their
     * accessors; toString leaves them out.
     */
    private Integer stateEvaluationA; 
    private Integer stateEvaluationB;
    private Long expedientePadreSDC; /*Se almacena el idSDCExpediente del expediente padre*/
    private Integer vigenciaExpedienteSDC; /*Indica el número de días durante el cual es válido el gasto que se recibe de SDC PRES*/    
    private String aceptaAdjudicacionDirecta; /*Indica si se acepta la adjudicación directa o no*/   
    
    /**
     * minEmpresasInvitadas and maxEmpresasInvitadas are fields distinct from minTenders and
     * maxTenders, and each pair has its own accessors; writing one pair leaves the other
     * untouched.
     */
    private Integer minEmpresasInvitadas;
    private Integer maxEmpresasInvitadas;
    //Indica si se ha de enviar notificaciones vía DEHú (true) o no (false)
    private Boolean notifRequired;  
    /*  Información sobre si procede el envío de comunicaciones en el expediente. */
    private String envCom; 
    /**
     * The constructor starts this at Boolean.TRUE, and its getter never hands out null, as traced
     * in getAdmiteOfertasTelematicas.
     */
    private Boolean admiteOfertasTelematicas; /*Indica si se aceptan ofertas telematicas*/   
    
    /**
     * An Integer code with no range check; the gestor state is written only through
     * setBloqueosGestorExpedientes or a handler.
     */
    private Integer bloqueosGestorExpedientes;  /* Estado en el que se encuentra el expediente en el gestor */
    
    /**
     * Held as a String rather than a Boolean, so its meaning depends entirely on the text that
     * callers store.
     */
    private String lotesIndependientes; /*Indica si el expediente es con lotes independientes o no*/
    
    private String awardMode; /*Indica el modo de adjudicación del expediente.*/

    // Sin valor se considera que se admiten ofertas telematicas
    public Boolean getAdmiteOfertasTelematicas() {
        // When the value read is non-null the read method runs twice, so an installed handler has
        // readObject called twice on each call. A stored null yields TRUE, and a stored FALSE
        // yields FALSE.
        return $javassist_read_admiteOfertasTelematicas() != null ? $javassist_read_admiteOfertasTelematicas()
                : Boolean.TRUE;
    }

    /**
     * A null argument becomes TRUE before the write, so setAdmiteOfertasTelematicas(null) turns
     * telematic offers back on instead of clearing the flag.
     */
    public void setAdmiteOfertasTelematicas(Boolean admiteOfertasTelematicas) {
        $javassist_write_admiteOfertasTelematicas(admiteOfertasTelematicas != null ? admiteOfertasTelematicas
                : Boolean.TRUE);
    }

    /**
     * envCom is a free-form String with no default; a fresh instance returns null here.
     */
    public String getEnvCom() {
        return $javassist_read_envCom();
    }

    /**
     * Any String, including null or an empty one, is stored unchanged when no handler is
     * installed.
     */
    public void setEnvCom(String envCom) {
        $javassist_write_envCom(envCom);
    }

    /**
     * Defaults are written through the write methods rather than by plain assignment, so each one
     * passes through the same handler check that a setter would.
     */
    public CallForTenders() {

        // The handler field has not been assigned yet inside this constructor, so unless
        // getFieldHandler is overridden these writes store straight into the fields; the null
        // writes leave the fields at their default values.
        $javassist_write_publicableEnPerfilContratista(null);
        $javassist_write_subtipoContrato(null);
        $javassist_write_nombreEventoAperturaNoCuantificables(null);
        $javassist_write_nombreEventoAperturaCuantificables(null);
        $javassist_write_idFormaPresentacion(null);
        $javassist_write_idTipoTramitacion(null);
        $javassist_write_idTipoTramitacionGasto(null);
        $javassist_write_fecFinalPresentacion(null);
        $javassist_write_descCriteriosTecnicosEconomicos(null);
        // Writing TRUE here gives the same result that setAdmiteOfertasTelematicas gives for null
        // input.
        $javassist_write_admiteOfertasTelematicas(Boolean.TRUE);

        // Captures the moment this object is built; only setFecCreacion or a handler replaces it
        // afterwards.
        $javassist_write_fecCreacion(new java.util.Date());
        
        // The primitive false is autoboxed to Boolean.FALSE, so isNotifRequired returns a non-null
        // value on a fresh instance.
        $javassist_write_notifRequired(false);
    }

    /**
     * With no handler, this returns the stored Date object itself, so mutating the result changes
     * this record's value.
     */
    public Date getFecPubFichaExp() {
        return $javassist_read_fecPubFichaExp();
    }

    /**
     * With no handler, this stores the caller's Date reference as is, so later changes the caller
     * makes to that Date show up here.
     */
    public void setFecPubFichaExp(Date fecPubFichaExp) {
        $javassist_write_fecPubFichaExp(fecPubFichaExp);
    }

    /**
     * This field is separate from fecPubFichaExp; setting either one never updates the other.
     */
    public Date getFecPrimeraPubFichaExp() {
        return $javassist_read_fecPrimeraPubFichaExp();
    }

    public void setFecPrimeraPubFichaExp(Date fecPrimeraPubFichaExp) {
        $javassist_write_fecPrimeraPubFichaExp(fecPrimeraPubFichaExp);
    }

    /**
     * Returns the construction time unless setFecCreacion or a handler has replaced it.
     */
    public Date getFecCreacion() {
        return $javassist_read_fecCreacion();
    }

    /**
     * Passing null clears the timestamp that the constructor set, and nothing here restores it.
     */
    public void setFecCreacion(Date fecCreacion) {
        $javassist_write_fecCreacion(fecCreacion);
    }

    public String getActaPlicas() {
        return $javassist_read_actaPlicas();
    }

    public void setActaPlicas(String ActaPlicas) {
        $javassist_write_actaPlicas(ActaPlicas);
    }

    public String getClasificacion() {
        return $javassist_read_clasificacion();
    }

    public void setClasificacion(String Clasificacion) {
        $javassist_write_clasificacion(Clasificacion);
    }

    public String getCodDepen() {
        return $javassist_read_codDepen();
    }

    public void setCodDepen(String CodDepen) {
        $javassist_write_codDepen(CodDepen);
    }

    public String getCodDepIni() {
        return $javassist_read_codDepIni();
    }

    public void setCodDepIni(String CodDepIni) {
        $javassist_write_codDepIni(CodDepIni);
    }

    public String getCodigoIW() {
        return $javassist_read_codigoIW();
    }

    public void setCodigoIW(String CodigoIW) {
        $javassist_write_codigoIW(CodigoIW);
    }

    public String getSituacHipotet() {
        return $javassist_read_situacHipotet();
    }

    public void setSituacHipotet(String situacHipotet) {
        $javassist_write_situacHipotet(situacHipotet);
    }

    public String getCodProcedencia() {
        return $javassist_read_codProcedencia();
    }

    public void setCodProcedencia(String CodProcedencia) {
        $javassist_write_codProcedencia(CodProcedencia);
    }

    public String getDepartamento() {
        return $javassist_read_departamento();
    }

    public void setDepartamento(String Departamento) {
        $javassist_write_departamento(Departamento);
    }

    public String getDepen() {
        return $javassist_read_depen();
    }

    public void setDepen(String Depen) {
        $javassist_write_depen(Depen);
    }

    public String getDescDepIni() {
        return $javassist_read_descDepIni();
    }

    public void setDescDepIni(String DescDepIni) {
        $javassist_write_descDepIni(DescDepIni);
    }

    /**
     * Returns text; callers needing a count must parse it and deal with null or non-numeric values
     * themselves.
     */
    public String getDiasSubsanacion() {
        return $javassist_read_diasSubsanacion();
    }

    public void setDiasSubsanacion(String DiasSubsanacion) {
        $javassist_write_diasSubsanacion(DiasSubsanacion);
    }

    public String getEmailSecretario() {
        return $javassist_read_emailSecretario();
    }

    public void setEmailSecretario(String EmailSecretario) {
        $javassist_write_emailSecretario(EmailSecretario);
    }

    public String getCifEntidad() {
        return $javassist_read_cifEntidad();
    }

    public void setCifEntidad(String CifEntidad) {
        $javassist_write_cifEntidad(CifEntidad);
    }

    public String getEstadoExp() {
        return $javassist_read_estadoExp();
    }

    public void setEstadoExp(String EstadoExp) {
        $javassist_write_estadoExp(EstadoExp);
    }

    public String getEstFichaExp() {
        return $javassist_read_estFichaExp();
    }

    public void setEstFichaExp(String EstFichaExp) {
        $javassist_write_estFichaExp(EstFichaExp);
    }

    public String getFaxSecretario() {
        return $javassist_read_faxSecretario();
    }

    public void setFaxSecretario(String FaxSecretario) {
        $javassist_write_faxSecretario(FaxSecretario);
    }

    /**
     * Returns the stored Date reference directly when no handler is present.
     */
    public Date getFecAmpPlazoPresen() {
        return $javassist_read_fecAmpPlazoPresen();
    }

    public void setFecAmpPlazoPresen(Date FecAmpPlazoPresen) {
        $javassist_write_fecAmpPlazoPresen(FecAmpPlazoPresen);
    }

    /**
     * Uses the fully qualified Date type, which is identical to the Date returned by the other
     * date getters.
     */
    public java.util.Date getFecAperDocu() {
        return $javassist_read_fecAperDocu();
    }

    public void setFecAperDocu(java.util.Date FecAperDocu) {
        $javassist_write_fecAperDocu(FecAperDocu);
    }

    public Date getFecFinAperDocu() {
        return $javassist_read_fecFinAperDocu();
    }

    public void setFecFinAperDocu(Date FecFinAperDocu) {
        $javassist_write_fecFinAperDocu(FecFinAperDocu);
    }

    /**
     * May return null; this class does not compare the value with the other deadline fields.
     */
    public Date getFecFinPlazo() {
        return $javassist_read_fecFinPlazo();
    }

    public void setFecFinPlazo(Date FecFinPlazo) {
        $javassist_write_fecFinPlazo(FecFinPlazo);
    }

    public Date getFecIniAperDocu() {
        return $javassist_read_fecIniAperDocu();
    }

    public void setFecIniAperDocu(Date FecIniAperDocu) {
        $javassist_write_fecIniAperDocu(FecIniAperDocu);
    }

    public java.util.Date getFecPubli() {
        return $javassist_read_fecPubli();
    }

    public void setFecPubli(java.util.Date FecPubli) {
        $javassist_write_fecPubli(FecPubli);
    }

    public java.util.Date getFecPubliWeb() {
        return $javassist_read_fecPubliWeb();
    }

    public void setFecPubliWeb(java.util.Date FecPubliWeb) {
        $javassist_write_fecPubliWeb(FecPubliWeb);
    }

    /**
     * The same value that toString prints as idExpediente.
     */
    public Integer getIdExpediente() {
        return $javassist_read_idExpediente();
    }

    /**
     * Accepts null; no uniqueness or positivity check is made here.
     */
    public void setIdExpediente(Integer IdExpediente) {
        $javassist_write_idExpediente(IdExpediente);
    }

    /**
     * May return null; unbox the result only after a null check.
     */
    public Double getImpMax() {
        return $javassist_read_impMax();
    }

    /**
     * Neither this setter nor setImpMin checks that the maximum is at least the minimum.
     */
    public void setImpMax(Double ImpMax) {
        $javassist_write_impMax(ImpMax);
    }

    public Double getImpMaxIva() {
        return $javassist_read_impMaxIva();
    }

    public void setImpMaxIva(Double impMaxIva) {
        $javassist_write_impMaxIva(impMaxIva);
    }

    public Double getImpMin() {
        return $javassist_read_impMin();
    }

    public void setImpMin(Double impMin) {
        $javassist_write_impMin(impMin);
    }

    public Double getImpMinIva() {
        return $javassist_read_impMinIva();
    }

    public void setImpMinIva(Double impMinIva) {
        $javassist_write_impMinIva(impMinIva);
    }

    public String getLote() {
        return $javassist_read_lote();
    }

    public void setLote(String Lote) {
        $javassist_write_lote(Lote);
    }

    /**
     * Returns whatever Integer was set, including null or a negative value, because the setter
     * does not check its argument.
     */
    public Integer getMaxVariantes() {
        return $javassist_read_maxVariantes();
    }

    public void setMaxVariantes(Integer MaxVariantes) {
        $javassist_write_maxVariantes(MaxVariantes);
    }

    /**
     * May be null on a record where no count was set.
     */
    public Integer getNumComp() {
        return $javassist_read_numComp();
    }

    public void setNumComp(Integer NumComp) {
        $javassist_write_numComp(NumComp);
    }

    /**
     * Also printed, in quotes, by toString.
     */
    public String getNumExp() {
        return $javassist_read_numExp();
    }

    public void setNumExp(String NumExp) {
        $javassist_write_numExp(NumExp);
    }

    public Integer getNumMinComp() {
        return $javassist_read_numMinComp();
    }

    public void setNumMinComp(Integer NumMinComp) {
        $javassist_write_numMinComp(NumMinComp);
    }

    /**
     * Also printed, in quotes, by toString.
     */
    public String getOid() {
        return $javassist_read_oid();
    }

    public void setOid(String Oid) {
        $javassist_write_oid(Oid);
    }

    public String getOrganismo() {
        return $javassist_read_organismo();
    }

    public void setOrganismo(String Organismo) {
        $javassist_write_organismo(Organismo);
    }

    public String getPrecioUni() {
        return $javassist_read_precioUni();
    }

    public void setPrecioUni(String PrecioUni) {
        $javassist_write_precioUni(PrecioUni);
    }

    public String getProcAdj() {
        return $javassist_read_procAdj();
    }

    public void setProcAdj(String ProcAdj) {
        $javassist_write_procAdj(ProcAdj);
    }

    public String getPruebaExpe() {
        return $javassist_read_pruebaExpe();
    }

    public void setPruebaExpe(String PruebaExpe) {
        $javassist_write_pruebaExpe(PruebaExpe);
    }

    public String getTelefonoSecretario() {
        return $javassist_read_telefonoSecretario();
    }

    public void setTelefonoSecretario(String TelefonoSecretario) {
        $javassist_write_telefonoSecretario(TelefonoSecretario);
    }

    public String getTipCon() {
        return $javassist_read_tipCon();
    }

    public void setTipCon(String TipCon) {
        $javassist_write_tipCon(TipCon);
    }

    public String getTitExp() {
        return $javassist_read_titExp();
    }

    public void setTitExp(String TitExp) {
        $javassist_write_titExp(TitExp);
    }

    /**
     * Returns the text exactly as stored; the getter neither parses nor checks it.
     */
    public String getUrlPliego() {
        return $javassist_read_urlPliego();
    }

    /**
     * The parameter's capitalization differs from the field, but the write goes to urlPliego.
     */
    public void setUrlPliego(String URLPliego) {
        $javassist_write_urlPliego(URLPliego);
    }

    public String getVariante() {
        return $javassist_read_variante();
    }

    public void setVariante(String Variante) {
        $javassist_write_variante(Variante);
    }

    /**
     * Separate from fecTecnica; setting the postponed date leaves the original date unchanged.
     */
    public Date getFecTecnicaPospuesta() {
        return $javassist_read_fecTecnicaPospuesta();
    }

    public void setFecTecnicaPospuesta(Date fecTecnicaPospuestaValue) {
        $javassist_write_fecTecnicaPospuesta(fecTecnicaPospuestaValue);
    }

    public Date getFecEconomicaPospuesta() {
        return $javassist_read_fecEconomicaPospuesta();
    }

    public void setFecEconomicaPospuesta(Date fecEconomicaPospuestaValue) {
        $javassist_write_fecEconomicaPospuesta(fecEconomicaPospuestaValue);
    }

    /**
     * Returns the stored Date reference directly when no handler is present.
     */
    public Date getFecTecnica() {
        return $javassist_read_fecTecnica();
    }

    public void setFecTecnica(Date fecTecnicaValue) {
        $javassist_write_fecTecnica(fecTecnicaValue);
    }

    public Date getFecEconomica() {
        return $javassist_read_fecEconomica();
    }

    public void setFecEconomica(Date fecEconomicaValue) {
        $javassist_write_fecEconomica(fecEconomicaValue);
    }

    /**
     * The start and end values of each opening window are independent fields; their order is not
     * checked.
     */
    public Date getFecIniAperTecnica() {
        return $javassist_read_fecIniAperTecnica();
    }

    public void setFecIniAperTecnica(Date fecIniAperTecnicaValue) {
        $javassist_write_fecIniAperTecnica(fecIniAperTecnicaValue);
    }

    public Date getFecFinAperTecnica() {
        return $javassist_read_fecFinAperTecnica();
    }

    public void setFecFinAperTecnica(Date fecFinAperTecnicaValue) {
        $javassist_write_fecFinAperTecnica(fecFinAperTecnicaValue);
    }

    public Date getFecIniAperEconomica() {
        return $javassist_read_fecIniAperEconomica();
    }

    public void setFecIniAperEconomica(Date fecIniAperEconomicaValue) {
        $javassist_write_fecIniAperEconomica(fecIniAperEconomicaValue);
    }

    public Date getFecFinAperEconomica() {
        return $javassist_read_fecFinAperEconomica();
    }

    public void setFecFinAperEconomica(Date fecFinAperEconomicaValue) {
        $javassist_write_fecFinAperEconomica(fecFinAperEconomicaValue);
    }

    /**
     * Returns the stored text as is, and null when it was never set.
     */
    public String getOpeningIndicator() {
        return $javassist_read_openingIndicator();
    }

    public void setOpeningIndicator(String openingIndicator) {
        $javassist_write_openingIndicator(openingIndicator);
    }

    /**
     * @return the fecFinRestringido
     */
    public Date getFecFinRestringido() {
        return $javassist_read_fecFinRestringido();
    }

    /**
     * @return the fecFinRestPospuesta
     */
    public Date getFecFinRestPospuesta() {
        return $javassist_read_fecFinRestPospuesta();
    }

    /**
     * @return the maxTenders
     */
    public Integer getMaxTenders() {
        // maxTenders is distinct from maxEmpresasInvitadas; each one is read through its own
        // handler key.
        return $javassist_read_maxTenders();
    }

    /**
     * @return the minTenders
     */
    public Integer getMinTenders() {
        // minTenders is distinct from minEmpresasInvitadas; each one is read through its own
        // handler key.
        return $javassist_read_minTenders();
    }

    /**
     * @param fecfinRestringido the fecFinRestringido to set
     */
    public void setFecFinRestringido(Date fecfinRestringido) {
        $javassist_write_fecFinRestringido(fecfinRestringido);
    }

    /**
     * @param fecfinRestPospuesta the fecFinRestPospuesta to set
     */
    public void setFecFinRestPospuesta(Date fecfinRestPospuesta) {
        $javassist_write_fecFinRestPospuesta(fecfinRestPospuesta);
    }

    /**
     * @param maximumTenders the maxTenders to set
     */
    public void setMaxTenders(Integer maximumTenders) {
        $javassist_write_maxTenders(maximumTenders);
    }

    /**
     * @param minimumTenders the minTenders to set
     */
    public void setMinTenders(Integer minimumTenders) {
        $javassist_write_minTenders(minimumTenders);
    }

    /**
     * @return the object
     */
    public String getObject() {
        return $javassist_read_object();
    }

    /**
     * @param object the object to set
     */
    public void setObject(String object) {
        $javassist_write_object(object);
    }

    /**
     * @return the contractSupported
     */
    public String getContractSupported() {
        return $javassist_read_contractSupported();
    }

    /**
     * @param contractSupported the contractSupported to set
     */
    public void setContractSupported(String contractSupported) {
        $javassist_write_contractSupported(contractSupported);
    }

    /**
     * @return the publicableEnPerfilContratista
     */
    public Boolean getPublicableEnPerfilContratista() {
        // Returns null until a value is set, because the constructor writes null.
        return $javassist_read_publicableEnPerfilContratista();
    }

    public Date getFinalSpecificationDate() {
        return $javassist_read_finalSpecificationDate();
    }

    /**
     * @param publicableEnPerfilContratista the publicableEnPerfilContratista to
     * set
     */
    public void setPublicableEnPerfilContratista(Boolean publicableEnPerfilContratista) {
        // Accepts null, which puts the flag back into its unset state.
        $javassist_write_publicableEnPerfilContratista(publicableEnPerfilContratista);
    }

    /**
     * @return the subtipoContrato
     */
    public String getSubtipoContrato() {
        return $javassist_read_subtipoContrato();
    }

    /**
     * @param subtipoContrato the subtipoContrato to set
     */
    public void setSubtipoContrato(String subtipoContrato) {
        $javassist_write_subtipoContrato(subtipoContrato);
    }

    /**
     * @return the nombreEventoAperturaNoCuantificables
     */
    public String getNombreEventoAperturaNoCuantificables() {
        return $javassist_read_nombreEventoAperturaNoCuantificables();
    }

    /**
     * @param nombreEventoAperturaNoCuantificables the
     * nombreEventoAperturaNoCuantificables to set
     */
    public void setNombreEventoAperturaNoCuantificables(String nombreEventoAperturaNoCuantificables) {
        $javassist_write_nombreEventoAperturaNoCuantificables(nombreEventoAperturaNoCuantificables);
    }

    /**
     * @return the nombreEventoAperturaCuantificables
     */
    public String getNombreEventoAperturaCuantificables() {
        return $javassist_read_nombreEventoAperturaCuantificables();
    }

    /**
     * @param nombreEventoAperturaCuantificables the
     * nombreEventoAperturaCuantificables to set
     */
    public void setNombreEventoAperturaCuantificables(String nombreEventoAperturaCuantificables) {
        $javassist_write_nombreEventoAperturaCuantificables(nombreEventoAperturaCuantificables);
    }

    /**
     * @return the idExpedientePadre
     */
    public Integer getIdExpedientePadre() {
        // Null when no parent identifier was stored; this Integer is kept apart from the Long
        // expedientePadreSDC.
        return $javassist_read_idExpedientePadre();
    }

    /**
     * @param idExpedientePadre the idExpedientePadre to set
     */
    public void setIdExpedientePadre(Integer idExpedientePadre) {
        $javassist_write_idExpedientePadre(idExpedientePadre);
    }

    /**
     * This setter sits apart from its getter, but both use the same read and write pair for
     * finalSpecificationDate.
     */
    public void setFinalSpecificationDate(Date finalSpecificationDate) {
        $javassist_write_finalSpecificationDate(finalSpecificationDate);
    }

    public void setIdFormaPresentacion(String idFormaPresentacion) {
        $javassist_write_idFormaPresentacion(idFormaPresentacion);
    }

    public String getIdFormaPresentacion() {
        return $javassist_read_idFormaPresentacion();
    }

    public void setIdTipoTramitacion(String idTipoTramitacion) {
        $javassist_write_idTipoTramitacion(idTipoTramitacion);
    }

    public String getIdTipoTramitacion() {
        return $javassist_read_idTipoTramitacion();
    }

    public void setIdTipoTramitacionGasto(String idTipoTramitacionGasto) {
        $javassist_write_idTipoTramitacionGasto(idTipoTramitacionGasto);
    }

    public String getIdTipoTramitacionGasto() {
        return $javassist_read_idTipoTramitacionGasto();
    }

    public void setFecFinalPresentacion(Date fecFinalPresentacion) {
        $javassist_write_fecFinalPresentacion(fecFinalPresentacion);
    }

    /**
     * Null on a fresh instance, because the constructor writes null.
     */
    public Date getFecFinalPresentacion() {
        return $javassist_read_fecFinalPresentacion();
    }

    public void setDescCriteriosTecnicosEconomicos(String descCriteriosTecnicosEconomicos) {
        $javassist_write_descCriteriosTecnicosEconomicos(descCriteriosTecnicosEconomicos);
    }

    public String getDescCriteriosTecnicosEconomicos() {
        return $javassist_read_descCriteriosTecnicosEconomicos();
    }

    /**
     * @return the nifCertServer
     */
    public String getNifCertServer() {
        return $javassist_read_nifCertServer();
    }

    /**
     * @param nifCertServer the nifCertServer to set
     */
    public void setNifCertServer(String nifCertServer) {
        $javassist_write_nifCertServer(nifCertServer);
    }

    /**
     * @return the issuerNameCertServer
     */
    public String getIssuerNameCertServer() {
        return $javassist_read_issuerNameCertServer();
    }

    /**
     * @param issuerNameCertServer the issuerNameCertServer to set
     */
    public void setIssuerNameCertServer(String issuerNameCertServer) {
        $javassist_write_issuerNameCertServer(issuerNameCertServer);
    }

    /**
     * @return the serialNumberCertServer
     */
    public BigInteger getSerialNumberCertServer() {
        // BigInteger is immutable, so sharing the returned reference cannot change the stored
        // serial.
        return $javassist_read_serialNumberCertServer();
    }

    /**
     * @param serialNumberCertServer the serialNumberCertServer to set
     */
    public void setSerialNumberCertServer(BigInteger serialNumberCertServer) {
        // The value is stored unchanged; the setter compares it with no other certificate field.
        $javassist_write_serialNumberCertServer(serialNumberCertServer);
    }

    /**
     * @return the nifCertEntity
     */
    public String getNifCertEntity() {
        return $javassist_read_nifCertEntity();
    }

    /**
     * @param nifCertEntity the nifCertEntity to set
     */
    public void setNifCertEntity(String nifCertEntity) {
        $javassist_write_nifCertEntity(nifCertEntity);
    }

    /**
     * @return the issuerNameCertEntity
     */
    public String getIssuerNameCertEntity() {
        return $javassist_read_issuerNameCertEntity();
    }

    /**
     * @param issuerNameCertEntity the issuerNameCertEntity to set
     */
    public void setIssuerNameCertEntity(String issuerNameCertEntity) {
        $javassist_write_issuerNameCertEntity(issuerNameCertEntity);
    }

    /**
     * @return the serialNumberCertEntity
     */
    public BigInteger getSerialNumberCertEntity() {
        // BigInteger is immutable, so the stored serial cannot be changed through the returned
        // reference.
        return $javassist_read_serialNumberCertEntity();
    }

    /**
     * @param serialNumberCertEntity the serialNumberCertEntity to set
     */
    public void setSerialNumberCertEntity(BigInteger serialNumberCertEntity) {
        $javassist_write_serialNumberCertEntity(serialNumberCertEntity);
    }

    /**
     * Returns the raw Integer code, or null.
     */
    public Integer getStateEvaluationA() {
        return $javassist_read_stateEvaluationA();
    }

    public void setStateEvaluationA(Integer stateEvaluationA) {
        $javassist_write_stateEvaluationA(stateEvaluationA);
    }

    public Integer getStateEvaluationB() {
        return $javassist_read_stateEvaluationB();
    }

    public void setStateEvaluationB(Integer stateEvaluationB) {
        $javassist_write_stateEvaluationB(stateEvaluationB);
    }

    /**
     * @return the expedientePadreSDC
     */
    public Long getExpedientePadreSDC() {
        // A Long, whereas idExpedientePadre is an Integer; the two are never synchronized here.
        return $javassist_read_expedientePadreSDC();
    }

    /**
     * @param expedientePadreSDC the expedientePadreSDC to set
     */
    public void setExpedientePadreSDC(Long expedientePadreSDC) {
        $javassist_write_expedientePadreSDC(expedientePadreSDC);
    }

    /**
     * @return the vigenciaExpediente
     */
    public Integer getVigenciaExpedienteSDC() {
        // Returns null when no validity period was set; no default number of days applies.
        return $javassist_read_vigenciaExpedienteSDC();
    }

    /**
     * @param vigenciaExpediente the vigenciaExpediente to set
     */
    public void setVigenciaExpedienteSDC(Integer vigenciaExpediente) {
        $javassist_write_vigenciaExpedienteSDC(vigenciaExpediente);
    }

    /**
     * A String flag, so callers compare text rather than a Boolean.
     */
    public String getAceptaAdjudicacionDirecta() {
        return $javassist_read_aceptaAdjudicacionDirecta();
    }

    public void setAceptaAdjudicacionDirecta(String aceptaAdjudicacionDirecta) {
        $javassist_write_aceptaAdjudicacionDirecta(aceptaAdjudicacionDirecta);
    }

    /**
     * Returns a Boolean wrapper: FALSE on a fresh instance, and null after setNotifRequired(null),
     * so unboxing callers must check for null first.
     */
    public Boolean isNotifRequired() {
        return $javassist_read_notifRequired();
    }

    /**
     * Stores null as given; unlike setAdmiteOfertasTelematicas, this setter applies no default.
     */
    public void setNotifRequired(Boolean notifRequired) {
        $javassist_write_notifRequired(notifRequired);
    }
    
    /**
     * @return the minEmpresasInvitadas
     */
    public Integer getMinEmpresasInvitadas() {
        // Null unless it has been set; no default is applied.
        return $javassist_read_minEmpresasInvitadas();
    }

    /**
     * @param minEmpresasInvitadas the minEmpresasInvitadas to set
     */
    public void setMinEmpresasInvitadas(Integer minEmpresasInvitadas) {
        $javassist_write_minEmpresasInvitadas(minEmpresasInvitadas);
    }

    /**
     * @return the maxEmpresasInvitadas
     */
    public Integer getMaxEmpresasInvitadas() {
        // Null unless it has been set; this class does not compare it with minEmpresasInvitadas.
        return $javassist_read_maxEmpresasInvitadas();
    }

    /**
     * @param maxEmpresasInvitadas the maxEmpresasInvitadas to set
     */
    public void setMaxEmpresasInvitadas(Integer maxEmpresasInvitadas) {
        $javassist_write_maxEmpresasInvitadas(maxEmpresasInvitadas);
    }

    /**
     * Returns the stored text unchanged.
     */
    public String getAwardMode() {
        return $javassist_read_awardMode();
    }

    public void setAwardMode(String awardMode) {
        $javassist_write_awardMode(awardMode);
    }
    
    /**
     * Returns null until a state code has been set.
     */
    public Integer getBloqueosGestorExpedientes() {
        return $javassist_read_bloqueosGestorExpedientes();
    }

    public void setBloqueosGestorExpedientes(Integer bloqueosGestorExpedientes) {
        $javassist_write_bloqueosGestorExpedientes(bloqueosGestorExpedientes);
    }
    
    /**
     * Returns the stored text, which may be null.
     */
    public String getLotesIndependientes() {
        return $javassist_read_lotesIndependientes();
    }

    public void setLotesIndependientes(String lotesIndependientes) {
        $javassist_write_lotesIndependientes(lotesIndependientes);
    }
    
    /**
     * Prints only six fields, each one fetched through its read method, so with a handler
     * installed toString causes handler reads for those fields. String values stay quoted even
     * when null: idExpediente 7 with the rest unset gives CallForTenders{idExpediente=7,
     * numExp='null', estadoExp='null', estFichaExp='null', oid='null', pruebaExpe='null'}.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("CallForTenders{");
        // An Integer is appended without quotes, and the other five values are quoted.
        sb.append("idExpediente=").append($javassist_read_idExpediente());
        sb.append(", numExp='").append($javassist_read_numExp()).append('\'');
        sb.append(", estadoExp='").append($javassist_read_estadoExp()).append('\'');
        sb.append(", estFichaExp='").append($javassist_read_estFichaExp()).append('\'');
        sb.append(", oid='").append($javassist_read_oid()).append('\'');
        sb.append(", pruebaExpe='").append($javassist_read_pruebaExpe()).append('\'');
        // The closing brace is appended even when every value is null, so the output always has
        // the same shape.
        sb.append('}');
        return sb.toString();
    }

    /**
     * Returns the stored text, which may be null.
     */
    public String getOfertaIntegra() {
        return $javassist_read_ofertaIntegra();
    }

    public void setOfertaIntegra(String ofertaI) {
        $javassist_write_ofertaIntegra(ofertaI);
    }

    //// added internal by javassist
    //// call interceptors for lazy property initialization
    private transient FieldHandler $JAVASSIST_READ_WRITE_HANDLER;

    /**
     * The read and write methods call this on every access instead of caching the result, so a
     * handler swapped in by setFieldHandler takes effect on the very next accessor call.
     */
    @Override
    public FieldHandler getFieldHandler() {
        return this.$JAVASSIST_READ_WRITE_HANDLER;
    }

    /**
     * Passing null returns every accessor to plain field access; because the field is transient, a
     * deserialized instance also starts with no handler.
     */
    public void setFieldHandler(FieldHandler handler) {
        this.$JAVASSIST_READ_WRITE_HANDLER = handler;
    }

    /**
     * Reads codProcedencia for getCodProcedencia: the field value is taken first, then either
     * returned as is or offered to the handler under the name "codProcedencia".
     */
    public String $javassist_read_codProcedencia() {
        // This local copy is what the handler receives as the current value; a read never assigns
        // the field itself.
        String result = codProcedencia;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            // With no handler this is a plain field read; otherwise the handler's return, cast to
            // String, becomes the result, and a non-String return throws ClassCastException.
            if (h == null) return result;
            else return (String) h.readObject(this, "codProcedencia", result);
        }
    }

    /**
     * Backs setCodProcedencia: without a handler the argument is stored directly, and with one the
     * handler gets the current and the new value, and whatever it returns is stored.
     */
    public void $javassist_write_codProcedencia(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            // The old value passed to the handler is read straight from the field rather than
            // through the read method, so a write never triggers readObject.
            if (h == null) this.codProcedencia = value;
            else this.codProcedencia = (String) h.writeObject(this, "codProcedencia", this.codProcedencia, value);
        }
    }

    /**
     * Serves both getNumExp and toString; the handler sees the key "numExp" along with the stored
     * String.
     */
    public String $javassist_read_numExp() {
        String result = numExp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "numExp", result);
        }
    }

    /**
     * When a handler is present, its return takes the place of the argument, so the stored number
     * can differ from the one that was passed in.
     */
    public void $javassist_write_numExp(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.numExp = value;
            else this.numExp = (String) h.writeObject(this, "numExp", this.numExp, value);
        }
    }

    /**
     * Keep the "cifEntidad" literal equal to the field name when renaming, since the name is the
     * only thing that tells the handler which property is meant.
     */
    public String $javassist_read_cifEntidad() {
        String result = cifEntidad;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "cifEntidad", result);
        }
    }

    /**
     * Stores the argument or the handler's replacement; the previous value goes to the handler as
     * the old value.
     */
    public void $javassist_write_cifEntidad(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.cifEntidad = value;
            else this.cifEntidad = (String) h.writeObject(this, "cifEntidad", this.cifEntidad, value);
        }
    }

    /**
     * Returns the stored organismo, or the handler's value cast to String.
     */
    public String $javassist_read_organismo() {
        String result = organismo;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "organismo", result);
        }
    }

    /**
     * Without a handler, the argument is assigned directly and no copy is made.
     */
    public void $javassist_write_organismo(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.organismo = value;
            else this.organismo = (String) h.writeObject(this, "organismo", this.organismo, value);
        }
    }

    /**
     * Hands the handler the stored departamento under the key "departamento".
     */
    public String $javassist_read_departamento() {
        String result = departamento;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "departamento", result);
        }
    }

    /**
     * The handler decides what ends up in departamento; without one the argument is kept.
     */
    public void $javassist_write_departamento(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.departamento = value;
            else this.departamento = (String) h.writeObject(this, "departamento", this.departamento, value);
        }
    }

    /**
     * Read by getIdExpediente and toString; a handler return that is not an Integer fails the
     * cast.
     */
    public Integer $javassist_read_idExpediente() {
        Integer result = idExpediente;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "idExpediente", result);
        }
    }

    /**
     * The result is cast back to Integer before it is assigned, so the handler must return an
     * Integer or null.
     */
    public void $javassist_write_idExpediente(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.idExpediente = value;
            else this.idExpediente = (Integer) h.writeObject(this, "idExpediente", this.idExpediente, value);
        }
    }

    /**
     * Returns procAdj directly, or the handler's String when a handler is installed.
     */
    public String $javassist_read_procAdj() {
        String result = procAdj;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "procAdj", result);
        }
    }

    /**
     * The old procAdj and the new value both reach the handler before any assignment.
     */
    public void $javassist_write_procAdj(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.procAdj = value;
            else this.procAdj = (String) h.writeObject(this, "procAdj", this.procAdj, value);
        }
    }

    /**
     * The handler receives the stored titExp and may substitute another String.
     */
    public String $javassist_read_titExp() {
        String result = titExp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "titExp", result);
        }
    }

    /**
     * Assigns titExp from the argument, or from the handler's return when a handler is present.
     */
    public void $javassist_write_titExp(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.titExp = value;
            else this.titExp = (String) h.writeObject(this, "titExp", this.titExp, value);
        }
    }

    /**
     * Returns the Date reference supplied by the field or by the handler, without copying it.
     */
    public java.util.Date $javassist_read_fecPubli() {
        java.util.Date result = fecPubli;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (java.util.Date) h.readObject(this, "fecPubli", result);
        }
    }

    /**
     * Stores the Date reference itself, so the caller and this record share one object.
     */
    public void $javassist_write_fecPubli(java.util.Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecPubli = value;
            else this.fecPubli = (java.util.Date) h.writeObject(this, "fecPubli", this.fecPubli, value);
        }
    }

    /**
     * Same path as fecPubli but under its own key, "fecPubliWeb".
     */
    public java.util.Date $javassist_read_fecPubliWeb() {
        java.util.Date result = fecPubliWeb;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (java.util.Date) h.readObject(this, "fecPubliWeb", result);
        }
    }

    /**
     * Writes fecPubliWeb independently; fecPubli is left unchanged.
     */
    public void $javassist_write_fecPubliWeb(java.util.Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecPubliWeb = value;
            else this.fecPubliWeb = (java.util.Date) h.writeObject(this, "fecPubliWeb", this.fecPubliWeb, value);
        }
    }

    /**
     * The stored urlPliego text is returned as is when no handler is present.
     */
    public String $javassist_read_urlPliego() {
        String result = urlPliego;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "urlPliego", result);
        }
    }

    /**
     * Passes the old and the new urlPliego to the handler, and stores its answer.
     */
    public void $javassist_write_urlPliego(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.urlPliego = value;
            else this.urlPliego = (String) h.writeObject(this, "urlPliego", this.urlPliego, value);
        }
    }

    /**
     * Returns tipCon, cast from the handler's answer when one is installed.
     */
    public String $javassist_read_tipCon() {
        String result = tipCon;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "tipCon", result);
        }
    }

    /**
     * Without a handler, null or any String is stored unchanged.
     */
    public void $javassist_write_tipCon(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.tipCon = value;
            else this.tipCon = (String) h.writeObject(this, "tipCon", this.tipCon, value);
        }
    }

    /**
     * The key "depen" is the same name the handler receives on writes.
     */
    public String $javassist_read_depen() {
        String result = depen;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "depen", result);
        }
    }

    /**
     * Stores depen through the handler when one exists, and directly otherwise.
     */
    public void $javassist_write_depen(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.depen = value;
            else this.depen = (String) h.writeObject(this, "depen", this.depen, value);
        }
    }

    /**
     * Reads codDepen under its own key, separate from codDepIni.
     */
    public String $javassist_read_codDepen() {
        String result = codDepen;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "codDepen", result);
        }
    }

    /**
     * Writing codDepen leaves depen and codDepIni untouched.
     */
    public void $javassist_write_codDepen(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.codDepen = value;
            else this.codDepen = (String) h.writeObject(this, "codDepen", this.codDepen, value);
        }
    }

    /**
     * Returns codDepIni, or the String the handler gives back.
     */
    public String $javassist_read_codDepIni() {
        String result = codDepIni;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "codDepIni", result);
        }
    }

    /**
     * The handler sees the old codDepIni before deciding what to store.
     */
    public void $javassist_write_codDepIni(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.codDepIni = value;
            else this.codDepIni = (String) h.writeObject(this, "codDepIni", this.codDepIni, value);
        }
    }

    /**
     * Returns descDepIni without any check on its length or content.
     */
    public String $javassist_read_descDepIni() {
        String result = descDepIni;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "descDepIni", result);
        }
    }

    /**
     * Assigns descDepIni from the argument or from the handler's result.
     */
    public void $javassist_write_descDepIni(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.descDepIni = value;
            else this.descDepIni = (String) h.writeObject(this, "descDepIni", this.descDepIni, value);
        }
    }

    /**
     * Returns the deadline Date reference with no defensive copy.
     */
    public Date $javassist_read_fecFinPlazo() {
        Date result = fecFinPlazo;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinPlazo", result);
        }
    }

    /**
     * The stored fecFinPlazo ends up as the caller's Date object itself when no handler is
     * present.
     */
    public void $javassist_write_fecFinPlazo(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinPlazo = value;
            else this.fecFinPlazo = (Date) h.writeObject(this, "fecFinPlazo", this.fecFinPlazo, value);
        }
    }

    /**
     * A Double read; a handler returning another Number type, such as Float, would fail this cast.
     */
    public Double $javassist_read_impMax() {
        Double result = impMax;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Double) h.readObject(this, "impMax", result);
        }
    }

    /**
     * The handler must return a Double or null, or the cast throws.
     */
    public void $javassist_write_impMax(Double value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.impMax = value;
            else this.impMax = (Double) h.writeObject(this, "impMax", this.impMax, value);
        }
    }

    /**
     * Reads impMaxIva independently of impMax; the two are never derived from each other.
     */
    public Double $javassist_read_impMaxIva() {
        Double result = impMaxIva;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Double) h.readObject(this, "impMaxIva", result);
        }
    }

    /**
     * Writing impMaxIva does not recompute or change impMax.
     */
    public void $javassist_write_impMaxIva(Double value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.impMaxIva = value;
            else this.impMaxIva = (Double) h.writeObject(this, "impMaxIva", this.impMaxIva, value);
        }
    }

    /**
     * Returns impMin as a Double wrapper, possibly null.
     */
    public Double $javassist_read_impMin() {
        Double result = impMin;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Double) h.readObject(this, "impMin", result);
        }
    }

    /**
     * Stores impMin with no comparison against the maximum amounts.
     */
    public void $javassist_write_impMin(Double value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.impMin = value;
            else this.impMin = (Double) h.writeObject(this, "impMin", this.impMin, value);
        }
    }

    /**
     * Reads impMinIva on its own; no amount is derived here.
     */
    public Double $javassist_read_impMinIva() {
        Double result = impMinIva;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Double) h.readObject(this, "impMinIva", result);
        }
    }

    /**
     * Assigns impMinIva from the argument or from the handler's return.
     */
    public void $javassist_write_impMinIva(Double value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.impMinIva = value;
            else this.impMinIva = (Double) h.writeObject(this, "impMinIva", this.impMinIva, value);
        }
    }

    /**
     * Returns the clasificacion text, cast from the handler when one exists.
     */
    public String $javassist_read_clasificacion() {
        String result = clasificacion;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "clasificacion", result);
        }
    }

    /**
     * The handler receives the old and the new clasificacion before assignment.
     */
    public void $javassist_write_clasificacion(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.clasificacion = value;
            else this.clasificacion = (String) h.writeObject(this, "clasificacion", this.clasificacion, value);
        }
    }

    /**
     * Also used by toString, so printing a record passes through this handler read.
     */
    public String $javassist_read_estadoExp() {
        String result = estadoExp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "estadoExp", result);
        }
    }

    /**
     * Stores estadoExp as text; the setter checks it against no list of states.
     */
    public void $javassist_write_estadoExp(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.estadoExp = value;
            else this.estadoExp = (String) h.writeObject(this, "estadoExp", this.estadoExp, value);
        }
    }

    /**
     * Also used by toString, which quotes the result.
     */
    public String $javassist_read_estFichaExp() {
        String result = estFichaExp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "estFichaExp", result);
        }
    }

    /**
     * Assigns estFichaExp from the argument or from the handler's answer.
     */
    public void $javassist_write_estFichaExp(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.estFichaExp = value;
            else this.estFichaExp = (String) h.writeObject(this, "estFichaExp", this.estFichaExp, value);
        }
    }

    /**
     * Returns the extension Date directly when no handler is present.
     */
    public Date $javassist_read_fecAmpPlazoPresen() {
        Date result = fecAmpPlazoPresen;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecAmpPlazoPresen", result);
        }
    }

    /**
     * Stores the caller's Date for fecAmpPlazoPresen without copying it.
     */
    public void $javassist_write_fecAmpPlazoPresen(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecAmpPlazoPresen = value;
            else this.fecAmpPlazoPresen = (Date) h.writeObject(this, "fecAmpPlazoPresen", this.fecAmpPlazoPresen, value);
        }
    }

    /**
     * Reads the postponed date under its own key, separate from fecTecnica.
     */
    public Date $javassist_read_fecTecnicaPospuesta() {
        Date result = fecTecnicaPospuesta;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecTecnicaPospuesta", result);
        }
    }

    /**
     * Writing the postponed date leaves fecTecnica unchanged.
     */
    public void $javassist_write_fecTecnicaPospuesta(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecTecnicaPospuesta = value;
            else this.fecTecnicaPospuesta = (Date) h.writeObject(this, "fecTecnicaPospuesta", this.fecTecnicaPospuesta, value);
        }
    }

    /**
     * Reads fecEconomicaPospuesta, a field distinct from fecEconomica.
     */
    public Date $javassist_read_fecEconomicaPospuesta() {
        Date result = fecEconomicaPospuesta;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecEconomicaPospuesta", result);
        }
    }

    /**
     * The handler may replace the new Date before it is stored.
     */
    public void $javassist_write_fecEconomicaPospuesta(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecEconomicaPospuesta = value;
            else this.fecEconomicaPospuesta = (Date) h.writeObject(this, "fecEconomicaPospuesta", this.fecEconomicaPospuesta, value);
        }
    }

    /**
     * Returns the text value; the read path converts nothing.
     */
    public String $javassist_read_diasSubsanacion() {
        String result = diasSubsanacion;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "diasSubsanacion", result);
        }
    }

    /**
     * Stores diasSubsanacion as given, or as the handler returns it.
     */
    public void $javassist_write_diasSubsanacion(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.diasSubsanacion = value;
            else this.diasSubsanacion = (String) h.writeObject(this, "diasSubsanacion", this.diasSubsanacion, value);
        }
    }

    /**
     * Returns the fecAperDocu reference from the field or from the handler.
     */
    public java.util.Date $javassist_read_fecAperDocu() {
        java.util.Date result = fecAperDocu;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (java.util.Date) h.readObject(this, "fecAperDocu", result);
        }
    }

    /**
     * Stores the Date reference itself, so the caller and this record share one object.
     */
    public void $javassist_write_fecAperDocu(java.util.Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecAperDocu = value;
            else this.fecAperDocu = (java.util.Date) h.writeObject(this, "fecAperDocu", this.fecAperDocu, value);
        }
    }

    /**
     * An Integer read; a non-Integer handler result fails the cast.
     */
    public Integer $javassist_read_numComp() {
        Integer result = numComp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "numComp", result);
        }
    }

    /**
     * Assigns numComp without any check against numMinComp.
     */
    public void $javassist_write_numComp(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.numComp = value;
            else this.numComp = (Integer) h.writeObject(this, "numComp", this.numComp, value);
        }
    }

    /**
     * Returns numMinComp, or the handler's Integer.
     */
    public Integer $javassist_read_numMinComp() {
        Integer result = numMinComp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "numMinComp", result);
        }
    }

    /**
     * The handler sees the old numMinComp and may change the new one.
     */
    public void $javassist_write_numMinComp(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.numMinComp = value;
            else this.numMinComp = (Integer) h.writeObject(this, "numMinComp", this.numMinComp, value);
        }
    }

    /**
     * Returns fecTecnica directly when no handler is present.
     */
    public Date $javassist_read_fecTecnica() {
        Date result = fecTecnica;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecTecnica", result);
        }
    }

    /**
     * Writing fecTecnica does not touch the postponed technical date.
     */
    public void $javassist_write_fecTecnica(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecTecnica = value;
            else this.fecTecnica = (Date) h.writeObject(this, "fecTecnica", this.fecTecnica, value);
        }
    }

    /**
     * Returns fecEconomica directly when no handler is present.
     */
    public Date $javassist_read_fecEconomica() {
        Date result = fecEconomica;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecEconomica", result);
        }
    }

    /**
     * Writing fecEconomica does not touch the postponed economic date.
     */
    public void $javassist_write_fecEconomica(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecEconomica = value;
            else this.fecEconomica = (Date) h.writeObject(this, "fecEconomica", this.fecEconomica, value);
        }
    }

    /**
     * Returns the actaPlicas text as stored or as substituted by the handler.
     */
    public String $javassist_read_actaPlicas() {
        String result = actaPlicas;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "actaPlicas", result);
        }
    }

    /**
     * Stores actaPlicas via the handler's return when a handler is present.
     */
    public void $javassist_write_actaPlicas(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.actaPlicas = value;
            else this.actaPlicas = (String) h.writeObject(this, "actaPlicas", this.actaPlicas, value);
        }
    }

    /**
     * Returns the email text without any format check.
     */
    public String $javassist_read_emailSecretario() {
        String result = emailSecretario;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "emailSecretario", result);
        }
    }

    /**
     * Any String is accepted; no address validation happens here.
     */
    public void $javassist_write_emailSecretario(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.emailSecretario = value;
            else this.emailSecretario = (String) h.writeObject(this, "emailSecretario", this.emailSecretario, value);
        }
    }

    /**
     * Returns the phone text unchanged.
     */
    public String $javassist_read_telefonoSecretario() {
        String result = telefonoSecretario;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "telefonoSecretario", result);
        }
    }

    /**
     * Stores telefonoSecretario as given, or as the handler returns it.
     */
    public void $javassist_write_telefonoSecretario(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.telefonoSecretario = value;
            else this.telefonoSecretario = (String) h.writeObject(this, "telefonoSecretario", this.telefonoSecretario, value);
        }
    }

    /**
     * Returns the fax text unchanged.
     */
    public String $javassist_read_faxSecretario() {
        String result = faxSecretario;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "faxSecretario", result);
        }
    }

    /**
     * Assigns faxSecretario from the argument or from the handler.
     */
    public void $javassist_write_faxSecretario(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.faxSecretario = value;
            else this.faxSecretario = (String) h.writeObject(this, "faxSecretario", this.faxSecretario, value);
        }
    }

    /**
     * Returns the start Date of the document-opening window.
     */
    public Date $javassist_read_fecIniAperDocu() {
        Date result = fecIniAperDocu;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecIniAperDocu", result);
        }
    }

    /**
     * The start and end of this window are written separately, and their order is not checked.
     */
    public void $javassist_write_fecIniAperDocu(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecIniAperDocu = value;
            else this.fecIniAperDocu = (Date) h.writeObject(this, "fecIniAperDocu", this.fecIniAperDocu, value);
        }
    }

    /**
     * Returns the end Date of the document-opening window.
     */
    public Date $javassist_read_fecFinAperDocu() {
        Date result = fecFinAperDocu;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinAperDocu", result);
        }
    }

    /**
     * Stores fecFinAperDocu without comparing it to fecIniAperDocu.
     */
    public void $javassist_write_fecFinAperDocu(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinAperDocu = value;
            else this.fecFinAperDocu = (Date) h.writeObject(this, "fecFinAperDocu", this.fecFinAperDocu, value);
        }
    }

    /**
     * Returns the start Date for the technical opening, as stored.
     */
    public Date $javassist_read_fecIniAperTecnica() {
        Date result = fecIniAperTecnica;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecIniAperTecnica", result);
        }
    }

    /**
     * Assigns fecIniAperTecnica independently of its end date.
     */
    public void $javassist_write_fecIniAperTecnica(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecIniAperTecnica = value;
            else this.fecIniAperTecnica = (Date) h.writeObject(this, "fecIniAperTecnica", this.fecIniAperTecnica, value);
        }
    }

    /**
     * Returns the end Date for the technical opening.
     */
    public Date $javassist_read_fecFinAperTecnica() {
        Date result = fecFinAperTecnica;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinAperTecnica", result);
        }
    }

    /**
     * Stores fecFinAperTecnica with no ordering check.
     */
    public void $javassist_write_fecFinAperTecnica(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinAperTecnica = value;
            else this.fecFinAperTecnica = (Date) h.writeObject(this, "fecFinAperTecnica", this.fecFinAperTecnica, value);
        }
    }

    /**
     * Returns the start Date for the economic opening.
     */
    public Date $javassist_read_fecIniAperEconomica() {
        Date result = fecIniAperEconomica;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecIniAperEconomica", result);
        }
    }

    /**
     * Assigns fecIniAperEconomica independently of its end date.
     */
    public void $javassist_write_fecIniAperEconomica(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecIniAperEconomica = value;
            else this.fecIniAperEconomica = (Date) h.writeObject(this, "fecIniAperEconomica", this.fecIniAperEconomica, value);
        }
    }

    /**
     * Returns the end Date for the economic opening.
     */
    public Date $javassist_read_fecFinAperEconomica() {
        Date result = fecFinAperEconomica;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinAperEconomica", result);
        }
    }

    /**
     * Stores fecFinAperEconomica with no ordering check.
     */
    public void $javassist_write_fecFinAperEconomica(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinAperEconomica = value;
            else this.fecFinAperEconomica = (Date) h.writeObject(this, "fecFinAperEconomica", this.fecFinAperEconomica, value);
        }
    }

    /**
     * Read by getOid and toString under the key "oid".
     */
    public String $javassist_read_oid() {
        String result = oid;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "oid", result);
        }
    }

    /**
     * The stored oid becomes whatever the handler returns, when a handler is present.
     */
    public void $javassist_write_oid(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.oid = value;
            else this.oid = (String) h.writeObject(this, "oid", this.oid, value);
        }
    }

    /**
     * Returns lote as text, possibly null.
     */
    public String $javassist_read_lote() {
        String result = lote;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "lote", result);
        }
    }

    /**
     * Assigns lote from the argument or from the handler's answer.
     */
    public void $javassist_write_lote(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.lote = value;
            else this.lote = (String) h.writeObject(this, "lote", this.lote, value);
        }
    }

    /**
     * Returns the variante text as stored.
     */
    public String $javassist_read_variante() {
        String result = variante;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "variante", result);
        }
    }

    /**
     * Stores variante with no link to maxVariantes.
     */
    public void $javassist_write_variante(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.variante = value;
            else this.variante = (String) h.writeObject(this, "variante", this.variante, value);
        }
    }

    /**
     * Returns maxVariantes as an Integer, possibly null.
     */
    public Integer $javassist_read_maxVariantes() {
        Integer result = maxVariantes;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "maxVariantes", result);
        }
    }

    /**
     * The handler must return an Integer or null here.
     */
    public void $javassist_write_maxVariantes(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.maxVariantes = value;
            else this.maxVariantes = (Integer) h.writeObject(this, "maxVariantes", this.maxVariantes, value);
        }
    }

    /**
     * Returns precioUni as text.
     */
    public String $javassist_read_precioUni() {
        String result = precioUni;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "precioUni", result);
        }
    }

    /**
     * Assigns precioUni from the argument or from the handler.
     */
    public void $javassist_write_precioUni(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.precioUni = value;
            else this.precioUni = (String) h.writeObject(this, "precioUni", this.precioUni, value);
        }
    }

    /**
     * Returns ofertaIntegra as stored or as substituted.
     */
    public String $javassist_read_ofertaIntegra() {
        String result = ofertaIntegra;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "ofertaIntegra", result);
        }
    }

    /**
     * Stores the handler's answer in place of the argument when a handler is installed.
     */
    public void $javassist_write_ofertaIntegra(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.ofertaIntegra = value;
            else this.ofertaIntegra = (String) h.writeObject(this, "ofertaIntegra", this.ofertaIntegra, value);
        }
    }

    /**
     * Returns openingIndicator text.
     */
    public String $javassist_read_openingIndicator() {
        String result = openingIndicator;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "openingIndicator", result);
        }
    }

    /**
     * Assigns openingIndicator from the argument or from the handler.
     */
    public void $javassist_write_openingIndicator(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.openingIndicator = value;
            else this.openingIndicator = (String) h.writeObject(this, "openingIndicator", this.openingIndicator, value);
        }
    }

    /**
     * Also printed by toString, so toString goes through this read too.
     */
    public String $javassist_read_pruebaExpe() {
        String result = pruebaExpe;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "pruebaExpe", result);
        }
    }

    /**
     * Stores pruebaExpe through the same handler check as every other field.
     */
    public void $javassist_write_pruebaExpe(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.pruebaExpe = value;
            else this.pruebaExpe = (String) h.writeObject(this, "pruebaExpe", this.pruebaExpe, value);
        }
    }

    /**
     * Returns codigoIW as text.
     */
    public String $javassist_read_codigoIW() {
        String result = codigoIW;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "codigoIW", result);
        }
    }

    /**
     * Assigns codigoIW from the argument or from the handler.
     */
    public void $javassist_write_codigoIW(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.codigoIW = value;
            else this.codigoIW = (String) h.writeObject(this, "codigoIW", this.codigoIW, value);
        }
    }

    /**
     * Returns situacHipotet as text.
     */
    public String $javassist_read_situacHipotet() {
        String result = situacHipotet;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "situacHipotet", result);
        }
    }

    /**
     * Stores situacHipotet as given, or as the handler returns it.
     */
    public void $javassist_write_situacHipotet(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.situacHipotet = value;
            else this.situacHipotet = (String) h.writeObject(this, "situacHipotet", this.situacHipotet, value);
        }
    }

    /**
     * The field named object is an ordinary String, unrelated to java.lang.Object.
     */
    public String $javassist_read_object() {
        String result = object;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "object", result);
        }
    }

    /**
     * Assigns the object text from the argument or from the handler.
     */
    public void $javassist_write_object(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.object = value;
            else this.object = (String) h.writeObject(this, "object", this.object, value);
        }
    }

    /**
     * Returns contractSupported as text.
     */
    public String $javassist_read_contractSupported() {
        String result = contractSupported;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "contractSupported", result);
        }
    }

    /**
     * Stores contractSupported without validating its format.
     */
    public void $javassist_write_contractSupported(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.contractSupported = value;
            else this.contractSupported = (String) h.writeObject(this, "contractSupported", this.contractSupported, value);
        }
    }

    /**
     * Returns the finalSpecificationDate reference, uncopied.
     */
    public Date $javassist_read_finalSpecificationDate() {
        Date result = finalSpecificationDate;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "finalSpecificationDate", result);
        }
    }

    /**
     * Stores the caller's Date object itself for finalSpecificationDate.
     */
    public void $javassist_write_finalSpecificationDate(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.finalSpecificationDate = value;
            else this.finalSpecificationDate = (Date) h.writeObject(this, "finalSpecificationDate", this.finalSpecificationDate, value);
        }
    }

    /**
     * Returns fecFinRestringido directly when no handler is present.
     */
    public Date $javassist_read_fecFinRestringido() {
        Date result = fecFinRestringido;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinRestringido", result);
        }
    }

    /**
     * Writing this date leaves fecFinRestPospuesta unchanged.
     */
    public void $javassist_write_fecFinRestringido(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinRestringido = value;
            else this.fecFinRestringido = (Date) h.writeObject(this, "fecFinRestringido", this.fecFinRestringido, value);
        }
    }

    /**
     * Returns the postponed restricted deadline, a field separate from fecFinRestringido.
     */
    public Date $javassist_read_fecFinRestPospuesta() {
        Date result = fecFinRestPospuesta;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinRestPospuesta", result);
        }
    }

    /**
     * Assigns fecFinRestPospuesta from the argument or from the handler.
     */
    public void $javassist_write_fecFinRestPospuesta(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinRestPospuesta = value;
            else this.fecFinRestPospuesta = (Date) h.writeObject(this, "fecFinRestPospuesta", this.fecFinRestPospuesta, value);
        }
    }

    /**
     * Returns maxTenders as an Integer, possibly null.
     */
    public Integer $javassist_read_maxTenders() {
        Integer result = maxTenders;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "maxTenders", result);
        }
    }

    /**
     * Stores maxTenders with no comparison to minTenders.
     */
    public void $javassist_write_maxTenders(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.maxTenders = value;
            else this.maxTenders = (Integer) h.writeObject(this, "maxTenders", this.maxTenders, value);
        }
    }

    /**
     * Returns minTenders as an Integer, possibly null.
     */
    public Integer $javassist_read_minTenders() {
        Integer result = minTenders;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "minTenders", result);
        }
    }

    /**
     * Assigns minTenders from the argument or from the handler.
     */
    public void $javassist_write_minTenders(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.minTenders = value;
            else this.minTenders = (Integer) h.writeObject(this, "minTenders", this.minTenders, value);
        }
    }

    /**
     * A Boolean read that can yield TRUE, FALSE or null; the constructor leaves it null.
     */
    public Boolean $javassist_read_publicableEnPerfilContratista() {
        Boolean result = publicableEnPerfilContratista;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Boolean) h.readObject(this, "publicableEnPerfilContratista", result);
        }
    }

    /**
     * Called by the constructor with null, and by the setter with any Boolean.
     */
    public void $javassist_write_publicableEnPerfilContratista(Boolean value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.publicableEnPerfilContratista = value;
            else this.publicableEnPerfilContratista = (Boolean) h.writeObject(this, "publicableEnPerfilContratista", this.publicableEnPerfilContratista, value);
        }
    }

    /**
     * Returns subtipoContrato, null on a fresh instance.
     */
    public String $javassist_read_subtipoContrato() {
        String result = subtipoContrato;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "subtipoContrato", result);
        }
    }

    /**
     * The constructor's null write and every setter call both pass through here.
     */
    public void $javassist_write_subtipoContrato(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.subtipoContrato = value;
            else this.subtipoContrato = (String) h.writeObject(this, "subtipoContrato", this.subtipoContrato, value);
        }
    }

    /**
     * Returns the opening-event name for the non-quantifiable opening, null by default.
     */
    public String $javassist_read_nombreEventoAperturaNoCuantificables() {
        String result = nombreEventoAperturaNoCuantificables;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "nombreEventoAperturaNoCuantificables", result);
        }
    }

    /**
     * Written as null by the constructor, then by setNombreEventoAperturaNoCuantificables.
     */
    public void $javassist_write_nombreEventoAperturaNoCuantificables(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.nombreEventoAperturaNoCuantificables = value;
            else this.nombreEventoAperturaNoCuantificables = (String) h.writeObject(this, "nombreEventoAperturaNoCuantificables", this.nombreEventoAperturaNoCuantificables, value);
        }
    }

    /**
     * Returns the opening-event name for the quantifiable opening, null by default.
     */
    public String $javassist_read_nombreEventoAperturaCuantificables() {
        String result = nombreEventoAperturaCuantificables;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "nombreEventoAperturaCuantificables", result);
        }
    }

    /**
     * Written as null by the constructor, then by setNombreEventoAperturaCuantificables.
     */
    public void $javassist_write_nombreEventoAperturaCuantificables(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.nombreEventoAperturaCuantificables = value;
            else this.nombreEventoAperturaCuantificables = (String) h.writeObject(this, "nombreEventoAperturaCuantificables", this.nombreEventoAperturaCuantificables, value);
        }
    }

    /**
     * Returns idExpedientePadre as an Integer, possibly null.
     */
    public Integer $javassist_read_idExpedientePadre() {
        Integer result = idExpedientePadre;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "idExpedientePadre", result);
        }
    }

    /**
     * Assigns idExpedientePadre without touching expedientePadreSDC.
     */
    public void $javassist_write_idExpedientePadre(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.idExpedientePadre = value;
            else this.idExpedientePadre = (Integer) h.writeObject(this, "idExpedientePadre", this.idExpedientePadre, value);
        }
    }

    /**
     * Returns idFormaPresentacion, null on a fresh instance.
     */
    public String $javassist_read_idFormaPresentacion() {
        String result = idFormaPresentacion;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "idFormaPresentacion", result);
        }
    }

    /**
     * The constructor calls this with null before any setter can run.
     */
    public void $javassist_write_idFormaPresentacion(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.idFormaPresentacion = value;
            else this.idFormaPresentacion = (String) h.writeObject(this, "idFormaPresentacion", this.idFormaPresentacion, value);
        }
    }

    /**
     * Returns idTipoTramitacion, null on a fresh instance.
     */
    public String $javassist_read_idTipoTramitacion() {
        String result = idTipoTramitacion;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "idTipoTramitacion", result);
        }
    }

    /**
     * The constructor calls this with null before any setter can run.
     */
    public void $javassist_write_idTipoTramitacion(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.idTipoTramitacion = value;
            else this.idTipoTramitacion = (String) h.writeObject(this, "idTipoTramitacion", this.idTipoTramitacion, value);
        }
    }

    /**
     * Returns idTipoTramitacionGasto, null on a fresh instance.
     */
    public String $javassist_read_idTipoTramitacionGasto() {
        String result = idTipoTramitacionGasto;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "idTipoTramitacionGasto", result);
        }
    }

    /**
     * The constructor calls this with null before any setter can run.
     */
    public void $javassist_write_idTipoTramitacionGasto(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.idTipoTramitacionGasto = value;
            else this.idTipoTramitacionGasto = (String) h.writeObject(this, "idTipoTramitacionGasto", this.idTipoTramitacionGasto, value);
        }
    }

    /**
     * Returns fecFinalPresentacion, which the constructor leaves null.
     */
    public Date $javassist_read_fecFinalPresentacion() {
        Date result = fecFinalPresentacion;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecFinalPresentacion", result);
        }
    }

    /**
     * Stores the caller's Date reference for fecFinalPresentacion.
     */
    public void $javassist_write_fecFinalPresentacion(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecFinalPresentacion = value;
            else this.fecFinalPresentacion = (Date) h.writeObject(this, "fecFinalPresentacion", this.fecFinalPresentacion, value);
        }
    }

    /**
     * Returns descCriteriosTecnicosEconomicos, null on a fresh instance.
     */
    public String $javassist_read_descCriteriosTecnicosEconomicos() {
        String result = descCriteriosTecnicosEconomicos;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "descCriteriosTecnicosEconomicos", result);
        }
    }

    /**
     * The constructor writes null here; later writes come from the setter.
     */
    public void $javassist_write_descCriteriosTecnicosEconomicos(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.descCriteriosTecnicosEconomicos = value;
            else this.descCriteriosTecnicosEconomicos = (String) h.writeObject(this, "descCriteriosTecnicosEconomicos", this.descCriteriosTecnicosEconomicos, value);
        }
    }

    /**
     * Returns the creation timestamp captured in the constructor unless it has been replaced.
     */
    public Date $javassist_read_fecCreacion() {
        Date result = fecCreacion;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecCreacion", result);
        }
    }

    /**
     * The constructor's first call stores the new Date that it just created.
     */
    public void $javassist_write_fecCreacion(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecCreacion = value;
            else this.fecCreacion = (Date) h.writeObject(this, "fecCreacion", this.fecCreacion, value);
        }
    }

    /**
     * Returns fecPubFichaExp as a shared Date reference.
     */
    public Date $javassist_read_fecPubFichaExp() {
        Date result = fecPubFichaExp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecPubFichaExp", result);
        }
    }

    /**
     * Writing this date leaves fecPrimeraPubFichaExp unchanged.
     */
    public void $javassist_write_fecPubFichaExp(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecPubFichaExp = value;
            else this.fecPubFichaExp = (Date) h.writeObject(this, "fecPubFichaExp", this.fecPubFichaExp, value);
        }
    }

    /**
     * Returns fecPrimeraPubFichaExp directly when no handler is present.
     */
    public Date $javassist_read_fecPrimeraPubFichaExp() {
        Date result = fecPrimeraPubFichaExp;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Date) h.readObject(this, "fecPrimeraPubFichaExp", result);
        }
    }

    /**
     * Stores fecPrimeraPubFichaExp independently of fecPubFichaExp.
     */
    public void $javassist_write_fecPrimeraPubFichaExp(Date value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.fecPrimeraPubFichaExp = value;
            else this.fecPrimeraPubFichaExp = (Date) h.writeObject(this, "fecPrimeraPubFichaExp", this.fecPrimeraPubFichaExp, value);
        }
    }

    /**
     * Returns nifCertServer as text.
     */
    public String $javassist_read_nifCertServer() {
        String result = nifCertServer;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "nifCertServer", result);
        }
    }

    /**
     * Assigns nifCertServer from the argument or from the handler.
     */
    public void $javassist_write_nifCertServer(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.nifCertServer = value;
            else this.nifCertServer = (String) h.writeObject(this, "nifCertServer", this.nifCertServer, value);
        }
    }

    /**
     * Returns issuerNameCertServer as text.
     */
    public String $javassist_read_issuerNameCertServer() {
        String result = issuerNameCertServer;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "issuerNameCertServer", result);
        }
    }

    /**
     * Stores issuerNameCertServer with no check against the serial number.
     */
    public void $javassist_write_issuerNameCertServer(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.issuerNameCertServer = value;
            else this.issuerNameCertServer = (String) h.writeObject(this, "issuerNameCertServer", this.issuerNameCertServer, value);
        }
    }

    /**
     * A BigInteger read; the handler must return a BigInteger or null.
     */
    public BigInteger $javassist_read_serialNumberCertServer() {
        BigInteger result = serialNumberCertServer;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (BigInteger) h.readObject(this, "serialNumberCertServer", result);
        }
    }

    /**
     * Stores the immutable BigInteger serial as given.
     */
    public void $javassist_write_serialNumberCertServer(BigInteger value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.serialNumberCertServer = value;
            else this.serialNumberCertServer = (BigInteger) h.writeObject(this, "serialNumberCertServer", this.serialNumberCertServer, value);
        }
    }

    /**
     * Returns nifCertEntity as text.
     */
    public String $javassist_read_nifCertEntity() {
        String result = nifCertEntity;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "nifCertEntity", result);
        }
    }

    /**
     * Assigns nifCertEntity from the argument or from the handler.
     */
    public void $javassist_write_nifCertEntity(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.nifCertEntity = value;
            else this.nifCertEntity = (String) h.writeObject(this, "nifCertEntity", this.nifCertEntity, value);
        }
    }

    /**
     * Returns issuerNameCertEntity as text.
     */
    public String $javassist_read_issuerNameCertEntity() {
        String result = issuerNameCertEntity;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "issuerNameCertEntity", result);
        }
    }

    /**
     * Stores issuerNameCertEntity independently of the server certificate fields.
     */
    public void $javassist_write_issuerNameCertEntity(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.issuerNameCertEntity = value;
            else this.issuerNameCertEntity = (String) h.writeObject(this, "issuerNameCertEntity", this.issuerNameCertEntity, value);
        }
    }

    /**
     * A BigInteger read for the entity certificate serial.
     */
    public BigInteger $javassist_read_serialNumberCertEntity() {
        BigInteger result = serialNumberCertEntity;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (BigInteger) h.readObject(this, "serialNumberCertEntity", result);
        }
    }

    /**
     * Stores the immutable BigInteger serial as given.
     */
    public void $javassist_write_serialNumberCertEntity(BigInteger value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.serialNumberCertEntity = value;
            else this.serialNumberCertEntity = (BigInteger) h.writeObject(this, "serialNumberCertEntity", this.serialNumberCertEntity, value);
        }
    }

    /**
     * Returns stateEvaluationA as an Integer, possibly null.
     */
    public Integer $javassist_read_stateEvaluationA() {
        Integer result = stateEvaluationA;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "stateEvaluationA", result);
        }
    }

    /**
     * Assigns stateEvaluationA with no range check.
     */
    public void $javassist_write_stateEvaluationA(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.stateEvaluationA = value;
            else this.stateEvaluationA = (Integer) h.writeObject(this, "stateEvaluationA", this.stateEvaluationA, value);
        }
    }

    /**
     * Returns stateEvaluationB as an Integer, possibly null.
     */
    public Integer $javassist_read_stateEvaluationB() {
        Integer result = stateEvaluationB;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "stateEvaluationB", result);
        }
    }

    /**
     * Assigns stateEvaluationB with no range check.
     */
    public void $javassist_write_stateEvaluationB(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.stateEvaluationB = value;
            else this.stateEvaluationB = (Integer) h.writeObject(this, "stateEvaluationB", this.stateEvaluationB, value);
        }
    }

    /**
     * A Long read; a handler returning an Integer here would fail the cast.
     */
    public Long $javassist_read_expedientePadreSDC() {
        Long result = expedientePadreSDC;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Long) h.readObject(this, "expedientePadreSDC", result);
        }
    }

    /**
     * The handler's return is cast to Long before it is stored.
     */
    public void $javassist_write_expedientePadreSDC(Long value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.expedientePadreSDC = value;
            else this.expedientePadreSDC = (Long) h.writeObject(this, "expedientePadreSDC", this.expedientePadreSDC, value);
        }
    }

    /**
     * Returns the day count as an Integer, possibly null.
     */
    public Integer $javassist_read_vigenciaExpedienteSDC() {
        Integer result = vigenciaExpedienteSDC;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "vigenciaExpedienteSDC", result);
        }
    }

    /**
     * Stores vigenciaExpedienteSDC without checking its sign.
     */
    public void $javassist_write_vigenciaExpedienteSDC(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.vigenciaExpedienteSDC = value;
            else this.vigenciaExpedienteSDC = (Integer) h.writeObject(this, "vigenciaExpedienteSDC", this.vigenciaExpedienteSDC, value);
        }
    }

    /**
     * Returns aceptaAdjudicacionDirecta as text.
     */
    public String $javassist_read_aceptaAdjudicacionDirecta() {
        String result = aceptaAdjudicacionDirecta;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "aceptaAdjudicacionDirecta", result);
        }
    }

    /**
     * Assigns aceptaAdjudicacionDirecta from the argument or from the handler.
     */
    public void $javassist_write_aceptaAdjudicacionDirecta(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.aceptaAdjudicacionDirecta = value;
            else this.aceptaAdjudicacionDirecta = (String) h.writeObject(this, "aceptaAdjudicacionDirecta", this.aceptaAdjudicacionDirecta, value);
        }
    }

    /**
     * Returns minEmpresasInvitadas, possibly null.
     */
    public Integer $javassist_read_minEmpresasInvitadas() {
        Integer result = minEmpresasInvitadas;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "minEmpresasInvitadas", result);
        }
    }

    /**
     * Stores minEmpresasInvitadas with no check against the maximum.
     */
    public void $javassist_write_minEmpresasInvitadas(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.minEmpresasInvitadas = value;
            else this.minEmpresasInvitadas = (Integer) h.writeObject(this, "minEmpresasInvitadas", this.minEmpresasInvitadas, value);
        }
    }

    /**
     * Returns maxEmpresasInvitadas, possibly null.
     */
    public Integer $javassist_read_maxEmpresasInvitadas() {
        Integer result = maxEmpresasInvitadas;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "maxEmpresasInvitadas", result);
        }
    }

    /**
     * Stores maxEmpresasInvitadas with no check against the minimum.
     */
    public void $javassist_write_maxEmpresasInvitadas(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.maxEmpresasInvitadas = value;
            else this.maxEmpresasInvitadas = (Integer) h.writeObject(this, "maxEmpresasInvitadas", this.maxEmpresasInvitadas, value);
        }
    }

    /**
     * Yields Boolean.FALSE on a fresh instance, because the constructor writes false through the
     * write method below.
     */
    public Boolean $javassist_read_notifRequired() {
        Boolean result = notifRequired;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Boolean) h.readObject(this, "notifRequired", result);
        }
    }

    /**
     * The first call comes from the constructor with an autoboxed false; null is accepted
     * afterwards.
     */
    public void $javassist_write_notifRequired(Boolean value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.notifRequired = value;
            else this.notifRequired = (Boolean) h.writeObject(this, "notifRequired", this.notifRequired, value);
        }
    }

    /**
     * Returns envCom, null until it has been set.
     */
    public String $javassist_read_envCom() {
        String result = envCom;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "envCom", result);
        }
    }

    /**
     * Assigns envCom from the argument or from the handler.
     */
    public void $javassist_write_envCom(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.envCom = value;
            else this.envCom = (String) h.writeObject(this, "envCom", this.envCom, value);
        }
    }

    /**
     * Called twice by getAdmiteOfertasTelematicas whenever it returns non-null, so a handler sees
     * two reads per get.
     */
    public Boolean $javassist_read_admiteOfertasTelematicas() {
        Boolean result = admiteOfertasTelematicas;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Boolean) h.readObject(this, "admiteOfertasTelematicas", result);
        }
    }

    /**
     * Receives TRUE from the constructor and from the setter whenever the setter is given null.
     */
    public void $javassist_write_admiteOfertasTelematicas(Boolean value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.admiteOfertasTelematicas = value;
            else this.admiteOfertasTelematicas = (Boolean) h.writeObject(this, "admiteOfertasTelematicas", this.admiteOfertasTelematicas, value);
        }
    }

    /**
     * Returns bloqueosGestorExpedientes as an Integer, possibly null.
     */
    public Integer $javassist_read_bloqueosGestorExpedientes() {
        Integer result = bloqueosGestorExpedientes;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (Integer) h.readObject(this, "bloqueosGestorExpedientes", result);
        }
    }

    /**
     * Stores bloqueosGestorExpedientes as given, or as the handler returns it.
     */
    public void $javassist_write_bloqueosGestorExpedientes(Integer value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.bloqueosGestorExpedientes = value;
            else this.bloqueosGestorExpedientes = (Integer) h.writeObject(this, "bloqueosGestorExpedientes", this.bloqueosGestorExpedientes, value);
        }
    }

    /**
     * Returns lotesIndependientes as text.
     */
    public String $javassist_read_lotesIndependientes() {
        String result = lotesIndependientes;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "lotesIndependientes", result);
        }
    }

    /**
     * Assigns lotesIndependientes from the argument or from the handler.
     */
    public void $javassist_write_lotesIndependientes(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.lotesIndependientes = value;
            else this.lotesIndependientes = (String) h.writeObject(this, "lotesIndependientes", this.lotesIndependientes, value);
        }
    }

    /**
     * Returns awardMode as text, possibly null.
     */
    public String $javassist_read_awardMode() {
        String result = awardMode;
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) return result;
            else return (String) h.readObject(this, "awardMode", result);
        }
    }

    /**
     * The final write pair follows the same rule as all the others: the handler's return, when
     * present, is what gets stored.
     */
    public void $javassist_write_awardMode(String value) {
        {
            org.hibernate.bytecode.javassist.FieldHandler h = this.getFieldHandler();
            if (h == null) this.awardMode = value;
            else this.awardMode = (String) h.writeObject(this, "awardMode", this.awardMode, value);
        }
    }
}
