/*
 * Oracle dialect of the SQL-fragment builder. Each method wraps its string arguments in Oracle
 * syntax by plain concatenation and keeps no state.
 */
package es.seltedor.merlin.licitacion.commons.utils.adaptadores;

import java.io.Serializable;

public class AdaptadorOracle implements Adaptador, Serializable {

  /**
   * Removes every single quote from the value and leaves all other characters as they are, e.g.
   * O'Brien becomes OBrien. Null returns null.
   */
  public String prevenirSQLInjection(String valorParametro) {
      if (valorParametro==null) return null;
      return valorParametro.replaceAll("'","");
  }
    
  public String toCharEntero(String cadena) {
    return "TO_CHAR(" + cadena + ")";
  }

  /**
   * formato must not be null, because equalsIgnoreCase is called on it. It is matched
   * case-insensitively against six masks, and any other value falls back to the full date-time
   * mask with seconds.
   */
  public String toCharFecha(String cadena, String formato) {
    if (formato.equalsIgnoreCase("DD/MM/YYYY")) {
      return "TO_CHAR(" + cadena + ",'DD/MM/YYYY')";
    }
    if (formato.equalsIgnoreCase("DD-MM-YYYY")) {
      return "TO_CHAR(" + cadena + ",'DD-MM-YYYY')";
    }
    if (formato.equalsIgnoreCase("hh24:mi:ss")) {
      return "TO_CHAR(" + cadena + ",'hh24:mi:ss')";
    }
     if (formato.equalsIgnoreCase("hh24:mi")) {
      return "TO_CHAR(" + cadena + ",'hh24:mi')";
    }
     if (formato.equalsIgnoreCase("YYYYMMDD")) {
      return "TO_CHAR(" + cadena + ",'YYYYMMDD')";
    }
     if (formato.equalsIgnoreCase("dd/mm/yyyy hh24:mi")) {
      return "TO_CHAR(" + cadena + ",'dd/mm/yyyy hh24:mi')";
    }

    return "TO_CHAR(" + cadena + ",'dd/mm/yyyy hh24:mi:ss')";

  }

  public String toDate(String cadena) {
    return "TO_DATE(" + cadena + ",'dd/mm/yyyy hh24:mi:ss')";
  }

  public String length(String cadena) {
    return "LENGTH(" + cadena + ")";
  }

  public String blobLength(String cadena) {
    return "dbms_lob.getlength(" + cadena + ")";
  }

  /**
   * Uses Oracle's || operator with a space before it but none after, so a and b give "a ||b".
   */
  public String concatenar(String c1, String c2) {
    return c1 + " ||" + c2;
  }

  public String decode(String cadena, String busqueda, String resultado, String valor) {
    return "decode(" +cadena + "," + busqueda + "," + resultado + "," + valor + ")";
  }

  /**
   * valor is embedded between single quotes as a text literal, while cadena goes in unquoted as a
   * column or expression.
   */
  public String nvl(String cadena, String valor) {
    return "NVL(" + cadena + ",'" + valor + "')";
  }

  public String sysdate() {
    return "SYSDATE";
  }
  
  /**
   * No schema prefix is added for Oracle, so the name is returned as given.
   */
  public String funcion(String nombreFunc)
  {
    return (nombreFunc);
  }

  public String csconvert(String cadena, String formato) {
    return "CSCONVERT(" + cadena + ","+formato + ")";
  }

  public String isFieldNotNull(String campo) {
    return (new StringBuffer("CASE WHEN ")).append(campo).append(" IS NULL THEN 0 ELSE 1 END").toString();
  }

  /**
   * Oracle date arithmetic counts in days, so the seconds are divided by 86400. For example, 43200
   * seconds yields "campo - 0.5".
   */
  public String restarSegundosFecha(String campo,double segundos) {
  	
  	StringBuffer salida=new StringBuffer(campo);
  	
  	salida.append(" - ").append(segundos/86400);

    return salida.toString();
  }

   /**
   * Devuelve la query necesaria para obtener el siguiente valor de una secuencia
   *
   * @param nombreObjeto nombre de la secuencia
   * @return la query
   */
    public String getNextValueQuery(String nombreObjeto) {
        // Produces "Select <name>.nextval from dual"; each time that query runs, the sequence
        // advances.
        StringBuffer salida=new StringBuffer();

        salida.append("Select ");
        salida.append(nombreObjeto);
        salida.append(".nextval from dual");

        return (salida.toString());
    }
    
}
