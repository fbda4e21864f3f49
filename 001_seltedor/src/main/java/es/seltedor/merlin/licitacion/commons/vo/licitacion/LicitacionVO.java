/*
 * Mutable bean that carries one expediente's data: almost every field is a String with a plain
 * getter and setter, alongside a few lists, arrays, uploaded FormFile handles and nested value
 * objects. Some getters return " " or "" in place of null, so callers get text there. The four
 * static deducirTramo* methods turn a tramo string into a non-null Double, with "-2" redirecting
 * to the paired otroTramo* field. The four getImporte*ConIVA methods compute amount +
 * amount*rate/100 and format it with currency settings read from SleConfigurationManager. The
 * getDebugInfo* builders render field groups for logging, and equals compares idexpediente alone.
 */
package es.seltedor.merlin.licitacion.commons.vo.licitacion;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;
import es.seltedor.merlin.licitacion.commons.vo.expediente.ExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.expediente.FiltroExpedienteVO;
import es.seltedor.merlin.licitacion.commons.vo.registrocontratistas.LoteVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.struts.upload.FormFile;

/**
 * Implements Serializable with no custom readObject or writeObject, so default field-by-field
 * serialization applies to every instance field. That includes the Vectors, arrays, lists and
 * nested value objects declared below. The class has one constructor, which takes no arguments and
 * sets a few String fields to non-null starting values. Every other field starts at the Java
 * default or at its inline initialiser.
 */
public class LicitacionVO implements Serializable {
	/**Valores por defecto para mantener los cálculos de las configuraciones de monedas se mantienen internos **/
    private static final String IDIOMA_MONEDA_DEFAULT            = "es";
    /**
     * The decimal defaults are kept as Strings and turned into ints with Integer.valueOf at each
     * use in the currency methods. A default that is not a plain integer would therefore throw
     * NumberFormatException on every call to those methods, not when the class loads. With the
     * values shown, the minimum resolves to 0 and the maximum to 2 when configuration supplies
     * nothing.
     */
    private static final String NUM_MIN_DECIMAL_MONEDA_DEFAULT   = "0";
    private static final String NUM_MAX_DECIMAL_MONEDA_DEFAULT   = "2";
    /**
     * Read only by the four getImporte*ConIVA methods, which pass it through
     * BasicTypesOperations.toBooleanObject and hand the resulting boolean to the formatter. The
     * deducirTramo* methods never format text and never read this constant.
     */
    private static final String MOSTRAR_SEPARADOR_MILES_MONEDA_DEFAULT   = "N";

	/**
	 * Returns the list object itself, not a copy, so a caller that adds or removes AuctionVO
	 * entries changes this bean. The field starts as an empty ArrayList and is null only after
	 * setFases(null).
	 */
	public List<AuctionVO> getFases() {
		return fases;
	}

	public void setFases(List<AuctionVO> fases) {
		this.fases = fases;
	}

	/**
	 * Starts as a fresh AuctionVO created with the bean, so it is non-null until
	 * setDatosSubasta(null) is called. The instance returned is shared with the caller, and any
	 * change the caller makes to it is seen by every later reader of this bean.
	 */
	public AuctionVO getDatosSubasta() {
		return datosSubasta;
	}

	public void setDatosSubasta(AuctionVO datosSubasta) {
		this.datosSubasta = datosSubasta;
	}

	/**
	 * Primitive int that reads 0 until set. openingMode further down is a separate int with its
	 * own accessors, and nothing in this class reads either one outside those accessors.
	 */
	public int getTipoApertura() {
		return tipoApertura;
	}

	public void setTipoApertura(int tipoApertura) {
		this.tipoApertura = tipoApertura;
	}

	/**
	 * Dates in this bean, this one included, are plain Strings. No setter parses them or checks
	 * their format, so each reader sees exactly the text a caller stored.
	 */
	public String getFechaRegistro() {
		return fechaRegistro;
	}

	public void setFechaRegistro(String fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}

	public String getNifSuplente() {
		return nifSuplente;
	}

	public void setNifSuplente(String nifSuplente) {
		this.nifSuplente = nifSuplente;
	}

	/**
	 * The constructor sets this to "0", and toString prints it before numExp. It is therefore
	 * non-null on a new instance, though setProcedencia accepts null.
	 */
	private String procedencia;
	/**
	 * The constructor sets this to "". toString and all four getDebugInfo* builders print it, so a
	 * bean with no number shows an empty value there rather than null.
	 */
	private String numExp;
	private String denomExp;
	private String entidad;
	private String organismo;
	private String departamento;
	private String entidadCrea;
	private String organismoCrea;
	private String departamentoCrea;
	private String retramitacion;
	private String codigoIW;
        /**
         * The only value equals compares, and the id printed near the start of every getDebugInfo*
         * output. It defaults to 0, so any two beans whose id was never set compare equal.
         */
        private int idexpediente=0;
	private int numoferta;
	private String titExp;
	private String tipoProcedimiento;
	/**
	 * Counts kept as Strings that start at "0", not ints. Callers must parse them, and the setters
	 * accept any text, null included.
	 */
	private String numComponentesMesa="0";
	private String numMinComponentesMesa="0";
	private String estadoExpediente;
	private String estadoAbrevExp;
	private String varianteExpediente;
	private String maxVarianteExpediente;
	private String precioUniExpediente;
	private String LoteExpediente;
	private String pruebaExpediente;
	private String estadoFichaExpediente;
	private String descEstadoFichaExpediente;
        /**
         * Printed by both getDebugInfoFechas and getDebugInfoPublicacion, in each case only when
         * it passes BasicValidations.isNotEmpty, and always without an hour.
         */
        private String fechaPublicacion;
        private String fechaPubliWeb;
	private String fechaPublicacionFichaExp;
	private String fechaCreacion;

        /**
         * Each date here has a paired hour field. getDebugInfoFechas checks only the date, then
         * appends the hour as it is. With fechaTecnica "D" and horaTecnica null, the output
         * therefore gains ", fTecnica='D H null'", because StringBuilder prints a null String as
         * null.
         */
        private String fechaTecnica;
        private String horaTecnica;
        private String fechaEconomica;
        private String horaEconomica;


	/**
	 * Arrays such as this one are stored and returned by reference, with no copy. A caller that
	 * changes an element of the returned array changes the bean's state.
	 */
	private String[] codTipoOficial;

	private String urlPliego;
	private String urlPliegoCas;
	private String urlPliegoEU;
	private String nifSecretario;
	private String nifSuplente;
	private String nombreSecretario;
	private String fecCadSecretario;
	private String cont;
	/**
	 * getDebugInfoMesas reads this value as a list of entries joined by '~'. A value with no '~'
	 * prints as a single entry, and an empty value prints an empty list.
	 */
	private String autorizaNif;
	private String autorizaNombre;
	private String autorizaFecha;
        private String autorizaCertificado;
	private String secretario;
	private String mailSecretario;
	private String telefonoSecretario;
	private String faxSecretario;
	private String certificado;

	/**
	 * The cbo* getters return a single space when their field is null. Their neighbouring
	 * tipoContDesc, matContDesc, depenContDesc and dptoDesc getters return the stored value
	 * unchanged, null included.
	 */
	private String cboTipoContratacion;
	private String tipoContDesc;
	private String cboMateriaContratacion;
	private String matContDesc;
	private String cboCodDependenciaContratacion;
	private String cboDependenciaContratacion;
	private String depenContDesc;
	private String cboDepartamento;
	private String dptoDesc;
	/**
	 * getFecFinDePlazo returns " " for null, but getDebugInfoFechas reads the field directly. A
	 * null value is therefore left out of the debug text instead of printing the space.
	 */
	private String fecFinDePlazo;
	private String horaFinDePlazo;
	private String fecFinDePlazoSegundo;
	private String horaFinDePlazoSegundo;
	/**
	 * The four tramo*IVA strings hold either a percentage or one of the marker values checked in
	 * deducirTramo*. Empty, "0", "0.0", "0,0" and "-1" all give a rate of 0. "-2" redirects to the
	 * matching otroTramo* field declared beside it.
	 */
	private String tramoImpMinIVA;
	private String tramoImpMaxIVA;
    /**
     * Read only when the matching tramo field is exactly "-2". With any other tramo value, this
     * field has no effect on a computed amount.
     */
    private String otroTramoImpMinIVA;
    private String otroTramoImpMaxIVA;
	private String importeMax;
	private String importeMin;
	private String plazoSub;
	private String clasificacion;
	private String clasificacionDesc;
	/**
	 * getDebugInfoFechas prints this after fechaTecnica and appends horaTecnicaPos by the same
	 * rule: the date decides whether the entry appears, and the hour is appended as it is.
	 */
	private String fecTecnicaPos;
	private String horaTecnicaPos;
	private String fecEconomicaPos;
	private String horaEconomicaPos;
	private String nivelDelegacion;
	private String orden;

	private String fecAperturaDoc;
	private String horaAperturaDoc;
	/**
	 * Both getFecAmpliPlazoPresent and getHoraAmpliPlazoPresent map null to a single space.
	 * getHoraFinDePlazo, by contrast, maps null to the empty string.
	 */
	private String fecAmpliPlazoPresent;
	private String horaAmpliPlazoPresent;
	/**
	 * The *Segundo variants have plain getters that can return null, unlike fecFinDePlazo and
	 * fecAmpliPlazoPresent. getDebugInfoFechas prints them only when the date passes isNotEmpty.
	 */
	private String fecAmpliPlazoPresentSegundo;
	private String horaAmpliPlazoPresentSegundo;

	private String checkeado;
	/**
	 * Explicitly initialised to null, the same as the Java default. getDebugInfoPublicacion prints
	 * it without any check, so an unset value shows as null in that output.
	 */
	private String publicableEnPerfilContratista = null;
	private String subtipoContrato = null;
	private String subtipoContratoDesc = null;
	private String nombreEventoAperturaNoCuantificables = null;
	private String nombreEventoAperturaCuantificables = null;

	/**
	 * getDebugInfoSobres prints each letter group's sobre*, procesar*, nombre* and denominacion*
	 * fields next to its comp* fields. A2 has no nombre or denominacion field, so its group prints
	 * six entries where the others print eight.
	 */
	private String sobreA;
	private String sobreA2;
	private String sobreB;
	private String sobreC;
        private String sobreD;
        private String sobreD2;
        private String sobreD3;
        private String sobreD4;
	private String denominacionA;
	private String denominacionB;
	private String denominacionC;
        private String denominacionD;
        private String denominacionD2;
        private String denominacionD3;
        private String denominacionD4;
	private String nombreA;
	private String nombreB;
	private String nombreC;
        private String nombreD;
        private String nombreD2;
        private String nombreD3;
        private String nombreD4;

	private String procesarA;
	private String procesarA2;
	private String procesarB;
	private String procesarC;
        private String procesarD;
	private String procesarD2;
	private String procesarD3;
	private String procesarD4;

	/**
	 * Each comp* set (TxtSobre, ApartadoPliego, Check, Cont, Estado) exists for A, A2, B, C, D,
	 * D2, D3 and D4. The unsuffixed D fields carry the D1 labels in getDebugInfoSobres.
	 */
	private String compTxtSobreB;
	private String compApartadoPliegoB;
	private String compCheckB;
	private String compContB;
	private String compEstadoB;

        private String compTxtSobreD;
	private String compApartadoPliegoD;
	private String compCheckD;
	private String compContD;
	private String compEstadoD;
	
	private String compTxtSobreD2;
	private String compApartadoPliegoD2;
	private String compCheckD2;
	private String compContD2;
	private String compEstadoD2;
	
	private String compTxtSobreD3;
	private String compApartadoPliegoD3;
	private String compCheckD3;
	private String compContD3;
	private String compEstadoD3;
	
	private String compTxtSobreD4;
	private String compApartadoPliegoD4;
	private String compCheckD4;
	private String compContD4;
	private String compEstadoD4;
	
	private String compTxtSobreA;
	private String compApartadoPliegoA;
	private String compCheckA;
	private String compContA;
	private String compEstadoA;

	private String compTxtSobreA2;
	private String compApartadoPliegoA2;
	private String compCheckA2;
	private String compContA2;
	private String compEstadoA2;

	private String situacHipotetica;

private Collection<String> colValuesCPA;
private Collection<String> colLabelsCPA;
private Collection<String> colValuesCPV;
private Collection<String> colLabelsCPV;
private String[] listaCPA;
private String[] listaCPV;

private Collection<String> colValuesLotesCPA;
private Collection<String> colLabelsLotesCPA;
private Collection<String> colValuesLotesCPV;
private Collection<String> colLabelsLotesCPV;
private String[] listaLotesCPA;
private String[] listaLotesCPV;

	private String object;
	private String contractSupported;

	/**
	 * Raw Vector with no element type, so any object can be stored and readers must cast what they
	 * take out. The getter hands back the same Vector instance that was stored.
	 */
	private Vector ficherosAdjuntos;
	private String firmaEmp;
	/**
	 * Signature-related byte arrays are kept by reference. Later changes to the array passed to
	 * setTimestampEmp, setOcspEmp, setTimestampAdm or setOcspAdm show through the matching getter.
	 */
	private byte[] timestampEmp;
	private byte[] ocspEmp;
	private String firmaAdm;
	private String identifreg;
	private String idregistro;
	private String idobjeto_d;
	private byte[] timestampAdm;
	private byte[] ocspAdm;
	/**
	 * Raw Vector, like ficherosAdjuntos. numLotes next to it is a separate String that nothing
	 * here keeps equal to the Vector's size.
	 */
	private Vector lotes;
	private String numLotes;
	private String[] codLotesEliminar;
	private String[] conceptosUnitariosLotes;
	private String[] preciosUnitariosLotes;
	private String numUnitariosLotes;
	private String codigoLote;
	private String regLote;
	private String objetoLote;
	private String impMaxLote;
	private String tramoImpMaxLoteIva;
	private String clasificacionLote;
	private String clasificacionLoteDesc;

