package es.seltedor.common.util.interpretador.model;

import es.seltedor.common.util.interpretador.ConfiguracionInterpretador;
import es.seltedor.common.util.interpretador.ExtensionUtilities;
import es.seltedor.common.util.interpretador.exception.InterpretadorException;
import es.seltedor.common.util.interpretador.logger.InterpreteLogger;
import es.seltedor.common.util.interpretador.vo.CertificadoVO;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Clase que almacena los datos especificos de un tipo de certificado. Se basa en
 * datos de certificados conocidos para especializar el
 * algoritmo de extraccion de contenido del subject del certificado.
 * Identifica si un certificado es de su tipo o no mediante la verificacion de la
 * firma correcta del certificado a verificar con su certificado raiz.
 */
public class ClaseCertificado {
 
 	/**
	 * Formato de fechas utilizado en el bean que devuelve la información del certificado.
	 */
	protected static final String FORMATO_FECHAS = "yyyy-MM-dd";

	private static final String OID_DESCRIPCION = "OID.2.5.4.13";
	private static final String EXPRESION_REGULAR_DESCRIPCION = ".*";
	private static final int GRUPO_EXPRESION_REGULAR_DESCRIPCION = 0;

	// Campo Autoridad al que pertenece el tipo de certificado
	private String nombreAutoridad = "";
	
	// Campo Clase al que pertenece el certificado
	private String nombre = "";

	/**
	 * Ruta de la imagen con el logotipo del organismo/empresa
	 */
	private String rutaImagenCorporativa = "defaultCertificado.png";
	
 	// Certificado de la máxima autoridad. 
 	// De aquí se obtiene el nombre de la autoridad del formato de certificado para las clasificaciones que lo soliciten.
 	private X509Certificate certificadoRaiz;

	private LdapName issuer;			// Names the issuer of the certificate
 	private LdapName subject;			// Names the subject of the certificate

 	private String idPolicy;			// Id de la política esperado en la extensión
 	private String denominacionCertificado;		// Denominación del certificado según corresponda dentro del campo
 												// de descripción.
 	
 	protected InterpreteLogger log;
 	/**
 	 * Pares de clave valor conteniendo los campos alternate subject extension del certificado que se le está implicando.
 	 * Sólo contiene valores si se ha pedido específicamente en la configuración.
 	 */
 	private Map<String, String> camposAlternateSubjectExtensionParaValidar;
	private LdapName subjectCertificadoParaValidar;
	
	/**
	 * Tabla que contiene todos los nombres de campos de certificados que se deben tratar especialmente
	 * para cada clase de certificado. Las claves son:
	 * <ul>
	 * 	<li>nombre_titular</li>
	 * 	<li>apellido_1_titular</li>
	 * 	<li>apellido_2_titular</li>
	 * 	<li>documento_titular</li>
	 * 	<li>nombre_entidad</li>
	 * 	<li>documento_entidad</li>
	 * 	<li>email</li>
	 * </ul>
	 * El contenido del valor de cada clave consta de una expresión regular para obtener el valor, una clave OID para obtener el conteido del
	 * campo en el mapa camposAlternateSubjectExtensionParaValidar o bien una clave de campo del subject para obtener el valor del subject.
	 * La expresión regular incluye un entero que indica el número de grupo de la expresión regular en la que se encuentra el contenido del campo.
	 */
	private HashMap<String, CampoCertificado> campos;
	
	// -------------------------------------- Métodos de la clase --------------------------------------------
	
	public ClaseCertificado() { }
	
