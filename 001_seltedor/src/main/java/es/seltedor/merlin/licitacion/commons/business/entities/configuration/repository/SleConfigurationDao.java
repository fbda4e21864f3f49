package es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository;

import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.common.util.persistance.GenericDao;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.SleConfiguration;

import java.util.Date;
import java.util.List;

/**
 * Data Access Object Interface that provides operations to access
 * {@link SleConfiguration} entries.
 *
 */
public interface SleConfigurationDao extends GenericDao<SleConfiguration, Long> {
    
    /**
     * Resolves a parameter value evaluating EF's configuration settings.
     *
     * @param paramKey parameter key to resolve
     * @param moduleId module ID to which parameter is related
     * @param clId ID of the EF to which parameter is related
     * @param entityId ID of the entity to which parameter is related
     * @param orgId ID of the organization to which parameter is related
     * @param deptId ID of the department to which parameter is related
     * @param validOnDate Date in which the parameter must be valid
     *
     * @return the applicable {@link SleConfiguration} or null if none is found
     * 
     * @throws InternalErrorException if some error happens in the retrieval process
     */
    SleConfiguration resolve (
            String paramKey, String moduleId, String clId, String entityId, String orgId, String deptId, Date validOnDate)
            throws InternalErrorException;
    
    /**
     * Find all the entities that are useful for a parameter and a selected
     * EF.
     *
     * @param paramKey parameter key to resolve
     * @param moduleId module ID to which parameter is related
     * @param clId ID of the EF to which parameter is related
     * @param entityId ID of the entity to which parameter is related
     * @param orgId ID of the organization to which parameter is related
     * @param deptId ID of the department to which parameter is related
     * @param validOnDate Date in which the parameter must be valid
     *
     * @return List of {@link SleConfiguration}
     */
    List<SleConfiguration> findUsefulFor(
            String paramKey, String moduleId, String clId, String entityId, String orgId, String deptId, Date validOnDate)
            throws InternalErrorException;
    
    /**
     * Finds the configuration entries matching the given scope.
     *
     * @param moduleId module ID to search in
     * @param clId ID of the EF to search in
     * @param entityId ID of the entity to search in
     * @param orgId ID of the organization to search in
     * @param deptId ID of the department to search in
     * @param validOnDate Date in which the parameter must be valid
     *
     * @return a List containing the {@link SleConfiguration} applicable instances
     * @throws InternalErrorException if some error occurs in retrieval process
     */
    List<SleConfiguration> findAll(
            String moduleId, String clId, String entityId, String orgId, String deptId, Date validOnDate)
            throws InternalErrorException;
    
}