	private String impMinLote;
    private String tramoImpMinLoteIva;
    /**
     * Explicitly null, like the Java default. deducirTramoMaxLoteIVA and deducirTramoMinLoteIVA
     * read these fields only when the matching tramo*LoteIva is "-2".
     */
    private String otroTramoImpMaxLoteIva = null;
    private String otroTramoImpMinLoteIva = null;

	private String tituloLote;
	private String varianteLote;

	private String tituloExpHijo;
	private String objetoExpHijo;
	private String varianteExpHijo;
	private String precioUnitarioExpHijo;

	private String txtNumInscripcion;
	private String txtCif;
	private String txtRazonSocial;

	private String estaBloqueado;
	/**
	 * Primitive counts that read 0 until set. The tieneOfer and tieneOferTele Strings beside them
	 * are set separately and are not derived from these numbers.
	 */
	private int numOfertasPapel;
	private int numOfertasTelem;
	private String tieneOfer;
	private String tieneOferTele;

	private String fecIniAperDocu;
	private String fecFinAperDocu;
	private String horIniAperDocu;
	private String horFinAperDocu;

	private String fecIniTecnica;
	private String fecFinTecnica;
	private String horIniTecnica;
	private String horFinTecnica;

	private String fecIniEconomica;
	private String fecFinEconomica;
	private String horIniEconomica;
	private String horFinEconomica;

	private String actaPlicas;
	private String selSuplente;
	private String fecAdjudicacion;

	private String fecFirmaContrato;
	private String horFirmaContrato;
	private String fecFirmaContratoAdm;
	private String horFirmaContratoAdm;

	private String cpvCode;
	private String cpaCode;

	private Vector ofertas;
	/**
	 * Both limits start as the string "5" and are never parsed here. setMaxOfertas and
	 * setMinOfertas accept any text, with no check that the minimum stays at or below the maximum.
	 */
	private String maxOfertas="5";
	private String minOfertas="5";
	private String fechaRestringido;
	private String fechaAmpRestringido;

	private String oid;

	private int tipoApertura;
	
    private String awardMode;
	
	/**
	 * Created once per bean at construction, so getDatosSubasta and getFases return usable objects
	 * on a new instance without any setter call.
	 */
	private AuctionVO datosSubasta = new AuctionVO();
	private List<AuctionVO> fases = new ArrayList<AuctionVO>();

	private String fechaRegistro; 
	
	private String nombrePliegoAdmin;
	/**
	 * Struts upload handle for a file sent with a multipart form. The bean only holds the
	 * reference. idPliegoAdmin and nombrePliegoAdmin are separate fields that nothing here keeps
	 * in step with it, and the same holds for the pliegoTec, pliegoAnadir and pliegoDesc groups.
	 */
	private FormFile pliegoAdmin;
	private Long idPliegoAdmin;
	
	private String modificarTec;
	private String modificarAdmin;
	
	private String nombrePliegoTec;
	private FormFile pliegoTec;
	private Long idPliegoTec;

	private String nombrePliegoAnadir;
	private FormFile pliegoAnadir;
	/**
	 * Declared as ArrayList rather than List, so setOtrosPliegos accepts only that class. The
	 * field has no initialiser, so the getter returns null until set.
	 */
	private ArrayList<PliegosVO> otrosPliegos;

        /**
         * Starts as the empty string, not null, so getAceptaInvitacion returns "" on a new bean.
         */
        private String aceptaInvitacion = "";

	private int openingMode;

	private String idFormaPresentacion= null;
	private String idTipoTramitacion = null;
	private String idTipoTramitacionGasto = null;
	private String fecFinalPresentacion = null;
	private String horaFinalPresentacion = null;
    private String descCriteriosTecnicosEconomicos = null;
    private String [] listaCriteriosAdmision = null;
    private String [] listaLugaresPublicacion = null;

	private boolean adjudicacionUnica;
	private String selectedOption;
	//Indica si el expediente es de SDA.
	private boolean expedienteSDA;
	private String admitePresentacionContinua;
	private String admiteAdjudicacionDirecta;
	/**
	 * These boxed Booleans are initialised to false, so their getters return FALSE rather than
	 * null until a setter runs. The setters still accept null. tieneVersionTemporal,
	 * tieneAlgunLoteAceptado and tienePujas have no initialiser and start as null.
	 */
	private Boolean estaEnPlazo = false;
    private Boolean permiteReabrirse = false;	
    //Si aplica, id y título del expediente padre (SDC) a partir del cual se crea.	
	private Long idSDCPadre;
	private String TituloSDCPadre;
	/**
	 * The identifier contains a non-ASCII letter, which also appears in its getter and setter
	 * names. The source must be compiled with an encoding that reads that letter correctly, and
	 * reflective or expression-language access must use the same spelling.
	 */
	private Integer vigenciaAñosSDC;

    private String finalSpecificationDate;
    private String finalSpecificationTime;
    private String noticeEmail;

	//Indicar si el expediente soporta diálogo competitivo
	private String dialogoCompetitivo;

	//Soporta procedimiento restringido?
	private String procedimientoRestringido;

	//Numero mínimo y numero máximo de empresas invitadas en expedientes restringidos.
	private Integer numMinEmpInvitadas;
	/**
	 * Boxed Integers with no initialiser, so both limits read null until set. Nothing here checks
	 * that the minimum is not above the maximum.
	 */
	private Integer numMaxEmpInvitadas;

	private Boolean tieneVersionTemporal;

	//Publicación de pliegos descartados
	private Long idPliegoDes;
	private String nombrePliegoDesc;
	private FormFile pliegoDesc;
	private String modificarDesc;

	//Indicacador de si algún lote ha sido aceptado.
	private Boolean tieneAlgunLoteAceptado;

	private String contratoMenores;

	private String bloqueosGestorExpedientes;
	private String ofertaTelematica;
	private String aperturaComenzada;
	/**
	 * Nested value object that starts as null. The getter returns the shared instance, so changes
	 * made through it are seen by every holder of this bean.
	 */
	private CriteriosValoracionVO criteriosValoracion = null;

	private String aceptaAdelantarFechaFin;
	


	/**
	 * Returns FALSE on a new bean because of the field initialiser, and null only after
	 * setPermiteReabrirse(null).
	 */
	public Boolean getPermiteReabrirse() {
        return permiteReabrirse;
    }
    public void setPermiteReabrirse(Boolean permiteReabrirse) {
        this.permiteReabrirse = permiteReabrirse;
    }
	/**
	 * Initialised to 0L here and again in the constructor, and setIdExpPadre turns null into 0L.
	 * Because no other code assigns the field, getIdExpPadre never returns null.
	 */
	private Long idExpPadre = 0l;
	private String numExpPadre;
	/**
	 * Primitive boolean that starts false. Its accessors use the get prefix, which JavaBeans
	 * introspection also accepts for boolean properties.
	 */
	private boolean actualizarInfoCerts = false;
	private String numExpGestor;
	private boolean admiteOfertasTelematicas = false;
	
	/**
	 * A getter named get rather than is still exposes admiteOfertasTelematicas as a boolean bean
	 * property. Callers reading it by property name see false until the setter runs.
	 */
	public boolean getAdmiteOfertasTelematicas() {
		return admiteOfertasTelematicas;
	}
	public void setAdmiteOfertasTelematicas(boolean admiteOfertasTelematicas) {
		this.admiteOfertasTelematicas = admiteOfertasTelematicas;
	}
	public boolean getActualizarInfoCerts() {
		return actualizarInfoCerts;
	}
	public void setActualizarInfoCerts(boolean actualizarInfoCerts) {
		this.actualizarInfoCerts = actualizarInfoCerts;
	}
	public Long getIdExpPadre() {
		return idExpPadre;
	}
	public void setIdExpPadre(Long idExpPadre) {
		// A null argument becomes 0L, which keeps the getter non-null. After the call, a caller
		// cannot tell whether null or an explicit 0L was passed.
		if(idExpPadre==null){
			this.idExpPadre=0l;
		 }else {
		 	this.idExpPadre=idExpPadre;
		 }
	}
	public String getNumExpPadre() {
		return numExpPadre;
	}
	public void setNumExpPadre(String numExpPadre) {
		this.numExpPadre = numExpPadre;
	}


	public String getCompTxtSobreA2() {
		return compTxtSobreA2;
	}
	public void setCompTxtSobreA2(String compTxtSobreA2) {
		this.compTxtSobreA2 = compTxtSobreA2;
	}
	public String getCompApartadoPliegoA2() {
		return compApartadoPliegoA2;
	}
	public void setCompApartadoPliegoA2(String compApartadoPliegoA2) {
		this.compApartadoPliegoA2 = compApartadoPliegoA2;
	}
	public String getCompCheckA2() {
		return compCheckA2;
	}
	public void setCompCheckA2(String compCheckA2) {
		this.compCheckA2 = compCheckA2;
	}
	public String getCompContA2() {
		return compContA2;
	}
	public void setCompContA2(String compContA2) {
		this.compContA2 = compContA2;
	}
	public String getCompEstadoA2() {
		return compEstadoA2;
	}
	public void setCompEstadoA2(String compEstadoA2) {
		this.compEstadoA2 = compEstadoA2;
	}

	/**
	 * Declared apart from the other comp* groups but used the same way. getDebugInfoSobres prints
	 * these under the C labels.
	 */
	private String compTxtSobreC;
	private String compApartadoPliegoC;
	private String compCheckC;
	private String compContC;
	private String compEstadoC;

	private FiltroExpedienteVO filtroExpVO;
	private boolean notifObligatoria;
	private String envioCompleto;
	private String estadoOferta;
	private String cifEmp;

	/**
	 * No initialiser, so getExpedientesHijo returns null until set. The list is stored and
	 * returned by reference.
	 */
	private List<ExpedienteVO> expedientesHijo;
	
	/**
	 * Builds one log line holding every letter-group field, in the fixed order A, A2, B, C, D1,
	 * D2, D3, D4. It does no filtering, so null values print as null. The StringBuilder itself is
	 * returned, letting a caller append more text before calling toString.
	 */
	public StringBuilder getDebugInfoSobres()
    {
        // The prefix is followed straight by ", idExpediente". On a new bean the text therefore
        // begins "LicitacionVO.InfoSobres{, idExpediente = '0', numExped ='", where the numExp
        // part is the constructor's empty string.
        StringBuilder sb = new StringBuilder("LicitacionVO.InfoSobres{");

        sb.append       ( ", idExpediente = '" ).append( getIdExpediente()   ).append( "'" )
                        .append       ( ", numExped ="       ).append( getNumExp()         ).append( "'" )
                        .append       ( ", Achk ='"          ).append( getCompCheckA()     ).append( "'" )
                        .append       ( ", Atxt ='"          ).append( getCompTxtSobreA()  ).append( "'" )
                        .append       ( ", Apli ='"          ).append( getCompApartadoPliegoA()).append( "'" )
                        .append       ( ", Aest ='"          ).append( getCompEstadoA()    ).append( "'" )
                        .append       ( ", A = '"            ).append( getSobreA()         ).append( "'" )
                        .append       ( ", Aprc ='"          ).append( getProcesarA()      ).append( "'" )
                        .append       ( ", Anom ='"          ).append( getNombreA()        ).append( "'" )
                        .append       ( ", Aden ='"          ).append( getDenominacionA()  ).append( "'" );

        // A2 contributes six entries, because there is no nombreA2 or denominacionA2 field to
        // print.
        sb.append         ( ", A2chk ='"            ).append( getCompCheckA2()   ).append( "'" )
                       .append         ( ", A2txt = '"           ).append( getCompTxtSobreA2()).append( "'" )
                       .append         ( ", A2pli ='"            ).append( getCompApartadoPliegoA2()).append( "'" )
                       .append         ( ", A2est ='"            ).append( getCompEstadoA2()  ).append( "'" )
                       .append         ( ", A2 = '"              ).append( getSobreA2()       ).append( "'" )
                       .append         ( ", A2prc ='"            ).append( getProcesarA2()    ).append( "'" );

        sb.append         ( ", Bchk ='"             ).append( getCompCheckB()    ).append( "'" )
                        .append         ( ", Btxt = '"             ).append( getCompTxtSobreB() ).append( "'" )
                        .append         ( ", Bpli ='"              ).append( getCompApartadoPliegoB()).append( "'" )
                        .append         ( ", Best ='"              ).append( getCompEstadoB()   ).append( "'" )
                        .append         ( ", B = '"                ).append( getSobreB()        ).append( "'" )
                        .append         ( ", Bprc ='"              ).append( getProcesarB()     ).append( "'" )
                        .append         ( ", Bnom ='"              ).append( getNombreB()       ).append( "'" )
                        .append         ( ", Bden ='"              ).append( getDenominacionB() ).append( "'" );

        sb.append         ( ", Cchk ='"             ).append( getCompCheckC()    ).append( "'" )
                        .append         ( ", Ctxt = '"             ).append( getCompTxtSobreC() ).append( "'" )
                        .append         ( ", Cpli ='"              ).append( getCompApartadoPliegoC()).append( "'" )
                        .append         ( ", Cest ='"              ).append( getCompEstadoC()   ).append( "'" )
                        .append         ( ", C = '"                ).append( getSobreC()        ).append( "'" )
                        .append         ( ", Cprc ='"              ).append( getProcesarC()     ).append( "'" )
                        .append         ( ", Cnom ='"              ).append( getNombreC()       ).append( "'" )
                        .append         ( ", Cden ='"              ).append( getDenominacionC() ).append( "'" );

        // The D1 labels read the unsuffixed D getters. D2, D3 and D4 follow with their own
        // suffixed fields.
        sb.append         ( ", D1chk ='"            ).append( getCompCheckD()    ).append( "'" )
                        .append         ( ", D1txt = '"            ).append( getCompTxtSobreD() ).append( "'" )
                        .append         ( ", D1pli ='"             ).append( getCompApartadoPliegoD()).append( "'" )
                        .append         ( ", D1est ='"             ).append( getCompEstadoD()   ).append( "'" )
                        .append         ( ", D1 = '"               ).append( getSobreD()        ).append( "'" )
                        .append         ( ", D1prc ='"             ).append( getProcesarD()     ).append( "'" )
                        .append         ( ", D1nom ='"             ).append( getNombreD()       ).append( "'" )
                        .append         ( ", D1den ='"             ).append( getDenominacionD() ).append( "'" );

        sb.append         ( ", D2chk ='"            ).append( getCompCheckD2()    ).append( "'" )
                        .append         ( ", D2txt = '"            ).append( getCompTxtSobreD2() ).append( "'" )
                        .append         ( ", D2pli ='"             ).append( getCompApartadoPliegoD2()).append( "'" )
                        .append         ( ", D2est ='"             ).append( getCompEstadoD2()   ).append( "'" )
                        .append         ( ", D2 = '"               ).append( getSobreD2()        ).append( "'" )
                        .append         ( ", D2prc ='"             ).append( getProcesarD2()     ).append( "'" )
                        .append         ( ", D2nom ='"             ).append( getNombreD2()       ).append( "'" )
                        .append         ( ", D2den ='"             ).append( getDenominacionD2() ).append( "'" );

        sb.append         ( ", D3chk ='"            ).append( getCompCheckD3()    ).append( "'" )
                        .append         ( ", D3txt = '"            ).append( getCompTxtSobreD3() ).append( "'" )
                        .append         ( ", D3pli ='"             ).append( getCompApartadoPliegoD3()).append( "'" )
                        .append         ( ", D3est ='"             ).append( getCompEstadoD3()   ).append( "'" )
                        .append         ( ", D3 = '"               ).append( getSobreD3()        ).append( "'" )
                        .append         ( ", D3prc ='"             ).append( getProcesarD3()     ).append( "'" )
                        .append         ( ", D3nom ='"             ).append( getNombreD3()       ).append( "'" )
                        .append         ( ", D3den ='"             ).append( getDenominacionD3() ).append( "'" );

        sb.append         ( ", D4chk ='"            ).append( getCompCheckD4()    ).append( "'" )
                        .append         ( ", D4txt = '"            ).append( getCompTxtSobreD4() ).append( "'" )
                        .append         ( ", D4pli ='"             ).append( getCompApartadoPliegoD4()).append( "'" )
                        .append         ( ", D4est ='"             ).append( getCompEstadoD4()   ).append( "'" )
                        .append         ( ", D4 = '"               ).append( getSobreD4()        ).append( "'" )
                        .append         ( ", D4prc ='"             ).append( getProcesarD4()     ).append( "'" )
                        .append         ( ", D4nom ='"             ).append( getNombreD4()       ).append( "'" )
                        .append         ( ", D4den ='"             ).append( getDenominacionD4() ).append( "'" );

        // Closes the braces opened by the prefix. Callers get the builder back, so output length
        // grows with every non-null value.
        sb.append("}" );
        return sb;
    }

