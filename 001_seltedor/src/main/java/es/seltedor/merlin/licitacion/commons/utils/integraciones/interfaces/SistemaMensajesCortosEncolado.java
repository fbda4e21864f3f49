/*
 * Declares one operation that takes a Long message id and returns a MensajeCortoVO.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.MensajeCortoVO;

public interface SistemaMensajesCortosEncolado {
  public MensajeCortoVO enviarMensajeEncolado(Long idMensajeVO);
}
