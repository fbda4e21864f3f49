/*
 * Creates the SQL-dialect adapter whose fully qualified class name is stored in the TIPO_BD
 * property; that class needs a public no-argument constructor.
 */
package es.seltedor.merlin.licitacion.commons.utils.adaptadores;

import es.seltedor.merlin.licitacion.commons.utils.Propiedades;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class FactoriaAdaptador implements  Serializable{
  static Logger log=Logger.getLogger(FactoriaAdaptador.class);

  /**
   * Builds a new instance on every call. Any failure is logged and null is returned, so callers
   * must check the result.
   */
  public static Adaptador getAdaptador() {
    Adaptador adapt;

    try {
      Class clase = Class.forName(Propiedades.cargaPropiedad("TIPO_BD"));
      adapt = (Adaptador)clase.newInstance();
      return adapt;

    } catch (ClassNotFoundException e) {
      log.error("No existe la clase",e);
      return null;
    } catch (Exception e){
      log.error("No puedo instanciar la clase",e);
      return null;
    }

  }

}
