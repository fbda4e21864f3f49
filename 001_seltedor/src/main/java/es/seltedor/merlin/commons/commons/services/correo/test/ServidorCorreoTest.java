/*
 * Tests the mail service against one ServidorCorreo that setUp configures, with runTest calling
 * three private send checks in order: a plain message to two recipients, a message with two
 * attachments given as local paths, and a message whose body is read from a file. suite adds a
 * single instance, and runTest is overridden, so JUnit runs this fixed sequence once instead of
 * finding test methods by name. main runs that suite through the text runner. Only the file-based
 * send asserts its result; the other two pass as long as no exception escapes.
 */
package es.seltedor.merlin.commons.commons.services.correo.test;

import es.seltedor.merlin.commons.commons.services.correo.ServidorCorreo;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tests del servicio de correo.
 * 
 */

public class ServidorCorreoTest extends TestCase
{
// Propiedades
    private static final String CLSNAME = "ServidorCorreoTest";

    private Log _log = LogFactory.getLog(getClass());
    
    /**
     * Built again in every setUp call, then shared by the three checks that runTest calls during
     * that run.
     */
    private ServidorCorreo servidorCorreo;              // Servidor de correo
	
	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	protected void setUp() 
		throws Exception 
	{
		// The parent setup runs first, so the fixture is built on top of TestCase's own
		// preparation.
		super.setUp();
		
		// Server, credentials and sender are all set here before any send, so each check uses the
		// same configuration; user and password are set to empty strings, not left unset.
		servidorCorreo = new ServidorCorreo();
		servidorCorreo.setEnviar ("S");
		servidorCorreo.setServidorEmail ("smtp.mundo-r.com");
		servidorCorreo.setUser("");
		servidorCorreo.setPassword("");
		servidorCorreo.setDireccionOrigen ("remitente@correo.example");
	}// setUp

	
	/**
	 * Crea la suite de test.
	 */
	public static Test suite()
	{
		TestSuite suite = new TestSuite();

        // The no-argument constructor leaves the test without a name, which works only because
        // runTest is overridden and never looks a method up by name.
        suite.addTest(new ServidorCorreoTest());

		return suite;
	}// suite
	
	/**
	 * Método principal para ejecutar desde línea de comandos.
	 */
	public static void main(String[] args)
	{
	    // Running from the command line goes through the same single-instance suite, so setUp runs
	    // once before all three checks.
	    TestRunner.run(suite());
	}// main

	
	/**
	 * @see junit.framework.TestCase#runTest()
	 */
    protected void runTest() throws Throwable 
    {
        // Checking the level first means the StringBuffer message is built only when debug logging
        // is on.
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".runTest() BEGIN"));                
        }
        
        // The checks run one after another with no isolation, so an exception or failed assertion
        // in an earlier one stops the later ones from running.
        testEnviarMensaje();
        testEnviarMensajeAdjuntos ();
        testEnviarMensajeUsandoFicheroParaContenido();
        
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".runTest() END"));                
        }
    }// runTest

    
    /* **********************************************************************************
     * PRIVADOS
     * **********************************************************************************
     */
    /**
     * Test del método enviarMensaje.
     */
    private void testEnviarMensaje() 
    {
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".testEnviarMensaje() BEGIN"));                
        }
        
        String          destino1 = "usuario1@correo.example";       
        String          destino2 = "usuario2@correo.example";
        String          asunto = "Asunto prueba enviar mensaje";
        String          texto = "Texto prueba enviar mensaje";
        String[]        destinos = {"usuario1@correo.example",      
                                    "usuario2@correo.example"};     
                
        // The result of this call is not checked, so this check fails only if enviarMensaje
        // throws.
        servidorCorreo.enviarMensaje(destinos, 
                "Asunto prueba enviar mensaje", 
                "Texto prueba enviar mensaje");                
                        
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".testEnviarMensaje() END"));                
        }
    }// testEnviarMensaje
    
    
    /**
     * Test del método enviarMensaje con ficheros adjuntos.
     */
    private void testEnviarMensajeAdjuntos() 
    {
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".testEnviarMensajeAdjuntos() BEGIN"));                
        }
        
        String          destino1 = "usuario1@correo.example";       
        String          destino2 = "usuario2@correo.example";
        String          asunto = "Asunto prueba enviar adjuntos";
        String          texto = "Texto prueba enviar adjuntos";
        String          adjunto1 = "c://doc_prueba_1.txt";
        String          adjunto2 = "c://Documento_de_prueba_1.doc";
        String[]        destinos = {"usuario1@correo.example",      
                                    "usuario2@correo.example"};     
        // These paths are passed exactly as written, in the same order as the destinos array shown
        // above them.
        String[]        adjuntos = {"c://doc_prueba_1.txt",     
                                     "c://Documento_de_prueba_1.doc"};
        
                
        servidorCorreo.enviarMensaje(destinos, 
                "Asunto prueba enviar adjuntos", 
                "Texto prueba enviar adjuntos", 
                adjuntos);                
                        
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".testEnviarMensajeAdjuntos() END"));                
        }
    }// testEnviarMensajeAdjuntos
    
    
    /**
     * Test del método enviarMensajeUsandoFichero.
     */
    private void testEnviarMensajeUsandoFicheroParaContenido() 
    {
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".testEnviarMensajeUsandoFicheroParaContenido() BEGIN"));                
        }
        
        String          destino1 = "usuario1@correo.example";       
        String          destino2 = "usuario3@correo.example";
        String          asunto = "Asunto prueba enviar usando fichero para contenido";
        String          texto = "Texto prueba enviar adjuntos";
        String          rutaFicheroTexto = "c://prueba.html";
        String[]        destinos = {"usuario1@correo.example",      
                                    "usuario3@correo.example"};     

        // Unlike the other two checks, this one asserts the boolean returned by
        // enviarMensajeUsandoFichero, so a false result fails the test.
        assertTrue(servidorCorreo.enviarMensajeUsandoFichero(destinos, 
                "Asunto prueba enviar usando fichero para contenido",
                "c://prueba.html"));                
                        
        if (_log.isDebugEnabled())  
        {
            _log.debug(new StringBuffer(CLSNAME).append(".testEnviarMensajeUsandoFicheroParaContenido() END"));                
        }
    }// testEnviarMensajeUsandoFicheroParaContenido    
}// class ServidorCorreoTest