	public ClaseCertificado(String unNombreAutoridad, String unNombre, String unaRuta, X509Certificate unCertificadoRaiz, HashMap<String, CampoCertificado> camposDelCertificado, String anIdPolicy, String aDescription, InterpreteLogger log)
	{
		if (unCertificadoRaiz != null) {
			this.certificadoRaiz = unCertificadoRaiz;
			try {
				this.issuer = new LdapName(certificadoRaiz.getIssuerX500Principal().toString());
				this.subject 	= new LdapName(certificadoRaiz.getSubjectX500Principal().toString());
			} catch (Exception error) {
				this.issuer = null;
				this.subject 	= null;
			}
		}
 		this.nombre		= unNombre;
 		this.nombreAutoridad = unNombreAutoridad;
 		if(unaRuta !=null) {
 			this.rutaImagenCorporativa = unaRuta;
 		}
 		this.campos 	= camposDelCertificado;
 		this.idPolicy 	= anIdPolicy;
 		this.denominacionCertificado 	= aDescription;
 		if (campos == null) {
 			campos = new HashMap<String, CampoCertificado>();
 		}
 		this.log = log;
 	}

	public ClaseCertificado(String unNombreAutoridad, String unNombre, String unaRuta, X509Certificate unCertificadoRaiz, HashMap<String, CampoCertificado> camposDelCertificado, String anIdPolicy, InterpreteLogger log)
	{
		if (unCertificadoRaiz != null) {
			this.certificadoRaiz = unCertificadoRaiz;
			try {
				this.issuer = new LdapName(certificadoRaiz.getIssuerX500Principal().toString());
				this.subject 	= new LdapName(certificadoRaiz.getSubjectX500Principal().toString());
			} catch (Exception error) {
				this.issuer = null;
				this.subject 	= null;
			}
		}
 		this.nombre		= unNombre;
 		this.nombreAutoridad = unNombreAutoridad;
 		if(unaRuta !=null) {
 			this.rutaImagenCorporativa = unaRuta;
 		}
 		this.campos 	= camposDelCertificado;
 		this.idPolicy 	= anIdPolicy;
 		if (campos == null) {
 			campos = new HashMap<String, CampoCertificado>();
 		}
 		this.log = log;
 	}
 	
	/**
	 * Identifica si el certificado a verificar se ha generado a partir de su certificado raiz.
	 * La manera de verificarlo es comprobar que su firma casa con la clave publica del certificado 
	 * raiz con la que se dice que se ha firmado. Solo hace falta comparar claves publicas porque
	 * todas las claves de una entidad certificadora deben ser distintas.
	 * 
	 * @param certificado
	 * @return
	 */
	public boolean esUnCertificadoDeLaClase(X509Certificate certificado) {
		if (certificadoRaiz == null) return false;
		
		PublicKey PubCA = certificadoRaiz.getPublicKey();
		try {
			certificado.verify(PubCA);

			// El certificado es de esta clase si supera la verificación, pero como hay ciertos tipos de certificados
			// con la misma clase de certificado porque tienen el mismo issuer, se necesita diferenciarlos de alguna manera
			// La manera de hacerlo planteada es buscar el OID de la extensión Certificate Policies.Policy Identifier
			if (log != null) log.debug("Verificación correcta del certificado" + certificado.getSubjectX500Principal().getName() + " contra la clave publica del certificado raiz " + certificadoRaiz.getSubjectX500Principal().getName());
			if ((idPolicy != null) && (idPolicy.length() > 0)) {
				Map<String, String> atributosPolicyExtension = ExtensionUtilities.getCertificatePoliciesExtensionAttributes(certificado);
				 
				return (atributosPolicyExtension.containsValue(idPolicy));
			} else if ((denominacionCertificado != null) && (denominacionCertificado.length() > 0)) {
				if (log != null) log.debug("Verificando descripcion del certificado: " + denominacionCertificado);
				CampoCertificado campo = new CampoCertificado(OID_DESCRIPCION, new ExpresionRegularPorGrupo(OID_DESCRIPCION, EXPRESION_REGULAR_DESCRIPCION, GRUPO_EXPRESION_REGULAR_DESCRIPCION));
				String valorDescripcionCertificado = campo.getExpresionRegularFromDN().resolverExpresionRegular(new LdapName(certificado.getSubjectX500Principal().toString()));
				if ((valorDescripcionCertificado == null) || (valorDescripcionCertificado.indexOf(denominacionCertificado) == -1)) {
					return false;
				} else {
					if (log != null) log.debug("Verificando descripcion del certificado valida: " + valorDescripcionCertificado);
					return true;
				}
			} else {
				// Si no tiene id de política entonces el primero que verifique vale.
				return true;
			}
		} catch (InvalidKeyException e) {
		} catch (CertificateException e) {
		} catch (NoSuchAlgorithmException e) {
		} catch (NoSuchProviderException e) {
		} catch (SignatureException e) {
		} catch (Exception e) {
		}
		
		return false;
	}

