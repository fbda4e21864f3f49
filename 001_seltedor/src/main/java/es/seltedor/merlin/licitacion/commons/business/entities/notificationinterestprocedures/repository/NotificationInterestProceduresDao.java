/*
 * Declares the lookup and replace-all operations for links between a notification interest and the
 * procedures it is authorized for; both may throw any Exception.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.NotificationInterestProcedure;

import java.util.HashMap;
import java.util.List;

public interface NotificationInterestProceduresDao {

    List<NotificationInterestProcedure> buscarByCriteria(Long notifInterestId, Long procedureId) throws Exception;

    void actualizarProcedimientosAutorizados(Long idInteresado, HashMap<Long, Boolean> tabla) throws Exception;
    
}
