package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.io.MimeTypes;

import java.util.Locale;

import org.apache.log4j.Logger;

/* Clase con constantes que pueden ser utilizadas para las llamadas a los interfaces públicos y los servicios web.
 * 
 * */


public class Constantes
{

	static Logger log = Logger.getLogger(Constantes.class);

	//constantes para los simbolos que se utilizan en una concatenacion
	public static final String CADENA_SEPARACION = "~";
	public static final String CADENA_SEPARACION2 = "@#@";
	public static final String CADENA_FIN = "#";

	//Tipos de procedimiento de licitación
	public static final int CONTRATACION = 1;
	public static final int GPA = 2;
	public static final int UTE = 3;
	
	
	/**
	 *  flags 1/0 indicando si el expediente en cuestion es interno al sistema o externo.
	 */
	public static final Long EXPEDIENTE_INTERNO = new Long (0);
	public static final Long EXPEDIENTE_EXTERNO = new Long (1);

	/**
	 *  flags que indican el tipo de sobre.
	 */
	public static final String SOBRE_A = "A";
	public static final String SOBRE_B ="B";
	public static final String SOBRE_C ="C";
	public static final String SOBRE_AA ="AA";
	public static final String SOBRE_A2A ="A2A";
	public static final String SOBRE_BA ="BA";
	public static final String SOBRE_CA ="CA";
	public static final String SOBRE_D1A ="D1A";
	public static final String SOBRE_D2A ="D2A";
	public static final String SOBRE_D3A ="D3A";
	public static final String SOBRE_D4A = "D4A";
	
	
	
	public static final String MAXIMO_VARIANTES_DEFAULT = "0";

	
	// ASUNTOS DE MENSAJES DE NOTIFICACIONES
	public static final String ASUNTO_ALTA_NOTIFICACION ="ALTA NOTIFICACION";
	public static final String ASUNTO_MODIFICA_NOTIFICACION ="MODIFICA NOTIFICACION";
	public static final String ASUNTO_ACUSE_NOTIFICACION ="ACUSE NOTIFICACION";
	public static final String ASUNTO_PETICION_NOTIFICACIONES ="PETICION NOTIFICACIONES";
	public static final String ASUNTO_LISTA_NOTIFICACIONES ="LISTA NOTIFICACIONES";

	// RESPUESTAS A LOS MENSAJES ANTERIORES
	public static final String RTA_ALTA_CORRECTA ="NOTIFICACION DADA DE ALTA CORRECTAMENTE";
	public static final String RTA_ALTA_INCORRECTA ="ERROR EN ALTA DE NOTIFICACION";
	public static final String RTA_LISTA_CORRECTA="LISTA NOTIFICACIONES RECIBIDA CORRECTAMENTE";
	public static final String RTA_MODIF_CORRECTA = "NOTIFICACION MODIFICADA CORRECTAMENTE";
	public static final String RTA_ACUSE_CORRECTO = "ACUSE DE LECTURA-RECHAZO RECIBIDO CORRECTAMENTE";
	public static final String RTA_PETICION_CORRECTA="PETICION DE NOTIFICACIONES RECIBIDA CORRECTAMENTE";
	public static final String CONEXION_ERRONEA = "IMPOSIBLE ESTABLECER CONEXION CON EL DESTINO";
	public static final String XML_ERRONEO ="EL FICHERO XML NO TIENE EL FORMATO ADECUADO";
	public static final String ASUNTO_ERRONEO = "MENSAJE DE ASUNTO NO RECONOCIDO";
	public static final String DESTINO_ERRONEO = "ESTE MENSAJE NO TIENE COMO DESTINO ESTA APLICACION";
	public static final String DESTINO_NOCONTESTA = "EL DESTINO NO CONTESTA";
	public static final String RTA_NUMREG_EXISTE = "ERROR EN ALTA DE NOTIFICACION: LA NOTIFICACION YA EXISTIA";
	public static final String RTA_NUMREG_INCORRECTO = "ERROR EN ALTA DE NOTIFICACION: NUMERO DE REGISTRO E/S INCORRECTO";
	public static final String RTA_ERROR_BD = "ERROR ORACLE EN LA OPERACION SOBRE BBDD";
		