    /**
     * Unlike getDebugInfoSobres, this builder includes a date entry only when its date field
     * passes BasicValidations.isNotEmpty. A bean with no dates prints just the id and the number.
     * Fields are read directly, bypassing the getters that turn null into " ".
     */
    public StringBuilder getDebugInfoFechas()
    {
        StringBuilder sb = new StringBuilder("LicitacionVO.InfoFechas{");

        sb.append         ( "idExpediente = '"     ).append( getIdExpediente()   ).append( "'" )
          .append         ( ", numExped ="         ).append( getNumExp()         ).append( "'" );

        // With fechaTecnica "D" and horaTecnica "H1", the builder gains ", fTecnica='D H H1'".
        // With fechaTecnica empty, nothing at all is added for the technical date, whatever
        // horaTecnica holds.
        if( BasicValidations.isNotEmpty( fechaTecnica ) ) {
            sb.append         ( ", fTecnica='"         ).append( fechaTecnica )
                            .append         ( " H "                                 ).append( horaTecnica )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fecTecnicaPos ) ) {
            sb.append         ( ", fTecnicaPos='"      ).append( fecTecnicaPos )
                            .append         ( " H "                                 ).append( horaTecnicaPos )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fechaEconomica ) ) {
            sb.append         ( ", fEconomica='"       ).append( fechaEconomica )
                            .append         ( " H "                                 ).append( horaEconomica )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fecEconomicaPos ) ) {
            sb.append         ( ", fEconomicaPos='"    ).append( fecEconomicaPos )
                            .append         ( " H "                                 ).append( horaEconomicaPos )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fecFinDePlazo ) ) {
            sb.append         ( ", fFinDePlazo='"      ).append( fecFinDePlazo )
                            .append         ( " H "                                 ).append( horaFinDePlazo )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fecFinDePlazoSegundo ) ) {
            sb.append         ( ", fFinDePlazoSegundo='").append( fecFinDePlazoSegundo )
                            .append         ( " H "                                 ).append( horaFinDePlazoSegundo )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fecAmpliPlazoPresent ) ) {
            sb.append         ( ", fAmpliPlazoPresent='").append( fecAmpliPlazoPresent )
                            .append         ( " H "                                 ).append( horaAmpliPlazoPresent )
                            .append         ( '\''                                  );
        }

        if( BasicValidations.isNotEmpty( fecAmpliPlazoPresentSegundo ) ) {
            sb.append         ( ", fAmpliPlazoPresentSegundo='").append( fecAmpliPlazoPresentSegundo )
                            .append         ( " H "                                 ).append( horaAmpliPlazoPresentSegundo )
                            .append         ( '\''                                  );
        }



        // fecFinalPresentacion is printed with horaFinalPresentacion under the same rule as the
        // other date and hour pairs.
        if( BasicValidations.isNotEmpty( fecFinalPresentacion ) ) {
            sb.append       ( ", fFinalPresentacion='" ).append( fecFinalPresentacion )
                            .append         ( " H "                                 ).append( horaFinalPresentacion )
                            .append         ( '\''                                  );
        }

        // Publication dates have no hour and print as a single quoted value.
        if( BasicValidations.isNotEmpty( fechaPublicacion ) ) {
            sb.append( ", fPublicacion='" ).append( fechaPublicacion ).append( '\'' );
        }

        if( BasicValidations.isNotEmpty( fechaPubliWeb ) ) {
            sb.append( ", fPubliWeb='" ).append( fechaPubliWeb ).append( '\'' );
        }

        sb.append( "}" );

        return sb;
    }

    /**
     * Lists the '~'-separated entries of autorizaNif between brackets after the id and the number.
     * An empty or missing value yields "miembros = []}". Only autorizaNif is read; the matching
     * name and date fields are not printed.
     */
    public StringBuilder getDebugInfoMesas()
    {
        StringBuilder sb = new StringBuilder("LicitacionVO.InfoMesas{");

        sb.append    ( "idExpediente = '"  ).append( getIdExpediente() ).append( "'" )
        .append    ( ", numExped ="   ).append( getNumExp()       ).append( "'" )
        .append    ( ", miembros = [" )
        ;

        // Read through the getter rather than the field. Both return the same stored value,
        // because getAutorizaNif does no mapping.
        String strNif = getAutorizaNif();
        if ( BasicValidations.isNotEmpty( strNif ) ) {
            // StringTokenizer skips empty tokens. "X~~Y" therefore prints "'X', 'Y'", and a
            // leading or trailing '~' adds nothing.
            StringTokenizer strTokenizerNif = new StringTokenizer( strNif, "~" );

            while ( strTokenizerNif.hasMoreTokens() ) {
                sb.append( "'" ).append( strTokenizerNif.nextToken() ).append( "'" );

                // The separator is added only when another token follows, so the list never ends
                // with a comma.
                if ( strTokenizerNif.hasMoreTokens() ) {
                    sb.append(", ");
                }
            }
        }

        sb.append( "]}" );
        return sb;
    }

    /**
     * Prints the id, number and estadoFichaExpediente, then each publication date that passes
     * isNotEmpty, then publicableEnPerfilContratista in every case.
     */
    public StringBuilder getDebugInfoPublicacion()
    {
        StringBuilder sb = new StringBuilder("LicitacionVO.InfoPublicacion{");

        sb.append         ( "idExpediente = '"             ).append( getIdExpediente() ).append( "'" )
        .append         ( ", numExped ="                 ).append( getNumExp() ).append( "'" )
        .append         ( ", estadoFicha ="          ).append( getEstadoFichaExpediente() ).append( "'" )
        ;

        if( BasicValidations.isNotEmpty( fechaPublicacion ) ) {
            sb.append( ", fPublicacion='" ).append( fechaPublicacion ).append( '\'' );
        }

        if( BasicValidations.isNotEmpty( fechaPubliWeb ) ) {
            sb.append( ", fPubliWeb='" ).append( fechaPubliWeb ).append( '\'' );
        }

        // Printed with no emptiness check, so an unset value appears as null, unlike the dates
        // above it.
        sb.append( ", publicablePerfil ="   ).append( getPublicableEnPerfilContratista() ).append( "'" );

        sb.append( "}" );
        return sb;
    }

    /**
     * tienePujas is declared just below these accessors and has no initialiser, so this getter
     * returns null until setTienePujas runs.
     */
    public Boolean getTienePujas() {
    	return tienePujas;
    }

    public void setTienePujas(Boolean tienePujas) {
    	this.tienePujas = tienePujas;
    }

    private Boolean tienePujas;

	public String getFechaPublicacionFichaExp() {
		return fechaPublicacionFichaExp;
	}
	public void setFechaPublicacionFichaExp(String fechaPublicacionFichaExp) {
		this.fechaPublicacionFichaExp = fechaPublicacionFichaExp;
	}

	public String getFechaCreacion() {
		return fechaCreacion;
	}
	public void setFechaCreacion(String fechaCreacion) {
		this.fechaCreacion = fechaCreacion;
	}

	/**
	 * Stored as a String with no conversion. The getter and setter pass the value through
	 * unchanged.
	 */
	private String lotesIndependientes;
    public String getLotesIndependientes() {
			return lotesIndependientes;
	}
	public void setLotesIndependientes(String lotesIndependientes) {
			this.lotesIndependientes = lotesIndependientes;
	}




    private String ofertaIntegra;
    public String getOfertaIntegra(){
    	return ofertaIntegra;
    }
    public void setOfertaIntegra(String ofertaI){
    	ofertaIntegra = ofertaI;
    }

	public String getAceptaAdelantarFechaFin(){
    	return aceptaAdelantarFechaFin;
	}
	public void setAceptaAdelantarFechaFin(String aceptaAdelantarFechaFin){
    	this.aceptaAdelantarFechaFin = aceptaAdelantarFechaFin;
	}

	/**
	 * Gives procedencia, numExp, tipoProcedimiento and numExpPadre non-null starting values. A new
	 * bean's toString is therefore "0 ". idExpPadre is set to 0L again, matching its field
	 * initialiser.
	 */
	public LicitacionVO() {
		super();
		this.procedencia = "0";
		this.numExp = "";
		this.tipoProcedimiento = "";
		this.idExpPadre = 0l;
		this.numExpPadre = "";
	}

	public void setProcedencia(String procedencia) {
		this.procedencia = procedencia;
	}

	public String getProcedencia() {
		return this.procedencia;
	}

	public void setNumExp(String exp) {
		this.numExp = exp;
	}

        public String getNumExp() {
		return this.numExp;
	}

	public void setEntidad(String ent) {
		this.entidad = ent;
	}

        public String getEntidad() {
		return this.entidad;
	}

	public void setEntidadCrea(String entCrea) {
		this.entidadCrea = entCrea;
	}

        public String getEntidadCrea() {
		return this.entidadCrea;
	}

	public void setOrganismo(String org) {
		this.organismo = org;
	}

        public String getOrganismo() {
		return this.organismo;
	}

	public void setOrganismoCrea(String orgCrea) {
		this.organismoCrea = orgCrea;
	}

        public String getOrganismoCrea() {
		return this.organismoCrea;
	}

	public void setDepartamento(String dep) {
		this.departamento = dep;
	}

        public String getDepartamento() {
		return this.departamento;
	}

	public void setDepartamentoCrea(String depCrea) {
		this.departamentoCrea = depCrea;
	}

	public String getRetramitacion(){
		return retramitacion;
	}
	
	public void setRetramitacion(String retra){
		this.retramitacion = retra;
	}
	
	public String getCodigoIW(){
		return codigoIW;
	}
	
	public void setCodigoIW(String codIW){
		this.codigoIW = codIW;
	}

        public String getDepartamentoCrea() {
		return this.departamentoCrea;
	}

        public void setTieneOfer(String of) {
		this.tieneOfer = of;
	}

        public String getTieneOfer() {
		return this.tieneOfer;
	}

        public void setTieneOferTele(String ofTele) {
		this.tieneOferTele = ofTele;
	}

        public String getTieneOferTele() {
		return this.tieneOferTele;
	}

	public void setIdExpediente(int id) {
		this.idexpediente = id;
	}

	public int getIdExpediente() {
		return this.idexpediente;
	}

	public void setNumoferta(int of) {
		this.numoferta= of;
	}

	public int getNumoferta() {
		return this.numoferta;
	}

	public String getTitExp() {
		return titExp;
	}

	public void setTitExp(String tit) {
		this.titExp = tit;
	}

        public void setTipoProcedimiento (String proc) {
		this.tipoProcedimiento = proc;
	}

        public String getTipoProcedimiento() {
		return this.tipoProcedimiento;
	}

	public void setNumComponentesMesa(String num){
		this.numComponentesMesa=num;
	}

	public String getNumComponentesMesa() {
		return this.numComponentesMesa;
	}

	public void setNumMinComponentesMesa(String num){
		this.numMinComponentesMesa=num;
	}

	public String getNumMinComponentesMesa() {
		return this.numMinComponentesMesa;
	}

        public void setEstadoExp (String est) {
		this.estadoExpediente = est;
	}

	public String getEstadoExp() {
		return this.estadoExpediente;
	}

	public void setVarianteExp (String vari) {
		this.varianteExpediente = vari;
	}

	public String getVarianteExp() {
		return this.varianteExpediente;
	}

	public void setMaximoVarianteExp (String maxvari) {
		this.maxVarianteExpediente = maxvari;
	}

	public String getMaximoVarianteExp() {
		return this.maxVarianteExpediente;
	}

	public void setPrecioUniExpe (String preciouni) {
		this.precioUniExpediente = preciouni;
	}

	public String getPrecioUniExpe() {
		return this.precioUniExpediente;
	}

	public void setLoteExpe (String loteexpe) {
		this.LoteExpediente = loteexpe;
	}

	public String getLoteExpe() {
		return this.LoteExpediente;
	}

	public void setPruebaExpe (String pruebaexpe) {
		this.pruebaExpediente = pruebaexpe;
	}

	public String getPruebaExpe() {
		return this.pruebaExpediente;
	}

	public void setEstadoFichaExpediente (String estFichaExp) {
		this.estadoFichaExpediente = estFichaExp;
	}

	public String getEstadoFichaExpediente(){
		return this.estadoFichaExpediente;
	}

        public void setDescEstadoFichaExpediente (String descEstFichaExp) {
		this.descEstadoFichaExpediente = descEstFichaExp;
	}

	public String getDescEstadoFichaExpediente(){
		return this.descEstadoFichaExpediente;
	}

        public void setFechaPublicacion (String fec) {
		this.fechaPublicacion = fec;
	}

	public String getFechaPublicacion(){
		return this.fechaPublicacion;
	}

        public void setFechaPubliWeb (String fec) {
		this.fechaPubliWeb = fec;
	}

	public String getFechaPubliWeb(){
		return this.fechaPubliWeb;
	}

        public String getFechaTecnica() {
		return fechaTecnica;
	}

	public void setFechaTecnica(String fechaTecnica) {
		this.fechaTecnica = fechaTecnica;
	}

	public String getHoraTecnica() {
		return horaTecnica;
	}

	public void setHoraTecnica(String horaTecnica) {
		this.horaTecnica = horaTecnica;
	}

	public String getFechaEconomica() {
		return fechaEconomica;
	}

	public void setFechaEconomica(String fechaEconomica) {
		this.fechaEconomica = fechaEconomica;
	}

	public String getHoraEconomica() {
		return horaEconomica;
	}

	public void setHoraEconomica(String horaEconomica) {
		this.horaEconomica = horaEconomica;
	}

	public void setNifSecretario (String nif) {
		this.nifSecretario = nif;
	}

	public String getNifSecretario() {
		return this.nifSecretario;
	}

        public void setUrlPliego(String url) {
		this.urlPliego = url;
	}

	public String getUrlPliego() {
		return this.urlPliego;
	}

	public void setUrlPliegoCas(String urlCas) {
			this.urlPliegoCas = urlCas;
	}

	public String getUrlPliegoCas() {
		return this.urlPliegoCas;
	}

	public void setUrlPliegoEU(String urlEU) {
			this.urlPliegoEU = urlEU;
	}

	public String getUrlPliegoEU() {
		return this.urlPliegoEU;
	}


        public void setNombreSecretario (String nom) {
		this.nombreSecretario = nom;
	}

        public String getNombreSecretario() {
		return this.nombreSecretario;
	}

	public void setFecCadSecretario(String fec){
		this.fecCadSecretario = fec;
	}

	public String getFecCadSecretario(){
		return this.fecCadSecretario;
	}

        public void setCont(String contador) {
		this.cont = contador;
	}

        public String getCont() {
		return this.cont;
	}

	public void setAutorizaNif(String autNif){
		this.autorizaNif = autNif;
	}

	public String getAutorizaNif(){
		return this.autorizaNif;
	}

	public void setAutorizaNombre(String autNombre){
		this.autorizaNombre = autNombre;
	}

	public String getAutorizaNombre(){
		return this.autorizaNombre;
	}

	public void setAutorizaFecha (String autFecha){
		this.autorizaFecha = autFecha;
	}

	public String getAutorizaFecha(){
		return this.autorizaFecha;
	}


    public void setAutorizaCertificado(String autoCerti){
        this.autorizaCertificado = autoCerti;
    }

    public String getAutorizaCertificado()
    {
        return autorizaCertificado;
    }

    public void setSecretario (String secret) {
		this.secretario = secret;
	}

	public String getSecretario() {
		return this.secretario;
	}

        public void setMailSecretario (String mailSecret) {
		this.mailSecretario = mailSecret;
	}

        public String getMailSecretario() {
		return this.mailSecretario;
	}

        public void setFaxSecretario (String faxSecret) {
		this.faxSecretario = faxSecret;
	}

        public String getFaxSecretario() {
		return this.faxSecretario;
	}

	public void setTelefonoSecretario (String telefonoSecret) {
		this.telefonoSecretario = telefonoSecret;
	}

        public String getTelefonoSecretario() {
		return this.telefonoSecretario;
	}

    public void setSelSuplente (String selSupl) {
		this.selSuplente = selSupl;
	}

	public String getSelSuplente() {
		return this.selSuplente;
	}

        public void setCertificado (String certif) {
		this.certificado = certif;
	}

	public String getCertificado() {
		return this.certificado;
	}

	public void setCboTipoContratacion(String tipoContratacion){
		this.cboTipoContratacion = tipoContratacion;
	}

	/**
	 * Returns a single space, not the empty string, for null. A caller that tests for emptiness
	 * must trim the value or compare it with " ".
	 */
	public String getCboTipoContratacion(){
		if (cboTipoContratacion == null) return " ";
		return this.cboTipoContratacion;
	}

	public void setTipoContDesc (String contDesc) {
		this.tipoContDesc = contDesc;
	}

	public String getTipoContDesc() {
		return this.tipoContDesc;
	}

	public void setCboMateriaContratacion(String materiaContratacion){
		this.cboMateriaContratacion = materiaContratacion;
	}

	/**
	 * Reads cboMateriaContratacion, the field that setCboMateriaContratacion writes, and returns "
	 * " when it is null.
	 */
	public String getCboMateriaTipoContratacion(){
		if (cboMateriaContratacion == null) return " ";
		return this.cboMateriaContratacion;
	}

	public void setMatContDesc (String mat) {
		this.matContDesc = mat;
	}

	public String getMatContDesc() {
		return this.matContDesc;
	}

	public void setCboCodDependenciaContratacion(String codDependenciaContratacion){
		this.cboCodDependenciaContratacion = codDependenciaContratacion;
	}

	/**
	 * Same null-to-space rule as the other cbo* getters. The stored value is returned untouched
	 * otherwise.
	 */
	public String getCboCodDependenciaContratacion(){
		if (cboCodDependenciaContratacion == null) return " ";
		return this.cboCodDependenciaContratacion;
	}

	public void setCboDependenciaContratacion(String dependenciaContratacion){
		this.cboDependenciaContratacion = dependenciaContratacion;
	}

	public String getCboDependenciaContratacion(){
		if (cboDependenciaContratacion == null) return " ";
		return this.cboDependenciaContratacion;
	}

	public void setDepenContDesc (String depen) {
		this.depenContDesc = depen;
	}

	public String getDepenContDesc() {
		return this.depenContDesc;
	}

	public void setCboDepartamento(String departamento){
		this.cboDepartamento = departamento;
	}

	public String getCboDepartamento(){
		if (cboDepartamento == null) return " ";
		return this.cboDepartamento;
	}

	public void setDptoDesc (String dept) {
		this.dptoDesc = dept;
	}

	public String getDptoDesc() {
		return this.dptoDesc;
	}

	public void setFecFinDePlazo(String fecFin){
		this.fecFinDePlazo = fecFin;
	}

	/**
	 * null becomes " ". getHoraFinDePlazo below uses "" instead, so a bean with neither value set
	 * yields a date of one space and an hour of no characters.
	 */
	public String getFecFinDePlazo(){
		if (fecFinDePlazo == null) return " ";
		return this.fecFinDePlazo;
	}

	public void setHoraFinDePlazo(String horaFin){
		this.horaFinDePlazo = horaFin;
	}

	/**
	 * Returns the empty string for null, unlike the single space returned by getFecFinDePlazo.
	 */
	public String getHoraFinDePlazo(){
		if (horaFinDePlazo == null) return "";
		return this.horaFinDePlazo;
	}

	public void setImporteMax (String importe) {
		this.importeMax = importe;
	}

	/**
	 * Returns the raw text that setImporteMax stored. getImporteMaximoConIVA is the method that
	 * parses it and applies the tramo percentage.
	 */
	public String getImporteMaximo() {
		return this.importeMax;
	}

	public void setPlazoSub (String plazo) {
		this.plazoSub = plazo;
	}

	public String getPlazoSub() {
		return this.plazoSub;
	}

	public void setClasificacion (String clasif) {
		this.clasificacion = clasif;
	}

	/**
	 * Maps null to "" inline. getClasificacionDesc and getClasificacionLoteDesc pass "" to
	 * BasicTypesOperations.safeToString as the fallback argument instead.
	 */
	public String getClasificacion() {
		return (this.clasificacion == null ? "" : this.clasificacion);
	}

        public String getClasificacionDesc() {
		return (BasicTypesOperations.safeToString(this.clasificacionDesc,""));
	}
	
		public void setClasificacionDesc(String clasificacionDesc) {
		this.clasificacionDesc = clasificacionDesc;
	}

	public String getClasificacionLoteDesc() {
		return (BasicTypesOperations.safeToString(this.clasificacionLoteDesc,""));
	}
	
	public void setClasificacionLoteDesc(String clasificacionLoteDesc) {
		this.clasificacionLoteDesc = clasificacionLoteDesc;
	}

	public void setFecAperturaDoc (String fecApDoc) {
		this.fecAperturaDoc = fecApDoc;
	}

	public String getFecAperturaDoc() {
		return this.fecAperturaDoc;
	}

	public void setHoraAperturaDoc (String horaAperDoc) {
		this.horaAperturaDoc = horaAperDoc;
	}

	public String getHoraAperturaDoc() {
		return this.horaAperturaDoc;
	}

	public void setFecAmpliPlazoPresent(String fecAmplia){
		this.fecAmpliPlazoPresent = fecAmplia;
	}

	/**
	 * Both this getter and getHoraAmpliPlazoPresent map null to a single space. The *Segundo
	 * variants further down do not.
	 */
	public String getFecAmpliPlazoPresent(){
		if (fecAmpliPlazoPresent == null) return " ";
		return this.fecAmpliPlazoPresent;
	}

	public void setHoraAmpliPlazoPresent(String horaAmpliaPlaz){
		this.horaAmpliPlazoPresent = horaAmpliaPlaz;
	}

	public String getHoraAmpliPlazoPresent(){
		if (horaAmpliPlazoPresent == null) return " ";
		return this.horaAmpliPlazoPresent;
	}

	public void setSobreA (String sA) {
		this.sobreA = sA;
	}

	public String getSobreA() {
		return this.sobreA;
	}

	public void setSobreA2 (String sA2) {
		this.sobreA2 = sA2;
	}

	public String getSobreA2() {
		return this.sobreA2;
	}

	public void setSobreB (String sB) {
		this.sobreB = sB;
	}

	public String getSobreB() {
		return this.sobreB;
	}

	public void setSobreC (String sC) {
		this.sobreC = sC;
	}

	public String getSobreC() {
		return this.sobreC;
	}

	public void setDenominacionA(String denA) {
	    this.denominacionA = denA;
	}

	public String getDenominacionA() {
	    return denominacionA;
	}

	public void setDenominacionB(String denB) {
	    this.denominacionB = denB;
	}

	public String getDenominacionB() {
	    return denominacionB;
	}

	public void setDenominacionC(String denC) {
	    this.denominacionC = denC;
	}

	public String getDenominacionC() {
	    return denominacionC;
	}

	public void setNombreA(String nomA) {
	    this.nombreA = nomA;
	}

	public String getNombreA() {
	    return nombreA;
	}

	public void setNombreB(String nomB) {
	    this.nombreB = nomB;
	}

	public String getNombreB() {
	    return nombreB;
	}

	public void setNombreC(String nomC) {
	    this.nombreC = nomC;
	}

	public String getNombreC() {
	    return nombreC;
	}

	public void setCompTxtSobreB (String sB) {
		this.compTxtSobreB = sB;
	}

	public String getCompTxtSobreB() {
		return this.compTxtSobreB;
	}

	public void setCompContB (String cB) {
		this.compContB = cB;
	}

	public String getCompContB() {
		return this.compContB;
	}

	public void setCompTxtSobreA (String sA) {
		this.compTxtSobreA = sA;
	}

	public String getCompTxtSobreA() {
		return this.compTxtSobreA;
	}

	public void setCompContA (String cA) {
		this.compContA = cA;
	}

	public String getCompContA() {
		return this.compContA;
	}

	public void setCompTxtSobreC (String sC) {
		this.compTxtSobreC = sC;
	}

	public String getCompTxtSobreC() {
		return this.compTxtSobreC;
	}

	public void setCompContC (String cC) {
		this.compContC = cC;
	}

	public String getCompContC() {
		return this.compContC;
	}

	public void setCompApartadoPliegoB (String apB) {
		this.compApartadoPliegoB = apB;
	}

	public String getCompApartadoPliegoB() {
		return this.compApartadoPliegoB;
	}

	public void setCompApartadoPliegoA (String apA) {
		this.compApartadoPliegoA = apA;
	}

	public String getCompApartadoPliegoA() {
		return this.compApartadoPliegoA;
	}

	public void setCompApartadoPliegoC (String apC) {
		this.compApartadoPliegoC = apC;
	}

	public String getCompApartadoPliegoC() {
		return this.compApartadoPliegoC;
	}

	public void setCompCheckB (String chB) {
		this.compCheckB = chB;
	}

	public String getCompCheckB() {
		return this.compCheckB;
	}

	public void setCompCheckA (String chA) {
		this.compCheckA = chA;
	}

	public String getCompCheckA() {
		return this.compCheckA;
	}

	public void setCompCheckC (String chC) {
		this.compCheckC = chC;
	}

	public String getCompCheckC() {
		return this.compCheckC;
	}

	public void setCompEstadoB (String estB) {
		this.compEstadoB = estB;
	}

	public String getCompEstadoB() {
		return this.compEstadoB;
	}

	public void setCompEstadoA (String estA) {
		this.compEstadoA = estA;
	}

	public String getCompEstadoA() {
		return this.compEstadoA;
	}

	public void setCompEstadoC (String estC) {
		this.compEstadoC = estC;
	}

	public String getCompEstadoC() {
		return this.compEstadoC;
	}


	/**
	 * Stores the caller's Vector itself. Later additions to that Vector show through
	 * getFicherosAdjuntos.
	 */
	public void setFicherosAdjuntos (Vector ad) {
		this.ficherosAdjuntos = ad;
	}

	public Vector getFicherosAdjuntos() {
		return this.ficherosAdjuntos;
	}

	public void setTxtNumInscripcion(String NumIns){
	 this.txtNumInscripcion = NumIns;
	}

	public String getTxtNumInscripcion() {
		return this.txtNumInscripcion;
    }

    public void setTxtCif(String cif){
	 this.txtCif = cif;
	}

	public String getTxtCif() {
		return this.txtCif;
    }

    public void setTxtRazonSocial(String razonSoc){
	 this.txtRazonSocial = razonSoc;
	}

	public String getTxtRazonSocial() {
		return this.txtRazonSocial;
    }

	public void setEstaBloqueado(String estaBloqueado) {
	this.estaBloqueado = estaBloqueado;
	}

	public String getEstaBloqueado() {
	return this.estaBloqueado;
	}

	//NumOfertasTelem
	public void setNumOfertasTelem(int num) {
	this.numOfertasTelem = num;
	}

	public int getNumOfertasTelem() {
	return this.numOfertasTelem;
	}

	//NumOfertasPapel
	public void setNumOfertasPapel(int num) {
	this.numOfertasPapel = num;
	}

	public int getNumOfertasPapel() {
	return this.numOfertasPapel;
	}

	public void setFecIniAperDocu(String fec) {
	this.fecIniAperDocu = fec;
	}

	public String getFecIniAperDocu() {
	return this.fecIniAperDocu;
	}

	public void setHorIniAperDocu(String hor) {
	this.horIniAperDocu = hor;
	}

	public String getHorIniAperDocu() {
	return this.horIniAperDocu;
	}

	public void setFecFinAperDocu(String fec) {
	this.fecFinAperDocu = fec;
	}

	public String getFecFinAperDocu() {
	return this.fecFinAperDocu;
	}

	public void setHorFinAperDocu(String hor) {
	this.horFinAperDocu = hor;
	}

	public String getHorFinAperDocu() {
	return this.horFinAperDocu;
	}

	public void setActaPlicas(String acta) {
	this.actaPlicas = acta;
	}

	public String getActaPlicas() {
	return this.actaPlicas;
	}

	public void setFecAdjudicacion(String fec) {
	this.fecAdjudicacion = fec;
	}

	public String getFecAdjudicacion() {
	return this.fecAdjudicacion;
	}

	public String getFecFirmaContrato() {
	return fecFirmaContrato;
	}

	public void setFecFirmaContrato(String fec) {
	this.fecFirmaContrato = fec;
	}

	public String getHorFirmaContrato() {
	return this.horFirmaContrato;
	}

	public void setHorFirmaContrato(String hor) {
	this.horFirmaContrato = hor;
	}

	public String getFecFirmaContratoAdm() {
	return fecFirmaContratoAdm;
	}

	public void setFecFirmaContratoAdm(String fec) {
	this.fecFirmaContratoAdm = fec;
	}

	public String getHorFirmaContratoAdm() {
	return this.horFirmaContratoAdm;
	}

	public void setHorFirmaContratoAdm(String hor) {
	this.horFirmaContratoAdm = hor;
	}


	public void setOfertas(Vector vec) {
	this.ofertas = vec;
	}

	public Vector getOfertas() {
	return this.ofertas;
	}

	public void	setFirmaEmp(String firma){
	this.firmaEmp = firma;
	}

	public String getFirmaEmp(){
	return this.firmaEmp;
	}

	/**
	 * Keeps the caller's array itself, with no copy. Later writes to that array show through
	 * getTimestampEmp, and the same holds for the other byte-array setters.
	 */
	public void	setTimestampEmp(byte[] ts){
	this.timestampEmp = ts;
	}

	public byte[] getTimestampEmp(){
	return this.timestampEmp;
	}

	public void	setOcspEmp(byte[] ocsp){
	this.ocspEmp = ocsp;
	}

	public byte[] getOcspEmp(){
	return this.ocspEmp;
	}

	public void	setFirmaAdm(String firma){
	this.firmaAdm = firma;
	}

	public String getFirmaAdm(){
	return this.firmaAdm;
	}

	public void	setIdentifreg(String idreg){
	this.identifreg = idreg;
	}

	public String getIdentifreg(){
	return this.identifreg;
	}

	public void	setIdregistro(String idregis){
	this.idregistro = idregis;
	}

	public String getIdregistro(){
	return this.idregistro;
	}

	public void	setIdobjeto_d(String idobjeto){
	this.idobjeto_d = idobjeto;
	}

	public String getIdobjeto_d(){
	return this.idobjeto_d;
	}


	public void	setTimestampAdm(byte[] ts){
	this.timestampAdm = ts;
	}

	public byte[] getTimestampAdm(){
	return this.timestampAdm;
	}

	public void	setOcspAdm(byte[] ocsp){
	this.ocspAdm = ocsp;
	}

	public byte[] getOcspAdm(){
	return this.ocspAdm;
	}

	public void setOid (String o) {
	this.oid = o;
	}

	public String getOid() {
	return this.oid;
	}

	/**
	 * Joins procedencia and numExp with one space. With the constructor defaults this gives "0 ",
	 * and a null value prints as "null" through string concatenation.
	 */
	public String toString() {
		return this.procedencia + " " + this.numExp;
	}