	/**
	 * Obtiene los valores extraidos de un subject que identifican el titular del certificado y sus datos basandose
	 * en los distintos campos configurados:
	 * <ul>
	 * 	<li>nombre_titular</li>
	 * 	<li>apellido_1_titular</li>
	 * 	<li>apellido_2_titular</li>
	 * 	<li>documento_titular</li>
	 *  <li>documento_entidad</li>
	 *  <li>nombre_entidad</li>
	 *  <li>email</li>
	 * </ul>
	 * Para cada campo puede haber independientemente una expresión regular donde se indica en qué 
	 * posición de expresión regular se encuentra el contenido del campo, o bien un identificador que para el caso
	 * de los mapas de valores alternativos del subject indica el OID que se encuentra el contenido del campo, o bien
	 * la clave de CN o de O en las que debe buscarse el contenido del campo. 
	 * 
	 * @param certificado
	 * @return
	 * @throws InterpretadorException
	 */
	public CertificadoVO rellenarInfoCertificado(X509Certificate certificado, ConfiguracionInterpretador propiedades) throws InterpretadorException {
		if (log != null && log.isDebugEnabled()) log.debug("rellenarInfoCertificado BEGIN");
		CertificadoVO infoCertificado = new CertificadoVO();
        String valorCampoCertificado;
        
		// Parche encaje emisor certificado en la imagen
		if (certificado.getIssuerDN().getName().contains("FNMT")) infoCertificado.setNombreImagen("fnmt-ceres.png");
		if (certificado.getIssuerDN().getName().contains("DNIE")) infoCertificado.setNombreImagen("Dni-e.png");
		if (certificado.getIssuerDN().getName().contains("IZENPE")) infoCertificado.setNombreImagen("logo-izenpe.png");
		
		// 1. Obtener de la clase del certificado el nombre de la autoridad emisora y 
		//  y el nombre de la clase del certificado
		valorCampoCertificado = this.getNombreAutoridad(propiedades.isUsarNombreAutoridadFormateadoSiExiste());
		infoCertificado.setEmisor(valorCampoCertificado);
		
		valorCampoCertificado = this.getNombre(propiedades.isUsarNombreClaseCertificadoSiExiste());
		infoCertificado.setClase(valorCampoCertificado);
		
		// 2. carga del mapa correspondiente
        if (propiedades.isUsarOIDParaObtenerDatosCertificado()) {
        	camposAlternateSubjectExtensionParaValidar = ExtensionUtilities.getAlternateSubjectNamesExtension(certificado);
        } else {
        	camposAlternateSubjectExtensionParaValidar = new HashMap<String, String>();
        }
        try {
			subjectCertificadoParaValidar =  new LdapName(certificado.getSubjectX500Principal().toString());
		} catch (Exception error) {
			throw new InterpretadorException("No se puede obtener el contenido del Subject del certificado", error);
		}
        
		// 3. Del subject o del subjectalternative name obtiene los datos del certificado
		valorCampoCertificado = this.getCampoCertificado("nombre_titular");
		infoCertificado.setNombreTitular(valorCampoCertificado);
	
		valorCampoCertificado = this.getCampoCertificado("apellido_1_titular");
		infoCertificado.setPrimerApellidoTitular(valorCampoCertificado);
		
		valorCampoCertificado = this.getCampoCertificado("apellido_2_titular");
		infoCertificado.setSegundoApellidoTitular(valorCampoCertificado);
		
		valorCampoCertificado = this.getCampoCertificado("documento_titular");
		infoCertificado.setDocumentoIdentificativoTitular(valorCampoCertificado);
		
		valorCampoCertificado = this.getCampoCertificado("nombre_entidad");
		infoCertificado.setRazonSocialEntidad(valorCampoCertificado);
		
		valorCampoCertificado = this.getCampoCertificado("documento_entidad");
		infoCertificado.setDocumentoIdentificativoEntidad(valorCampoCertificado);
		
		String nifEntidad = infoCertificado.getDocumentoIdentificativoEntidad();
		if (nifEntidad == null || nifEntidad.isEmpty() || nifEntidad.trim().isEmpty()){
			infoCertificado.setPersonaFisica(Boolean.TRUE);
		}
		
		valorCampoCertificado  = this.getCampoCertificado("email");
		infoCertificado.setEmail(valorCampoCertificado.trim());
		
		if (log != null && log.isDebugEnabled()) log.debug("rellenarInfoCertificado Detectados todos los valores del campo. Buscamos ahora fechas de validez y numero de serie");
		infoCertificado.setValidoDesde (new SimpleDateFormat(FORMATO_FECHAS).format(certificado.getNotBefore()));
		infoCertificado.setValidoHasta (new SimpleDateFormat(FORMATO_FECHAS).format(certificado.getNotAfter()));
		infoCertificado.setNumeroSerie (certificado.getSerialNumber().toString(16));
		
		if (log != null && log.isDebugEnabled()) log.debug("rellenarInfoCertificado END");
		return infoCertificado;
	}
	
