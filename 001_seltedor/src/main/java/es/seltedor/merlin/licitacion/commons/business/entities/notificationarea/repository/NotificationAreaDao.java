/*
 * Defines the persistence contract for notification areas: creating one from its field values,
 * loading one by key with RegistroNoEncontradoException when it is absent, updating, deleting, and
 * searching for either entities or NotificationAreaVO rows that carry department data.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.NotificationArea;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.vo.notificacion.NotificationAreaVO;

import java.sql.SQLException;
import java.util.List;

public interface NotificationAreaDao {
    
    public NotificationArea create(String esAreaName,String areaUrl,String areaFile,String areaInterested, String areaRecordManager,String email) throws SQLException; 
    
    public NotificationArea findByPrimaryKey(Long notificationAreaId) throws RegistroNoEncontradoException;
    
    public void update(NotificationArea notificationArea);
    
    public void delete(NotificationArea notificationArea);
    
    public List<NotificationArea> findByCriteria(Long notifAreaId, String esAreaName,String areaUrl,String areaFile,String areaInterested, String areaRecordManager) throws Exception;
    /**
     * Returns view objects rather than entities, so its results cannot be passed straight to
     * update or delete.
     */
    public List<NotificationAreaVO> findNotificationAreaBy(String departamento, String nombre, String url, String exp, String interesado);
}
