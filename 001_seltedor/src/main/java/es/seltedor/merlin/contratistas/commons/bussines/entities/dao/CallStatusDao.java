package es.seltedor.merlin.contratistas.commons.bussines.entities.dao;

import es.seltedor.merlin.contratistas.commons.bussines.entities.CallStatus;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

/**
 * Operaciones de acceso a los estados de expediente.
 */
public interface CallStatusDao {

    public CallStatus buscarEstado(String codigo) throws RegistroNoEncontradoException;
}
