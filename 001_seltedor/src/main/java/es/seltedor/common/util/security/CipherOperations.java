/*
 * Groups static helpers for symmetric encryption, random bytes, message digests and hex encoding.
 * AES keys come from generateKey_AES, or as raw bytes passed to newCipher_AES. The resulting
 * Cipher goes to encrypt or decrypt, whose byte-array forms wrap the data in in-memory streams and
 * delegate to the stream forms. Digest helpers either take a caller's MessageDigest or, for
 * obtenerHash, share one lazily created SHA digest held in a static field. Checked exceptions are
 * caught, logged and turned into a null, false or empty-string result rather than thrown.
 */
package es.seltedor.common.util.security;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.apache.log4j.Logger;
import org.bouncycastle.util.encoders.Base64;

public class CipherOperations
{
    /**
     * Declared before srnd so that it is already set when the static initializer for srnd calls
     * initSecureRandom, which logs through it.
     */
    private static final Logger _log = Logger.getLogger(CipherOperations.class);

    private static final String CLSNAME = "CipherOperations";

    /**
     * Shared by both obtenerHash methods through getMessageDigest; digest() resets it at the end
     * of each use.
     */
    private static MessageDigest cachedMessageDigest = null;

    /**
     * Created once when the class loads, and left null when initSecureRandom cannot obtain
     * SHA1PRNG.
     */
    private static SecureRandom srnd = initSecureRandom();

    

