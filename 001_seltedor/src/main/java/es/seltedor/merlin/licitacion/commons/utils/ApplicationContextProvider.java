package es.seltedor.merlin.licitacion.commons.utils;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.exceptions.TraceInfo;
import es.seltedor.common.util.i18n.I18nManager;
import es.seltedor.merlin.commons.commons.ModelSession;

import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Para recuperar el ApplicationContext de Spring. No está pensado como un
 *  Service Locator o como un ApplicationContext global, más bien es una herramienta
 *  para solucionar alguna pega o chapuza, o que ni siquiera forme parte de la arquitectura
 *  planteada para esta aplicación.
 * Los beans gestionados por spring deberían ser los únicos que tuvieran contacto
 *  con este objeto.
 */
public class ApplicationContextProvider 
implements ApplicationContextAware
{
    private final static Logger _log=Logger.getLogger(ApplicationContextProvider.class);
	
	static private ApplicationContext APP_CTX=null;
	
	/**
	 * Nombres de atributo en sesión donde se podría encontrar un id de usuario.
	 */
	private static final String[] SESSIONATTRIBUTE_USERID=
			{
				"dni",
				"nifUsuario",
				"dniTarjeta"
			};
	/**
	 * Atributo opcional de request (o sesión) que almacena el idioma
	 *  del usuario en sesión.
	 */
	private static final String SESSIONATTRIBUTE_IDIOMA="idioma";
	/**
	 * Atributo opcional de request (o sesión) que almacena el locale en sesión.
	 */
	private static final String SESSIONATTRIBUTE_LOCALE="org.apache.struts.action.LOCALE";
	/**
	 * Identificador de petición usado por el sistema de trazabilidad.
	 */
	private static final String REQUESTATTRIBUTE_ID="_REQUESTID_";
	
	
	/* Métodos normales */
	
	/**
	 * Establece el {@code ApplicationContext} de Spring.
	 *
	 * @param ctx el ApplicationContext a guardar.
	 */
	public void setApplicationContext(ApplicationContext ctx)
	{
	    if (_log.isDebugEnabled()) _log.debug(".setApplicationContext() Spring ApplicationContext set!");
	    APP_CTX=ctx;
	}
	
	public static ApplicationContext getApplicationContext()
	{
		return APP_CTX;
	}
	
	/*
	 * Métodos gestionados por MulticlientHelper
	 */
	
	/**
	 * Obtiene o infiere el identificador de cliente.
	 * Si hay request se busca a través de MulticlientHelper; si no, en el request ligado al hilo.
	 * 
	 * @param request el request del cliente.
	 * @return el identificador de cliente.
	 */
	public static String guessClientId(HttpServletRequest request)
	{
		return (request!=null) ? MulticlientHelper.guessClientId(request) : guessCurrentClientId();
	}
	
	/**
	 * Obtiene el identificador de cliente a partir del request, la sesión y el contexto.
	 * 
	 * @param request
	 * @param session
	 * @param ctx
	 * @return el identificador de cliente.
	 */
	public static String guessClientId(ServletRequest request, HttpSession session, ServletContext ctx)
	{
		return MulticlientHelper.guessClientId(request,session,ctx);
	}
	
	/**
	 * Establece el identificador de cliente.
	 * 
	 * @param clId identificador de cliente representado como String.
	 */
	public static void setClientId(final HttpServletRequest request, final String clId)
	{
		MulticlientHelper.setClientId(request,clId);
	}
	
	
	/* Búsqueda de atributos */
	
	/**
	 * Recupera un atributo buscándolo en los ámbitos del request ligado al hilo.
	 * 
	 * @param attrKey el nombre del atributo buscado.
	 * @param defaultValue lo que se devuelve si no se encuentra el valor.
	 * @return el objeto devuelto.
	 */
	private static Object guessAttribute(final String attrKey, final Object defaultValue)
	{
		return guessAttribute(null,attrKey,defaultValue);
	}
	
	/**
	 * Busca un atributo en request->session->context, o en el request ligado
	 *  al hilo si no se pasa request.
	 * 
	 * @param req el request (opcional)
	 * @param attrKey, el nombre del parámetro en sesión.
	 * @param defaultValue el valor por defecto.
	 * @return el valor (o el por defecto si no se encuentra)
	 */
	private static Object guessAttribute(final HttpServletRequest req, final String attrKey, final Object defaultValue)
	{
		Object salida = null;
		if (req!=null)
		{
			salida = req.getAttribute(attrKey);
			HttpSession ses=null;
			if (salida==null)
			{
				ses = req.getSession();
				if (ses!=null)
				{
					ServletContext ctx = ses.getServletContext();
					salida = ses.getAttribute(attrKey);
				}
			}
			if (salida==null)
			{
				if (ses!=null)
				{
					ServletContext ctx = ses.getServletContext();
					salida = ctx.getAttribute(attrKey);
				}
			}
		}
		else
		{
			try{
				ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
				if (attr!=null)
				{
					salida = attr.getAttribute(attrKey,RequestAttributes.SCOPE_REQUEST);
					if (salida==null) salida = attr.getAttribute(attrKey,RequestAttributes.SCOPE_SESSION);
					if (salida==null) salida = attr.getAttribute(attrKey,RequestAttributes.SCOPE_GLOBAL_SESSION);
				}
			}catch(Exception ex){
				//No se ha podido acceder al hilo
				_log.debug(".guessAttribute("+attrKey+") Cannot access thread-bound request! Returning default value...");
			}
		}
		if (salida==null) salida=defaultValue;
		return salida;
	}
	
	
	/**
	 * Versión de la operación que recibe el request, la sesión y el contexto.
	 * Este método se basa en request->session->context.
	 * 
	 * @param req el request.
	 * @param ses la sesión (opcional).
	 * @param ctx el contexto.
	 * @param attrKey, el nombre del parámetro en sesión.
	 * @param defaultValue el valor por defecto.
	 * @return el valor (o el por defecto si no se encuentra)
	 */
	private static Object guessAttribute(final ServletRequest req, final HttpSession ses, final ServletContext ctx, final String attrKey, final Object defaultValue)
	{
		Object salida = null;
		if (req!=null)
		{
			salida = req.getAttribute(attrKey);
			if (salida==null && ses!=null)
			{
				ses.getServletContext();
				salida = ses.getAttribute(attrKey);
			}
			if (salida==null && ses!=null)
			{
				salida = ctx.getAttribute(attrKey);
			}
		}
		else
		{
			try{
				ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
				if (attr!=null)
				{
					salida = attr.getAttribute(attrKey,RequestAttributes.SCOPE_REQUEST);
					if (salida==null) salida = attr.getAttribute(attrKey,RequestAttributes.SCOPE_SESSION);
					if (salida==null) salida = attr.getAttribute(attrKey,RequestAttributes.SCOPE_GLOBAL_SESSION);
				}
			}catch(Exception ex){
				//No se ha podido acceder al hilo
				_log.debug(".guessAttribute("+attrKey+") Cannot access thread-bound request! Returning default value...");
			}
		}
		if (salida==null) salida=defaultValue;
		return salida;
	}
	
	/**
	 * Recupera el identificador de cliente del request ligado al hilo.
	 * 
	 * @return el identificador de cliente.
	 */
	public static String guessCurrentClientId()
	{
		return (String) guessAttribute(Constantes.ATTRIBUTE_MULTICLIENTID,null);
	}
	
	/**
	 * Devuelve el modelo de sesión actual, obtenido del request ligado al hilo.
	 * 
	 * @return el modelo de datos de la aplicación.
	 */
	public static ModelSession guessCurrentModelSession()
	{
		return guessCurrentModelSession(null);
	}
	
	/**
	 * Devuelve el modelo de sesión actual; si no existe, se construye uno
	 *  con los identificadores que se puedan inferir.
	 * 
	 * @param req el request del cliente.
	 * @return el modelo de datos de la aplicación.
	 */
	public static ModelSession guessCurrentModelSession(final HttpServletRequest req)
	{
		ModelSession salida = (ModelSession) guessAttribute(req,Constantes.ATTRIBUTE_MODELSESSION,null);
		if (salida==null)
		{
			//Si no se ha inicializado el modelsession se intenta construir uno
			String clId = guessClientId(req);
			String caId = guessEntityId(req);
			if (clId!=null || caId!=null)
			{
				String orId = guessOrganizationId(req);
				String dpId = guessDepartmentId(req);
				Locale l = guessCurrentLocale();
				salida = new ModelSession();
				salida.setClientId(clId);
				salida.setEntityId(caId);
				salida.setOrganizationId(orId);
				salida.setDepartmentId(dpId);
				salida.setUserLocale(l);
			}
		}
		return salida;
	}
	
	/**
	 * Genera un objeto de tipo TraceInfo con información de la aplicación.
	 * 
	 * @return información de trazabilidad.
	 */
	public static TraceInfo newTraceInfoFor(final Object caller, final boolean detailed)
	{
		return newTraceInfoFor(caller,detailed,false);
	}
	public static TraceInfo newTraceInfoFor(final Object caller, final boolean detailed, final boolean silent)
	{
		TraceInfo salida = new TraceInfo();
		if (caller!=null) salida.setClassName(caller.getClass().getName());
		
		try{
			ServletRequestAttributes attr = (ServletRequestAttributes) RequestContextHolder.currentRequestAttributes();
			if (attr!=null)
			{
				salida.setRequestId(BasicTypesOperations.safeToString(attr.getAttribute(REQUESTATTRIBUTE_ID,RequestAttributes.SCOPE_REQUEST)));
				salida.setSessionId(attr.getSessionId());
				//Para obtener el user id se prueban los atributos en orden
				String userId = null;
				for (int i=0; i<SESSIONATTRIBUTE_USERID.length && userId==null; i++)
				{
					String attrId = SESSIONATTRIBUTE_USERID[i];
					userId=BasicTypesOperations.safeToString(guessAttribute(attrId,null));
				}
				salida.setUserId(userId);
			}
		}catch(Exception ex){
			if (!silent)
			{
				//No se ha podido acceder al hilo
				_log.debug(".newTraceInfoFor() Cannot access thread-bound request!");
			}
		}
		salida.setClientId(guessCurrentClientId());
		
		if (detailed)
		{
			// El elemento 2 de la pila es el llamante de newTraceInfoFor
			Throwable t = new Throwable();
			StackTraceElement[] stt = t.getStackTrace();
			if (stt.length>=3)
			{
				StackTraceElement ste = stt[2];
				salida.setMethodName(ste.getMethodName());
				salida.setLineNumber(ste.getLineNumber());
			}
		}
		return salida;
	}
	
	
	
	/* Resto de métodos */
	
	/**
	 * El locale se obtiene del idioma del usuario en la sesión o, en su defecto,
	 *  del locale guardado en sesión.
	 * 
	 * @return el locale que debe usar la aplicación.
	 */
	public static Locale guessCurrentLocale()
	{
		Locale salida = I18nManager.MAIN_LANGUAGE;
		String idioma = (String) guessAttribute(SESSIONATTRIBUTE_IDIOMA,null);
		if (idioma!=null)
		{
			salida = DescripcionPagina.getLocale(idioma);
		}
		else
		{
			Locale sessionLocale = (Locale) guessAttribute(SESSIONATTRIBUTE_LOCALE, null);
			if (sessionLocale!=null) salida=sessionLocale;
		}
		return salida;
	}
	
	
	public static void setEntityId(final HttpServletRequest request, final String idEntidad)
	{
		MulticlientHelper.setEntityId(request, idEntidad);
	}
	
	/**
	 * Obtiene el identificador de la entidad contratante.
	 * 
	 * @param request
	 * @return
	 */
	public static String guessEntityId(final HttpServletRequest request)
	{
		String salida = null;
		String[] keys = MulticlientHelper.SESSIONATTRIBUTE_ENTITYID;
		for (int i=0; i<keys.length && salida==null; i++)
		{
			String attr = keys[i];
			salida = (String) guessAttribute(request,attr,null);
		}
		return salida;
	}
	
	/**
	 * Obtiene el identificador de la organización.
	 * 
	 * @param request
	 * @return
	 */
	public static String guessOrganizationId(final HttpServletRequest request)
	{
		String salida = null;
		String[] keys = MulticlientHelper.SESSIONATTRIBUTE_ORGID;
		for (int i=0; i<keys.length && salida==null; i++)
		{
			String attr = keys[i];
			salida = (String) guessAttribute(request,attr,null);
		}
		return salida;
	}
	
	/**
	 * Obtiene el identificador del departamento.
	 * 
	 * @param request
	 * @return
	 */
	public static String guessDepartmentId(final HttpServletRequest request)
	{
		String salida = null;
		String[] keys = MulticlientHelper.SESSIONATTRIBUTE_DEPTID;
		for (int i=0; i<keys.length && salida==null; i++)
		{
			String attr = keys[i];
			salida = (String) guessAttribute(request,attr,null);
		}
		return salida;
	}
	
	/**
	 * Establece el valor indicando si el idEntidad identifica de manera única una CA.
	 * 
	 * @param request
	 * @param idEntidad
	 */
	public static void setCaIdUnique(final HttpServletRequest request, final Boolean idEntidad)
	{
		MulticlientHelper.setCaIdUnique(request, idEntidad);
	}
	
	/**
	 * Indica si el identificador asignado a la CA es único.
	 * 
	 * @param request
	 * @return
	 */
	public static Boolean guessCaIdUnique(final HttpServletRequest request)
	{
		return MulticlientHelper.guessCaIdUnique(request);
	}	
	
	/**
	 * Devuelve el identificador del idioma que se está usando.
	 * @return identificador del idioma que se está usando.
	 */
	public static String guessCurrentLanguage()
	{
		Locale l = guessCurrentLocale();		
		String idioma=null;
		
		if (l.equals(new Locale ("es","ES"))) idioma="Espanol";
		else idioma="Euskera";
			
		return idioma;
	}
	
	/**
	 * Devuelve el identificador idioma como 1 o 2.
	 * @return  1 idioma espanol, 2 idioma euskera.
	 */
	public static Integer guessCurrentLanguageId()
	{
		String idioma= guessCurrentLanguage();
		Integer salida = 1;
		if (!BasicValidations.isEmpty(idioma)){
			if (!idioma.equals("Espanol"))salida =2;
		}
		return salida;
		  
	}
	
	
	
}