public String getClasificacionLote() {
	return clasificacionLote;
}

public void setClasificacionLote(String clasificacionLote) {
	this.clasificacionLote = clasificacionLote;
}

public String getCodigoLote() {
	return codigoLote;
}

public void setCodigoLote(String codigoLote) {
	this.codigoLote = codigoLote;
}

public String getRegLote() {
	return regLote;
}

public void setRegLote(String regLote) {
	this.regLote = regLote;
}


	public String[] getConceptosUnitariosLotes() {
	return conceptosUnitariosLotes;
}

public void setConceptosUnitariosLotes(String[] conceptosUnitariosLotes) {
	this.conceptosUnitariosLotes = conceptosUnitariosLotes;
}

public String getImpMaxLote() {
	return impMaxLote;
}

public void setImpMaxLote(String impMaxLote) {
	this.impMaxLote = impMaxLote;
}

public String getTramoImpMaxLoteIva() {
	return tramoImpMaxLoteIva;
}

public void setTramoImpMaxLoteIva(String impMaxLoteIva) {
	this.tramoImpMaxLoteIva = impMaxLoteIva;
}


	public String getImpMinLote() {
	return impMinLote;
}

public void setImpMinLote(String impMinLote) {
	this.impMinLote = impMinLote;
}

public String getTramoImpMinLoteIva() {
	return tramoImpMinLoteIva;
}