	// CONTENT-TYPE DE LOS DOCUMENTOS
	public static final String CT_HTM="text/html";
	public static final String CT_PDF="application/pdf";
	public static final String CT_DOC="application/msword";
	public static final String CT_XLS="application/msexcel";
	public static final String CT_PPT="application/mspowerpoint";
	public static final String CT_RTF="application/msword";
	public static final String CT_ZIP="application/zip";
	public static final String CT_XSW="application/vnd.sun.xml.writer";
	public static final String CT_SDW="application/x-soffice";
	public static final String CT_ABW="application/abiword";
	public static final String CT_JPG="image/jpeg";
	public static final String CT_TIFF="image/tiff";
	public static final String CT_7Z="";
	
	//Cadenas de búsqueda XPath para obtener valores de los XML de XLNets
	public static final String  FILTRO_XLNETS_SUBJECT_CERT="//n38/elementos/elemento/parametro[@id=\"n38subjectcert\"]/valor/text()";
	public static final String  FILTRO_XLNETS_POLITICA_CERT ="//n38/elementos/elemento/parametro[@id=\"n38certificadopoliticas\"]/valor/text()" ;
	public static final String  FILTRO_XLNETS_LOGIN = "//elementos/elemento/parametro[@id=\"n38login\"]/valor/text()";
	public static final String  FILTRO_XLNETS_IDIOMA ="//elemento/parametro[@id=\"n38idioma\"]/valor/text()";
	public static final String  FILTRO_XLNETS_NIF= "//elemento/parametro[@id=\"dni\"]/valor/text()";
	public static final String  FILTRO_XLNETS_CIF="faltaaatwatat";
	
	// tipos de notificaciones a enviar
	public static final int TIPONOTIFICACION_ALTAOFERTA = 2;
	public static final int TIPONOTIFICACION_OTROS =7;
	public static final int TIPONOTIFICACION_INVITACION_CONCURSO=8;
	public static final int TIPONOTIFICACION_SOLICITUD_GPA=13;
	public static final int TIPONOTIFICACION_SOLICITUD_UTE=13;
	public static final int TIPONOTIFICACION_CAMBIO_DOC = 14;
	public static final String SENDER_NOTIF_AUTO = "A"; // automatica
	public static final String SENDER_NOTIF_PERSONA = "M"; // manual
	
	
	
	// estados anteriores de una notificación (BD)
	public static final int NOTIFICACION_CREADA = 0;
	public static final int NOTIFICACION_ENVIADA = 1;
	public static final int NOTIFICACION_ERRONEA =2;
	public static final int NOTIFICACION_CORRECTA =3;
	public static final int NOTIFICACION_LEIDA=4;
	public static final int NOTIFICACION_RECHAZADA=5;
	public static final int NOTIFICACION_CADUCADA=6;
	public static final int NOTIFICACION_LEIDA_RECHAZADA=7;
	public static final int NOTIFICACION_RECHAZADA_FIRMA = 9;

	// estados que pueden tener las notificaciones (BD)
	
	public static final int NOTIF_NO_LEIDA =1;
	public static final int NOTIF_LEIDA = 4;
	public static final int NOTIF_REHUSADA =5;
	public static final int NOTIF_RECHAZADA =6;
	public static final int NOTIF_LEIDA_RECHAZADA=7;

	//tipos de procedimiento
	
	public static final String PROCEDIMIENTO_ABIERTO = "1";
	public static final String PROCEDIMIENTO_NEGOCIADO_CON_PUBLI="2";
	public static final String PROCEDIMIENTO_NEGOCIADO_SIN_PUBLI="3";
	public static final String PROCEDIMIENTO_RESTRINGIDO="4";
	public static final String PROCEDIMIENTO_SIMPLIFICADO="5";
	public static final String PROCEDIMIENTO_MENOR="6"; 
	public static final String PROCEDIMIENTO_CONVENIDO_SIN_PUBLI="7";
	public static final String PROCEDIMIENTO_NEGOCIADO_NO_ARMON_SIN_PUBLI="8";
	
	// tipos y estados de contratación
	
