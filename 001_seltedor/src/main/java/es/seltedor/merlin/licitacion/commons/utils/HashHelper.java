package es.seltedor.merlin.licitacion.commons.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.log4j.Logger;
import org.bouncycastle.util.encoders.Base64;

/**
 * Helper con utilidades para el cálculo de huellas digitales según diferentes algoritmos.
 *
 */
public class HashHelper {

    /* Propiedades estaticas */
    private static final Logger _log = Logger.getLogger(HashHelper.class);
    private static final String CLSNAME = "HashHelper"; // Para log

    /**
     * Método principal de calculo de la huella digital
     * 
     * @param pathSrc
     * @return
     */
    public static String calculateHexHash(String pathSrc) {
        String result = null;
        MessageDigest hashFunction = null;
        try {
            FileInputStream fileIn = new FileInputStream(new File(pathSrc));

            // Preparamos el algoritmo de calculo de huellas digitales
            hashFunction = HashHelper.newDigest_SHA();

            // Preparamos el buffer de entrada para obtener el hash del fichero
            DigestInputStream in = new DigestInputStream(fileIn, hashFunction);
            byte[] buf = new byte[1024];
            int numRead = 0;

            // Calculamos la huella digital leyendo el archivo en el buffer
            while ((numRead = in.read(buf)) >= 0) {
                // Nada: Lo único que hacemos es rellenar el buffer
            }
            in.close();

            // Obtenemos el byte array con la huella digital
            byte[] digest = hashFunction.digest();
            _log.info(new StringBuffer(HashHelper.CLSNAME).append(".digest() " + digest.length));

            // Codificamos en Base64
            byte[] base64hash = Base64.encode(digest);
            _log.info(new StringBuffer(HashHelper.CLSNAME).append(".base64hash() " + base64hash.length));

            result = new String(base64hash);
            _log.info(new StringBuffer(HashHelper.CLSNAME).append(".result() " + result.length()));

        } catch (IOException e) {
            if (_log != null) {
                _log.error(new StringBuffer(HashHelper.CLSNAME).append(".calculateHexHash() Error de E/S. Resultado no predecible. Devolviendo null"), e);
            }
        }

        return result;
    }

    /**
     * Método principal de calculo de la huella digital
     * 
     * @param file
     * @return
     */
    public static String calculateHexHash(File file) {
        String result = null;
        MessageDigest hashFunction = null;
        try {
            FileInputStream fileIn = new FileInputStream(file);

            // Preparamos el algoritmo de calculo de huellas digitales
            hashFunction = HashHelper.newDigest_SHA();

            // Preparamos el buffer de entrada para obtener el hash del fichero
            DigestInputStream in = new DigestInputStream(fileIn, hashFunction);
            byte[] buf = new byte[1024];
            int numRead = 0;

            // Calculamos la huella digital leyendo el archivo en el buffer
            while ((numRead = in.read(buf)) >= 0) {
                // Nada: Lo único que hacemos es rellenar el buffer
            }
            in.close();

            // Obtenemos el byte array con la huella digital
            byte[] digest = hashFunction.digest();
            _log.info(new StringBuffer(HashHelper.CLSNAME).append(".digest() " + digest.length));

            // Codificamos en Base64
            byte[] base64hash = Base64.encode(digest);
            _log.info(new StringBuffer(HashHelper.CLSNAME).append(".base64hash() " + base64hash.length));

            result = new String(base64hash);
            _log.info(new StringBuffer(HashHelper.CLSNAME).append(".result() " + result.length()));

        } catch (IOException e) {
            if (_log != null) {
                _log.error(new StringBuffer(HashHelper.CLSNAME).append(".calculateHexHash() Error de E/S. Resultado no predecible. Devolviendo null"), e);
            }
        }
        
        return result;
    }

    /**
     * 
     * @return
     */
    public static MessageDigest newDigest_SHA() {
        if (_log != null && _log.isTraceEnabled()) _log.trace(new StringBuffer(CLSNAME).append(".newDigest_SHA()"));

        MessageDigest result = null;
        try {
            result = MessageDigest.getInstance("SHA");
        } catch (NoSuchAlgorithmException e) {
            if (_log != null) _log.error(new StringBuffer(CLSNAME).append(".newDigest_SHA() Algoritmo no disponible. "), e);
        }
        return result;
    }

}
