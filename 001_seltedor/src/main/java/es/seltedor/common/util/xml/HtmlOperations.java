package es.seltedor.common.util.xml;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.StringOperations;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <b>Descripci&oacute;n</b> :<br>
 * Permite realizar operaciones de manejo de componentes XHTML.
 * 
 */
public class HtmlOperations
{
	private static final Logger _log = Logger.getLogger(HtmlOperations.class);
	// ====
	
	private HtmlOperations(){}
	/**
	 * Añade le etiqueta de applet siguiendo el estandar de incluir objetos
	 * @param buff La cadena a construir o null si se quiere crear una nueva.
	 * @param id el ID del objeto en el HTML.
	 * @param clsName Qualified class Name.
	 * @param codebase Ruta base de las librerías a añadir.
	 * @param archive Librería a incluir.
	 * @param width Anchura de la etiqueta.
	 * @param height Altura de la etiqueta.
	 * @param userAgent Agente del navegador (no se usa).
	 * @param minJavaVersion Versión mínima del JDK (ej. 1.5) en la forma: 1[.[n[.[n]]]]<BR><B>Default:</B>ninguna.
	 * @param forceJavaVersion Versión forzada de la VM Java (ej. 1.6.0) en la forma: 1[.[n[.n]]]<BR><B>Default:</B>ninguna.
	 * @param separateJVM Si debe ejecutarse en otra máquina virtua.
	 * @param jvmArguments Argumentos para la máquina virtual de java.<BR><B>Default:</B>ninguno.
	 * @param mayScript Si se permite acceso al applet desde JavaScript.<BR><B>Default:</B>ninguno.
	 * @param scriptable Si puede usarse de forma scriptable.<BR><B>Default:</B>ninguno.
	 * @param params Parametros simples en forma de pares clave-valor.
	 * @param onOneLine Si debe grabarse todo en la misma línea o cada tag en una.
	 * @param useTag No se usa: siempre se genera object con embed.
	 * @return El StringBuilder recibido o creado.
	 */
    public static final StringBuilder appendAppletObjectEmbed
	    (
	    		StringBuilder buff
	    		, String id
	    		, String clsName
	    		, String codebase
	    		, String archive
	    		, Integer width
	    		, Integer height
	    		, String userAgent
	    		, String minJavaVersion
	    		, String forceJavaVersion
	    		, boolean separateJVM
	    		, String jvmArguments
	    		, Boolean mayScript
	    		, Boolean scriptable
	    		, Map<String,String> params
	    		, boolean onOneLine
	    		, String useTag
	    )
    {
  		/* Estructura generada:
  		 <object classid="...">
  		 <param ...>
  		 <comment>
  		 <embed type="application/x-java-applet" code="classname">
  		 <noembed>...</noembed>
  		 </embed>
  		 </comment>
  		 </object> 
  		 */		
	    if(buff==null)
	    	buff = new StringBuilder();
	    
	    buff.append("<object");
	    if(forceJavaVersion==null)
	    {
		    buff.append(" classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
	    }
	    else
	    {
		    buff.append(" classid=\"clsid:CAFEEFAC-00")
		    .append(StringOperations.removeAllCharsBut(forceJavaVersion,"0123456789"))
		    .append("-0000-0000-ABCDEFFEDCBA\""); 	    	
	    }
	    if(height==null || height<=0)
	    	height = 1;
	    if(width==null || width<=0)
	    	width = 1;
	    
	    buff.append(" width=\"").append(width)
	    	.append("\" height=\"").append(height)
	    	.append("\" name=\"").append(id)
	    	.append("\" id=\"").append(id).append("\" >")
	    	.append(onOneLine?"":"\n");
	    
	    if(clsName!=null)
	    	buff.append("<param NAME=\"code\" VALUE=\"").append(clsName).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(codebase!=null)
	    	buff.append("<param NAME=\"codebase\" VALUE=\"").append(codebase).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(archive!=null)
	    	buff.append("<param NAME=\"archive\" VALUE=\"").append(archive).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(separateJVM)
	    	buff.append("<param NAME=\"separate_jvm\" value=\"true\">")
	    		.append(onOneLine?"":"\n");
	    if(jvmArguments!=null)
	    	buff.append("<param NAME=\"java_arguments\" value=\"").append(jvmArguments).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(minJavaVersion!=null)
	    	buff.append("<param NAME=\"java_version\" value=\"").append(minJavaVersion).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(mayScript!=null)
	    	buff.append("<param NAME=\"MAYSCRIPT\" value=\"").append(mayScript).append("\"/>")
	    		.append(onOneLine?"":"\n");
	    if(scriptable!=null)
	    	buff.append("<param NAME=\"SCRIPTABLE\" value=\"").append(scriptable).append("\"/>")
	    		.append(onOneLine?"":"\n");
	    if(params!=null)
	    {
	    	String nextParamKey;
	    	String nextParamVal;
	    	for(Iterator<String>iterator = params.keySet().iterator();iterator.hasNext();)
	    	{
	    		nextParamKey = iterator.next();
	    		nextParamVal = params.get(nextParamKey);
			    buff.append("<param NAME=\"").append(nextParamKey).append("\" VALUE=\"").append(nextParamVal).append("\">")
			    	.append(onOneLine?"":"\n");
	    	}
	    }
	    buff.append("<comment>").append(onOneLine?"":"\n");
	    buff.append("<embed type=\"application/x-java-applet\" code=\"").append(clsName).append("\" width=\"").append(width)
	    	.append("\" height=\"").append(height)
    		.append("\" name=\"").append(id)
    		.append("\" id=\"").append(id).append("\" >")
    		.append(onOneLine?"":"\n");
	    
	    if(codebase!=null)
	    	buff.append("<param NAME=\"codebase\" VALUE=\"").append(codebase).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(archive!=null)
	    	buff.append("<param NAME=\"archive\" VALUE=\"").append(archive).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(separateJVM)
	    	buff.append("<param NAME=\"separate_jvm\" value=\"true\">")
	    		.append(onOneLine?"":"\n");
	    if(jvmArguments!=null)
	    	buff.append("<param NAME=\"java_arguments\" value=\"").append(jvmArguments).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(minJavaVersion!=null)
	    	buff.append("<param NAME=\"java_version\" value=\"").append(minJavaVersion).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(mayScript!=null)
	    	buff.append("<param NAME=\"MAYSCRIPT\" value=\"").append(mayScript).append("\"/>")
	    		.append(onOneLine?"":"\n");
	    if(scriptable!=null)
	    	buff.append("<param NAME=\"SCRIPTABLE\" value=\"").append(scriptable).append("\"/>")
	    		.append(onOneLine?"":"\n");
	    if(params!=null)
	    {
	    	String nextParamKey;
	    	String nextParamVal;
	    	for(Iterator<String>iterator = params.keySet().iterator();iterator.hasNext();)
	    	{
	    		nextParamKey = iterator.next();
	    		nextParamVal = params.get(nextParamKey);
			    buff.append("<param NAME=\"").append(nextParamKey).append("\" VALUE=\"").append(nextParamVal).append("\">")
			    	.append(onOneLine?"":"\n");
	    	}
	    }
	    buff.append("<noembed>Debe instalar o habilitar la máquina virtual Java</noembed>")
	    	.append(onOneLine?"":"\n");
	    buff.append("</embed>").append(onOneLine?"":"\n");
	    buff.append("</comment>").append(onOneLine?"":"\n");
	    buff.append("</object>").append(onOneLine?"":"\n");
	    
	    return buff;
    }
	

	/**
	 * Añade le etiqueta de applet según el tipo indicado.
	 * @param buff La cadena a construir o null si se quiere crear una nueva.
	 * @param id el ID del objeto en el HTML.
	 * @param clsName Qualified class Name.
	 * @param codebase Ruta base de las librerías a añadir.
	 * @param archive Librería a incluir.
	 * @param width Anchura de la etiqueta.
	 * @param height Altura de la etiqueta.
	 * @param userAgent Agente del navegador.
	 * @param minJavaVersion Versión mínima del JDK (ej. 1.5) en la forma: 1[.[n[.[n]]]]<BR><B>Default:</B>ninguna.
	 * @param forceJavaVersion Versión forzada de la VM Java (ej. 1.6.0) en la forma: 1[.[n[.n]]]<BR><B>Default:</B>ninguna.
	 * @param separateJVM Si debe ejecutarse en otra máquina virtua.
	 * @param jvmArguments Argumentos para la máquina virtual de java.<BR><B>Default:</B>ninguno.
	 * @param mayScript Si se permite acceso al applet desde JavaScript.<BR><B>Default:</B>ninguno.
	 * @param scriptable Si puede usarse de forma scriptable.<BR><B>Default:</B>ninguno.
	 * @param params Parametros simples en forma de pares clave-valor.
	 * @param onOneLine Si debe grabarse todo en la misma línea o cada tag en una.
	 * @param useTag Dedine la etiqueta a usar: object o applet.
	 * @return El StringBuilder recibido o creado.
	 */
	public final static StringBuilder appendAppletTag
	    (
	    		StringBuilder buff
	    		, String id
	    		, String clsName
	    		, String codebase
	    		, String archive
	    		, Integer width
	    		, Integer height
	    		, String userAgent
	    		, String minJavaVersion
	    		, String forceJavaVersion
	    		, boolean separateJVM
	    		, String jvmArguments
	    		, Boolean mayScript
	    		, Boolean scriptable
	    		, Map<String,String> params
	    		, boolean onOneLine
	    		, String useTag
	    )
	{
  		/* Ejemplo de etiqueta applet:
  		 <applet 
  		  id="MyChart" 
  		  code="NervousText.class" 
  		  codebase="./applets/"
  		  width="400" 
  		  height="200"
  		  name="nervous_text_applet">
  		 <param name="bgcolor" value="ddd0dd"> 
  		 <param name="text" value="wheeeeeeee">
  		 </applet>
  		 */
	    if(buff==null)
	    	buff = new StringBuilder();
	    if(useTag==null)
	    	useTag = "object";
	    if(BasicTypesOperations.equalsIgnoreCase(useTag, "applet"))
	    {
	    	buff.append("<applet");
	    }
	    else
	    {
			Integer
			version = getUserAgentVersionIE(userAgent);
			boolean isIE = (version!=null && version>0);
		    buff.append("<object type=\"application/x-java-applet\"");
			if(isIE)
			{
			    if(forceJavaVersion==null)
			    {
				    buff.append(" classid=\"clsid:8AD9C840-044E-11D1-B3E9-00805F499D93\"");
			    }
			    else
			    {
				    buff.append(" classid=\"clsid:CAFEEFAC-00")
				    .append(StringOperations.removeAllCharsBut(forceJavaVersion,"0123456789"))
				    .append("-0000-0000-ABCDEFFEDCBA\""); 	    	
			    }
			}
	    }
	    if(height==null || height<=0)
	    	height = 1;
	    if(width==null || width<=0)
	    	width = 1;
	    if(BasicTypesOperations.equalsIgnoreCase(useTag, "applet"))
	    {
	    	buff.append(" code=\"").append(clsName).append("\"");
	    }
	
	    buff.append(" width=\"").append(width)
	    	.append("\" height=\"").append(height)
	    	.append("\" name=\"").append(id)
	    	.append("\" id=\"").append(id).append("\" >")
	    	.append(onOneLine?"":"\n");
	    
	    if(clsName!=null)
	    	buff.append("<param NAME=\"code\" VALUE=\"").append(clsName).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(codebase!=null)
		    buff.append("<param NAME=\"codebase\" VALUE=\"").append(codebase).append("\">")
		    	.append(onOneLine?"":"\n");
	    if(archive!=null)
	    	buff.append("<param NAME=\"archive\" VALUE=\"").append(archive).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(separateJVM)
	    	buff.append("<param NAME=\"separate_jvm\" value=\"true\">")
	    		.append(onOneLine?"":"\n");
	    if(jvmArguments!=null)
	    	buff.append("<param NAME=\"java_arguments\" value=\"").append(jvmArguments).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(minJavaVersion!=null)
	    	buff.append("<param NAME=\"java_version\" value=\"").append(minJavaVersion).append("\">")
	    		.append(onOneLine?"":"\n");
	    if(mayScript!=null)
	    	buff.append("<param NAME=\"MAYSCRIPT\" value=\"").append(mayScript).append("\"/>")
	    		.append(onOneLine?"":"\n");
	    if(scriptable!=null)
	    	buff.append("<param NAME=\"SCRIPTABLE\" value=\"").append(scriptable).append("\"/>")
	    		.append(onOneLine?"":"\n");
	    if(params!=null)
	    {
	    	String nextParamKey;
	    	String nextParamVal;
	    	for(Iterator<String>iterator = params.keySet().iterator();iterator.hasNext();)
	    	{
	    		nextParamKey = iterator.next();
	    		nextParamVal = params.get(nextParamKey);
			    buff.append("<param NAME=\"").append(nextParamKey).append("\" VALUE=\"").append(nextParamVal).append("\">")
			    	.append(onOneLine?"":"\n");
	    	}
	    }
	    if(BasicTypesOperations.equalsIgnoreCase(useTag, "applet"))
	    {
	    	buff.append("</applet>").append(onOneLine?"":"\n");
	    }
	    else
	    {
	    	buff.append("</object>").append(onOneLine?"":"\n");
	    }
	    
	    return buff;		
	}

	/**
	 * @param userAgent Agente del navegador.
	 * @return La versión de IE, 0 si no es IE o -1 si no se pudo obtener.
	 */
	private static Integer getUserAgentVersionIE(String userAgent)
	{
		Integer
		salida = -1;
		int
		indexIni,indexFin;
		String
		version;
		/* EJEMPLOS:
		* Mozilla/5.0 (Windows; U; MSIE 7.0; Windows NT 6.0; en-US)
      	Mozilla/5.0 (compatible; MSIE 7.0; Windows NT 5.1; Trident/5.0)
      	Mozilla/4.0 (compatible; MSIE 7.0; Windows NT 5.1; ...)
      	Opera/9.52 (Windows NT 5.1; U; en, Opera 9.52

		*/	
		indexIni = userAgent.indexOf("MSIE");
		if(indexIni!=-1)
		{
			indexFin = userAgent.indexOf(";",indexIni);
			version = userAgent.substring(indexIni+4,indexFin-2).trim();
			if(version!=null && !version.equals(""))
			{
				try
				{
					salida = Integer.valueOf(version);
				}
				catch(Exception e)
				{
					_log.warn(".getUserAgentVersionIE() "
						+"No se ha podido obenter la version del navegador IE del UserAgent "
						+userAgent+" ERROR : "+e.getMessage());
				}
			}
		}
		else
		{
			salida = 0;
		}
		
				
		return salida;	
	}

	
}
