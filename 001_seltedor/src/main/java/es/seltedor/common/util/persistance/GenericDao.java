package es.seltedor.common.util.persistance;

import es.seltedor.common.util.exceptions.InternalErrorException;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections.Transformer;

/**
 * This interface needs to be implemented by each and every data accessing layer
 * used by and application and capable of performing basic persistence
 * operations. This interface provides a set of basic-methods that every DAO
 * class needs to implement and some utility methods, mixing SQL,
 * Object-Oriented and ORM queries.
 *
 * @param <PO> The actual class of the persistent-objects managed.
 * @param <PK> The actual class of the primary-keys of the persistent-objects
 * managed.
 */
public interface GenericDao<PO extends PersistentObject, PK extends Serializable> {

    /**
     * Creates a given businessEntity represented as an instance of
     * PersistentObject
     *
     * @param businessEntity representing the a new businessEntity to be
     * validated and persisted.
     *
     * @return The primary key of the new created PersistentObject.
     *
     * @throws IntegrityViolationAttemptedException that represents an integrity
     * violation attempt
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public PK create(PO businessEntity) throws IntegrityViolationAttemptedException, InternalErrorException;

    /**
     * Checks the existence of a persistent-object in the persistence-storage,
     * by means of analyzing the primary key value.
     *
     * @param primaryKey that represents the PersistentObject id
     *
     * @return true if the persistent-object exists in the persistent storage.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public boolean exists(PK primaryKey) throws InternalErrorException;

    /**
     * Retrieves a PersistentObject given a primary key value.
     *
     * @param primaryKey that represents the PersistentObject id
     *
     *
     * @return The retrieved PersistentObject.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public PO retrieve(PK primaryKey) throws InternalErrorException;

    /**
     * Updates a given PersistentObject into the persistence layer.
     *
     * @param businessEntity representing the a new businessEntity to be
     * validated and persisted.
     *
     * @return 1 if the operation was correct and the PersistentObject has been
     * persisted, 0 otherwise.
     *
     * @throws IntegrityViolationAttemptedException that represents an integrity
     * violation attempt
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     * @throws StaleUpdateException that represents an stale update
     */
    public int update(PO businessEntity) throws StaleUpdateException, IntegrityViolationAttemptedException, InternalErrorException;

    /**
     * Deletes a PersistentObject given a primary key value.
     *
     * @param primaryKey that represents the PersistentObject id.
     *
     * @return 1 if the operation was correct and the PersistentObject has been
     * deleted, 0 otherwise.
     *
     * @throws IntegrityViolationAttemptedException that represents an integrity
     * violation attempt
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public int delete(PK primaryKey) throws IntegrityViolationAttemptedException, InternalErrorException;

    /**
     * Counts the number of PersistentObjects satisfying a searchCriteria.
     *
     * @param searchCriteria impact over the PersistentObject's attributes.
     *
     * @return The number of persistant objects withitn the persistent storage
     * that meets the searchCriteria.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public long countByCriteria(GenericSearchCriteria searchCriteria) throws InternalErrorException;

    /**
     * Searches PersistentObjects satisfying a searchCriteria.
     *
     * @param searchCriteria impact over the PersistentObject's attributes.
     * @param orderCriteria impact over the PersistentObject's sorting.
     * @param firstResult representing the first PersistentObject of the page
     * (included).
     * @param maxResults representing the maximum quantity of different
     * PersistentObjects to recover.
     *
     * @return A list of PersistentObject meeting the criteria defined by
     * searchCriteria and orderCriteria parameters and falling into the page
     * defined by the last 2 parameters.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public List<PO> searchByCriteria(GenericSearchCriteria searchCriteria, GenericOrderCriteria orderCriteria, int firstResult, int maxResults)
            throws InternalErrorException;

    /**
     * Searches PersistentObjects satisfying a searchCriteria.
     *
     * @param projectionCriteria that represents the criteria of the projection
     * of the query
     * @param joinCriteria that represents the criteria of the join between
     * different objects of the query
     * @param searchCriteria that represents the criteria of the query
     * @param orderCriteria that represents the criteria to be used in order to
     * sort the result object collection
     * @param transformer that represents A transformer for type conversion to
     * be applied to the result object collection
     * @param firstResult integer value marking the first position in the result
     * collection.
     * @param maxResults integer value marking the number of rows to retrieve.
     *
     * @return the list of objects resulted of the applying the searchCriteria.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public List searchByCriteria(GenericProjectionCriteria projectionCriteria, GenericJoinCriteria joinCriteria, GenericSearchCriteria searchCriteria, GenericOrderCriteria orderCriteria, Transformer transformer,
            int firstResult, int maxResults)
            throws InternalErrorException;

    /**
     * Counts the number of result elements when applying a Named Query in order
     * to recover info of a data source.
     *
     * @param queryName is th name od the query defined in the data access layer
     * @param value that represents the value to be passed to the named query.
     *
     * @return The number of persistent objects withitn the persistent storage
     * that meets the queryName.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public long countByNamedQuery(String queryName, Object value) throws InternalErrorException;

    /**
     * Searches by a QUERY directly into the persistence-layer. Note that these
     * QUERIES are OO and then can be easily converted to raw SQL.
     *
     * @param queryName name of the NamedQuery defined in the mapping-file.
     *
     * @param value that represents a parameters values object.
     *
     * @return A list of retrieved OO representations.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public List searchByNamedQuery(String queryName, Object value) throws InternalErrorException;

    /**
     * Searches by a QUERY directly into the persistence-layer. Note that these
     * QUERIES are OO and then can be easily converted to raw SQL.
     *
     * @param queryName name of the NamedQuery defined in the mapping-file.
     * @param params array of objects to be bounded to the values obtained from
     * the hibernate session.
     * @param firstResult first row to retrieve for paging issues. Use the value
     * less than 0 to not influence in the sql result.
     * @param maxResults max quantity of rows do retireve. Use a value less than
     * 0 to not influence in the sql result.
     *
     * @return A list of retrieved OO representations.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public List searchByNamedQuery(String queryName, Object[] params, int firstResult, int maxResults) throws InternalErrorException;

    /**
     * Updates from the persistence layer. Note that these QUERIES are OO and
     * then can be easily converted to raw SQL.
     *
     * @param queryName name of the NamedQuery defined in the mapping-file.
     * @param value that represents a parameters values object.
     *
     * @return The number of entities updated as a result of the executed query.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a execution
     * exception
     * @throws IntegrityViolationAttemptedException that represents an integrity
     * violation attempt
     * @throws StaleUpdateException that represents a different stale update
     * attemp
     */
    public int updateWithNamedQuery(String queryName, Object value) throws InternalErrorException, IntegrityViolationAttemptedException, StaleUpdateException;

