package es.seltedor.merlin.licitacion.commons.utils.integraciones.gv.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/**
 * Clase que encapsula los métodos para codificar/decodificar en base64
 *
 */
public class Base64 {

  /**
   * Decodificación a byte[]
   * @param strEncData String conteniendo los datos codificados en base64
   * @return byte[] conteniendo los datos decodificados
   * @throws IOException si se produce un error en la decodificación
   */
  public static byte[] decode(String strEncData)
    throws IOException {

    byte[]          baDecData = java.util.Base64.getMimeDecoder().decode(strEncData);

    return baDecData;
  }

  /**
   * Decodificación a String
   * @param strEncData String conteniendo los datos codificados en base64
   * @return String conteniendo los datos decodificados
   * @throws IOException si se produce un error en la decodificación
   */
  public static String decodeToString(String strEncData)
    throws IOException {

    String strDecData = null;

    byte[]          baDecData = decode(strEncData);
    strDecData = new String(baDecData);

    return strDecData;
  }

  /**
   * Decodificación a String
   * @param strEncData String conteniendo los datos codificados en base64
   * @param encoding codificación de caracteres del resultado
   * @return String conteniendo los datos decodificados
   * @throws IOException si se produce un error en la decodificación
   */
  public static String decodeToString(String strEncData, String encoding)
    throws IOException {

    try {
        String strDecData = null;
        byte[] baDecData = decode(strEncData);
        strDecData = new String(baDecData, encoding);
        return strDecData;
    } catch (UnsupportedEncodingException uee) {
        throw new RuntimeException("No se puede codificar a " + encoding);
    }
  }

  /**
   * Codificación de byte[]
   * @param baDecData byte[] conteniendo los datos
   * @return String conteniendo los datos codificados
   */
  public static String encode(byte[] baDecData) {

    String          strEncData = java.util.Base64.getMimeEncoder().encodeToString(baDecData);

    return (strEncData);
  }

  /**
   * Codificación de String
   * @param strDecData String conteniendo los datos
   * @return String conteniendo los datos codificados
   */
  public static String encodeString(String strDecData) {

    String      strEncData = null;
    byte[]      baDecData = strDecData.getBytes();

    strEncData = encode(baDecData);

    return(strEncData);
  }

  /**
   * Codificación de String
   * @param strDecData String conteniendo los datos
   * @param encoding codificación de caracteres de los datos
   * @return String conteniendo los datos codificados
   */
  public static String encodeString(String strDecData, String encoding) {

    try{
        String      strEncData = null;
        byte[]      baDecData = strDecData.getBytes(encoding);

        strEncData = encode(baDecData);

        return(strEncData);
    } catch (UnsupportedEncodingException uee) {
        throw new RuntimeException("No se puede codificar a " + encoding);
    }
  }
}
