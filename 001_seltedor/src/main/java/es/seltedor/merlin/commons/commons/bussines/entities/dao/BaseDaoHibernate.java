package es.seltedor.merlin.commons.commons.bussines.entities.dao;

import java.io.Serializable;

import org.apache.log4j.Logger;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * Implementación de métodos comunes de cualquier dao
 * 
 */
public abstract class BaseDaoHibernate 
	implements Dao
{
	
	// Propiedades                                                               	
	protected final Logger log = Logger.getLogger(getClass());
	
    private HibernateTemplate hibernateTemplate;

    public void setHibernateTemplate(HibernateTemplate hibernateTemplate)
    {
        this.hibernateTemplate = hibernateTemplate;
    }

    protected HibernateTemplate getHibernateTemplate()
    {
        return hibernateTemplate;
    }

    /**
     * Almacena un objeto en la BDD independientemente de que exista o no.
     * @param object
     * @return
     */
    public Serializable saveObject(Object object)
    {
    	
    	return hibernateTemplate.save(object);
    }

    /** 
     * Actualiza un objeto en la BDD
     */
    public void updateObject(Object obj)
    {
    	hibernateTemplate.merge(obj);
    }
    /**
     * Salva o actualiza un objeto en la BDD.
     * @param obj
     */
    public void saveOrUpdateObject(Object obj)
    {
    	hibernateTemplate.saveOrUpdate(obj);
    }

    /**
     * Borra un objecto
     * @param obj
     */
    public void deleteObject(Object obj)
    {
    	hibernateTemplate.delete(obj);
    }
    


    

}
