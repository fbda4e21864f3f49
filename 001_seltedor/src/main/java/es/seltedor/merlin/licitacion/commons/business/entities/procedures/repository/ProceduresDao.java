/*
 * Declares storage for procedures, including soft-delete-aware lookups, the area email lookup and
 * replacement of an interest's authorized procedure links.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.procedures.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.NotificationInterestProcedure;
import es.seltedor.merlin.licitacion.commons.business.entities.procedures.Procedures;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

import java.util.List;

public interface ProceduresDao {

    /**
     * May revive a previously dropped procedure instead of inserting a new one.
     */
    Procedures create(String nombreProcedimiento, String proceduresCode, Long areaId, Integer visible, Integer editable);
    /**
     * Throws RegistroNoEncontradoException when no procedure has the id.
     */
    Procedures findByPrimaryKey(Long idProcedimiento) throws RegistroNoEncontradoException;
    List<Procedures> findByCriteria(Long idProcedimiento, String nombreProcedimiento, String notifProceduresCode,Long notifAreaId,Integer visible) throws Exception;
    List findAll();
    void update(Procedures objeto);
    void delete(Procedures objeto);
    List<Procedures> obtenerProcedimientosDeDepartamento(String depto);
    String getEmail(Long idProcedimiento) throws Exception;
    /**
     * Replaces every link of the interest with one link per array element.
     */
    void updateProcedimientosAutorizados(Long interesadoId, int[] procedimientosAutorizados) throws Exception;
    List<NotificationInterestProcedure> getProcedimientosAutorizados(Long interesadoId) throws Exception;

}