public void setTramoImpMinLoteIva(String impMinLoteIva) {
	this.tramoImpMinLoteIva = impMinLoteIva;
}

/**
 * Returns the raw Vector that was stored, or null if setLotes was never called. Elements need a
 * cast.
 */
public Vector getLotes() {
	return lotes;
}

public void setLotes(Vector lotes) {
	this.lotes = lotes;
}

public String getNumLotes() {
	return numLotes;
}

public void setNumLotes(String numLotes) {
	this.numLotes = numLotes;
}

public String getNumUnitariosLotes() {
	return numUnitariosLotes;
}

public void setNumUnitariosLotes(String numUnitariosLotes) {
	this.numUnitariosLotes = numUnitariosLotes;
}

public String getObjetoLote() {
	return objetoLote;
}

public void setObjetoLote(String objetoLote) {
	this.objetoLote = objetoLote;
}

public String[] getPreciosUnitariosLotes() {
	return preciosUnitariosLotes;
}

public void setPreciosUnitariosLotes(String[] preciosUnitariosLotes) {
	this.preciosUnitariosLotes = preciosUnitariosLotes;
}

public String[] getCodLotesEliminar() {
	return codLotesEliminar;
}

public void setCodLotesEliminar(String[] codLotesEliminar) {
	this.codLotesEliminar = codLotesEliminar;
}

public String getProcesarA() {
	return procesarA;
}

public void setProcesarA(String procesarA) {
	this.procesarA = procesarA;
}

public String getProcesarA2() {
	return procesarA2;
}

public void setProcesarA2(String procesarA2) {
	this.procesarA2 = procesarA2;
}

public String getProcesarB() {
	return procesarB;
}

public void setProcesarB(String procesarB) {
	this.procesarB = procesarB;
}

public String getProcesarC() {
	return procesarC;
}

public void setProcesarC(String procesarC) {
	this.procesarC = procesarC;
}


public String getSobreD() {
    return sobreD;
}


public void setSobreD(String sobreD) {
    this.sobreD = sobreD;
}


public String getSobreD2() {
    return sobreD2;
}


public void setSobreD2(String sobreD2) {
    this.sobreD2 = sobreD2;
}


public String getSobreD3() {
    return sobreD3;
}


public void setSobreD3(String sobreD3) {
    this.sobreD3 = sobreD3;
}


public String getSobreD4() {
    return sobreD4;
}


public void setSobreD4(String sobreD4) {
    this.sobreD4 = sobreD4;
}

public String getDenominacionD() {
    return denominacionD;
}


public void setDenominacionD(String denominacionD) {
    this.denominacionD = denominacionD;
}

public String getDenominacionD2() {
    return denominacionD2;
}


public void setDenominacionD2(String denominacionD2) {
    this.denominacionD2 = denominacionD2;
}

public String getDenominacionD3() {
    return denominacionD3;
}


public void setDenominacionD3(String denominacionD3) {
    this.denominacionD3 = denominacionD3;
}

public String getDenominacionD4() {
    return denominacionD4;
}


public void setDenominacionD4(String denominacionD4) {
    this.denominacionD4 = denominacionD4;
}

public String getNombreD() {
    return nombreD;
}


public void setNombreD(String nombreD) {
    this.nombreD = nombreD;
}

public String getNombreD2() {
    return nombreD2;
}


public void setNombreD2(String nombreD2) {
    this.nombreD2 = nombreD2;
}

public String getNombreD3() {
    return nombreD3;
}


public void setNombreD3(String nombreD3) {
    this.nombreD3 = nombreD3;
}

public String getNombreD4() {
    return nombreD4;
}


public void setNombreD4(String nombreD4) {
    this.nombreD4 = nombreD4;
}




public String getProcesarD() {
    return procesarD;
}


public void setProcesarD(String procesarD) {
    this.procesarD = procesarD;
}

public String getProcesarD2() {
    return procesarD2;
}


public void setProcesarD2(String procesarD2) {
    this.procesarD2 = procesarD2;
}

public String getProcesarD3() {
    return procesarD3;
}


public void setProcesarD3(String procesarD3) {
    this.procesarD3 = procesarD3;
}

public String getProcesarD4() {
    return procesarD4;
}


public void setProcesarD4(String procesarD4) {
    this.procesarD4 = procesarD4;
}


public String getCompTxtSobreD() {
	return compTxtSobreD;
}


public void setCompTxtSobreD(String compTxtSobreD) {
	this.compTxtSobreD = compTxtSobreD;
}


public String getCompApartadoPliegoD() {
	return compApartadoPliegoD;
}


public void setCompApartadoPliegoD(String compApartadoPliegoD) {
	this.compApartadoPliegoD = compApartadoPliegoD;
}


public String getCompCheckD() {
	return compCheckD;
}


public void setCompCheckD(String compCheckD) {
	this.compCheckD = compCheckD;
}


public String getCompContD() {
	return compContD;
}


public void setCompContD(String compContD) {
	this.compContD = compContD;
}


public String getCompEstadoD() {
	return compEstadoD;
}


public void setCompEstadoD(String compEstadoD) {
	this.compEstadoD = compEstadoD;
}

public String getCompTxtSobreD2() {
	return compTxtSobreD2;
}


public void setCompTxtSobreD2(String compTxtSobreD2) {
	this.compTxtSobreD2 = compTxtSobreD2;
}


public String getCompApartadoPliegoD2() {
	return compApartadoPliegoD2;
}


public void setCompApartadoPliegoD2(String compApartadoPliegoD2) {
	this.compApartadoPliegoD2 = compApartadoPliegoD2;
}


public String getCompCheckD2() {
	return compCheckD2;
}


public void setCompCheckD2(String compCheckD2) {
	this.compCheckD2 = compCheckD2;
}


public String getCompContD2() {
	return compContD2;
}


public void setCompContD2(String compContD2) {
	this.compContD2 = compContD2;
}


public String getCompEstadoD2() {
	return compEstadoD2;
}


public void setCompEstadoD2(String compEstadoD2) {
	this.compEstadoD2 = compEstadoD2;
}

public String getCompTxtSobreD3() {
	return compTxtSobreD3;
}


public void setCompTxtSobreD3(String compTxtSobreD3) {
	this.compTxtSobreD3 = compTxtSobreD3;
}


