package es.seltedor.common.util.vcard;

import java.net.MalformedURLException;
import java.net.URL;

import net.sourceforge.cardme.engine.VCardEngine;
import net.sourceforge.cardme.io.CompatibilityMode;
import net.sourceforge.cardme.io.VCardWriter;
import net.sourceforge.cardme.vcard.VCard;
import net.sourceforge.cardme.vcard.VCardImpl;
import net.sourceforge.cardme.vcard.VCardVersion;
import net.sourceforge.cardme.vcard.features.OrganizationFeature;
import net.sourceforge.cardme.vcard.features.TelephoneFeature;
import net.sourceforge.cardme.vcard.types.EmailType;
import net.sourceforge.cardme.vcard.types.FormattedNameType;
import net.sourceforge.cardme.vcard.types.NameType;
import net.sourceforge.cardme.vcard.types.OrganizationType;
import net.sourceforge.cardme.vcard.types.TelephoneType;
import net.sourceforge.cardme.vcard.types.URLType;
import net.sourceforge.cardme.vcard.types.VersionType;
import net.sourceforge.cardme.vcard.types.parameters.TelephoneParameterType;

import org.apache.log4j.Logger;

/**
 * <b>Descripci&oacute;n</b> :<br>
 * Permite realizar operaciones relacionadas con vCard.
 * 
 */
public class VCardOperations 
{
	// ======= LOG
	private static final Logger _log = Logger.getLogger(VCardOperations.class);
	// === SINGLETON
	private static VCardOperations SINGLETON = null;
	// ====

	/**
	 * Constructor no accesible del singleton
	 * 
	 */
	protected VCardOperations()
	{
		super();
	}
	
	/**
	 * Obtiene la instancia del singleton.
	 * 
	 * @return Instancia del singleton.
	 */
	public static VCardOperations getInstance()
	{
		if(SINGLETON==null)
			initSingleton();
		return SINGLETON;
	}
	
	/**
	 * Inicializa el singleton.
	 * 
	 */
	synchronized private static void initSingleton()
	{
		if(_log.isInfoEnabled())
			_log.debug(".initSingleton() BEGIN");
		if(SINGLETON==null)
		{
			SINGLETON = new VCardOperations();
		}
		if(_log.isInfoEnabled())
			_log.debug(".initSingleton() END");
	}
	
	// ===================================================		
	// ===================================================
	// DE CARÁCTER GENERAL
	public void reset()
	{
		SINGLETON = null;
	}		

	/**
	 * Genera una vCard con los datos de contacto recibidos, a&ntilde;ade su contenido a 'buff'
	 * y devuelve cierto si no hubo problema en la generación.
	 * 
	 * @param firstName Nombre propio del contacto.
	 * @param lastName Apellidos del contacto.
	 * @param fullName Nombre completo del contacto.
	 * @param emailAddress Direcciones de correo-e.
	 * @param organizationNames Organizaciones del contacto.
	 * @param homePhones Teléfonos particulares.
	 * @param workPhones Teléfonos de trabajo.
	 * @param cellPhones Teléfonos moviles.
	 * @param url Url asociada.
	 * @param buff Buffer donde se añade el contenido de la vCard.
	 * @return Cierto si el escritor no registró errores.
	 */
	public boolean generateVCard
	(
			String firstName
			, String lastName
			, String fullName
			, String[] emailAddress
			, String[] organizationNames
			, String[] homePhones
			, String[] workPhones
			, String[] cellPhones
			, String url			
			, StringBuffer buff			
	)
		throws MalformedURLException	
	{
		  // CREATE ENGINE 
		  VCardEngine engine = new VCardEngine(CompatibilityMode.RFC2426);
		  VCardWriter writer = new VCardWriter();

		  // SUPPLY DATA (TYPES WITH NORMALIZED VALUES)
	      VCard vcard = new VCardImpl();
	      vcard.setVersion(new VersionType(VCardVersion.V3_0));
	      NameType name = new NameType();
	      name.setFamilyName(lastName);
	      name.setGivenName(firstName);
	      vcard.setName(name);
	      vcard.setFormattedName(new FormattedNameType(fullName));
	      // ====	
	      // Añade direcciones de correo-e
	      if(emailAddress!=null && emailAddress.length>0)
	      {
	    	  for(int i=0;i<emailAddress.length;i++)
	    	  {
	    		  vcard.addEmail(new EmailType(emailAddress[i]));
	    	  }
	      }
	      // ====
	      // Añade organizaciones
	      if(organizationNames!=null && organizationNames.length>0)
	      {
	    	  OrganizationFeature oft = new OrganizationType();
	    	  for(int i=0;i<organizationNames.length;i++)
	    	  {
	    		  oft.addOrganization(organizationNames[i]);
	    	  }
	    	  vcard.setOrganizations(oft);
	      }
	      // ====
	      // Añade teléfonos
	      if((homePhones!=null && homePhones.length>0) 
	    		  || (workPhones!=null && workPhones.length>0)
	    		  || (cellPhones!=null && cellPhones.length>0)
	      )
	      {
	    	  TelephoneFeature tf;
	    	  String phoneNumber;
	    	  String[] phoneNumbers = homePhones;
	    	  if(phoneNumbers!=null && phoneNumbers.length>0)
	    	  {
	    		  for(int i=0;i<phoneNumbers.length;i++)
	    		  {
	    			  phoneNumber = phoneNumbers[i];
	    			  tf = new TelephoneType();
	    			  tf.setCharset("UTF-8");
	    			  tf.setTelephone(phoneNumber);
	    			  tf.addTelephoneParameterType(TelephoneParameterType.HOME);   
	    			  vcard.addTelephoneNumber(tf);
	    		  }
	    	  }
	    	  phoneNumbers = workPhones;
	    	  if(phoneNumbers!=null && phoneNumbers.length>0)
	    	  {
	    		  for(int i=0;i<phoneNumbers.length;i++)
	    		  {
	    			  phoneNumber = phoneNumbers[i];
	    			  tf = new TelephoneType();
	    			  tf.setCharset("UTF-8");
	    			  tf.setTelephone(phoneNumber);
	    			  	tf.addTelephoneParameterType(TelephoneParameterType.WORK);   
	    			  vcard.addTelephoneNumber(tf);
	    		  }
	    	  }
	    	  phoneNumbers = cellPhones;
	    	  if(phoneNumbers!=null && phoneNumbers.length>0)
	    	  {
	    		  for(int i=0;i<phoneNumbers.length;i++)
	    		  {
	    			  phoneNumber = phoneNumbers[i];
	    			  tf = new TelephoneType();
	    			  tf.setCharset("UTF-8");
	    			  tf.setTelephone(phoneNumber);
	    			  tf.addTelephoneParameterType(TelephoneParameterType.CELL);   
	    			  vcard.addTelephoneNumber(tf);
	    		  }
	    	  }
	      }
	      // ====
	      // Añade la URL
	      if(url!=null)
	      {
	    	  vcard.addURL(new URLType(new URL(url)));
	      }
	      // ====


	     writer.setVCard(vcard);
	     if(buff==null)
	    	 buff = new StringBuffer();
	     buff.append(writer.buildVCardString());
	     return !writer.hasErrors();
	}	

	// ===================================================
	// ===================================================

}
