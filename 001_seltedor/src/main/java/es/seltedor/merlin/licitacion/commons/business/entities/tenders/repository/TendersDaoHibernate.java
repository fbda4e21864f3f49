package es.seltedor.merlin.licitacion.commons.business.entities.tenders.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.tenders.Tenders;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

import java.util.List;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Implementación dependiente del modelo de persistencia de las ofertas.
 */
public class TendersDaoHibernate implements TendersDao {

    private HibernateTemplate template;

    public void setTemplate(HibernateTemplate template) {
        this.template = template;
    }

    /**
     * Recupera la oferta de la empresa al expediente.
     * @exception RegistroNoEncontradoException Si la empresa no tiene oferta en el expediente.
     */
    public Tenders findByPrimaryKey(Integer idExpediente, String cifEmp) throws RegistroNoEncontradoException {
        List lista = template.find("from Tenders t where t.idExpediente=? and t.cifEmp=?", new Object[] {idExpediente, cifEmp});
        if (!lista.isEmpty()) return (Tenders) lista.get(0);
        else                  throw new RegistroNoEncontradoException("No encontrado Tenders por clave primaria", idExpediente + " " + cifEmp);
    }
}
