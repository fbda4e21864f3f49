package es.seltedor.merlin.commons.commons.bussines.entities.dao;

import java.io.Serializable;

/**
 * Interfaz común a todos los DAO
 * 
 */
public interface Dao
{

	
	// Servicios
    /**
     * Almacena un objeto en la BDD independientemente de que exista o no.
     * @param object
     * @return
     */
    public Serializable saveObject(Object object);

    /**
     * Salva o actualiza un objeto en la BDD.
     * @param obj
     */
    public void saveOrUpdateObject(Object obj);
    
    
    /** 
     * Actualiza un objeto en la BDD
     * @param obj
     */
    public void updateObject(Object obj);

    /**
     * Borra un objecto
     * @param obj
     */
    public void deleteObject(Object obj);

}
