package es.seltedor.merlin.contratistas.commons.bussines.entities.dao;

import es.seltedor.merlin.contratistas.commons.bussines.entities.CallStatus;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Implementación dependiente del modelo de persistencia de los estados de expediente.
 */
public class CallStatusDaoHibernate implements CallStatusDao {

    private HibernateTemplate template;

    public void setTemplate(HibernateTemplate template) {
        this.template = template;
    }

    /**
     * Recupera el estado de expediente con el código indicado.
     * @exception RegistroNoEncontradoException Si no existe el estado.
     */
    public CallStatus buscarEstado(String codigo) throws RegistroNoEncontradoException {
        CallStatus estado = (CallStatus) template.get(CallStatus.class, codigo);
        if (estado == null) throw new RegistroNoEncontradoException("No encontrado CallStatus por codigo", codigo);
        return estado;
    }
}