public String getCompApartadoPliegoD3() {
	return compApartadoPliegoD3;
}


public void setCompApartadoPliegoD3(String compApartadoPliegoD3) {
	this.compApartadoPliegoD3 = compApartadoPliegoD3;
}


public String getCompCheckD3() {
	return compCheckD3;
}


public void setCompCheckD3(String compCheckD3) {
	this.compCheckD3 = compCheckD3;
}


public String getCompContD3() {
	return compContD3;
}


public void setCompContD3(String compContD3) {
	this.compContD3 = compContD3;
}


public String getCompEstadoD3() {
	return compEstadoD3;
}


public void setCompEstadoD3(String compEstadoD3) {
	this.compEstadoD3 = compEstadoD3;
}


public String getCompTxtSobreD4() {
	return compTxtSobreD4;
}


public void setCompTxtSobreD4(String compTxtSobreD4) {
	this.compTxtSobreD4 = compTxtSobreD4;
}


public String getCompApartadoPliegoD4() {
	return compApartadoPliegoD4;
}


public void setCompApartadoPliegoD4(String compApartadoPliegoD4) {
	this.compApartadoPliegoD4 = compApartadoPliegoD4;
}


public String getCompCheckD4() {
	return compCheckD4;
}


public void setCompCheckD4(String compCheckD4) {
	this.compCheckD4 = compCheckD4;
}


public String getCompContD4() {
	return compContD4;
}


public void setCompContD4(String compContD4) {
	this.compContD4 = compContD4;
}


public String getCompEstadoD4() {
	return compEstadoD4;
}


public void setCompEstadoD4(String compEstadoD4) {
	this.compEstadoD4 = compEstadoD4;
}


public String getFecTecnicaPos() {
	return fecTecnicaPos;
}


public void setFecTecnicaPos(String fecTecnicaPos) {
	this.fecTecnicaPos = fecTecnicaPos;
}


public String getHoraTecnicaPos() {
	return horaTecnicaPos;
}


public void setHoraTecnicaPos(String horaTecnicaPos) {
	this.horaTecnicaPos = horaTecnicaPos;
}


public String getFecEconomicaPos() {
	return fecEconomicaPos;
}


public void setFecEconomicaPos(String fecEconomicaPos) {
	this.fecEconomicaPos = fecEconomicaPos;
}


public String getHoraEconomicaPos() {
	return horaEconomicaPos;
}


public void setHoraEconomicaPos(String horaEconomicaPos) {
	this.horaEconomicaPos = horaEconomicaPos;
}



public String getFecIniTecnica() {
    return fecIniTecnica;
}



public String getFecFinTecnica() {
    return fecFinTecnica;
}



public String getHorIniTecnica() {
    return horIniTecnica;
}



public String getHorFinTecnica() {
    return horFinTecnica;
}



public String getFecIniEconomica() {
    return fecIniEconomica;
}



public String getFecFinEconomica() {
    return fecFinEconomica;
}



public String getHorIniEconomica() {
    return horIniEconomica;
}



public String getHorFinEconomica() {
    return horFinEconomica;
}



public void setFecIniTecnica(String fecIniTecnica) {
    this.fecIniTecnica = fecIniTecnica;
}



public void setFecFinTecnica(String fecFinTecnica) {
    this.fecFinTecnica = fecFinTecnica;
}



public void setHorIniTecnica(String horIniTecnica) {
    this.horIniTecnica = horIniTecnica;
}



public void setHorFinTecnica(String horFinTecnica) {
    this.horFinTecnica = horFinTecnica;
}



public void setFecIniEconomica(String fecIniEconomica) {
    this.fecIniEconomica = fecIniEconomica;
}



public void setFecFinEconomica(String fecFinEconomica) {
    this.fecFinEconomica = fecFinEconomica;
}



public void setHorIniEconomica(String horIniEconomica) {
    this.horIniEconomica = horIniEconomica;
}



public void setHorFinEconomica(String horFinEconomica) {
    this.horFinEconomica = horFinEconomica;
}
	public String getEstadoAbrevExp() {
		return estadoAbrevExp;
	}



	public void setEstadoAbrevExp(String estadoAbrevExp) {
		this.estadoAbrevExp = estadoAbrevExp;
	}


	public String getCpvCode() {
		return cpvCode;
	}



	public void setCpvCode(String cpvCode) {
		this.cpvCode = cpvCode;
	}

	public String getCpaCode() {
		return cpaCode;
	}



	public void setCpaCode(String cpaCode) {
		this.cpaCode = cpaCode;
	}



	public String getFecAmpliPlazoPresentSegundo() {
	return fecAmpliPlazoPresentSegundo;
	}



	public String getHoraAmpliPlazoPresentSegundo() {
	return horaAmpliPlazoPresentSegundo;
	}



	public void setFecAmpliPlazoPresentSegundo(String fecAmpliPlazoPresentSegundo) {
	this.fecAmpliPlazoPresentSegundo = fecAmpliPlazoPresentSegundo;
	}



	public void setHoraAmpliPlazoPresentSegundo(String horaAmpliPlazoPresentSegundo) {
	this.horaAmpliPlazoPresentSegundo = horaAmpliPlazoPresentSegundo;
	}



	public String getFecFinDePlazoSegundo() {
	return fecFinDePlazoSegundo;
	}



	public String getHoraFinDePlazoSegundo() {
	return horaFinDePlazoSegundo;
	}



	public void setFecFinDePlazoSegundo(String fecFinDePlazoSegundo) {
	this.fecFinDePlazoSegundo = fecFinDePlazoSegundo;
	}



	public void setHoraFinDePlazoSegundo(String horaFinDePlazoSegundo) {
	this.horaFinDePlazoSegundo = horaFinDePlazoSegundo;
	}




	/**
	 * Returns "5" on a new bean, from the field initialiser, until setMaxOfertas replaces it.
	 */
	public String getMaxOfertas() {
	return maxOfertas;
	}



	public String getMinOfertas() {
	return minOfertas;
	}



	public String getFechaRestringido() {
	return fechaRestringido;
	}


	public String getFechaAmpRestringido() {
	return fechaAmpRestringido;
	}



	public void setMaxOfertas(String maxOfertas) {
	this.maxOfertas = maxOfertas;
	}



	public void setMinOfertas(String minOfertas) {
	this.minOfertas = minOfertas;
	}



	public void setFechaRestringido(String fechaRestringido) {
	this.fechaRestringido = fechaRestringido;
	}



	public void setFechaAmpRestringido(String fechaAmpRestringido) {
	this.fechaAmpRestringido = fechaAmpRestringido;
	}

	public String[] getCodTipoOficial() {
	    return codTipoOficial;
	}



	public void setCodTipoOficial(String[] codTipoOficial) {
	    this.codTipoOficial = codTipoOficial;
	}

	public String getCheckeado() {
	    return checkeado;
	}



	public void setCheckeado(String checkeado) {
	    this.checkeado = checkeado;
	}

	public String getSituacHipotetica() {
	    return situacHipotetica;
	}



	public void setSituacHipotetica(String situacHipotetica) {
	    this.situacHipotetica = situacHipotetica;
	}

	public String getImporteMin() {
	    return importeMin;
	}



	public void setImporteMin(String importeMin) {
	    this.importeMin = importeMin;
	}

	/**
	 * Returns the collection itself, or null until set. The matching colLabelsCPA is a separate
	 * collection.
	 */
	public Collection<String> getColValuesCPA() {
	return colValuesCPA;
}

public void setColValuesCPA(Collection<String> values) {
	this.colValuesCPA = values;
}

public Collection<String> getColLabelsCPA() {
	return colLabelsCPA;
}

public void setColLabelsCPA(Collection<String> labels) {
	this.colLabelsCPA = labels;
}

public Collection<String> getColValuesCPV() {
	return colValuesCPV;
}

public void setColValuesCPV(Collection<String> values) {
	this.colValuesCPV = values;
}

public Collection<String> getColLabelsCPV() {
	return colLabelsCPV;
}

public void setColLabelsCPV(Collection<String> labels) {
	this.colLabelsCPV = labels;
}

public String[] getListaCPA() {
	return listaCPA;
}

public void setListaCPA(String[] listaCPA) {
	this.listaCPA = listaCPA;
}

public String[] getListaCPV() {
	return listaCPV;
}

public void setListaCPV(String[] listaCPV) {
	this.listaCPV = listaCPV;
}

public Collection<String> getColValuesLotesCPA() {
	return colValuesLotesCPA;
}

public void setColValuesLotesCPA(Collection<String> colValuesLotesCPA) {
	this.colValuesLotesCPA = colValuesLotesCPA;
}

public Collection<String> getColLabelsLotesCPA() {
	return colLabelsLotesCPA;
}

public void setColLabelsLotesCPA(Collection<String> colLabelsLotesCPA) {
	this.colLabelsLotesCPA = colLabelsLotesCPA;
}

public Collection<String> getColValuesLotesCPV() {
	return colValuesLotesCPV;
}

public void setColValuesLotesCPV(Collection<String> colValuesLotesCPV) {
	this.colValuesLotesCPV = colValuesLotesCPV;
}

public Collection<String> getColLabelsLotesCPV() {
	return colLabelsLotesCPV;
}

public void setColLabelsLotesCPV(Collection<String> colLabelsLotesCPV) {
	this.colLabelsLotesCPV = colLabelsLotesCPV;
}

public String[] getListaLotesCPA() {
	return listaLotesCPA;
}

public void setListaLotesCPA(String[] listaLotesCPA) {
	this.listaLotesCPA = listaLotesCPA;
}

public String[] getListaLotesCPV() {
	return listaLotesCPV;
}

public void setListaLotesCPV(String[] listaLotesCPV) {
	this.listaLotesCPV = listaLotesCPV;
}

public String getObject() {
	return object;
}

public void setObject(String object) {
	this.object = object;
}

public String getContractSupported() {
	return contractSupported;
}

public void setContractSupported(String contractSupported) {
	this.contractSupported = contractSupported;
}

public String getTramoImpMinIVA() {
	return tramoImpMinIVA;
}

public void setTramoImpMinIVA(String tramoImpMinIVA) {
	this.tramoImpMinIVA = tramoImpMinIVA;
}

public String getTramoImpMaxIVA() {
	return tramoImpMaxIVA;
}

public void setTramoImpMaxIVA(String tramoImpMaxIVA) {
	this.tramoImpMaxIVA = tramoImpMaxIVA;
}

public String getNoticeEmail() {
	return noticeEmail;
}

public void setNoticeEmail(String noticeEmail) {
	this.noticeEmail = noticeEmail;
}

public static Double deducirTramoMaxIVA( LicitacionVO licitacion
                                       , Locale       locale
                                       , Integer      numMinDecimales
                                       , Integer      numMaxDecimales
                                       )
{
    // The configuration manager is fetched on every call, even when the caller supplied the locale
    // and both decimal limits.
    SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    // The locale is built from a language code alone, with no country. The default is the "es"
    // constant when the IDIOMA_MONEDA key yields nothing else.
    if( null == locale ) {
        locale = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    }

    if( null == numMinDecimales ) {
        numMinDecimales = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    }

    if( null == numMaxDecimales ) {
        numMaxDecimales = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    }

    Double result      = null;
    String strTramo    = licitacion.getTramoImpMaxIVA();
    String strTramoOtro= licitacion.getOtroTramoImpMaxIVA();
    String tmp         = null;

    // The marker list is matched as exact strings. "0.00" or " 0" are not in it and go on to the
    // parser.
    if( BasicValidations.isNotEmpty( strTramo ) && ! BasicValidations.isStringIn( strTramo, new String[] { "0", "0.0", "0,0", "-1" } ) ) {
        tmp = BasicTypesOperations.equals( "-2", strTramo ) ? strTramoOtro : strTramo;

        result = BasicTypesOperations.toDouble( tmp, locale, numMinDecimales, numMaxDecimales );
    }

    // Any tramo that fails the guard, and any parse that yields null, ends here. The method always
    // hands back a usable Double.
    if( null == result ) {
        result = new Double(0);
    }

    return result;
}

/**
 * Follows the same steps as deducirTramoMaxIVA, using tramoImpMinIVA and otroTramoImpMinIVA.
 * Example: tramo "0,0" returns 0.0 without parsing, whatever otroTramoImpMinIVA holds.
 */
public static Double deducirTramoMinIVA( LicitacionVO licitacion
                                       , Locale       locale
                                       , Integer      numMinDecimales
                                       , Integer      numMaxDecimales
                                       )
{
    SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    if( null == locale ) {
        locale = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    }

    if( null == numMinDecimales ) {
        numMinDecimales = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    }

    if( null == numMaxDecimales ) {
        numMaxDecimales = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    }

    Double result      = null;
    String strTramo    = licitacion.getTramoImpMinIVA();
    String strTramoOtro= licitacion.getOtroTramoImpMinIVA();
    String tmp         = null;

    if( BasicValidations.isNotEmpty( strTramo ) && ! BasicValidations.isStringIn( strTramo, new String[] { "0", "0.0", "0,0", "-1" } ) ) {
        tmp = BasicTypesOperations.equals( "-2", strTramo ) ? strTramoOtro : strTramo;

        result = BasicTypesOperations.toDouble( tmp, locale, numMinDecimales, numMaxDecimales );
    }

    if( null == result ) {
        result = new Double(0);
    }

    return result;
}

/**
 * Follows the same steps on the lot fields tramoImpMaxLoteIva and otroTramoImpMaxLoteIva. It reads
 * them through their getters, so those getters decide what it sees.
 */
