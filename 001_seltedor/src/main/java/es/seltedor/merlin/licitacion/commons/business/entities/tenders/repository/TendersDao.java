package es.seltedor.merlin.licitacion.commons.business.entities.tenders.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.tenders.Tenders;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

/**
 * Operaciones de acceso a las ofertas de las empresas.
 */
public interface TendersDao {

    public Tenders findByPrimaryKey(Integer idExpediente, String cifEmp) throws RegistroNoEncontradoException;
}
