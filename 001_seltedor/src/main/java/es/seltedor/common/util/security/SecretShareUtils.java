package es.seltedor.common.util.security;

import com.tiemens.secretshare.engine.SecretShare;
import com.tiemens.secretshare.exceptions.SecretShareException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.apache.log4j.Logger;

/**
 * Utilidades para compartir claves.
 */
public class SecretShareUtils {

    
    private static Logger _log = Logger.getLogger(SecretShareUtils.class);
    
    /**
     * Combina las partes de una clave compartida
     * 
     * @param k el número mínimo de secretos para combinar
     * @param n el tamaño total de la lista
     * @param shares Partes de la clave, indexadas por su identificador
     * 
     * @return La clave recompuesta
     * @throws Exception error combinando las claves
     */
    public static byte[] combineKey(Integer k, Integer n, SortedMap<Integer, byte[]> shares) throws Exception {
        if (_log != null && _log.isDebugEnabled()) {
            _log.debug(new StringBuffer()
                .append(".combineK(").append(k)
                .append(", ").append(n)
                .append(")"));
        }
        
        SecretShare.CombineOutput combineOutput = null;
        byte[] key = null;

        combineOutput = secretCombine(k, n, shares);
        if (combineOutput != null) {
            BigInteger biSecretCombined = combineOutput.getSecret();
            key = biSecretCombined.toByteArray();
        }
        if (key != null) {
            if (key.length == 17) { // Se descarta el primer byte para dejar la clave en 16 bytes
                if (_log != null) {
                    _log.warn(new StringBuffer()
                            .append(".combineK() Fix 17... ")
                    );
                }
                byte[] keyFake = new byte[key.length - 1];
                System.arraycopy(key, 1, keyFake, 0, key.length-1);
                key = keyFake;
            } else if (key.length < 16) { // Se recuperan los ceros iniciales que descarta BigInteger
                byte[] keyFake = new byte[16];
                System.arraycopy(key, 0, keyFake, 16 - key.length, key.length);
                key = keyFake;
            }
        } else {
            if (_log != null) { 
                _log.error(new StringBuffer()
                    .append(".combineK() NULA ")
                );
            }
        }
        if (_log != null && _log.isDebugEnabled()) { 
            _log.debug(new StringBuffer()
                .append(".combineK() = [").append(hex2String(key))
                .append("] con longitud ").append(key!=null?key.length:0)
            );
        }
        return key;  
    }
    
    /**
     * Método principal el SecretShare.
     * 
     * @param k el número mínimo de secretos para combinar
     * @param n el tamaño total de la lista
     * @param shares Partes del secreto, indexadas por su identificador.
     * 
     * @return Objeto con el conbinado de los secretos recibidos.
     */
    public static SecretShare.CombineOutput secretCombine(Integer k, Integer n, SortedMap<Integer, byte[]> shares) {
        SecretShare.CombineOutput result = null;
        try {
            BigInteger modulus = SecretShare.getPrimeUsedFor192bitSecretPayload();
            SecretShare.PublicInfo publicInfo = new SecretShare.PublicInfo(n, k, modulus, "");
            SecretShare secretShare = new SecretShare(publicInfo);
            List<SecretShare.ShareInfo> shares2 = new ArrayList<SecretShare.ShareInfo>(shares.size());
            Iterator<Map.Entry<Integer, byte[]>> iterator = shares.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, byte[]> entry = iterator.next();
                BigInteger biShare = new BigInteger(entry.getValue());
                SecretShare.ShareInfo shInfo = new SecretShare.ShareInfo(entry.getKey().intValue(), biShare, publicInfo);
                shares2.add(shInfo);
            }
            result = secretShare.combine(shares2);
            
        } catch (SecretShareException e) {
            if (_log != null) {
                _log.error(new StringBuffer()
                    .append(".sCombine() Error... Devolviendo NULL")
                    ,e
                ); 
            }
            result = null;
            throw e;
        }
        return result;  
    }
    
    // Hex to string conversion
    private static char[] hexChar = { 
        '0', '1', '2', '3',
        '4', '5', '6', '7',
        '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f'
    };
        
    public static String hex2String (byte b[]) {
        if ( (b == null) || (b.length == 0) )
            return "";
        StringBuffer sb = new StringBuffer(b.length * 2);
        for (int i = 0; i < b.length; i++) {
            sb.append(hexChar[(b[i] & 0xf0) >>> 4]);
            sb.append(hexChar[b[i] & 0x0f]);
        }
        return sb.toString().toUpperCase();
    }
    
}