	public static final String ESTADOLIC_FIN_LICITACION="FL";
	public static final String ESTADOLIC_ADJUDICADO="AJ";
	public static final String ESTADOLIC_ADJUDICADO_PROVISIONAL="AP";
	public static final String ESTADOLIC_PENDIENTE_FIRMA="PF";
	public static final String ESTADOLIC_CONTRATO_FIRMADO="CF";
	public static final String ESTADOLIC_PENDIENTE_ADJUDICAR = "PA";
	public static final String ESTADOLIC_PLAZO_PRESENTACION = "PP";
	public static final String ESTADOLIC_EN_REDACCION = "RE";
	public static final String ESTADOLIC_SIN_CONTRATO = "SC";
	public static final String ESTADOLIC_PENDIENTE_APERTURA_DOC = "PD";
	public static final String ESTADOLIC_PENDIENTE_APERTURA_DOC_TEC = "PT";
	public static final String ESTADOLIC_PENDIENTE_APERTURA_DOC_EC = "PE";
	public static final String ESTADOLIC_PENDIENTE_OFERTA_FINAL = "PO";
	public static final String ESTADOLIC_FASE_DE_DIALOGO_COMPETITIVO="DC";
	public static final String ESTADOLIC_FASE_DE_SUBASTA_ELECTRONICA="FS";
	public static final String ESTADOLIC_EN_APERTURA="EA";

	
	public static final String CONTRATO_SUMINISTROS = "1";
	public static final String CONTRATO_SERVICIOS="2";
	public static final String CONTRATO_OBRAS="3";
	public static final String CONTRATO_ADMON_ESPECIAL="7";
	public static final String CONTRATO_ADMON_PRIVADO="8";
	public static final String CONTRATO_CONCESION_SP="21";
	public static final String CONTRATO_CONCESION_OBRAS_PUBLICAS="31";
	public static final String CONTRATO_COLABORACION_SP_PRIVADO="40";

	
	// tipos de firmantes en los pliegos
	public static final int SECRETARIO = 2;
	public static final int SUPLENTE = 4;
	
	// varios
	public static final String DNI_NOTIFICACION_SERVIDOR = "00000000T";
	public static final int NO_CIFRADO = 0;
	public static final int APPLET_VERSION_1 = 1;
	public static final int APPLET_VERSION_2 = 2;
	
	// tipos de documentación adicional para la apertura
	public static final int SIN_APERTURA = 0;
	public static final int APERTURA_CIFRADA = 1;
	public static final int APERTURA_NO_CIFRADA = 2;
	
	// codigo de perfil que utiliza avisos al usuario
	public static final String PERFIL_AVISO_GE ="T71B-PF-0006";
	
	// Indica si el documento se ha subido desencriptado o no
	public static final Integer DOCUMENTO_SUBIDO_DESENCRIPTADO = 1;
	public static final Integer DOCUMENTO_NO_SUBIDO_DESENCRIPTADO = 0;
		
	//Marca de oferta diferida.
	public static final String OFERTA_DIFERIDA = "D";
	//El idioma principal de trabajo con la aplicación.
	public static final Locale MAIN_LANGUAGE = new Locale("es", "ES");
	//Variable de conveniencia para el caso en el que exista un segundo idioma.
	public static Locale SECONDARY_LANGUAGE = null;
	
	static
	{	
		// El segundo idioma se lee de la propiedad SECONDARY_LOCALE.
		try{
			String secondaryLocaleKey = Propiedades.cargaPropiedad("SECONDARY_LOCALE"); 
			if (secondaryLocaleKey!=null)
			{
				final int idx = secondaryLocaleKey.indexOf("_"); 
				SECONDARY_LANGUAGE = new Locale(secondaryLocaleKey.substring(0, idx),secondaryLocaleKey.substring(idx+1));
			}
		}catch(Exception ex){
			log.error(".static() No se ha podido cargar locale secundario. ",ex);
		}
	}
	//Atributo EN SESIÓN empleado para obtener el identificador de cliente.
	public static final String ATTRIBUTE_MULTICLIENTID = "clId"; 
	//Atributo EN SESIÓN que almacena la información del usuario en sesión.
	public static final String ATTRIBUTE_MODELSESSION = "_MODELSESSION_";
	