public static Double deducirTramoMaxLoteIVA( LicitacionVO licitacion
                                       , Locale       locale
                                       , Integer      numMinDecimales
                                       , Integer      numMaxDecimales
                                       )
{
    SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    if( null == locale ) {
        locale = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    }

    if( null == numMinDecimales ) {
        numMinDecimales = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    }

    if( null == numMaxDecimales ) {
        numMaxDecimales = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    }

    Double result      = null;
    String strTramo    = licitacion.getTramoImpMaxLoteIva();
    String strTramoOtro= licitacion.getOtroTramoImpMaxLoteIva();
    String tmp         = null;

    // An empty tramoImpMaxLoteIva fails isNotEmpty, skipping parsing, so the result is 0.0 even
    // when otroTramoImpMaxLoteIva holds a number.
    if( BasicValidations.isNotEmpty( strTramo ) && ! BasicValidations.isStringIn( strTramo, new String[] { "0", "0.0", "0,0", "-1" } ) ) {
        tmp = BasicTypesOperations.equals( "-2", strTramo ) ? strTramoOtro : strTramo;

        result = BasicTypesOperations.toDouble( tmp, locale, numMinDecimales, numMaxDecimales );
    }

    if( null == result ) {
        result = new Double(0);
    }

    return result;
}

/**
 * Follows the same steps on tramoImpMinLoteIva and otroTramoImpMinLoteIva, and
 * getImporteMinimoLoteConIVA is its caller here. Example: tramo "-1" returns 0.0.
 */
public static Double deducirTramoMinLoteIVA( LicitacionVO licitacion
                                       , Locale       locale
                                       , Integer      numMinDecimales
                                       , Integer      numMaxDecimales
                                       )
{
    SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    if( null == locale ) {
        locale = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    }

    if( null == numMinDecimales ) {
        numMinDecimales = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    }

    if( null == numMaxDecimales ) {
        numMaxDecimales = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    }

    Double result      = null;
    String strTramo    = licitacion.getTramoImpMinLoteIva();
    String strTramoOtro= licitacion.getOtroTramoImpMinLoteIva();
    String tmp         = null;

    if( BasicValidations.isNotEmpty( strTramo ) && ! BasicValidations.isStringIn( strTramo, new String[] { "0", "0.0", "0,0", "-1" } ) ) {
        tmp = BasicTypesOperations.equals( "-2", strTramo ) ? strTramoOtro : strTramo;

        result = BasicTypesOperations.toDouble( tmp, locale, numMinDecimales, numMaxDecimales );
    }

    if( null == result ) {
        result = new Double(0);
    }

    return result;
}

/**
 * Formats importeMax plus the tramo percentage of it, reading the locale, decimal limits and
 * separator flag fresh from configuration on each call. Example: importeMax "1000" and
 * tramoImpMaxIVA "21" give 1000*21/100 = 210, then 1000 + 210 = 1210, formatted with the
 * configured decimals.
 */
