/*
 * Loads mail text from the classpath or from the file system, and fills a generic HTML mail
 * template by plain text substitution. cargarPlantillaGenerica builds the template path from the
 * RutaPlantillasMails property, reads it through cargarFicheroTexto, then passes the text to
 * reemplazarValores to apply the key and value pairs in order. The loaders return null instead of
 * throwing when a source is missing or cannot be read, so callers must check for null.
 */
package es.seltedor.merlin.licitacion.commons;

import es.seltedor.common.util.io.IOOperations;
import es.seltedor.common.util.io.defaultimpl.ClassLoaderResourceLoader;
import es.seltedor.merlin.licitacion.commons.utils.Propiedades;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class MailHelper {
    private static final Logger log = Logger.getLogger(MailHelper.class);

    
    /**
     * Reads the whole classpath resource into one string. It returns null both when the resource
     * is not found and when reading fails, so a caller cannot tell the two cases apart.
     */
    private static String cargarFicheroTexto(String rutaFichero){
      if (log.isDebugEnabled()) log.debug(".cargarFicheroTexto('" + rutaFichero + "') BEGIN");
   
      String result = null;
      InputStream is = null;
      InputStreamReader dataIn = null;
      
      try{
        ClassLoaderResourceLoader cargador = new ClassLoaderResourceLoader();
        is = cargador.getResourceAsStream(rutaFichero);        
        if(is != null){
          dataIn = new InputStreamReader(is);
          result = IOOperations.readToString(dataIn);
        } else {
            result = null;
        }
      }catch (Exception e) {
        if (log.isDebugEnabled()) log.debug(".cargarFicheroTexto() Error cargando fichero de texto " + e.toString(), e);
        result = null;
      }finally{
        if(dataIn != null)
          IOOperations.closeReaderSilently(dataIn);
        if(is != null)
          IOOperations.closeInputStreamSilently(is);
      }
      
      if (log.isDebugEnabled()) log.debug(".cargarFicheroTexto('" + rutaFichero + "') END returning " + (result != null ? result.length() + " characters" : "null"));
      return result;      
    }
    

    public static String cargarPlantillaGenerica(String[] reemplazar, String[] valores){
      if (log.isDebugEnabled()) log.debug(".cargarPlantillaGenerica() BEGIN");
      
      String texto = null;
      // Only the directory comes from configuration and the file name is fixed: a property value
      // of /plantillas gives /plantillas/mail_general.html.
      String strBaseRutaPlantilla = Propiedades.cargaPropiedad("RutaPlantillasMails") + "/mail_general.html";
      
      texto = cargarFicheroTexto(strBaseRutaPlantilla);

      if(texto != null) {
          texto = reemplazarValores(texto,reemplazar,valores);
      }else 
          if(log.isEnabledFor(Level.WARN)) log.warn(".cargarPlantillaGenerica() No se ha podido recuperar el contenido del texto para el email.");

      if (log.isDebugEnabled()) log.debug(".cargarPlantillaGenerica() END returning " + (texto != null ? texto.length() + " characters" : "null"));
      return texto;
    }
    
    /**
     * Sustituye los valores correspondientes en el texto pasado
     * @param texto
     * @param reemplazar
     * @param valores
     * @return 
     */
    private static String reemplazarValores(String texto, String[] reemplazar, String[] valores){
        String salida = texto;
        if (log.isDebugEnabled()) log.debug(".reemplazarValores() BEGIN");
        
        try{
            // Only pairs up to the shorter array are used: with three keys and two values, the
            // third key is left untouched in the text.
            Integer indiceMin = reemplazar.length > valores.length ? valores.length : reemplazar.length;
            for(int i=0;i<indiceMin.intValue();++i){
                // replaceAll reads each key as a regular expression and each value as a
                // replacement pattern, so $ or \ in a value are interpreted rather than copied.
                // Pairs run in order, so text inserted by one pair can be matched by a later key.
                salida = salida.replaceAll(reemplazar[i], valores[i]);
            }
            
        }catch(Exception e){
            // Any exception, such as a null array or a malformed pattern, is logged. The text is
            // then returned with only the replacements made before the exception.
            log.error(new StringBuffer(".reemplazarValores() Error ").append(e.getMessage()));
        }
        if (log.isDebugEnabled()) log.debug(".reemplazarValores() END");
        return salida;
        
    }
    
    
    public static String cargarFicheroTextoExterno(String rutaFichero){
      if (log.isDebugEnabled()) log.debug(".cargarFicheroTexto('" + rutaFichero + "') BEGIN");
   
      String result = "";
      BufferedReader entrada = null;
      
      try{
         entrada = new BufferedReader( new FileReader(rutaFichero));
         String linea;
         // readLine drops line terminators, so the lines are joined with nothing between them:
         // "a\nb" becomes "ab".
         while ( (linea = entrada.readLine()) != null )
             result += linea;
         entrada.close();
         
      }catch (Exception e) {
        if (log.isDebugEnabled()) log.debug(".cargarFicheroTexto() Error cargando fichero de texto " + e.toString(), e);
        // Any failure, including a missing file, makes the result null rather than the text read
        // so far.
        result = null;
      }
      
      if (log.isDebugEnabled()) log.debug(".cargarFicheroTexto('" + rutaFichero + "') END returning " + (result != null ? result.length() + " characters" : "null"));
      return result;      
    }
    
    
    
    
}
