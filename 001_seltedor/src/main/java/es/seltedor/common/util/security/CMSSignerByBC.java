package es.seltedor.common.util.security;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.debug.DebugOperations;
import es.seltedor.common.util.io.IOOperations;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.Vector;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

import org.apache.log4j.Logger;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DEREncodable;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERUTCTime;
import org.bouncycastle.asn1.cmp.PKIFailureInfo;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.ocsp.OCSPObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.teletrust.TeleTrusTObjectIdentifiers;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessable;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.ocsp.BasicOCSPResp;
import org.bouncycastle.ocsp.CertificateID;
import org.bouncycastle.ocsp.CertificateStatus;
import org.bouncycastle.ocsp.OCSPException;
import org.bouncycastle.ocsp.OCSPReq;
import org.bouncycastle.ocsp.OCSPReqGenerator;
import org.bouncycastle.ocsp.OCSPResp;
import org.bouncycastle.ocsp.RevokedStatus;
import org.bouncycastle.ocsp.SingleResp;
import org.bouncycastle.tsp.TSPException;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;
import org.bouncycastle.tsp.TimeStampToken;
import org.bouncycastle.tsp.TimeStampTokenInfo;
import org.bouncycastle.util.encoders.Base64;

/**
 * Permite firmar datos en formato CMS separado usando un certificado cargado de un almacén determinado.
 * También se facilita validar datos con sus firmas para comprobar la veracidad de las segundas.
 * También puede trabajarse con TSA y servidor OCSP validación.
 * @see OcspServerContext
 */
public class CMSSignerByBC {
	
	private static final Logger _log = Logger.getLogger(CMSSignerByBC.class);

	// Información de configuración relativa a la firma
	/** Ruta del almacén del firmante.*/
	private String keystoreFilePath = null;
	/** Tipo del almecén del firmante. */
	private String keystoreType = null;
	/** Password del almecén del firmante. */
	private String keystorePass = null;
	/** Alias de firma. */
	private String certAlias = null;
	/** Password para recuperar la clave privada del firmante. */
	private String certPass = null;

	// Información de configuración del truststore empleado para validar
	/** Ruta del truststore */
	private String truststoreFilePath = null;
	/** Tipo del almecén del truststore. */
	private String truststoreType = null;
	/** Password del almecén del truststore. */
	private String truststorePass = null;

	// Información de configuración relativa a la TSA concreta
	private String tsaUrl = null;
	private String tsaUsername = null;
	private String tsaPassword = null;
	private boolean tsaRequireCert = false;
	private String tsaPolicy = null;
	private Integer tsaTimeout = null;
	
	// Información de configuración relativa al OCSP concreto
	private String ocspURL = null;

	// Cache de acceso a información necesaria para realizar la firma
	private KeyStore cachedKeystore = null;
	
	// Cache de acceso a información necesaria para validciones
	private KeyStore cachedTruststore = null;
	
	/**
	 * Reúne los datos para firmar emplear el proveedor BouncyCastle.
	 * @param keystoreFilePath Ruta del almacén del firmante.
	 * @param keystoreType Tipo del almecén del firmante.
	 * @param keystorePass Password del almecén del firmante.
	 * @param certAlias Alias de firma.
	 * @param certPass Password para recuperar la clave privada del firmante.
	 */
	public CMSSignerByBC(String keystoreFilePath, String keystoreType, String keystorePass,
						 String certAlias, String certPass) {
		super();
		
		this.keystoreFilePath = keystoreFilePath;
		this.keystoreType = keystoreType;
		this.keystorePass = keystorePass;
		this.certAlias = certAlias;
		this.certPass = certPass;
	}
	
	/**
	 * Carga el almacén de firma activo.
	 * @throws Exception Si se producen errores en la gestión del almacén o sus certificados.
	 */
	private KeyStore loadKeyStore() throws Exception {
		if (cachedKeystore == null) {
			try {
				cachedKeystore = CertificateOperations.loadKeyStore(null, keystoreFilePath, 
																	keystoreType, keystorePass);
			} catch (Exception e) {
	    		_log.error(new StringBuilder(".loadKeyStore() No se ha podido cargar el keystore de tipo ")
	    					.append(keystoreType).append(" en la ruta '").append(keystoreFilePath)
	    					.append("'. Detalles=").append(e.getMessage()), e);
	    		throw e;
			}
		}
		return cachedKeystore;
	}

	/**
	 * Carga el almacén de truststore del validador.
	 * @throws Exception Si se producen errores en la gestión del almacén o sus certificados.
	 */
	private KeyStore loadTrustStore() throws Exception {
		if (cachedTruststore == null) {
			try {
				cachedTruststore = CertificateOperations.loadKeyStore(null, truststoreFilePath, 
																	  truststoreType, truststorePass);
			} catch (Exception e) {
	    		_log.error(new StringBuilder(".loadTrustStore() No se ha podido cargar el keystore de tipo ")
	    					.append(truststoreType).append(" en la ruta '").append(truststoreFilePath)
	    					.append("'. Detalles=").append(e.getMessage()), e);
	    		throw e;
			}
		}
		return cachedTruststore;
	}

    

    /**
     * Calcula la firma CMS SIN INFO (<em>detached</em>) para un documento dado. La salida se entrega en
     * base64.
     * @param signerAlias Indica el alias del certificado del almacén a usar. Si es <code>null</code> se usa
     * el alias configurado; si queda vacío o es '-', se elige el primero del almacén.
     * @return Se indica el resultado de la operación de firma y su hash con el algoritmo implícito de firma
     * (SHA224). La firma digital se genera en base64.
     * @throws Exception Se producen problemas en el cálculo por faltar alguno de los datos necesarios.
     */
    public SignaturesVO signDetachedCMS(byte[] dataToSign, String signerAlias) throws Exception {
    	
    	if (_log.isDebugEnabled()) {
    		_log.debug(".signDetachedCMS(" + DebugOperations.toShortDebugString(dataToSign) + 
    				", " + signerAlias + ") BEGIN");
    	}
    	
    	// Se asegura poder usar el proveedor
    	CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());

    	// Abre el keystore
		KeyStore keystore = loadKeyStore();

    	// Obtiene el certificado y la clave privada.
    	PrivateKey priv = null;
    	X509Certificate cert = null;
    	CertStore certsAndCRLs = null;
    	try {
    		if (signerAlias == null) {
    			signerAlias = certAlias;
    		}
    		if ((signerAlias == null) || (signerAlias.trim().equalsIgnoreCase("")) || 
    			(signerAlias.trim().equalsIgnoreCase("-"))) {
    			Enumeration<String> aliases = keystore.aliases();	// Tomamos el primero del almacén
    			if (aliases.hasMoreElements()) {
    				signerAlias = aliases.nextElement();
    			}
    		}

	    	Key key = keystore.getKey(signerAlias, certPass.toCharArray());
	    	if (key instanceof PrivateKey) {
	    		priv = (PrivateKey) key;
	    	}
	    	Certificate[] chain = keystore.getCertificateChain(signerAlias);
	
	    	cert = (X509Certificate) chain[0];
	    	certsAndCRLs = CertStore.getInstance("Collection",
	    			new CollectionCertStoreParameters(Arrays.asList(new X509Certificate[] { cert })), "BC");
    	} catch (Exception e) {
    		_log.error(".signDetachedCMS() No se pudo recuperar el certificado o la clave con alias '" +
    				   signerAlias + "'. Detalles=" + e.getMessage(), e);
    		throw e;
    	}