public String getImporteMaximoConIVA(){
	SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    Locale locale              = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    int numMinDecimales        = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    int numMaxDecimales        = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    boolean mostrarSeparadorMiles = BasicTypesOperations.toBooleanObject( cfg.getStringParameter( "MOSTRAR_SEPARADOR_MILES_MONEDA"  , MOSTRAR_SEPARADOR_MILES_MONEDA_DEFAULT  )).booleanValue();

	// An empty tramo, a tramo of "-1" or an empty importeMax short-circuits to a formatted zero.
	// "-2" and "0" pass this guard and reach deducirTramoMaxIVA; with "0" the rate is 0, so the
	// result equals importeMax.
	if((BasicValidations.isEmpty(tramoImpMaxIVA))|| ("-1".equals(tramoImpMaxIVA)) || (BasicValidations.isEmpty(importeMax))){
		return BasicTypesOperations.toString( new Double("0"), locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}else{
		Double importeMaxDouble    = BasicTypesOperations.toDouble( importeMax, locale, numMinDecimales, numMaxDecimales );
		// The settings already resolved here are passed in as boxed non-null values, so none of
		// deducirTramoMaxIVA's null branches run. That method still calls
		// SleConfigurationManager.forCurrent itself.
		Double tramoImpMaxIVADouble= deducirTramoMaxIVA(this,locale,numMinDecimales,numMaxDecimales);

		// The percentage of the amount is computed first and then added back. With importeMax
		// "500" and a rate of 10, that gives 50, then 550.
		Double resultado           = (importeMaxDouble * tramoImpMaxIVADouble)/100;
		resultado         = resultado + importeMaxDouble;
		return BasicTypesOperations.toString( resultado, locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}
}

/**
 * Same formula on importeMin and tramoImpMinIVA. Example: importeMin "200" with tramoImpMinIVA
 * "-2" and otroTramoImpMinIVA "4" gives 200*4/100 = 8, then 208.
 */
public String getImporteMinimoConIVA(){
	SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    Locale locale              = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    int numMinDecimales        = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    int numMaxDecimales        = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    boolean mostrarSeparadorMiles = BasicTypesOperations.toBooleanObject( cfg.getStringParameter( "MOSTRAR_SEPARADOR_MILES_MONEDA"  , MOSTRAR_SEPARADOR_MILES_MONEDA_DEFAULT  )).booleanValue();

	// The guard tests tramoImpMinIVA and importeMin directly. An empty importeMin returns a
	// formatted zero even when the tramo is valid.
	if((BasicValidations.isEmpty(tramoImpMinIVA))|| ("-1".equals(tramoImpMinIVA)) || (BasicValidations.isEmpty(importeMin))){
		return BasicTypesOperations.toString( new Double("0"), locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}else{
		Double importeMinDouble    = BasicTypesOperations.toDouble( importeMin, locale, numMinDecimales, numMaxDecimales );
		Double tramoImpMinIVADouble= deducirTramoMinIVA(this,locale,numMinDecimales,numMaxDecimales);

		Double resultado           = (importeMinDouble * tramoImpMinIVADouble)/100;
		resultado         = resultado + importeMinDouble;

		return BasicTypesOperations.toString( resultado, locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}
}


/**
 * Applies the formula to the lot fields impMinLote and tramoImpMinLoteIva. Example: impMinLote
 * "300" and tramo "10" give 30, then 330.
 */
public String getImporteMinimoLoteConIVA(){
	SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    Locale locale              = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    int numMinDecimales        = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    int numMaxDecimales        = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    boolean mostrarSeparadorMiles = BasicTypesOperations.toBooleanObject( cfg.getStringParameter( "MOSTRAR_SEPARADOR_MILES_MONEDA"  , MOSTRAR_SEPARADOR_MILES_MONEDA_DEFAULT  )).booleanValue();

	if((BasicValidations.isEmpty(tramoImpMinLoteIva))|| ("-1".equals(tramoImpMinLoteIva)) || (BasicValidations.isEmpty(impMinLote))){
		return BasicTypesOperations.toString( new Double("0"), locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}else{
		Double importeMinLoteDouble    = BasicTypesOperations.toDouble( impMinLote, locale, numMinDecimales, numMaxDecimales );
		Double tramoImpMinLoteIVADouble= deducirTramoMinLoteIVA(this,locale,numMinDecimales,numMaxDecimales);

		Double resultado           = (importeMinLoteDouble * tramoImpMinLoteIVADouble)/100;
		resultado         = resultado + importeMinLoteDouble;

		return BasicTypesOperations.toString( resultado, locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}
}


/**
 * Lot version for impMaxLote and tramoImpMaxLoteIva. The guard, parse, percentage and formatting
 * steps match getImporteMaximoConIVA.
 */
public String getImporteMaximoLoteConIVA(){
	SleConfigurationManager cfg = SleConfigurationManager.forCurrent();

    Locale locale              = new Locale( cfg.getStringParameter( "IDIOMA_MONEDA", IDIOMA_MONEDA_DEFAULT ) );
    int numMinDecimales        = cfg.getIntegerParameter( "NUM_MIN_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MIN_DECIMAL_MONEDA_DEFAULT )  );
    int numMaxDecimales        = cfg.getIntegerParameter( "NUM_MAX_DECIMAL_MONEDA"  , Integer.valueOf( NUM_MAX_DECIMAL_MONEDA_DEFAULT )  );
    boolean mostrarSeparadorMiles = BasicTypesOperations.toBooleanObject( cfg.getStringParameter( "MOSTRAR_SEPARADOR_MILES_MONEDA"  , MOSTRAR_SEPARADOR_MILES_MONEDA_DEFAULT  )).booleanValue();

	// A tramoImpMaxLoteIva of "-1" returns zero here, before deducirTramoMaxLoteIVA would also map
	// it to a rate of 0.
	if((BasicValidations.isEmpty(tramoImpMaxLoteIva))|| ("-1".equals(tramoImpMaxLoteIva)) || (BasicValidations.isEmpty(impMaxLote))){
		return BasicTypesOperations.toString( new Double("0"), locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}else{
		Double impMaxLoteDouble    = BasicTypesOperations.toDouble( impMaxLote, locale, numMinDecimales, numMaxDecimales );
		Double tramoImpMaxLoteIVADouble= deducirTramoMaxLoteIVA(this,locale,numMinDecimales,numMaxDecimales);

		Double resultado           = (impMaxLoteDouble * tramoImpMaxLoteIVADouble)/100;
		resultado         = resultado + impMaxLoteDouble;

		return BasicTypesOperations.toString( resultado, locale, numMinDecimales, numMaxDecimales, mostrarSeparadorMiles );
	}
}

public String getAceptaInvitacion() {
	return aceptaInvitacion;
}

public void setAceptaInvitacion(String aceptaInvitacion) {
	this.aceptaInvitacion = aceptaInvitacion;
}

public int getOpeningMode() {
	return openingMode;
}

public void setOpeningMode(int openingMode) {
	this.openingMode = openingMode;
}

public String getNivelDelegacion() {
	return nivelDelegacion;
}

public void setNivelDelegacion(String nivelDelegacion) {
	this.nivelDelegacion = nivelDelegacion;
}

public String getOrden() {
	return orden;
}

public void setOrden(String orden) {
	this.orden = orden;
}

public String getPublicableEnPerfilContratista() {
	return publicableEnPerfilContratista;
}

public void setPublicableEnPerfilContratista(String publicableEnPerfilContratista) {
	this.publicableEnPerfilContratista = publicableEnPerfilContratista;
}

public String getSubtipoContrato(){
	return subtipoContrato;
}

public void setSubtipoContrato(String subtipoContrato) {
	this.subtipoContrato = subtipoContrato;
}

public String getSubtipoContratoDesc(){
	return subtipoContratoDesc;
}

public void setSubtipoContratoDesc(String subtipoContrato) {
	this.subtipoContratoDesc = subtipoContrato;
}

public String getNombreEventoAperturaNoCuantificables() {
	return nombreEventoAperturaNoCuantificables;
}

public void setNombreEventoAperturaNoCuantificables(String nombreEventoAperturaNoCuantificables) {
	this.nombreEventoAperturaNoCuantificables = nombreEventoAperturaNoCuantificables;
}

public String getNombreEventoAperturaCuantificables() {
	return nombreEventoAperturaCuantificables;
}

public void setNombreEventoAperturaCuantificables(String nombreEventoAperturaCuantificables) {
	this.nombreEventoAperturaCuantificables = nombreEventoAperturaCuantificables;
}

public String getFinalSpecificationDate() {
	return finalSpecificationDate;
}

public void setFinalSpecificationDate(String finalSpecificationDate) {
	this.finalSpecificationDate = finalSpecificationDate;
}

public String getFinalSpecificationTime() {
	return finalSpecificationTime;
}

public void setFinalSpecificationTime(String finalSpecificationTime) {
	this.finalSpecificationTime = finalSpecificationTime;
}

public FormFile getPliegoAdmin() {
	return pliegoAdmin;
}

public void setPliegoAdmin(FormFile pliegoAdmin) {
	this.pliegoAdmin = pliegoAdmin;
}

public FormFile getPliegoTec() {
	return pliegoTec;
}

public void setPliegoTec(FormFile pliegoTec) {
	this.pliegoTec = pliegoTec;
}

public Long getIdPliegoAdmin() {
	return idPliegoAdmin;
}

public void setIdPliegoAdmin(Long idPliegoAdmin) {
	this.idPliegoAdmin = idPliegoAdmin;
}

public Long getIdPliegoTec() {
	return idPliegoTec;
}

public void setIdPliegoTec(Long idPliegoTec) {
	this.idPliegoTec = idPliegoTec;
}

public String getNombrePliegoAdmin() {
	return nombrePliegoAdmin;
}

public void setNombrePliegoAdmin(String nombrePliegoAdmin) {
	this.nombrePliegoAdmin = nombrePliegoAdmin;
}

public String getNombrePliegoTec() {
	return nombrePliegoTec;
}

public void setNombrePliegoTec(String nombrePliegoTec) {
	this.nombrePliegoTec = nombrePliegoTec;
}
public String getNombrePliegoAnadir() {
	return nombrePliegoAnadir;
}

public void setNombrePliegoAnadir(String nombrePliegoAnadir) {
	this.nombrePliegoAnadir = nombrePliegoAnadir;
}

public FormFile getPliegoAnadir() {
	return pliegoAnadir;
}

public void setPliegoAnadir(FormFile pliegoAnadir) {
	this.pliegoAnadir = pliegoAnadir;
}

/**
 * Returns the stored list, or null until setOtrosPliegos runs. pliegoAnadir and nombrePliegoAnadir
 * are separate fields that nothing here adds to this list.
 */
public ArrayList<PliegosVO> getOtrosPliegos() {
	return otrosPliegos;
}

public void setOtrosPliegos(ArrayList<PliegosVO> otrosPliegos) {
	this.otrosPliegos = otrosPliegos;
}

public String getModificarTec() {
	return modificarTec;
}

public void setModificarTec(String modificarTec) {
	this.modificarTec = modificarTec;
}

public String getModificarAdmin() {
	return modificarAdmin;
}

public void setModificarAdmin(String modificarAdmin) {
	this.modificarAdmin = modificarAdmin;
}

    public void setIdFormaPresentacion(String idFormaPresentacion) {
        this.idFormaPresentacion = idFormaPresentacion;
    }

    public String getIdFormaPresentacion() {
        return idFormaPresentacion;
    }

    public void setIdTipoTramitacion(String idTipoTramitacion) {
        this.idTipoTramitacion = idTipoTramitacion;
    }

    public String getIdTipoTramitacion() {
        return idTipoTramitacion;
    }

    public void setIdTipoTramitacionGasto(String idTipoTramitacionGasto) {
        this.idTipoTramitacionGasto = idTipoTramitacionGasto;
    }

    public String getIdTipoTramitacionGasto() {
        return idTipoTramitacionGasto;
    }

    public void setFecFinalPresentacion(String fecFinalPresentacion) {
        this.fecFinalPresentacion = fecFinalPresentacion;
    }

    public String getFecFinalPresentacion() {
        return fecFinalPresentacion;
    }

    public void setHoraFinalPresentacion(String horaFinalPresentacion) {
        this.horaFinalPresentacion = horaFinalPresentacion;
    }

    public String getHoraFinalPresentacion() {
        return horaFinalPresentacion;
    }

    public void setDescCriteriosTecnicosEconomicos(String descCriteriosTecnicosEconomicos) {
        this.descCriteriosTecnicosEconomicos = descCriteriosTecnicosEconomicos;
    }

    public String getDescCriteriosTecnicosEconomicos() {
        return descCriteriosTecnicosEconomicos;
    }

    public void setListaCriteriosAdmision(String[] listaCriteriosAdmision) {
        this.listaCriteriosAdmision = listaCriteriosAdmision;
    }

    public String[] getListaCriteriosAdmision() {
        return listaCriteriosAdmision;
    }

    public void setListaLugaresPublicacion(String[] listaLugaresPublicacion) {
        this.listaLugaresPublicacion = listaLugaresPublicacion;
    }

    public String[] getListaLugaresPublicacion() {
        return listaLugaresPublicacion;
    }


    /**
     * The list of ExpedienteVO is returned by reference, so a caller's additions show in this
     * bean.
     */
    public List<ExpedienteVO> getExpedientesHijo() {
        return expedientesHijo;
    }
    public void setExpedientesHijo(List<ExpedienteVO> expedientesHijo) {
        this.expedientesHijo = expedientesHijo;
    }

	public String getDenomExp() {
		return denomExp;
	}
	public void setDenomExp(String denomExp) {
		this.denomExp = denomExp;
	}

	public String getTituloLote() {
		return tituloLote;
	}

	public void setTituloLote(String tituloLote) {
		this.tituloLote = tituloLote;
	}

	public String getVarianteLote() {
		return varianteLote;
	}

	public void setVarianteLote(String varianteLote) {
		this.varianteLote = varianteLote;
	}


	public String getTituloExpHijo() {
        return tituloExpHijo;
    }

    public void setTituloExpHijo(String tituloExpHijo) {
        this.tituloExpHijo = tituloExpHijo;
    }

    public String getObjetoExpHijo() {
        return objetoExpHijo;
    }

    public void setObjetoExpHijo(String objetoExpHijo) {
        this.objetoExpHijo = objetoExpHijo;
    }

    public String getVarianteExpHijo() {
        return varianteExpHijo;
    }

    public void setVarianteExpHijo(String varianteExpHijo) {
        this.varianteExpHijo = varianteExpHijo;
    }

    public String getPrecioUnitarioExpHijo() {
        return precioUnitarioExpHijo;
    }

    public void setPrecioUnitarioExpHijo(String precioUnitarioExpHijo) {
        this.precioUnitarioExpHijo = precioUnitarioExpHijo;
    }

	/**
	 * Primitive boolean that reads false until set. expedienteSDA just below behaves the same way.
	 */
	public boolean isAdjudicacionUnica() {
		return adjudicacionUnica;
	}
	public void setAdjudicacionUnica(boolean adjudicacionUnica) {
		this.adjudicacionUnica = adjudicacionUnica;
	}

	public boolean isExpedienteSDA() {
		return expedienteSDA;
	}
	public void setExpedienteSDA(boolean expedienteSDA) {
		this.expedienteSDA = expedienteSDA;
	}
	public String getAdmitePresentacionContinua() {
		return admitePresentacionContinua;
	}
	public void setAdmitePresentacionContinua(String admitePresentacionContinua) {
		this.admitePresentacionContinua = admitePresentacionContinua;
	}
    public String getAdmiteAdjudicacionDirecta() {
		return admiteAdjudicacionDirecta;
	}
	public void setAdmiteAdjudicacionDirecta(String admiteAdjudicacionDirecta) {
		this.admiteAdjudicacionDirecta = admiteAdjudicacionDirecta;
	}
	public Long getIdSDCPadre() {
		return idSDCPadre;
	}
	public void setIdSDCPadre(Long idSDCPadre) {
		this.idSDCPadre = idSDCPadre;
	}
	public String getTituloSDCPadre() {
		return TituloSDCPadre;
	}
	/**
	 * Assigns the field spelled TituloSDCPadre. The parameter differs from it in case, so the
	 * plain assignment needs no this qualifier.
	 */
	public void setTituloSDCPadre(String tituloSDCPadre) {
		TituloSDCPadre = tituloSDCPadre;
	}
	public Integer getVigenciaAñosSDC() {
		return vigenciaAñosSDC;
	}
	public void setVigenciaAñosSDC(Integer vigenciaAñosSDC) {
		this.vigenciaAñosSDC = vigenciaAñosSDC;
	}
	public Boolean getTieneVersionTemporal() {
		return tieneVersionTemporal;
	}
	public void setTieneVersionTemporal(Boolean tieneVersionTemporal) {
		this.tieneVersionTemporal = tieneVersionTemporal;
	}
	public FiltroExpedienteVO getFiltroExpVO() {
		return filtroExpVO;
	}
	public void setFiltroExpVO(FiltroExpedienteVO filtroExpVO) {
		this.filtroExpVO = filtroExpVO;
	}

	public void setNotifObligatoria(boolean notifObligatoria) {
		this.notifObligatoria = notifObligatoria;
	}

	public boolean isNotifObligatoria() {
		return notifObligatoria;
	}

	public String getEnvioCompleto() {
		return envioCompleto;
	}
	public void setEnvioCompleto(String enviocompleto) {
		this.envioCompleto = enviocompleto;
	}
	public String getEstadoOferta() {
		return estadoOferta;
	}
	public void setEstadoOferta(String estadoOferta) {
		this.estadoOferta = estadoOferta;
	}
	public String getCifEmp() {
		return cifEmp;
	}
	public void setCifEmp(String cifemp) {
		this.cifEmp = cifemp;
	}
	/**
	 * Returns FALSE on a new bean because of the field initialiser, and null only if
	 * setEstaEnPlazo(null) was called.
	 */
	public Boolean getEstaEnPlazo() {
		return estaEnPlazo;
	}

	public void setEstaEnPlazo(Boolean estaEnPlazo) {
		this.estaEnPlazo = estaEnPlazo;
	}

	public Integer getNumMinEmpInvitadas() {
		return numMinEmpInvitadas;
	}

	public void setNumMinEmpInvitadas(Integer numMinEmpInvitadas) {
		this.numMinEmpInvitadas = numMinEmpInvitadas;
	}

	public Integer getNumMaxEmpInvitadas() {
		return numMaxEmpInvitadas;
	}

	public void setNumMaxEmpInvitadas(Integer numMaxEmpInvitadas) {
		this.numMaxEmpInvitadas = numMaxEmpInvitadas;
	}
	public Long getIdPliegoDes() {
		return idPliegoDes;
	}
	public void setIdPliegoDes(Long idPliegoDes) {
		this.idPliegoDes = idPliegoDes;
	}
	public String getNombrePliegoDesc() {
		return nombrePliegoDesc;
	}
	public void setNombrePliegoDesc(String nombrePliegoDesc) {
		this.nombrePliegoDesc = nombrePliegoDesc;
	}
	public FormFile getPliegoDesc() {
		return pliegoDesc;
	}
	public void setPliegoDesc(FormFile pliegoDesc) {
		this.pliegoDesc = pliegoDesc;
	}
	public String getModificarDesc() {
		return modificarDesc;
	}
	public void setModificarDesc(String modificarDesc) {
		this.modificarDesc = modificarDesc;
	}
	public String getProcedimientoRestringido() {
		return procedimientoRestringido;
	}
	public void setProcedimientoRestringido(String procedimientoRestringido) {
		this.procedimientoRestringido = procedimientoRestringido;
	}
	public Boolean getTieneAlgunLoteAceptado() {
		return tieneAlgunLoteAceptado;
	}
	public void setTieneAlgunLoteAceptado(Boolean tieneAlgunLoteAceptado) {
		this.tieneAlgunLoteAceptado = tieneAlgunLoteAceptado;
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
	public String getContratoMenores() {
		return contratoMenores;
	}
	public void setContratoMenores(String contratoMenores) {
		this.contratoMenores = contratoMenores;
	}
	public String getAwardMode() {
		return awardMode;
	}
	public String getSelectedOption() {
		return selectedOption;
	}
	public void setSelectedOption(String selectedOption) {
		this.selectedOption = selectedOption;
	}
	public void setAwardMode(String awardMode) {
		this.awardMode = awardMode;
	}

	/**
	 * These fields have no initialiser, so their getters return null until set. Nothing here
	 * checks that primerLote or primerLoteAceptado appear in lotesExpediente or lotesAceptados.
	 */
	private List<LoteVO> lotesExpediente;
	private List<String> lotesAceptados;
	private String primerLote;
	private String primerLoteAceptado;
	private String motivoAdj;
	private String empresaSelec;

	public List<LoteVO> getLotesExpediente() {
		return lotesExpediente;
	}

	public void setLotesExpediente(List<LoteVO> lotesExpediente) {
		this.lotesExpediente = lotesExpediente;
	}

	public List<String> getLotesAceptados() {
		return lotesAceptados;
	}

	public void setLotesAceptados(List<String> lotesAceptados) {
		this.lotesAceptados = lotesAceptados;
	}

	public String getPrimerLote() {
		return primerLote;
	}

	public void setPrimerLote(String primerLote) {
		this.primerLote = primerLote;
	}

	public String getPrimerLoteAceptado() {
		return primerLoteAceptado;
	}

	public void setPrimerLoteAceptado(String primerLoteAceptado) {
		this.primerLoteAceptado = primerLoteAceptado;
	}

	public String getMotivoAdj() {
		return motivoAdj;
	}

	public void setMotivoAdj(String motivoAdj) {
		this.motivoAdj = motivoAdj;
	}

	public String getEmpresaSelec() {
		return empresaSelec;
	}
	public void setEmpresaSelec(String empresaSelec) {
		this.empresaSelec = empresaSelec;
	}

    public String getBloqueosGestorExpedientes(){
 	   return bloqueosGestorExpedientes;
    }
    public void setBloqueosGestorExpedientes(String bloqueos){
 	   this.bloqueosGestorExpedientes = bloqueos;
    }

    public String getOfertaTelematica(){
 	   return ofertaTelematica;
    }
    public void setOfertaTelematica(String ofertat){
 	   this.ofertaTelematica = ofertat;
    }

    public String getAperturaComenzada(){
 	   return aperturaComenzada;
    }
    public void setAperturaComenzada(String aperturaComenzada){
 	   this.aperturaComenzada = aperturaComenzada;
    }

    /**
     * Starts as null, from the explicit initialiser. The getter returns the shared instance rather
     * than a copy.
     */
    public CriteriosValoracionVO getCriteriosValoracion() {
		return criteriosValoracion;
	}

    public void setCriteriosValoracion(CriteriosValoracionVO criteriosValoracion) {
		this.criteriosValoracion = criteriosValoracion;
	}

    /**
	 * @return the otroTramoImpMinIVA
	 */
	public String getOtroTramoImpMinIVA() {
		return otroTramoImpMinIVA;
	}

	/**
	 * @param otroTramoImpMinIVA the otroTramoImpMinIVA to set
	 */
	public void setOtroTramoImpMinIVA(String otroTramoImpMinIVA) {
		this.otroTramoImpMinIVA = otroTramoImpMinIVA;
	}

	/**
	 * @return the otroTramoImpMaxIVA
	 */
	public String getOtroTramoImpMaxIVA() {
		return otroTramoImpMaxIVA;
	}

	/**
	 * @param otroTramoImpMaxIVA the otroTramoImpMaxIVA to set
	 */
	public void setOtroTramoImpMaxIVA(String otroTramoImpMaxIVA) {
		this.otroTramoImpMaxIVA = otroTramoImpMaxIVA;
	}

	/**
	 * @return the otroTramoImpMaxLoteIva
	 */
	public String getOtroTramoImpMaxLoteIva() {
		return otroTramoImpMaxLoteIva;
	}

	/**
	 * @param impMaxLoteIva the otroTramoImpMaxLoteIva to set
	 */
	public void setOtroTramoImpMaxLoteIva(String impMaxLoteIva) {
		this.otroTramoImpMaxLoteIva = impMaxLoteIva;
	}

	/**
	 * @return the otroTramoImpMinLoteIva
	 */
	public String getOtroTramoImpMinLoteIva() {
		return otroTramoImpMinLoteIva;
	}

	/**
	 * @param otroTramoImpMinLoteIva the otroTramoImpMinLoteIva to set
	 */
	public void setOtroTramoImpMinLoteIva(String otroTramoImpMinLoteIva) {
		this.otroTramoImpMinLoteIva = otroTramoImpMinLoteIva;
	}

	/**
	 * Two beans are equal when idexpediente matches, whatever the other fields hold. null or any
	 * object that is not a LicitacionVO gives false through instanceof. A subclass instance with
	 * the same id also counts as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof LicitacionVO)) {
			return false;
		}
		LicitacionVO licitacion = (LicitacionVO) o;
		
		// Compares two primitive ints with ==. Beans whose ids were never set, and so are both 0,
		// therefore count as equal.
		return licitacion.getIdExpediente() == this.getIdExpediente();
	}
}