	/**
	 * Obtiene el nombre de la autoridad
	 * 
	 */
	public String getNombreAutoridad(boolean recogerNombreFormateado)
	{
		if(!recogerNombreFormateado) {
			return getNombreAutoridadFromCertificadoRaiz();
		} else {
			return getNombreAutoridad();
		}
	}	
	
	/**
	 * Obtiene el nombre de la autoridad formateado, que es el atributo de la
	 * clase; y si no existe cogemos el nombre del certificado raiz. 
	 * 
	 */
	public String getNombreAutoridad()
	{
		if (nombreAutoridad != null && nombreAutoridad.trim().length() > 0) {
			return nombreAutoridad;
		} else {
			return getNombreAutoridadFromCertificadoRaiz();
		}
	}	

	public void setNombreAutoridad(String nombre) {
		this.nombreAutoridad = nombre;
	}
	
	public String getNombre(boolean recogerNombreFormateado)
	{
		if(!recogerNombreFormateado) {
			return getNombreClaseFromCertificadoRaiz();
		} else {
			return getNombre();
		}
	}	
	
	public String getNombre()
	{
		if (nombre!= null && nombre.trim().length() > 0) {
			return nombre;
		} else {
			return getNombreClaseFromCertificadoRaiz();
		}
	}	

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getRutaImagenCorporativa() {
		return rutaImagenCorporativa;
	}

	public void setRutaImagenCorporativa(String rutaImagenCorporativa) {
		this.rutaImagenCorporativa = rutaImagenCorporativa;
	}

	public X509Certificate getCertificadoRaiz() {
		return certificadoRaiz;
	}

	public void setCertificadoRaiz(X509Certificate certificadoRaiz) {
		this.certificadoRaiz = certificadoRaiz;
	}

	/**
	 * Obtiene el campo O del Issuer del certificado raiz
	 */
	private String getNombreAutoridadFromCertificadoRaiz()
	{
		if (this.issuer != null && !this.issuer.isEmpty()) {
			Iterator<Rdn> claves = this.issuer.getRdns().iterator();
			while (claves.hasNext()) {
				Rdn clave = claves.next();
				if("O".equals(clave.getType())) {
					return clave.getValue().toString();
				}
			}
		}
		return "";
	}

	/**
	 * Obtiene el campo CN de Subject del certificado raiz, que es el último RDN
	 * @return
	 */
	private String getNombreClaseFromCertificadoRaiz()
	{
		if (this.subject != null && !this.subject.isEmpty()) {
			return this.subject.getRdn(this.subject.size()-1).getValue().toString();
		}
		return "";
	}		
	
