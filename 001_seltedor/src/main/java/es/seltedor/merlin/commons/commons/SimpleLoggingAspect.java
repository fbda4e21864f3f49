package es.seltedor.merlin.commons.commons;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.debug.DebugOperations;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Aspecto de logging simples que añade una traza de entrada y salida con duración del tiempo
 * consumido.
 * 
 */

public class SimpleLoggingAspect implements MethodInterceptor
{
// Propiedades
    // Atributo de la petición con su identificador
    private static final String REQUESTATTRIBUTE_ID = "_REQUESTID_";
    
    /**
    * Constructor
    */
    public SimpleLoggingAspect()
    {
        super();
    }
    
    /**
     * Envuelve la invocación añadiendo la traza de entrada y salida respectiva con duración del tiempo
     * consumido.
     * 
     * NOTA: para realizar la medición, se usa el valor de System.currentTimeMillis() lo cual limita la precisión
     * a milisegundos.
     * 
     * @param method la invocación a realizar
     * @return el resultado de la misma
     * @throws Throwable 
     */
    public Object invoke(MethodInvocation method) throws Throwable 
    {
        long            swStart;                // Inicio del cronómetro
        long            swStop;                 // Fin del cronómetro
        long            timeMs;                 // Tiempo transcurrido en milisegundos
        Class			cls;                    // Clase con el método
        String          methodName;             // Nombre del método
        Log             _log;                   // Traza a usar 
        ServletRequestAttributes attr;          
        String          requestId;
        String          sessionId;
        
        swStart = System.currentTimeMillis();
        cls = method.getMethod().getDeclaringClass();
        methodName = method.getMethod().getName();

        _log = LogFactory.getLog(cls);

        // Hay que sacar el HttpSession de algún sitio y el HttpRequest también y amos
        requestId=null;
        sessionId=null;
        attr = null;
        try
        {
        	attr = (ServletRequestAttributes)RequestContextHolder.currentRequestAttributes();
        	if(attr!=null)
        	{
        		requestId = BasicTypesOperations.safeToString(attr.getAttribute(REQUESTATTRIBUTE_ID,RequestAttributes.SCOPE_REQUEST));
        		sessionId = attr.getSessionId();
        	}
        }
        catch(Exception ex)
        {
        	// Sin petición en curso: se mantienen los identificadores desconocidos
        }
        
        if (_log.isDebugEnabled())
        {
        	_log.debug("."+methodName+"()"+" {reqId='"+(BasicTypesOperations.safeToString(requestId,"<UNKNOWN>"))+"'; sesId='"+(BasicTypesOperations.safeToString(sessionId,"<UNKNOWN>"))+"'"+" BEGIN...");
        }
        
        String  resultAsString="[UNKNOWN]";
        try
        {
        	Object result = method.proceed();
            try
            {
            	resultAsString = DebugOperations.toShortDebugString(result);
            }
            catch (Exception t)
            {
                // Ignorado, se mantiene como estaba
            }
            return result;
        }
        catch (Exception t)
        {
            if (_log.isInfoEnabled())
            {
                _log.info("."+methodName+"()"+" Exception thrown ",t);
            }
            resultAsString = DebugOperations.getShortNameForClass(t.getClass());
            throw t;
        }
        finally
        {
            swStop = System.currentTimeMillis();
            timeMs = swStop-swStart;            
            if (_log.isDebugEnabled())
            {
                _log.debug("."+methodName+"()"+" {reqId='"+(BasicTypesOperations.safeToString(requestId,"<UNKNOWN>"))+"'; sesId='"+(BasicTypesOperations.safeToString(sessionId,"<UNKNOWN>"))+"'"+" END returning *"+resultAsString+"* in "+timeMs+" ms.");                
            }
        }
    } 
}// SimpleLoggingAspect
