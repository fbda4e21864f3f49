/*
 * SQL Server dialect of the SQL-fragment builder, giving a T-SQL equivalent for each Oracle form.
 * Only toDate reads configuration; every other method is pure string assembly with no state.
 */
package es.seltedor.merlin.licitacion.commons.utils.adaptadores;

import es.seltedor.merlin.licitacion.commons.utils.Propiedades;

import java.io.Serializable;

public class AdaptadorSQL implements Adaptador, Serializable {

  public AdaptadorSQL() {
  }

  public String prevenirSQLInjection(String valorParametro) {
      if (valorParametro==null) return null;
      return valorParametro.replaceAll("'","");
  }
    
  /**
   * CHAR(10) pads the value with trailing blanks, which rtrim removes, so 42 renders as "42".
   */
  public String toCharEntero(String cadena) {

    return "rtrim(CONVERT(char(10)," + cadena + "))";
  }

  /**
   * Each known mask maps to a CONVERT style code. formato must not be null, and any unknown mask
   * falls back to date plus time.
   */
  public String toCharFecha(String cadena, String formato) {

    if (formato.equalsIgnoreCase("DD/MM/YYYY")) {
      return "CONVERT(VARCHAR(10)," + cadena + ",103)";
    }
    if (formato.equalsIgnoreCase("DD-MM-YYYY")) {
      return "CONVERT(VARCHAR(10)," + cadena + ",105)";
    }
    if (formato.equalsIgnoreCase("hh24:mi:ss")) {
      return "CONVERT(VARCHAR(8)," + cadena + ",108)";
    }
    // Style 8 gives hh:mi:ss, and VARCHAR(5) keeps only the first five characters, which is hh:mi.
    if (formato.equalsIgnoreCase("hh24:mi")) {
      return "CONVERT(VARCHAR(5)," + cadena + ",8)";
    }
    if (formato.equalsIgnoreCase("YYYYMMDD")) {
      return "CONVERT(VARCHAR(8)," + cadena + ",112)";
    }
    // Date and time come from two CONVERT calls joined by + ' ' + , so cadena appears twice in the
    // output.
    if (formato.equalsIgnoreCase("dd/mm/yyyy hh24:mi")) {
      return "CONVERT(VARCHAR(10)," + cadena + ",103)+' '+" + "CONVERT(VARCHAR(5)," + cadena + ",8)";
    }


    return "CONVERT(VARCHAR(10)," + cadena + ",103)+' '+" + "CONVERT(VARCHAR(8)," + cadena + ",8)";

  }

  /**
   * The style depends on the FORMATO_FECHA property, not on any parameter. An empty value leaves
   * CONVERT without a style, and the four recognised patterns add styles 3, 103, 1 or 101. For
   * example, dd/mm/yyyy gives "CONVERT (datetime,x,103)".
   */
  public String toDate(String cadena) {


    StringBuffer resultado = new StringBuffer("CONVERT (datetime," + cadena);
    StringBuffer cierre = new StringBuffer(")");

    String formatoFecha = "";

    try {
      formatoFecha = Propiedades.cargaPropiedad("FORMATO_FECHA", "");
    } catch (Exception e) {
      resultado.append(cierre);
    }
    if (formatoFecha.compareTo("") == 0) {
      resultado.append(cierre);
    }
    if (formatoFecha.compareTo("dd/mm/yy") == 0) {
      resultado = resultado.append(",3").append(cierre);
    }
    if (formatoFecha.compareTo("dd/mm/yyyy") == 0) {
      resultado = resultado.append(",103").append(cierre);
    }
    if (formatoFecha.compareTo("mm/dd/yy") == 0) {
      resultado = resultado.append(",1").append(cierre);
    }
    if (formatoFecha.compareTo("mm/dd/yyyy") == 0) {
      resultado = resultado.append(",101").append(cierre);
    }

    return (resultado.toString());

  }

  public String length(String cadena) {
    return "LEN(" + cadena + ")";
  }

  public String blobLength(String cadena) {
    return "DATALENGTH(" + cadena + ")";
  }

  /**
   * T-SQL joins strings with +, so a and b give "a + b".
   */
  public String concatenar(String c1, String c2) {
    return c1 + " + " + c2;
  }

  /**
   * Emits a simple CASE with one WHEN branch to match the four-argument decode form.
   */
  public String decode(String cadena, String busqueda, String resultado, String valor) {
    return "CASE " + cadena + " WHEN " + busqueda + " THEN " + resultado + " ELSE " + valor + " END";
  }

  public String nvl(String cadena, String valor) {
    return "ISNULL(" + cadena + ",'" + valor + "')";
  }

  public String sysdate() {
    return "GETDATE()";
  }
  
  /**
   * SQL Server requires scalar user functions to carry a schema, so dbo. is prepended.
   */
  public String funcion(String nombreFunc) {
    return "dbo."+nombreFunc;
  }

  /**
   * No conversion is emitted: formato is ignored and the expression is returned unchanged.
   */
  public String csconvert(String cadena, String formato) {
    return cadena;
  }

  public String isFieldNotNull(String campo) {
    return (new StringBuffer("CASE WHEN ")).append(campo).append(" IS NULL THEN 0 ELSE 1 END").toString();
  }

  public String restarSegundosFecha(String campo,double segundos) {

    return (new StringBuffer(campo)).append(" - ").append(segundos/86400).toString();
  }

  /**
   * Devuelve la query necesaria para obtener el siguiente valor de una secuencia
   *
   * @param nombreObjeto nombre de la tabla
   * @return la query
   */
    public String getNextValueQuery(String nombreObjeto) {
        // Reads the named table's current identity and adds one, e.g. "  SELECT IDENT_CURRENT('T'
        // )+1". Unlike a sequence, running this query does not advance any counter.
        StringBuffer salida=new StringBuffer();

        salida.append("  SELECT IDENT_CURRENT(");
        salida.append("'");
        salida.append(nombreObjeto);
        salida.append("' )+1");

        return (salida.toString());
    }
        

}
