package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.io.Serializable;

/**
 * Transporta los datos de un apoderado o autorepresentado por un representante.
 */
public class ApoderadoVO extends PersonaVO implements Serializable {
  /** Valor que indica si el representante requiere de la actuación conjunta de otras personas para llevar a cabo sus operaciones */
  private boolean mancomunado;
  /** Indica a qué listados de procedimientos tiene acceso (en caso de ser un representante, donde se puede informar) */
  private String[] listasProcedimientosAccesibles;

  public boolean isMancomunado() {
    return mancomunado;
  }

  public void setMancomunado(boolean mancomunado) {
    this.mancomunado = mancomunado;
  }

  public String[] getListasProcedimientosAccesibles() {
    return listasProcedimientosAccesibles;
  }

  public void setListasProcedimientosAccesibles(String[] listasProcedimientosAccesibles) {
    this.listasProcedimientosAccesibles = listasProcedimientosAccesibles;
  }
  
  
}
