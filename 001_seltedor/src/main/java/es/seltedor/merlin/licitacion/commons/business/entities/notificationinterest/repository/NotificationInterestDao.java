/*
 * Declares the persistence operations for notification interest records: creating one from
 * identification, name and contact fields, finding by id, by optional field criteria or by
 * notification id, updating contact details, and updating or deleting a loaded entity.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest.NotificationInterest;

import java.sql.SQLException;
import java.util.List;

public interface NotificationInterestDao {
	
	NotificationInterest create(Long tipoIdentification, String identificationCode,String firstName, String lastName
			, String telefonoMovil, String email, String direccion, String municipio
			, String codigoPostal, String provincia, Long pais) throws SQLException;
	
	NotificationInterest findByPrimaryKey(Long idInterest) throws Exception;
	
	/**
	 * In the Hibernate implementation, a null or empty argument adds no restriction, so a call
	 * with every argument null returns all active records.
	 */
	List<NotificationInterest> findByCriteria(Long idInterest, Long tipoIdentification
			, String identificationCode, String fistName, String lastName
			, String telefonoMovil, String email, String direccion, String municipio
			, String codigoPostal, String provincia, Long pais) throws Exception;
	
	
	void update(NotificationInterest objeto);
	
	void delete(NotificationInterest objeto);
	
	String getNombreInterestByNotifId(Long notifId);
	
	void updateDatosContacto(Long interestId, String email, String tlfMovil) throws Exception;
	
	List<NotificationInterest> getNotificationInterestListByNotificationId(Long notificationId) throws Exception;

}