    	// Pasamos a firmar el documento
    	SignaturesVO result = null;
    	String signatureB64;
    	try {
    		_log.debug(".signDetachedCMS() A punto de firmar...");
    		//Create the generator for creating CMS Signed Data object
    		CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
    		gen.addSigner(priv, cert, CMSSignedDataGenerator.DIGEST_SHA224);
    		gen.addCertificatesAndCRLs(certsAndCRLs);
    		
    		// Set the objec to be signed
    		CMSProcessable data = new CMSProcessableByteArray(dataToSign);

   			// Generamos la firma codificada en base64
    		CMSSignedData signed = gen.generate(CMSSignedDataGenerator.DATA, data, false, "BC", true);
    		signatureB64 = new String(Base64.encode(signed.getEncoded()));
    		
    		result = verifyDetachedCMS(signatureB64, dataToSign, null, null, false, false, false);
    	} catch (GeneralSecurityException e) {
    		_log.error(".signDetachedCMS() No se pudo completar la firma por un problema criptográfico. " +
    				   "Detalles=" + e.getMessage(), e);
    		throw e;
    	} catch (CMSException e) {
    		_log.error(".signDetachedCMS() No se pudo completar la firma por un problema con el proveedor BC. " +
	 				   "Detalles=" + e.getMessage(), e);
    		throw e;
    	}
    	
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuilder(".signDetachedCMS() END returning ").append(signatureB64));
    	}

        return result;
    }

    
    
    /**
     * Valida la firma de un dato.
     * @param firma La firma en formato PKCS#7
     * @param documento Array de bytes con la información del documento firmado de forma independiente.
     * @param timestamp Array de bytes con la información del sello de tiempo aportado externamente (si
     * toca). Puede ser <code>null</code> si no se tiene.
     * @param ocsp Array de bytes con la información de la comprobación online OCSP aportada externamente
     * (si toca). Puede ser <code>null</code> si no se tiene.
     * @param validateSignature Indica si se debe validar que la firma debe coincidir con la información de
     * la firma.
     * @param validateSignerCerts Indica si se deben realizar las comprobaciones de certificado. Si no
     * se indica y la firma es incohherente, se asumirán el resultado de la validación del firmante. Si
     * se indica, el resultado de al validación final del firmante se calculará teniendo en cuenta también
     * la validación del certificado.
     * @param validateTimestamp Indica si también se debe validar el sello de tiempo. Dependiendo de si
     * es incorrecta la validación también se considerará válida la firma o no. Si no se indica, no se
     * tiene en cuenta ni el sello de tiempo ni si puede ser incoherente.
     * @return La lista de firmas, combinando la generación con su hash, el algoritmo del hash, el firmante
     * de la firma, su certificado en formato texto legible, los datos de identificación del emisor del
     * certificado, el identificador del certificado, y el estado de validación global de todas las firmas.
     * @throws Exception Si surge algún problema en el proceso.
     */
	public SignaturesVO verifyDetachedCMS(String firma, byte[] documento, byte[] timestamp, byte[] ocsp,
    									  boolean validateSignature, boolean validateSignerCerts,
    									  boolean validateTimestamp) throws Exception {
		if (_log.isInfoEnabled()) {
			_log.info(".verifyDetachedCMS(SIGN=" + DebugOperations.toShortDebugString(firma) + 
				", DOC=" + DebugOperations.toShortDebugString(documento) + 
				", TSA=" + DebugOperations.toShortDebugString(timestamp) + ") BEGIN");
		}
		SignaturesVO listaFirmas = new SignaturesVO();
		listaFirmas.setSignatureB64(firma);
		try {
			CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());
	        // Se construye la firma CMS, con el documento separado si se aporta
	        CMSSignedData firmaCMS = (documento != null) ?
	        		new CMSSignedData(new CMSProcessableByteArray(documento), Base64.decode(firma)) :
	        		new CMSSignedData(Base64.decode(firma));
	        CertStore certificados = firmaCMS.getCertificatesAndCRLs("Collection", "BC");
	        SignerInformationStore signers = firmaCMS.getSignerInfos();

	        Collection c = signers.getSigners();
	        Iterator itr = c.iterator();

	        //Obtenemos los firmantes de la firma
	        String signedHash = null;
	        String signedHashAlg = null;
	        while (itr.hasNext()) {
	        	SignatureVO firmaVO = new SignatureVO();
	            SignerInformation signer = (SignerInformation)itr.next();
	            Collection certCollection = certificados.getCertificates(signer.getSID());
	            
	            Iterator certItr = certCollection.iterator();
	            X509Certificate cert = (X509Certificate)certItr.next();
	            AttributeTable signedAttr = signer.getSignedAttributes();

	            firmaVO.setSigner(cert);

	            TimeStampToken tto = null;
	            try {
	            	//Obtenemos la fecha de firma
		            Attribute signingTime = signedAttr.get(CMSAttributes.signingTime);
		            if (signingTime != null) {
			            Enumeration en = signingTime.getAttrValues().getObjects();
			            while (en.hasMoreElements()) {
			            	Object obj = en.nextElement();
			            	_log.debug(".verifyDetachedCMS() Encontrado atributo fecha firma de tipo " + 
			            			obj.getClass().getName() + " con valor " + 
			            			BasicTypesOperations.safeToString(obj, "null"));
			            	if (obj instanceof DERGeneralizedTime) {
			            		DERGeneralizedTime asn1Time = (DERGeneralizedTime)obj;
			            		firmaVO.setSignatureTime(asn1Time.getDate());
			            	} else if (obj instanceof DERUTCTime) {
			        			DERUTCTime derTime=(DERUTCTime)obj;
			        			firmaVO.setSignatureTime(derTime.getDate());
			            	} else if (obj instanceof ASN1TaggedObject) {
			            		DERUTCTime derTime = DERUTCTime.getInstance(obj);
			        			firmaVO.setSignatureTime(derTime.getDate());
			            	}
			            }
		            } else {
		            	_log.info(".verifyDetachedCMS() No signature time info found.");
		            }
	            
		            //Obtenemos el token de tiempo
		    		Attribute attrTsa = signedAttr.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);
		    		if ((attrTsa != null) && (attrTsa.getAttrValues() != null) && 
		    			(attrTsa.getAttrValues().size() > 0)) {
		                DEREncodable dob = attrTsa.getAttrValues().getObjectAt(0);
		            	TimeStampTokenInfo tsti = null;
		            	if (dob != null) {
		            		CMSSignedData signedData  = new CMSSignedData(dob.getDERObject().getEncoded());
		            		tto = new TimeStampToken(signedData);
		            		tsti = tto.getTimeStampInfo();
		            	}
		        		if (tsti != null) {
			            	firmaVO.setTsaTime(tsti.getGenTime());
			            	firmaVO.setTsaSignerInfo(BasicTypesOperations.safeToString(tsti.getTsa()));
			            	firmaVO.setTsa(timestamp);
		        		} else {
		        			_log.info(".verifyDetachedCMS() No se ha podido decodificar info sello " +
		        					  "tiempo incrustada en la firma. ");
		        		}
		        		
		            //si no, puede que nos lo hayan proporcionado como parametro
		    		} else if (timestamp != null) {
		    			_log.info(".verifyDetachedCMS() No se ha encontrado información sello tiempo " +
	    						  "incrustada en la firma... se intenta con TSA separado  ");
		    			try {
		            		CMSSignedData signedData  = new CMSSignedData(timestamp);
		            		tto = new TimeStampToken(signedData);
		            		TimeStampTokenInfo tsti = tto.getTimeStampInfo();

			            	// Se tratan sus campos.
			        		if (tsti != null) {
				            	firmaVO.setTsaTime(tsti.getGenTime());
				            	firmaVO.setTsaSignerInfo(BasicTypesOperations.safeToString(tsti.getTsa()));
				            	firmaVO.setTsa(timestamp);
			        		} else {
			        			_log.info(".verifyDetachedCMS() No se ha podido decodificar info sello " +
			        					  "tiempo separada la firma. ");
			        		}
		    			} catch (Exception e) {
		    				if (validateTimestamp) {
		    					throw e;
		    				}
		    			}
		    		} else {
		    			_log.info(".verifyDetachedCMS() No se ha encontrado información sello tiempo. ");
		    		}
	            } catch (TSPException tspEx) {
	            	_log.warn(".verifyDetachedCMS() No se ha podido obtener la información del " + 
	            			  "sello de tiempo.", tspEx);
	            } catch(ParseException pex) {
	            	_log.warn(".verifyDetachedCMS() No se ha podido parsear la fecha de firma.", pex);
	            }
	            
	            //Validamos la firma
	            boolean validSignature = true;
				try {
		            if (!signer.verify(cert.getPublicKey(), "BC")) {
		            	if (validateSignature) {
		            		validSignature = false;
		            	}
		            	_log.warn(".verifyDetachedCMS() La firma no se corresponde " + 
		            			  "para el firmante " + firmaVO);
		            }
				} catch(Exception error) {
					validSignature = false;
					_log.debug(".verifyDetachedCMS() No se ha validado correctamente la firma " + 
							firmaVO + ". Motivo: " + error.getMessage());
				}

				//Hash de comprobación.
				final byte[] signedHashBytes = Base64.encode(signer.getContentDigest());
				String signedHashTmp = new String(signedHashBytes);
				if ((signedHash != null) && (!BasicTypesOperations.equals(signedHash, signedHashTmp))) {
    				_log.warn(".verifyDetachedCMS() Hash de la firma ('" + signedHashTmp + 
    						"') no coincide con el de anteriores firmas ('" + signedHash + 
    						"') en firma " + firmaVO);
				}
		        signedHash = signedHashTmp;

            	// El algoritmo también se obtiene de la firma
				signedHashAlg = getDigestAlgName(signer.getDigestAlgorithmID().getObjectId());
            	firmaVO.setSignedHash(signedHash);
            	firmaVO.setSignedHashAlgorithm(signedHashAlg);

	            //Obtenemos el certificado y validamos la fecha
            	Date referenceSigningDate = firmaVO.getTsaTime();
            	if (referenceSigningDate == null) {
            		referenceSigningDate = firmaVO.getSignatureTime();
            	}
            	if (referenceSigningDate == null) {
            		referenceSigningDate = new Date();
            	}
	            try {
		            cert.checkValidity(referenceSigningDate);
	            } catch (CertificateException e) {
	            	if (validateSignerCerts) {
	            		validSignature = false;
	            	}
		            _log.warn(".verifyDetachedCMS() Certificado '" + cert.getSerialNumber() + 
		            		"' no válido en fecha " + referenceSigningDate + " en firma " + firmaVO, e);
	            }
	            
	            // Se comprueba el sello.
        		if (validateTimestamp) {
        			if (tto != null) {	// Debe estar uno de los dos
        				SignatureVO tsaSignature = verifyTSA(tto.getEncoded(), firmaCMS.getEncoded());
        				validSignature = validSignature && (tsaSignature != null) && (tsaSignature.getValidity() == 0);
        			} else {
        				validSignature = false;
	        			_log.warn(".verifyDetachedCMS() Se solicita validar TSA " + 
		    					  "pero no se ha encontrado TSA ni incrustado ni separado para la firma " + firmaVO);
        			}
        		}

	            //Si todo es correcto, aplicamos la validación a la firma
	            firmaVO.setValidity(validSignature ? 0 : 1);
	            listaFirmas.addSignature(firmaVO);
	        }
	        listaFirmas.setSignedHash(signedHash);
	        listaFirmas.setSignedHashAlgorithm(signedHashAlg);
        } catch (CMSException errorCMS) {
        	_log.error(".verifyDetachedCMS() Error al obtener informacion de la firma " +
        			errorCMS.getMessage(), errorCMS);
        	//Si hay error con la firma, establecemos que la firma es no valida por defecto
           	listaFirmas.setValidity(1);
        } catch(GeneralSecurityException errorAlgorithm) {
        	_log.error(".verifyDetachedCMS() Error al obtener informacion de la firma " + 
        			errorAlgorithm.getMessage(), errorAlgorithm);
           	//Si hay error con la firma, establecemos que la firma es no valida por defecto
           	listaFirmas.setValidity(1);
        } catch(IOException errorIO) {
        	_log.error(".verifyDetachedCMS() Error al obtener informacion de la firma " + 
        			errorIO.getMessage(), errorIO);
           	//Si hay error con la firma, establecemos que la firma es no valida por defecto
           	listaFirmas.setValidity(1);
        }

		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuilder(".verifyDetachedCMS() END returning ").append(listaFirmas));
		}

        return listaFirmas;
    }

	/**
	 * Verifica un sello de tiempo dado.
	 * @param timestamp El sello de tiempo.
	 * @param sealedOriginalBytes El objeto firmado.
	 * @return El resultado de validar el sello de tiempo. El elemento <em>validity</em> contiene el
	 * resultado de la validación completa; el elemento <em>signerCertInfo</em> contendrá los datos del
	 * firmante del sello de tiempo.
	 * @throws Exception Si se produce algún error.
	 */
	public SignatureVO verifyTSA(byte[] timestamp, byte[] sealedOriginalBytes) throws Exception {

		if (_log.isInfoEnabled()) {
			_log.info(".verifyTSA(TSA=" + DebugOperations.toShortDebugString(timestamp) + 
				", ORIG=" + DebugOperations.toShortDebugString(sealedOriginalBytes) + ") BEGIN");
		}

		SignatureVO finalResult = new SignatureVO();
		finalResult.setTsa(timestamp);

		boolean result = false;
		
		//Instanciamos el proveedor
		CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());
		CMSSignedData signedData  = new CMSSignedData(timestamp);
		TimeStampToken tto = new TimeStampToken(signedData);
		TimeStampTokenInfo tsti = tto.getTimeStampInfo();
		finalResult.setSignatureB64(signedData.toString());
		
		//Obtenemos la información necesaria
		if (tsti != null) { 
			finalResult.setTsaTime(tsti.getGenTime());
			finalResult.setTsaSignerInfo(BasicTypesOperations.safeToString(tsti.getTsa()));
		} else {
			_log.info(".verifyTSA() No se ha podido decodificar info sello tiempo separada la firma. ");
		}
		
		//Obtenemos el firmante del sello de tiempo
        Iterator certItr = null;
        X509Certificate tsaSigner = null;
        CertStore certificados = signedData.getCertificatesAndCRLs("Collection", "BC");
        Collection signers = signedData.getSignerInfos().getSigners();
        int numOfSigners = BasicTypesOperations.getSize(signers);
        if (numOfSigners != 1) {
        	_log.info(".verifyTSA() Hay " + numOfSigners + " firmantes. Tomaremos el primero (si hay)");
        }
        if (numOfSigners > 0) {
	        // Si hay con lo que hay que lidiar, tomamos el primero
	        Iterator iterator = signers.iterator();
	        while (iterator.hasNext() && (tsaSigner == null)) {
		        SignerInformation signer = (SignerInformation)iterator.next();
		        Collection certCollection = certificados.getCertificates(signer.getSID());
		        certItr = certCollection.iterator();
		        tsaSigner = certItr.hasNext() ? (X509Certificate)certItr.next() : null;
	        }
        }
		finalResult.setSigner(tsaSigner);

        // Ahora realizamos la verificación de todos los certificados del truststore hasta que uno de como válido.
		SignatureVO.SignatureValidityReason reason = null;
		final KeyStore tsaStore = loadTrustStore();
		final Enumeration<String> aliases = tsaStore.aliases();
		while (aliases.hasMoreElements() && (!result)) {
			final String alias = aliases.nextElement();
			final X509Certificate tsaCert = (X509Certificate) tsaStore.getCertificate(alias);
			try {
				tto.validate(tsaCert, "BC");
				result = true;
			} catch (CertificateException e) {
				result = false;
				_log.warn(".verifyTSA() Problemas con los certificados en la verificación " +
							"del TSA con el certificado '" + tsaCert.getSubjectDN() + "'. " +
							"Motivo: " + e.getMessage());
				reason = SignatureVO.SignatureValidityReason.UNTRUST;
			} catch (TSPException e) {
				result = false;
				_log.debug(".verifyTSA() No se ha completado la verificación " +
							"del TSA con el certificado '" + tsaCert.getSubjectDN() + "'. " +
							"Motivo: " + e.getMessage());
				reason = SignatureVO.SignatureValidityReason.UNTRUST;
			}
		}

		// Se comprueban los hashes
		if (result) {
			byte[] sealedObjectHash = tto.getTimeStampInfo().getMessageImprintDigest();
			String sealAlgOID = tto.getTimeStampInfo().getMessageImprintAlgOID();
			MessageDigest messageDigest = MessageDigest.getInstance(sealAlgOID);
			messageDigest.update(sealedOriginalBytes);
			byte[] givenSignatureDigest = messageDigest.digest();
			final boolean tmpResult = Arrays.equals(sealedObjectHash, givenSignatureDigest);
			result = result && tmpResult;
			if (!tmpResult) {
				_log.warn(new StringBuilder(".verifyTSA() No cotejan hashes del sello y calculado de la firma ( '")
							.append(DebugOperations.toHexString(sealedObjectHash, sealedObjectHash.length))
							.append("' vs. '").append(DebugOperations.toHexString(givenSignatureDigest, givenSignatureDigest.length))
							.append("' ) "));
				reason = SignatureVO.SignatureValidityReason.DOESNOTMATCH;
			}
		}
		
    	// Se vuelcan los resultados
        finalResult.setValidity(result ? 0 : 1);
        if (!result) {
        	if (reason == null) {
        		reason = SignatureVO.SignatureValidityReason.GENERIC;
        	}
        	finalResult.setValidityReasonCode(reason.getCode());
        	finalResult.setValidityReasonMessage(reason.getMessage());
        }
        
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuilder(".verifyTSA() END returning ").append(finalResult));
		}
		return finalResult;
	}
	
	/**
	 * Genera un sello de tiempo para la firma dada.
	 * @param doForEachSignature Indica si se deben obtener sellos individuales para los firmantes.
	 * @return El nuevo elemento de información con el sello de tiempo.
	 * @throws Exception Si se produce algún fallo.
	 */
	public SignaturesVO generateTSA(String firma, boolean doForEachSignature) throws Exception {
		SignaturesVO result = new SignaturesVO();
		result.setSignatureB64(firma);
		
    	//Instanciamos el proveedor
		CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());

		CMSSignedData firmaCMS = new CMSSignedData(Base64.decode(firma));

		// Individuales
		if (doForEachSignature) {
	        CertStore certificados = firmaCMS.getCertificatesAndCRLs("Collection", "BC");
	        SignerInformationStore signers = firmaCMS.getSignerInfos();

	        Collection c = signers.getSigners();
	        Iterator itr = c.iterator();

	        while (itr.hasNext()) {
	            SignerInformation signer = (SignerInformation)itr.next();
	            Collection certCollection = certificados.getCertificates(signer.getSID());
	            Iterator certItr = certCollection.iterator();
	            X509Certificate cert = (X509Certificate)certItr.next();
	            
	            // El TSA se calcula sobre la firma del firmante
	            byte[] baSignature = signer.getSignature();
	            byte[] tsa = generateTSA(baSignature);
	          //Parseamos para obtener los datos del TSA
	    		CMSSignedData signedData  = new CMSSignedData(tsa);
	    		TimeStampToken tto = new TimeStampToken(signedData);
	    		SignatureVO signatureVO = new SignatureVO(cert);
	    		signatureVO.setTsa(tsa);
	    		TimeStampTokenInfo tsti = tto.getTimeStampInfo();
	
	    		// Se tratan sus campos.
	    		if (tsti != null) {
	    			signatureVO.setTsaTime(tsti.getGenTime());
	    			signatureVO.setTsaSignerInfo(BasicTypesOperations.safeToString(tsti.getTsa()));
	    		} else {
	    			_log.warn(".generateTSA() No se ha podido decodificar info sello tiempo del firmante " +
	    					  CertificateOperations.toDebugStringFor(cert, false));
	    		}
	    		
	    		result.addSignature(signatureVO);
	        }
		}

		// A nivel general
		byte[] baSignature = firmaCMS.getEncoded();
        byte[] tsa = generateTSA(baSignature);
        
        //Parseamos para obtener los datos del TSA
		CMSSignedData signedData  = new CMSSignedData(tsa);
		TimeStampToken tto = new TimeStampToken(signedData);
		result.setTsa(tsa);
		
		// Se tratan sus campos.
		TimeStampTokenInfo tsti = tto.getTimeStampInfo();
		if (tsti != null) {
			result.setTsaTime(tsti.getGenTime());
			result.setTsaSignerInfo(BasicTypesOperations.safeToString(tsti.getTsa()));
		} else {
			_log.warn(".generateTSA() No se ha podido decodificar info sello tiempo global ");
		}
	    
		return result;
	}
	
	/**
	 * Genera y devuelve el TSA de la firma.
	 * @param signerInfoSignature El dato a sellar.
	 * @return El sello de la firma.
	 * @throws Exception Si falla la petición o la respuesta de la TSA no es válida.
	 */
    public byte[] generateTSA(byte[] signerInfoSignature) throws Exception {

    	byte[] digest = signerInfoSignature;
    	MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
    	messageDigest.update(signerInfoSignature);
    	digest = messageDigest.digest();

        // Always put in a new nonce
        TimeStampRequestGenerator tsqGenerator = new TimeStampRequestGenerator();
        tsqGenerator.setCertReq(tsaRequireCert);
        if (tsaPolicy != null) {
        	tsqGenerator.setReqPolicy(tsaPolicy);
        }
        
        TimeStampRequest request = tsqGenerator.generate(X509ObjectIdentifiers.id_SHA1.getId(),
        												 digest,
        												 BigInteger.valueOf(System.currentTimeMillis()));

        //Codificación
        byte[] requestBytes = request.getEncoded();

        //Conectamos con el TSA y enviamos la petición
        final URL url = new URL(tsaUrl);
        final URLConnection tsaConnection = url.openConnection();
        tsaConnection.setDoInput(true);
        tsaConnection.setDoOutput(true);
        tsaConnection.setUseCaches(false);
        tsaConnection.setRequestProperty("Content-Type", "application/timestamp-query");
        tsaConnection.setRequestProperty("Content-Transfer-Encoding", "binary");
        if (tsaTimeout != null) {
        	tsaConnection.setConnectTimeout(tsaTimeout);
        	tsaConnection.setReadTimeout(tsaTimeout);
        }

        //Autenticación
        if (tsaUsername != null && !"".equals(tsaUsername)) {
            String userPassword = tsaUsername + ":" + tsaPassword;
            tsaConnection.setRequestProperty("Authorization", "Basic " +
                new String(Base64.encode(userPassword.getBytes())));
        }
        OutputStream out = tsaConnection.getOutputStream();
        out.write(requestBytes);
        out.flush();
        out.close();

        //Obtenemos la respuesta
        byte[] respBytes = IOOperations.toByteArray(tsaConnection.getInputStream());
        String encoding = tsaConnection.getContentEncoding();
        if (null != encoding && encoding.equalsIgnoreCase("base64")) {
        	respBytes = Base64.decode(new String(respBytes));
        }

        TimeStampResponse response = new TimeStampResponse(respBytes);
        response.validate(request);

        PKIFailureInfo failure = response.getFailInfo();
        if (_log.isDebugEnabled()) {
        	_log.debug(".generateTSA() Status = " + response.getStatus() + " - " + response.getStatusString());
        }
        int value = (failure == null) ? 0 : failure.intValue();        
        if (value != 0) {
        	//Indicamos información relativa al error general
        	String errorMsg = null;
        	switch (value) {
        		case 4:	errorMsg = "La información a sellar tiene un formato incorrecto"; break;
        		case 32:	errorMsg = "La TSA considera que la petición no es correcta"; break;
        		case 128:	errorMsg = "El algoritmo del hash no está reconocido por la TSA"; break;
        		case 256:	errorMsg = "La política pedida a la TSA no es aceptada por ésta"; break;
        		case 512:	errorMsg = "En estos momentos la fuente de tiempos de la TSA no se encuentra disponible"; break;
        		case 4194304:	errorMsg = "La información adicional pedida no es entendida o no está disponible en la TSA"; break;
        		case 8388608:	errorMsg = "La extensión pedida no es aceptada por la TSA"; break;
        		case 1073741824:	errorMsg = "La respuesta no puede ser atendida debido a un error interno del servidor"; break;
        		default:	errorMsg = "Por algún motivo desconocido la TSA no ha podido devolver un sello de tiempos";
        	}
        	throw new Exception(".generateTSA() Respuesta no válida de la TSA ('" + tsaUrl + 
					"') con el código " + value + "(" + errorMsg + ")");
        }
        
        //Obtenemos el token de tiempo
        TimeStampToken tsToken = response.getTimeStampToken();
        if (tsToken == null) {
        	throw new Exception(".generateTSA() La respuesta de la TSA ('" + tsaUrl + 
        			"') no parece ser un sello de tiempo válido");
        }
        return tsToken.getEncoded();
    }


	/**
	 * Comprueba la validez de un certificado empleando comprobación extra OCSP.
	 * @param checkCert El certificado a evaluar.
	 * @param rootCert El certificado padre del anterior. Si es <code>null</code>, se tratará de obtener
	 * automáticamente de certificados dados.
	 * @param date El la fecha en la que se supone que estaba firmado. Si es <code>null</code> se empleará
	 * la fecha actual.
	 * @param ocspServerContext El contexto del servicio de consulta OCSP.
	 * @param useCaches Indica si se deben emplear las cachés disponibles para acelerar el acceso a ciertos
	 * datos.
	 * @return La información de validación del certificado. En <code>null</code> si no se encuentra
	 * configuración del servidor OCSP.
	 * @throws Exception Si surge algún problema al intentar realizar la consulta OCSP.
	 */
    public CertificateValidityVO checkCertificateValidity(X509Certificate checkCert,
    								X509Certificate rootCert, Date date,
    								OcspServerContext ocspServerContext, boolean useCaches)
    														throws Exception {
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuilder(".checkCertificateValidity(")
							.append(CertificateOperations.toDebugStringFor(checkCert, false))
							.append(", ").append(CertificateOperations.toDebugStringFor(rootCert, false))
							.append(", ").append(date).append(") BEGIN"));
		}
		
		//Instanciamos el proveedor
		CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());

		// Se comprueban certificados de confianza
		if (rootCert == null) {	// No puede contar sin él.
			// Se trata de tomar la información del truststore.
    		KeyStore trustStore = loadTrustStore();
	        Set<CertStore> certStoreSet = new HashSet<CertStore>();	// Todos los certs.
    		CertPath certPath = CertificateOperations.buildCertPath(checkCert, trustStore, certStoreSet);
    		rootCert = CertificateOperations.getParentCertFromCertPath(certPath);
		}
        OcspServerContext.OcspServerConfig ocspServerConfig = ocspServerContext.findConfig(rootCert);
        if (ocspServerConfig == null) {
        	_log.warn(new StringBuilder(".checkCertificateValidity() No se ha podido obtener " + 
        						   "la configuración del servidor OCSP. Ignorando petición de " + 
        						   "verificación OCSP..."));
        	return null;
        }

        // Se comprueba la caché previamente
        CertificateValidityVO result = useCaches ? 
        							   ocspServerContext.getFromCache(checkCert, rootCert) : null;
        if (result != null) {
    		if (_log.isDebugEnabled()) {
    			_log.debug(new StringBuilder(".checkCertificateValidity() END Returning cached result."));
    		}
        	return result;
        }
        result = new CertificateValidityVO(checkCert);
        
		//Se genera de cero la petición
		OCSPReq request = generateOCSPRequest(rootCert, checkCert.getSerialNumber(), ocspServerConfig);
        byte[] array = request.getEncoded();
        
		//Se manda la petición por http
        URL urlt = new URL(ocspServerConfig.getServerUrl());
        HttpURLConnection con = (HttpURLConnection)urlt.openConnection();
        con.setRequestProperty("Content-Type", "application/ocsp-request");
        con.setRequestProperty("Accept", "application/ocsp-response");
        con.setDoOutput(true);
        Integer ocspTimeout = ocspServerConfig.getTimeout();
        if (ocspTimeout != null) {
        	con.setConnectTimeout(ocspTimeout);
        	con.setReadTimeout(ocspTimeout);
        }
        
        // Autenticación integrada, si toca.
        final String ocspUsername = ocspServerConfig.getUsername();
        final String ocspPassword = ocspServerConfig.getPassword();
        if (ocspUsername != null && !"".equals(ocspUsername)) {
            String userPassword = ocspUsername + ":" + ocspPassword;
            con.setRequestProperty("Authorization", "Basic " +
                    		new String(Base64.encode(userPassword.getBytes())));
        }
        
        //Se vuelca la petición
        OutputStream out = con.getOutputStream();
        DataOutputStream dataOut = new DataOutputStream(new BufferedOutputStream(out));
        dataOut.write(array);
        dataOut.flush();
        dataOut.close();

        //Se comprueba si todo ha sido correcto
        if (con.getResponseCode()/100 != 2) {
        	throw new Exception("Respuesta http invalida. Código: " + con.getResponseCode());
        }

		//Obtenemos los datos devueltos por el servidor
        InputStream in = (InputStream)con.getContent();
        OCSPResp ocspResponse = new OCSPResp(in);
        if (ocspResponse.getStatus() != 0) {
        	throw new Exception("Estado inválido en la respuesta ocsp. Status: " + 
					ocspResponse.getStatus());
        }
        BasicOCSPResp basicResponse = (BasicOCSPResp) ocspResponse.getResponseObject();

		if (basicResponse != null) {
			result.setOcspResponse(ocspResponse.getEncoded());
			X509Certificate[] responseCertificates = basicResponse.getCerts(BouncyCastleProvider.PROVIDER_NAME);
			if (BasicValidations.hasElements(responseCertificates)) {
				result.setOcspSignerDescription(CertificateOperations.getSubjectCN(responseCertificates[0]));
			} else {
				result.setOcspSignerDescription(CertificateOperations.getSubjectCN(rootCert));
			}
			result.setOcspResponseDate(basicResponse.getProducedAt());
			SingleResp[] responses = basicResponse.getResponses();
			if (BasicTypesOperations.getSize(responses) >= 1) {
				for (int i = 0; i < responses.length; i++) {
					SingleResp resp = responses[i];
					Object status = resp.getCertStatus();
					CertificateID certID = new CertificateID(
										CertificateID.HASH_SHA1,
										rootCert, checkCert.getSerialNumber());
					CertificateID respCertID = resp.getCertID();
					_log.debug(".checkCertificateValidity() single response " + 
							i + " with status " + status + " for cert " + respCertID);
					if (respCertID.equals(certID)) {
						if (status == CertificateStatus.GOOD) {
							_log.debug(".checkCertificateValidity() status good");
							result.setActualStatus(CertificateValidityVO.CertValidityStatus.CONFIRMED);
							if (useCaches) {
								ocspServerContext.putToCache(checkCert, rootCert, result, true);
							}
							break;
						} else if (status instanceof RevokedStatus) {
							Date revocationTime = ((RevokedStatus) status).getRevocationTime();
							result.setRevocationDate(revocationTime);
							if ((date == null) || (revocationTime.before(date))) {
								_log.info(".checkCertificateValidity() status revoked");
								result.setActualStatus(CertificateValidityVO.CertValidityStatus.REVOKED);
							} else {
								_log.info(".checkCertificateValidity() status good (revoked after)");
								result.setActualStatus(CertificateValidityVO.CertValidityStatus.CONFIRMED);
							}
							if (useCaches) {
								ocspServerContext.putToCache(checkCert, rootCert, result, false);
							}
						} else {
							_log.info(".checkCertificateValidity() status unknown " + status);
							result.setActualStatus(CertificateValidityVO.CertValidityStatus.UNKNOWN);
							if (useCaches) {
								ocspServerContext.putToCache(checkCert, rootCert, result, null);
							}
						}
					} else {
						_log.info(".checkCertificateValidity() ignoring status " + 
									status + " for cert " + respCertID);
					}
				}
			} else {        	
				_log.warn(".checkCertificateValidity() Número de respuestas inesperado (" + 
						BasicTypesOperations.getSize(responses) + "). " + 
						basicResponse + ". Se devuelve DESCONOCIDO...");
				result.setActualStatus(CertificateValidityVO.CertValidityStatus.UNKNOWN);
			}
		} else { 
			//Si hay error, se comprueba y se termina la operación
	    	String errorMsg = null;
			if (1 == ocspResponse.getStatus()) {
				errorMsg = "Obtenida respuesta Incorrecta OCSP: malformedRequest (1), " +
							"--Illegal confirmation request. estatus: "+ocspResponse.getStatus();
			} else if (2 == ocspResponse.getStatus()) {
				errorMsg = "Obtenida respuesta Incorrecta OCSP: internalError (2)," +
						"--Internal error in issuer. estatus: "+ocspResponse.getStatus();
			} else if (3 == ocspResponse.getStatus()) {
				errorMsg = "Obtenida respuesta Incorrecta OCSP: tryLater (3), " +
							"--Try again later. estatus: "+ocspResponse.getStatus();
			} else if (5 == ocspResponse.getStatus()) {
				errorMsg = "Obtenida respuesta Incorrecta OCSP: sigRequired(5)," +
						"--Must sign the request. estatus: "+ocspResponse.getStatus();
			} else if (6 == ocspResponse.getStatus()) {
				errorMsg = "Obtenida respuesta Incorrecta OCSP: unauthorized (6)" +
						"--Request unauthorized. estatus: "+ocspResponse.getStatus();
			} else {
				errorMsg = "Obtenida una respuesta incorrecta OCSP, probablemente el " +
				"certificado esté caducado.";
			}
			_log.warn(".checkCertificateValidity() " + errorMsg);
			throw new Exception(errorMsg);
		}

		return result;
    }

	/**
	 * Comprueba la validez del OCSP.
	 * @param certFirmante El certificado a evaluar.
	 * @param rootCert El certificado padre del anterior. Si se indica, se recalcula a partir del truststore
	 * para identificar el certificado en la respuesta.
	 * @param ocsp El array de bytes con la respuesta OCSP
	 * @return La información de validación del certificado.
	 * @throws Exception Si surge algún problema al interpretar o validar la respuesta OCSP.
	 */
    public CertificateValidityVO verifyOCSP(X509Certificate certFirmante, X509Certificate rootCert,
    										byte[] ocsp) throws Exception {
    	
		if (_log.isInfoEnabled()) {
			_log.info(".verifyOCSP(CERT=" + CertificateOperations.toDebugStringFor(certFirmante, false) +
				"; OCSP=" + DebugOperations.toShortDebugString(ocsp) + ") BEGIN");
		}
        
		//Instanciamos el proveedor
		CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());

		//Se extrae la información de validez del certificado
		CertificateValidityVO result = new CertificateValidityVO(certFirmante);
        
        // Los indizadores de los certificados.
        CertificateID checkCertId = null;
        if ((rootCert != null) && (certFirmante != null)) {
    		//Se obtiene un certificado raíz válido para obtener su identificador
        	KeyStore trustStore = loadTrustStore();
	        Set<CertStore> certStoreSet = new HashSet<CertStore>();	// Todos los certs.
    		CertPath certPath = CertificateOperations.buildCertPath(certFirmante, trustStore, certStoreSet);
    		rootCert = CertificateOperations.getParentCertFromCertPath(certPath);
    		if (rootCert != null) {
	        	//Se genera un identificador con la información necesaria
	    		checkCertId = new CertificateID(CertificateID.HASH_SHA1, rootCert, certFirmante.getSerialNumber());
    		}
        }
        
        //Se obtiene el objeto OCSP a partir de sus datos y se obtiene y valida la respuesta
        OCSPResp ocspResp = new OCSPResp(ocsp);
        BasicOCSPResp basicOcsp = (BasicOCSPResp)ocspResp.getResponseObject();
        if (basicOcsp != null) {
        	result.setOcspResponse(basicOcsp.getEncoded());
			X509Certificate[] responseCertificates = basicOcsp.getCerts(BouncyCastleProvider.PROVIDER_NAME);
			if (BasicValidations.hasElements(responseCertificates)) {
				result.setOcspSignerDescription(CertificateOperations.getSubjectCN(responseCertificates[0]));
			} else {
				if (rootCert != null) {
					result.setOcspSignerDescription(CertificateOperations.getSubjectCN(rootCert));
				}
			}
        	
			//En la descripción del OCSP de respuesta se incluye la fecha de la respuesta
			result.setOcspResponseDate(basicOcsp.getProducedAt());
			SingleResp[] responses = basicOcsp.getResponses();
			
        	//Si tiene una respuesta
			if (BasicTypesOperations.getSize(responses) >= 1) {
				for (int i = 0; i < responses.length; i++) {
					SingleResp resp = responses[i];
					Object status = resp.getCertStatus();
					CertificateID respCertID = resp.getCertID();
					_log.debug(".verifyOCSP() single response " + i + " with status " + status +
							" for cert " + respCertID);
					
					//Se comprueban todos los estados hasta obtener uno válido
					if (status == CertificateStatus.GOOD) {
						_log.debug(".verifyOCSP() status good");
						result.setActualStatus(CertificateValidityVO.CertValidityStatus.CONFIRMED);
						if (respCertID.equals(checkCertId)) {
							break;
						}
					} else if (status instanceof RevokedStatus) {
						Date revocationTime = ((RevokedStatus) status).getRevocationTime();
						result.setRevocationDate(revocationTime);
						if (revocationTime.before(basicOcsp.getProducedAt())) {
							_log.info(".verifyOCSP() status revoked");
							result.setActualStatus(CertificateValidityVO.CertValidityStatus.REVOKED);
						} else {
							_log.info(".verifyOCSP() status good (revoked after)");
							result.setActualStatus(CertificateValidityVO.CertValidityStatus.CONFIRMED);
						}
					} else {
						_log.info(".verifyOCSP() status unknown " + status);
						result.setActualStatus(CertificateValidityVO.CertValidityStatus.UNKNOWN);
					}
				}
			}
			
			// Se verifican también los certificados que firman la respuesta OSCP.
	        X509Certificate[] certs = basicOcsp.getCerts("BC");
	        if (BasicValidations.hasElements(certs)) {
	            boolean algunoDeConfianza = false;
        		KeyStore trustStore = loadTrustStore();
        		// Si alguno es de confianza, la respuesta se considera coherente.
	        	for (int i = 0; !algunoDeConfianza && (i < certs.length); i++) {
	        		X509Certificate cert = certs[i];
	        		try {
	        			CertPath certPath = CertificateOperations.validateCertBasic(cert, trustStore, null,
	        					basicOcsp.getProducedAt());	// Validad en tiempo respecto al OCSP
	        			algunoDeConfianza =  certPath != null;
	        		} catch (GeneralSecurityException e) {
	        			if (_log.isDebugEnabled()) {
	        				_log.debug(new StringBuilder(".verifyOCSP() Certificado firmante de respuesta OCSP " +
            							"no de confianza ").append(CertificateOperations.toDebugStringFor(cert, false)));
            			}
	        		}
	        	}
	        	if (!algunoDeConfianza) {
	        		result.setActualStatus(CertificateValidityVO.CertValidityStatus.UNKNOWN);
	        		result.setMessage("Ninguno de los certificados que firman la respuesta OCSP " +
	        						  "pertenece al conjunto de certificados de confianza");
	        	}
	        } else {
    			_log.warn(".verifyOCSP() Respuesta OCSP no parece contener certificados. ");
	        }
        } else {
			_log.warn(".verifyOCSP() Respuesta OCSP no interpretable. ");
        }
        
		if (_log.isDebugEnabled()) {
			_log.debug(new StringBuilder(".verifyOCSP() END returning ").append(result));
		}
        
        return result;
    }
    
	/**
	 * Genera una petición de verificación de la URL OCSP para un certificado dado.
	 * @param issuerCert El certificado emisor del certificado del que se quiere saber su validez.
	 * @param serialNumber Número de serie para la comprobación.
	 * @param serverConfig Información de configuración del servidor OCSP a contactar.
	 * @return La verificación OCSP pedida.
	 * @throws OCSPException Si se produce algún fallo en la ejecución.
	 * @throws IOException Si se produce algún fallo en la ejecución.
	 * @throws NoSuchProviderException Si se produce algún fallo en la ejecución.
	 * @throws NoSuchAlgorithmException Si se produce algún fallo en la ejecución.
	 */
	private static OCSPReq generateOCSPRequest(X509Certificate issuerCert, BigInteger serialNumber, 
												OcspServerContext.OcspServerConfig serverConfig) 
							throws OCSPException, IOException, 
						 	   NoSuchAlgorithmException, NoSuchProviderException, IllegalArgumentException {
		//Generamos el identificador
		CertificateID id = new CertificateID(CertificateID.HASH_SHA1, issuerCert, serialNumber);
		//Generamos la petición de verificación
		OCSPReqGenerator gen = new OCSPReqGenerator();
		gen.addRequest(id);

		// Se añade un nonce como extensión de la petición
		Vector<DERObjectIdentifier> oids = new Vector<DERObjectIdentifier>();
		Vector<X509Extension> values = new Vector<X509Extension>();
		oids.add(OCSPObjectIdentifiers.id_pkix_ocsp_nonce);
		values.add(new X509Extension(false, new DEROctetString(
				new DEROctetString(UUID.randomUUID().toString().getBytes()).getEncoded())));
		gen.setRequestExtensions(new X509Extensions(oids, values));

		// Clave de firma de la petición
		String almacenFirmador = serverConfig.getRutaAlmacenCertificadoFirma();
		String aliasFirmador = serverConfig.getAliasCertificadoFirma();
		String passAlmacenFirma = serverConfig.getPasswordAlmacenFirma();
		String tipoAlmacenFirma = serverConfig.getTipoAlmacenCertificadoFirma();
		String passFirmador = serverConfig.getPasswordCertificadoFirma();
		PrivateKey firmadorOCSP = null;
		X509Certificate certificadoFirma = null;
		KeyStore almacen = null;

		// Se extrae el certificado de firma
		if ((!BasicValidations.isEmpty(almacenFirmador)) && (!BasicValidations.isEmpty(passAlmacenFirma))) {
			try {
				// Si estan los datos necesarios tenemos que obtener un certificado para realizar una 
				//   peticion OCSP firmada
				//Instanciamos el proveedor
				CertificateOperations.ensureProviderLoaded(new BouncyCastleProvider());
				if (_log.isDebugEnabled()) {
					_log.debug("Intentamos cargar el almacen del certificado oara firmar la peticion OCSP");
				}
				almacen = CertificateOperations.loadKeyStore(null, almacenFirmador,
																		tipoAlmacenFirma, passAlmacenFirma);	
				if (almacen != null && 
					!BasicValidations.isEmpty(aliasFirmador) && 
					!BasicValidations.isEmpty(aliasFirmador)) {
					firmadorOCSP = CertificateOperations.getPrivateKey(almacen,aliasFirmador,passFirmador);
				} else {
					if (_log.isDebugEnabled()) {
						_log.debug("O bien no se instancio el almacen o bien no estan "
								+ "inforamdos el alias y el password");
					}
				}
			} catch (KeyStoreException e) {
				_log.error(new StringBuilder(" Error obteniendo el certificado para firmar la "
										 + "peticion OCSP").append(e.getMessage()));
			}
		catch (CertificateException e) {
			_log.error(new StringBuilder(" Error obteniendo el certificado para firmar la "
										 + "peticion OCSP").append(e.getMessage()));
		}
		catch (UnrecoverableKeyException e) {
			_log.error(new StringBuilder(" Error obteniendo el certificado para firmar la "
					 			 + "peticion OCSP").append(e.getMessage()));
		}

	}
		
	if (firmadorOCSP != null) {
			if (_log.isDebugEnabled()) {
				_log.debug("Tenemos un certificado para realizar la "
						+ "firma de la peticion OCSP");
			}
			
			// Se extrae el certificado del almacén de firma
			certificadoFirma = CertificateOperations.getPublicCertificate(almacen, aliasFirmador);
			String truststoreFilePath = serverConfig.getTrustedPath();
			String truststoreType = serverConfig.getTrustedType();
			String truststorePass = serverConfig.getTrustedPass();
			KeyStore ksTrust = null;
			CertPath listaCertificacion = null;
			try {
				ksTrust = CertificateOperations.loadKeyStore(null, 
									truststoreFilePath, truststoreType, truststorePass);
				listaCertificacion = CertificateOperations.buildCertPath(certificadoFirma, 
																		 ksTrust, 
																		 null);
			} catch (KeyStoreException e) {
				_log.error(new StringBuilder(" Error obteniendo la ruta de certificacion "
										+ "completa del certificado firmante del OCSP "
										).append(e.getMessage()));
			} 
			catch (CertificateException e) {
				_log.error(new StringBuilder(" Error obteniendo la ruta de certificacion "
						+ "completa del certificado firmante del OCSP "
						).append(e.getMessage()));
			}
			catch (CertPathBuilderException e) {
				_log.error(new StringBuilder(" Error obteniendo la ruta de certificacion "
						+ "completa del certificado firmante del OCSP "
						).append(e.getMessage()));
			}
			catch (CertStoreException e) {
				_log.error(new StringBuilder(" Error obteniendo la ruta de certificacion "
						+ "completa del certificado firmante del OCSP "
						).append(e.getMessage()));
			}
			
			X509Certificate[] certificados
					= CertificateOperations.getCertificatesFromChain(listaCertificacion);
			gen.setRequestorName(issuerCert.getSubjectX500Principal());
			if (_log.isDebugEnabled()) {
				_log.debug("Realizamos una peticion OCSP firmada");
			}
			return gen.generate("SHA1WithRSA", firmadorOCSP, certificados, "BC");
		} else {
			if (_log.isDebugEnabled()) {
				_log.debug("Realizamos una peticion OCSP sin firmar");
			}
			return gen.generate();
		}
	}
    
	
	/* -------------------------------------------------------------------------
	 * 					GETTERS AND SETTERS
	 * ------------------------------------------------------------------------- */
	public String getKeystoreFilePath() {
		return keystoreFilePath;
	}
	public void setKeystoreFilePath(String keystoreFilePath) {
		this.keystoreFilePath = keystoreFilePath;
	}
	public String getKeystoreType() {
		return keystoreType;
	}
	public void setKeystoreType(String keystoreType) {
		this.keystoreType = keystoreType;
	}
	public String getKeystorePass() {
		return keystorePass;
	}
	public void setKeystorePass(String keystorePass) {
		this.keystorePass = keystorePass;
	}
	public String getCertAlias() {
		return certAlias;
	}
	public void setCertAlias(String certAlias) {
		this.certAlias = certAlias;
	}
	public String getCertPass() {
		return certPass;
	}
	public void setCertPass(String certPass) {
		this.certPass = certPass;
	}
	public String getTsaUrl() {
		return tsaUrl;
	}
	public void setTsaUrl(String tsaUrl) {
		this.tsaUrl = tsaUrl;
	}
	public String getTsaUsername() {
		return tsaUsername;
	}
	public void setTsaUsername(String tsaUsername) {
		this.tsaUsername = tsaUsername;
	}
	public String getTsaPassword() {
		return tsaPassword;
	}
	public void setTsaPassword(String tsaPassword) {
		this.tsaPassword = tsaPassword;
	}
	public String getTruststoreFilePath() {
		return truststoreFilePath;
	}
	public void setTruststoreFilePath(String truststoreFilePath) {
		this.truststoreFilePath = truststoreFilePath;
	}
	public String getTruststoreType() {
		return truststoreType;
	}
	public void setTruststoreType(String truststoreType) {
		this.truststoreType = truststoreType;
	}
	public String getTruststorePass() {
		return truststorePass;
	}
	public void setTruststorePass(String truststorePass) {
		this.truststorePass = truststorePass;
	}
	public boolean isTsaRequireCert() {
		return tsaRequireCert;
	}
	public void setTsaRequireCert(boolean tsaRequireCert) {
		this.tsaRequireCert = tsaRequireCert;
	}
	public String getTsaPolicy() {
		return tsaPolicy;
	}
	public void setTsaPolicy(String tsaPolicy) {
		this.tsaPolicy = tsaPolicy;
	}
	public Integer getTsaTimeout() {
		return tsaTimeout;
	}
	public void setTsaTimeout(Integer tsaTimeout) {
		this.tsaTimeout = tsaTimeout;
	}
	public String getOcspURL() {
		return ocspURL;
	}
	public void setOcspURL(String ocspURL) {
		this.ocspURL = ocspURL;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("CMSSignerByBC");
		sb.append("{keystoreFilePath='").append(keystoreFilePath).append('\'');
		sb.append(", keystoreType='").append(keystoreType).append('\'');
		sb.append(", keystorePass='").append(keystorePass).append('\'');
		sb.append(", certAlias='").append(certAlias).append('\'');
		sb.append(", certPass='").append(certPass).append('\'');
		sb.append(", tsaUrl='").append(tsaUrl).append('\'');
		sb.append(", tsaUsername='").append(tsaUsername).append('\'');
		sb.append(", tsaPassword='").append(tsaPassword).append('\'');
		sb.append(", truststoreFilePath='").append(truststoreFilePath).append('\'');
		sb.append(", truststoreType='").append(truststoreType).append('\'');
		sb.append(", truststorePass='").append(truststorePass).append('\'');
		sb.append(", tsaRequireCert=").append(tsaRequireCert);
		sb.append(", tsaPolicy='").append(tsaPolicy).append('\'');
		sb.append(", tsaTimeout=").append(tsaTimeout);
		sb.append(", ocspURL='").append(ocspURL).append('\'');
		sb.append(", cachedKeystore=").append(cachedKeystore);
		sb.append(", cachedTruststore=").append(cachedTruststore);
		sb.append('}');
		return sb.toString();
	}
	
	/**
	 * Devuelve la instancia solicitada.
	 * @param cacheManager El que se tiene.
	 * @param cacheName El nombre esperado.
	 * @return La caché pedida.
	 */
	private static final Cache getCache(CacheManager cacheManager, String cacheName) {
		Cache c = null;
		try {
			if (cacheManager != null) {
				c = cacheManager.getCache(cacheName);
				if (c == null) {
					cacheManager.addCache(cacheName);
					c = cacheManager.getCache(cacheName);
				}
			}
		} catch (Throwable t) {
			_log.warn(new StringBuilder(".getCache(").append(cacheName)
					.append(") No se ha podido instanciar la caché. Motivos: ").append(t.getMessage()));
		}
		return c;
	}
	
	public KeyStore getTruststore() {
		try {
			return loadTrustStore();
		} catch (Exception e) {
			return null;
		}
	}
	
	private static String getDigestAlgName(DERObjectIdentifier digestAlgOID) {
		if (PKCSObjectIdentifiers.md5.equals(digestAlgOID)) {
			return "MD5";
		} else if (OIWObjectIdentifiers.idSHA1.equals(digestAlgOID)) {
			return "SHA1";
		} else if (NISTObjectIdentifiers.id_sha224.equals(digestAlgOID)) {
			return "SHA224";
		} else if (NISTObjectIdentifiers.id_sha256.equals(digestAlgOID)) {
			return "SHA256";
		} else if (NISTObjectIdentifiers.id_sha384.equals(digestAlgOID)) {
			return "SHA384";
		} else if (NISTObjectIdentifiers.id_sha512.equals(digestAlgOID)) {
			return "SHA512";
		} else if (TeleTrusTObjectIdentifiers.ripemd128.equals(digestAlgOID)) {
			return "RIPEMD128";
		} else if (TeleTrusTObjectIdentifiers.ripemd160.equals(digestAlgOID)) {
			return "RIPEMD160";
		} else if (TeleTrusTObjectIdentifiers.ripemd256.equals(digestAlgOID)) {
			return "RIPEMD256";
		} else if (CryptoProObjectIdentifiers.gostR3411.equals(digestAlgOID)) {
			return "GOST3411";
		} else {
			return digestAlgOID.getId();
		}
	}

}