    /**
     * A negative size is clamped to zero, giving an empty array; otherwise every byte of the new
     * array is filled from the shared generator.
     */
    public static byte[] randomBytes (int tamano)
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".randomBytes(").append(tamano).append(")")); }
        
        byte[] result;
        
        if (tamano < 0) tamano = 0;
        result = new byte[tamano];
        
        srnd.nextBytes(result);
       
        return result;
    }
    
	private static SecureRandom initSecureRandom() 
	{
		if (_log != null && _log.isTraceEnabled())
	        { _log.trace (new StringBuffer(CLSNAME).append(".initSecureRandom()")); }

	    SecureRandom result = null;
		
		try 
		{
			result = SecureRandom.getInstance("SHA1PRNG");
		} 
		catch (NoSuchAlgorithmException e) 
		{
	        if (CipherOperations._log != null)
	        {
	            CipherOperations._log.error (new StringBuffer(CLSNAME).append(".initSecureRandom() Algoritmo no disponible. Devolviendo null"), e);
	        }
	        result = null;			
		}
		
		return result;
	}


    
    /**
     * Produces a 128-bit key whose getEncoded() bytes are the raw form that newCipher_AES takes.
     */
    public static javax.crypto.SecretKey generateKey_AES ()
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".generateKey_AES()")); }

        try 
        {
            javax.crypto.KeyGenerator kgen = javax.crypto.KeyGenerator.getInstance("AES");
            kgen.init(128);
            javax.crypto.SecretKey skey = kgen.generateKey();
            return skey;
        }
        catch (java.security.NoSuchAlgorithmException e)
        {
            if (CipherOperations._log != null)
            {
                CipherOperations._log.error (new StringBuffer(CLSNAME).append(".generateKey_AES() Algoritmo no disponible. Devolviendo null"), e);
            }
            
            return null;
        }
    }

    /**
     * Builds a Cipher from raw key bytes, already initialized in the given mode, such as
     * Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE. The transformation names only the algorithm, so
     * mode and padding are the provider's defaults. A key length AES rejects, for example 10 bytes
     * rather than 16, ends in InvalidKeyException and a null return.
     */
    public static javax.crypto.Cipher newCipher_AES (byte[] skey, int ciphermode)
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".newCipher_AES(").append((skey != null ? "****" : "null")).append(", ").append(ciphermode).append(")")); }

        try
        {
            javax.crypto.spec.SecretKeySpec skeySpec = new javax.crypto.spec.SecretKeySpec(skey, "AES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
            cipher.init(ciphermode, skeySpec);
            return cipher;
        }
        catch (java.security.NoSuchAlgorithmException e)
        {
            if (CipherOperations._log != null)
            {
                CipherOperations._log.error (new StringBuffer(CLSNAME).append(".newCipher_AES() Algoritmo no disponible. Devolviendo null"), e);
            }
            
            return null;
        }
        catch (javax.crypto.NoSuchPaddingException e)
        {
            if (CipherOperations._log != null)
            {
                CipherOperations._log.error (new StringBuffer(CLSNAME).append(".newCipher_AES() Algoritmo no disponible (padding). Devolviendo null"), e);
            }
            
            return null;
        }
        catch (java.security.InvalidKeyException e)
        {
            if (CipherOperations._log != null)
            {
                CipherOperations._log.error (new StringBuffer(CLSNAME).append(".newCipher_AES() Clave no v\u00e1lida para el algoritmo. Devolviendo null"), e);
            }
            
            return null;
        }
    }
    
    /**
     * Collects the whole ciphertext in memory, and returns null when the stream form reports an
     * I/O failure.
     */
    public static byte[] encrypt (byte[] in, javax.crypto.Cipher ecipher)
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".encrypt(").append((in != null ? in.length : 0)).append(" bytes with ").append(ecipher.getAlgorithm()).append(")")); }

        ByteArrayInputStream bais = new ByteArrayInputStream(in);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        boolean ok = encrypt(bais, ecipher, baos);
        if (ok)
        {
            return baos.toByteArray();
        }
        return null;
    }


    /**
     * Streams the input through a CipherOutputStream in chunks of up to 1024 bytes until read
     * returns -1.
     */
    public static boolean encrypt (InputStream in, javax.crypto.Cipher ecipher, OutputStream out)
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".encrypt(InputStream with ").append(ecipher.getAlgorithm()).append(")")); }

        boolean result = true;
        byte[] buf = new byte[1024];
        try
        {
            // Wrapping replaces the local reference, so the flush and close below go through the
            // cipher stream and also close the caller's stream.
            out = new javax.crypto.CipherOutputStream(out, ecipher);
            int numRead = 0;
            while ((numRead = in.read(buf)) >= 0) 
            {
                out.write(buf, 0, numRead);
            }

            out.flush();
            // Closing makes the cipher finish: the last block and any padding are written only at
            // this point, so the output would be incomplete without it.
            out.close();
        }
        catch (java.io.IOException e)
        {
            if (_log != null)
            {
                _log.error (new StringBuffer(CLSNAME).append(".encrypt() Error de E/S. Resultado no predecible. Devolviendo FALSE"), e);
            }
            
            result = false;
        }
        
        return result;
    }


    public static byte[] decrypt (byte[] in, javax.crypto.Cipher dcipher)
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".decrypt(").append((in != null ? in.length : 0)).append(" bytes with ").append(dcipher.getAlgorithm()).append(")")); }

        ByteArrayInputStream bais = new ByteArrayInputStream(in);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        
        boolean ok = decrypt(bais, dcipher, baos);
        if (ok)
        {
            return baos.toByteArray();
        }
        return null;
    }

    public static boolean decrypt (InputStream in, javax.crypto.Cipher dcipher, OutputStream out)
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".decrypt(InputStream with ").append(dcipher.getAlgorithm()).append(")")); }

        boolean result = true;
        byte[] buf = new byte[1024];
        try
        {
            in = new javax.crypto.CipherInputStream(in, dcipher);
            // The wrapped input runs the cipher as bytes are read and finishes it at end of
            // stream. The caller's output stream is closed below, but the input stream is left
            // open.
            int numRead = 0;
            while ((numRead = in.read(buf)) >= 0)
            {
                out.write(buf, 0, numRead);
            }

            out.flush();
            out.close();
        }
        catch (java.io.IOException e)
        {
            if (_log != null)
            {
                _log.error (new StringBuffer(CLSNAME).append(".decrypt() Error de E/S. Resultado no predecible. Devolviendo FALSE"), e);
            }
            
            result = false;
        }
        
        return result;
    }

    

    /**
     * "SHA" is the standard alias for SHA-1, which gives a 20-byte digest; null is returned if no
     * provider supplies it.
     */
    public static MessageDigest newDigest_SHA ()
    {
        if (_log != null && _log.isTraceEnabled())
        { _log.trace (new StringBuffer(CLSNAME).append(".newDigest_SHA()")); }


        MessageDigest result = null;
        
        try 
        {
            result = java.security.MessageDigest.getInstance("SHA");
        } 
        catch (NoSuchAlgorithmException e) 
        {
            if (CipherOperations._log != null)
	        {
	            CipherOperations._log.error(new StringBuffer(CLSNAME).append(".newDigest_SHA() Algoritmo no disponible. "), e);
	        }

            result = null;
        }

        return result;
    }

    /**
     * Resets first so that bytes left from earlier partial updates on the caller's digest are not
     * mixed into this result.
     */
    public static byte[] hash (byte[] in, MessageDigest hashFunction)
    {

        hashFunction.reset();

        hashFunction.update(in);
        return hashFunction.digest();
     }
    
    /**
     * Follows the same digest steps as hash, then Base64-encodes the result; a 20-byte SHA-1
     * digest becomes a 28-character string.
     */
    public static String hashB64 (byte[] in, MessageDigest hashFunction)
     {

         hashFunction.reset();

         hashFunction.update(in);
         byte[] hash = hashFunction.digest();

         return new String(Base64.encode(hash));
      }
    
 
    private static char hexChar[] = {
	        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
	        'c', 'd', 'e', 'f'};
    

    /**
     * Each byte becomes two digits, high nibble first, and the masks keep negative bytes in range.
     * Byte 0xA3 (-93) selects hexChar[10] and hexChar[3] to give "a3", which is upper-cased to
     * "A3". Null or empty input gives an empty string.
     */
    public static String hex2String(byte b[]) 
    {
    	if (b == null || b.length == 0)
    		return "";
    	StringBuffer sb = new StringBuffer(b.length*2);
    	for (int i = 0; i < b.length; i++) {
    		sb.append(hexChar[(b[i] & 0xf0) >>> 4]);
    	    sb.append(hexChar[b[i] & 0x0f]);
    	}
    	return sb.toString().toUpperCase();
    }
    
    
    
    
	/**
	 * Reads two hex digits per byte, so the input must have even length and hold only hex
	 * characters. "A3" parses to 163 and is cast to byte -93; Integer.parseInt accepts letters in
	 * either case.
	 */
	public static byte[] parseHexString(String byteString) {
		byte[] result;
		result = new byte[byteString.length()/2];
		for (int i = 0; i < byteString.length(); i+=2) {
			String toParse = byteString.substring(i, i+2);
			result[i/2] = (byte)Integer.parseInt(toParse, 16);
		}				
		return result;
	}

    
    /**
     * Reads the stream one byte at a time until end of stream and returns everything read. The
     * stream is not closed here, and an I/O error gives null.
     */
    public static byte[] toByteArray(InputStream is)
    {
        try
        {
            PushbackInputStream input = null;
            input = new PushbackInputStream(is, 128);
    
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int c;
            while ((c = input.read()) >= 0)
            {
                baos.write(c);
            }
    
            return baos.toByteArray();
        }
        catch (java.io.IOException e)
        {
            if (_log != null)
            {
                _log.error (new StringBuffer(CLSNAME).append(".toByteArray() Error de E/S. Resultado no predecible. Devolviendo NULL"), e);
            }
            
            return null;
        }
    }

    /**
     * Returns the lowercase hex digest of the file's contents, or an empty string if the file
     * cannot be opened or read.
     */
    public static String obtenerHash(String rutaFichero)
    {
		if (_log.isDebugEnabled()) _log.debug("obtenerHash("+rutaFichero+") INICIO ");
    	String hash = "";

    	InputStream archivo = null;
		try
		{

			MessageDigest messageDigest = getMessageDigest();
	
			archivo = new FileInputStream(rutaFichero);
	
	   		// With a one-byte buffer, each read yields at most one byte, so passing the whole
	   		// buffer to update adds exactly the byte just read.
	   		byte[] buffer = new byte[1];
	   		int fin_archivo = -1;
	        int caracter = archivo.read(buffer);
	        while (caracter != fin_archivo)
	        {
	            messageDigest.update(buffer);
	            
	            caracter = archivo.read(buffer);
	        }
			archivo.close();
	
			byte[] resumen = messageDigest.digest();
			String m = "";
	
			for (int i=0; i<resumen.length; i++) {
	
				// The shift sign-extends negative bytes, but the 0xF mask keeps only one nibble.
				// For byte -93 (0xA3), -93 >> 4 is -6, and -6 & 0xF is 10, which prints as "a".
				m += Integer.toHexString((resumen[i] >> 4) & 0xF);
				m += Integer.toHexString((resumen[i]) & 0xF);
	
			} 
			
			hash = m;
		}
		catch(FileNotFoundException fnfe)
		{
			_log.error("obtenerHash() Error " + fnfe.getMessage());
		}
		catch(IOException ioe)
		{
			_log.error("obtenerHash() Error " + ioe.getMessage());
		}
    	return hash;				
    }

    /**
     * Gives the same hex output as the file form, but over an in-memory array. Any exception,
     * including one from a null array, is logged and yields an empty string.
     */
    public static String obtenerHash(byte[] contenidoFichero)
    {
		if (_log.isDebugEnabled()) _log.debug("obtenerHash() INICIO ");
    	String hash = "";
        
		try
		{

			MessageDigest messageDigest = getMessageDigest();

	        int numCarac = 0;
	        
	        while (numCarac<contenidoFichero.length)
	        {
	            messageDigest.update(contenidoFichero[numCarac]);
	            
	            numCarac++;
	        }
	
			byte[] resumen = messageDigest.digest();
			String m = "";
	
			for (int i=0; i<resumen.length; i++) {
	
				m += Integer.toHexString((resumen[i] >> 4) & 0xF);
				m += Integer.toHexString((resumen[i]) & 0xF);
	
			} 
			
			hash = m;
			
			
		}
        catch (Exception fnfe)
		{
			_log.error("obtenerHash() Error " + fnfe.getMessage());
		}
		
		if (_log.isDebugEnabled()) _log.debug("obtenerHash() SALIENDO ");
    	return hash;				
    }
    
    /**
     * Creates the shared digest on first use, and tries again on later calls while it is still
     * null.
     */
    private static MessageDigest getMessageDigest()
    {
    	if (cachedMessageDigest == null)
    	{
    		cachedMessageDigest = newDigest_SHA();
    	}
		return cachedMessageDigest;    		
    }
}