    /**
     * Searches by a QUERY directly into the persistence-layer. Note that these
     * QUERIES are OO and then can be easily converted to raw SQL.
     *
     * @param queryString a query expressed in Hibernate's
     * query language.
     * @param params array of objects to be bounded to the values obtained from
     * the hibernate session.
     *
     * @return A list of retrieved OO representations.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public List searchByQL(String queryString, Object[] params) throws InternalErrorException;

    /**
     * Searches by a QUERY directly into the persistence-layer. Note that these
     * QUERIES are OO and then can be easily converted to raw SQL.
     *
     * @param queryString a query expressed in Hibernate's
     * query language.
     * @param params array of objects to be bounded to the values obtained from
     * the hibernate session.
     * @param firstResult first row to retrieve for paging issues. Use the value
     * less than 0 to not influence in the sql result.
     * @param maxResults max quantity of rows do retireve. Use a value less than
     * 0 to not influence in the sql result.
     *
     * @return A list of retrieved OO representations.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public List<PO> searchByQL(String queryString, Object[] params, int firstResult, int maxResults) throws InternalErrorException;

    /**
     * Updates from the persistence layer. Note that these QUERIES are OO and
     * then can be easily converted to raw SQL.
     *
     * @param queryString a query expressed in Hibernate's
     * query language.
     * @param params array of objects to be bounded to the values obtained from
     * the hibernate session.
     *
     * @return The number of entities updated as a consequence of the query.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a execution
     * exception
     * @throws IntegrityViolationAttemptedException that represents an integrity
     * violation attempt
     * @throws StaleUpdateException that represents a different stale update
     * attemp
     *
     */
    public int updateWithQL(String queryString, Object[] params) throws InternalErrorException, IntegrityViolationAttemptedException, StaleUpdateException;

    /**
     * Searches by a COUNT QUERY directly into the persistence-layer. Note that
     * these QUERIES are OO and then can be easily converted to raw SQL.
     *
     * @param queryString a query expressed in Hibernate's
     * query language.
     * @param params array of objects to be bounded to the values obtained from
     * the hibernate session.
     *
     * @return The count resulting from the query.
     *
     * @throws es.seltedor.common.util.exceptions.InternalErrorException that represents a persistence
     * exception
     */
    public long countByQL(String queryString, Object[] params) throws InternalErrorException;
}