	/**
	 * Formas de cierre que se definen en la BBDD.
	 */
	public static final Integer FORMA_CIERRE_FECHA = 1;
	public static final Integer FORMA_CIERRE_PLAZO = 2;
	public static final Integer FORMA_CIERRE_FASES = 3;

	//VALORES DE INTERFAZ
	//En la BBDD TSB_LICITACIONES guardaremos NÚMEROS y aquí(apliación) los veremos como CADENAS (String)
	//cada vez que pasemos que pasar de cadena a número o viceversa utilizaremos estas constantes
	
	public static final int INT_NOTIFICACION_CREADA = 0;
	public static final int INT_NOTIFICACION_ENVIADA = 1;
	public static final int INT_NOTIFICACION_ERRONEA =2;
	public static final int INT_NOTIFICACION_CORRECTA =3;
	public static final int INT_NOTIFICACION_LEIDA = 4;
	public static final int INT_NOTIFICACION_RECHAZADA=5;
	public static final int INT_NOTIFICACION_CADUCADA=6;
	public static final int INT_NOTIFICACION_RECHAZADA_FIRMA=9;
	
	// NOTIF_CONSIGNEMENT_PROCESS: valor que activa el proceso de acuse de notificación
	// NOTIF_CONSIGNEMENT_NO_PROCESS: valor que lo desactiva
	public static final String NOTIF_CONSIGNEMENT_PROCESS = "S";
	public static final String NOTIF_CONSIGNEMENT_NO_PROCESS = "N";
	public static final String GESTION_MESA_RED = "RED";
	
	//VALORES DE ESTADO DE PUBLICACIÓN
	// 1 publicado
	public static final String PUBLICADO = "1";
	
	//Valores de estado de bloqueo en el que se encuentra la licitación.
	public static final int GE_BLOQUEO_NULO													=	0;
	public static final int GE_BLOQUEO_PUBLICACION											=	10;
	public static final int GE_BLOQUEO_APERTURA_ADMINISTRATIVA								=	12;
	public static final int GE_BLOQUEO_APERTURA_TECNICA										=	14;
	public static final int GE_BLOQUEO_APERTURA_ECONOMICA									=	16;
	public static final int GE_BLOQUEO_ADJUDICACION											=	20;
	public static final int GE_BLOQUEO_CONTRATOS											=	30;
	
	
	/**
	 * Valores de tipo de envío de un sobre.
	 */
	public static final String ENVIO_DIFERIDO_1 = "difer1";
	public static final String ENVIO_DIFERIDO_2 = "difer2";
	public static final String ENVIO_NORMAL = "normal";
	
	/**
	 * Marca de envío diferido.
	 */
	public static final String ENVIO_DIFERIDO = "D";
	
	/**
	 * Identificadores cortos de sobre.
	 */
	public static final String SOBRE_D2 = "D2";
	public static final String SOBRE_D3 = "D3";

	
	//VALORES DE ACTIVO / BAJA
	
	public static final Integer ACTIVO_AS_INT = 0;
	public static final Integer BAJA_AS_INT = 1;
	
	public static final String ATTRIBUTE_ENTIDAD_ID = "cifEntidad";
	//ID de la entidad, pero identificando de manera única la entidad contratante.
	public static final String ATTRIBUTE_ENTIDAD_ID_UNICO = "caIdUnique";
	
	public static final String VALOR_CRITERIO = "valorCriterio";
	
	//Valores de tipos de adjuntos.
	public static final Integer TIPO_ADJUNTO_SOBRE  				= 1;
	public static final Integer TIPO_ADJUNTO_ANEXO 					= 2;
	public static final Integer TIPO_ADJUNTO_COMUNICACIONES			= 3;
	public static final Integer TIPO_ADJUNTO_NOTIFICACIONES			= 4;
	
	
	/**
	 * Devuelve el contenttype asociado a la extension del fichero pasado
	 * @param tipo tipo de fichero
	 * @return
	 */
	public static String getContentType(String tipo){
		  return MimeTypes.guessMimeTypeFromExtension(tipo);
	  }
    public Constantes()
	{
	}
}