	/**
	 * Obtiene el dato del campo dado mediante el identificador clave (interno)
	 * @param claveValor
	 * @return
	 */
	private String getCampoCertificado(String claveValor) {
		if (log != null && log.isDebugEnabled()) log.debug("getCampoCertificado: " + claveValor + " BEGIN ");
		 String valorCampo = "";
         valorCampo = obtenerValorFromExtension(claveValor);
         if ((valorCampo == null) || (valorCampo.length() == 0)) {
        	 valorCampo = obtenerValorFromExpresionRegular(claveValor);
         }
         if (log != null && log.isDebugEnabled()) log.debug("getCampoCertificado END. Returning " + valorCampo);
		return valorCampo;
	 }

	/**
	 * Obtiene el valor extrayéndolo de las extensiones del certificado a partir de la clave de campo dada
	 * @param claveValor
	 * @return
	 */
	private String obtenerValorFromExtension(String claveValor) {
		if (log != null && log.isDebugEnabled()) log.debug("obtenerValorFromExtension: " + claveValor + " BEGIN ");
		CampoCertificado campo = campos.get(claveValor);
		String valorCampo = "";
		if ((campo != null) && (camposAlternateSubjectExtensionParaValidar.containsKey(campo.getValorOID()))) {
   		 	valorCampo = camposAlternateSubjectExtensionParaValidar.get(campo.getValorOID());
		}
		if (log != null && log.isDebugEnabled()) log.debug("obtenerValorFromExtension END. Returning " + valorCampo);
		return valorCampo;
	}

	/**
	 * Obtiene el valor extrayéndolo de de la expresión regular a través de la clave de campo dada
	 * @param claveValor
	 * @return
	 */
	private String obtenerValorFromExpresionRegular(String claveValor) {
		if (log != null && log.isDebugEnabled()) log.debug("obtenerValorFromExpresionRegular: " + claveValor + " BEGIN ");
		CampoCertificado campo = campos.get(claveValor);
		String valorCampo = "";
		if (campo != null) {
			valorCampo = campo.getExpresionRegularFromDN().resolverExpresionRegular(subjectCertificadoParaValidar);
		}
		if (log != null && log.isDebugEnabled()) log.debug("obtenerValorFromEmpresionRegular END. Returning " + valorCampo);
		return valorCampo;
	}
	
	/**
	 * Permite obtener el contenido del campo indicado por claveRdn dentro del subject del certificado a validar
	 * @param claveRdn
	 * @return
	 */
	private String obtenerValorRdnFromSubjectAValidar(String claveRdn) {
		if (subjectCertificadoParaValidar != null && !subjectCertificadoParaValidar.isEmpty() && claveRdn != null) {
			Iterator<Rdn> claves = subjectCertificadoParaValidar.getRdns().iterator();
			while (claves.hasNext()) {
				Rdn clave = claves.next();
				if(claveRdn.equals(clave.getType())) {
					return clave.getValue().toString();
				}
			}
		}
		return "";
	}
	


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ClaseCertificado [");
		builder.append("nombreAutoridad=");
		builder.append(nombreAutoridad);
		builder.append(", nombre=");
		builder.append(nombre);
		builder.append(", rutaImagenCorporativa=");
		builder.append(rutaImagenCorporativa);
		builder.append(", certificadoRaiz=");
		builder.append(certificadoRaiz);
		builder.append(", issuer=");
		builder.append(issuer);
		builder.append(", subject=");
		builder.append(subject);
		builder.append(", idPolicy=");
		builder.append(idPolicy);
		builder.append(", denominacionCertificado=");
		builder.append(denominacionCertificado);
		builder.append(", camposAlternateSubjectExtensionParaValidar=");
		builder.append(camposAlternateSubjectExtensionParaValidar);
		builder.append(", subjectCertificadoParaValidar=");
		builder.append(subjectCertificadoParaValidar);
		builder.append(", campos=");
		builder.append(campos);
		builder.append("]");
		return builder.toString();
	}
	
	public void setLog(InterpreteLogger log) {
		this.log = log;
	}
}
