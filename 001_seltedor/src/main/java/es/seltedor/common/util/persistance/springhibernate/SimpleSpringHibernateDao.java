/*
 * Generic Hibernate data-access base that a subclass binds to one entity class (poType) and a
 * Spring HibernateTemplate. It offers create, read, update and delete by key, criteria searches
 * with paging, projections and joins, named-query and HQL queries, and native SQL update and count
 * statements. Each public operation follows the same shape: it debug-logs the call, times the
 * template call with a StopWatch, and maps any failure to one of three checked exceptions through
 * the overloaded rethrowSpringHibernateException. The template and poType are shared state that
 * must be set, by constructor or setters, before any operation runs. Named queries are looked up
 * as the entity's fully qualified class name, a dot and the given name. Subclasses supply
 * initializeHeavyFields, which retrieve calls while the session is open, and can build their own
 * queries with the protected simple* helpers and the where/and prefix helpers.
 */
package es.seltedor.common.util.persistance.springhibernate;

import es.seltedor.common.util.debug.DebugOperations;
import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.common.util.exceptions.MessagesEnum;
import es.seltedor.common.util.hibernate.HibernateOperations;
import es.seltedor.common.util.jdbc.JdbcOperations;
import es.seltedor.common.util.persistance.GenericDao;
import es.seltedor.common.util.persistance.GenericJoinCriteria;
import es.seltedor.common.util.persistance.GenericOrderCriteria;
import es.seltedor.common.util.persistance.GenericProjectionCriteria;
import es.seltedor.common.util.persistance.GenericSearchCriteria;
import es.seltedor.common.util.persistance.HeavyFields;
import es.seltedor.common.util.persistance.IntegrityViolationAttemptedException;
import es.seltedor.common.util.persistance.PersistentObject;
import es.seltedor.common.util.persistance.StaleUpdateException;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.Transformer;
import org.apache.log4j.Logger;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.Projections;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.jdbc.Work;
import org.hibernate.transform.ResultTransformer;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.util.StopWatch;


/**
 * Abstract base parameterised by entity type PO and key type PK; a concrete DAO extends it for
 * each entity and implements initializeHeavyFields.
 */
public abstract class SimpleSpringHibernateDao<PO extends PersistentObject, PK extends Serializable>
    implements GenericDao<PO, PK>, HeavyFields<PO> {


	/**
	 * Log prefix used until an entity class is known; the two-argument constructor and setPoType
	 * replace it with a form such as SimpleSpringHibernateDao<Item>.
	 */
	private static final String CLSNAME = "SimpleSpringHibernateDao";

	private static final Logger _log = Logger.getLogger(SimpleSpringHibernateDao.class);
	
	/**
	 * Root alias given to each DetachedCriteria built by the GenericSearchCriteria-based searches,
	 * so criterion and order paths can be written as mainObjAlias.someProperty; the simple*
	 * helpers build their criteria without it.
	 */
	public static final String MAIN_OBJ_ALIAS = "mainObjAlias";
	
	

	
	/**
	 * Injected through setHibernateTemplate; every operation dereferences it, so it has to be set
	 * before the first call.
	 */
	private HibernateTemplate hibernateTemplate = null;
	
	
	/**
	 * Entity class that every query targets and that prefixes named-query names; the no-argument
	 * constructor leaves it null until setPoType runs.
	 */
	private Class<PO> poType = null;
	
	private Class<PK> pkType = null;
	
	private String shortClassName = CLSNAME;
	
	
	/**
	 * Bean-style constructor: poType and the template must then be supplied through the setters
	 * before use.
	 */
	public SimpleSpringHibernateDao() {
	}
	
	public SimpleSpringHibernateDao(Class<PO> poType, Class<PK> pkType) {
		this.poType = poType;
		this.pkType = pkType;
		// Computed once so each debug line can reuse it; poType must not be null here or
		// getSimpleName throws.
		this.shortClassName = CLSNAME+"<"+poType.getSimpleName()+">";
	}
	

    /**
     * Saves a new entity and returns the identifier Hibernate assigned, cast to PK. The integrity
     * catch comes before the Throwable catch, so its static type selects the overload that raises
     * IntegrityViolationAttemptedException; anything else becomes InternalErrorException. Every
     * overload throws, so a failed save never reaches the return with a null result.
     */
    public PK create(PO newVO) throws IntegrityViolationAttemptedException, InternalErrorException {
    	// The log text is built only when debug is enabled, so formatting the arguments costs
    	// nothing otherwise.
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".create(").append(safeToString(newVO)).append(") BEGIN"));
	  	}
    	PK result = null;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    		result = (PK) this.hibernateTemplate.save(newVO);   		
    	} catch (DataIntegrityViolationException e) {
    		rethrowSpringHibernateException(e, newVO.getPrimaryKey());
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, newVO.getPrimaryKey());
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".create() END returning ")
  				.append(result).append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Answers by loading the entity with get, so a hit pulls the whole row or the session's cached
     * instance; a null from get gives false.
     */
    public boolean exists(PK primaryKey) throws InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".exists(").append(safeToString(primaryKey)).append(") BEGIN"));
	  	}
    	boolean result = false;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    		result = this.hibernateTemplate.get(this.poType, primaryKey) != null;   		
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, primaryKey);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".exists() END returning ")
  				.append(result).append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Loads by key inside a HibernateCallback so that initializeHeavyFields runs while the session
     * is still open and lazy associations can still be loaded; doing it after execute returns
     * could fail once the session is closed. When no row has the key, it returns null without
     * calling the hook.
     */
    public PO retrieve(final PK primaryKey) throws InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".retrieve(").append(safeToString(primaryKey)).append(") BEGIN"));
	  	}
    	PO result = null;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    	    result = (PO) this.hibernateTemplate.execute ( new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException, SQLException {
                    PO result = (PO) session.get(poType, primaryKey);
                    if (result != null) initializeHeavyFields(result);
                    return result;
                }
            });  
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, primaryKey);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".retrieve() END returning ")
  				.append(safeToString(result))
  				.append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Copies the detached object's state onto the persistent instance with merge and reports 1 on
     * success. The instance that merge returns is not kept, so the caller's object stays detached.
     * Integrity failures become IntegrityViolationAttemptedException and optimistic-lock failures
     * become StaleUpdateException; the static type of each catch variable selects the overload,
     * and both catches precede the Throwable catch.
     */
    public int update(PO newVO) throws StaleUpdateException, IntegrityViolationAttemptedException, InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".update(").append(safeToString(newVO)).append(") BEGIN"));
	  	}
    	int result = 0;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    		this.hibernateTemplate.merge(newVO); 
    		result = 1;  		
    	} catch (DataIntegrityViolationException e) {
    		rethrowSpringHibernateException(e, newVO.getPrimaryKey());
    	} catch (OptimisticLockingFailureException e) {
    		rethrowSpringHibernateException(e, newVO.getPrimaryKey());
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, newVO.getPrimaryKey());
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".update() END returning ")
  				.append(result).append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Returns 1 when a row with the key was found and deleted, and 0 when the key is unknown.
     */
    public int delete(PK primaryKey) throws IntegrityViolationAttemptedException, InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".delete(").append(safeToString(primaryKey)).append(") BEGIN"));
	  	}
    	int result = 0;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    		// get rather than load, so a missing row gives null here instead of a proxy that fails
    		// later.
    		Object entity = this.hibernateTemplate.get(this.poType, primaryKey);
    		if (entity != null) {
    			this.hibernateTemplate.delete(entity); 
                result = 1;      			
    		}  		
    	} catch (DataIntegrityViolationException e) {
    		rethrowSpringHibernateException(e, primaryKey);
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, primaryKey);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".delete() END returning ")
  				.append(result).append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    
    /**
     * Counts entities matching the criterion through a rowCount projection on a criteria rooted at
     * MAIN_OBJ_ALIAS; a null searchCriteria counts every row. A non-null argument must be a
     * HibernateSearchCriteria, or the cast throws and the caller gets InternalErrorException.
     */
    public long countByCriteria(GenericSearchCriteria searchCriteria) throws InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".countByCriteria('").append(searchCriteria).append(") BEGIN"));
	  	}
    	long result = 0;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {   
			HibernateSearchCriteria sc = (HibernateSearchCriteria) searchCriteria;
            DetachedCriteria criteria = DetachedCriteria.forClass(poType, MAIN_OBJ_ALIAS);
            criteria.setProjection(Projections.rowCount());
            if (searchCriteria != null) {
                criteria.add(sc.getCriterion());
            }
    		List lstResults =  this.hibernateTemplate.findByCriteria(criteria);
    		result = HibernateOperations.decodeCountResult(lstResults);
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, null);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".countByCriteria() END returning ").append(result)
  				.append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Returns entities matching the optional criterion, sorted by the optional orders in list
     * order, and paged by si (first row) and cn (row count). Both criteria arguments must be the
     * Hibernate implementations because of the casts.
     */
    @SuppressWarnings("unchecked")
    public List<PO> searchByCriteria(GenericSearchCriteria searchCriteria, 
            GenericOrderCriteria orderCriteria, int si, int cn)
            throws InternalErrorException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByCriteria('").append(searchCriteria)
                    .append(", ").append(orderCriteria).append(", ").append(si).append(", ").append(cn)
                    .append(") BEGIN"));
        }
        List<PO> result = null;
        StopWatch sw = new StopWatch();
        sw.start();
        try {   
            HibernateSearchCriteria sc = (HibernateSearchCriteria) searchCriteria;
            HibernateOrderCriteria oc = (HibernateOrderCriteria) orderCriteria;
            DetachedCriteria criteria = DetachedCriteria.forClass(poType, MAIN_OBJ_ALIAS);
            if (searchCriteria != null) {
                criteria.add(sc.getCriterion());
            }
            if (orderCriteria != null) {
                List<Order> orders = oc.getOrders();
                for (Iterator<Order> iterator = orders.iterator(); iterator.hasNext();) {
                    Order order = iterator.next();
                    criteria.addOrder(order);
                }
            }            
            // A negative start index is clamped to 0, and a negative cn selects the unpaged call
            // that returns every match. For example, si -5 with cn -1 returns the whole result,
            // while si 20 with cn 10 asks for ten rows starting at offset 20.
            if (si < 0) si = 0;
            if (cn >= 0) {
                result = (List<PO>) this.hibernateTemplate.findByCriteria(criteria, si, cn);
            } else {
                result = (List<PO>) this.hibernateTemplate.findByCriteria(criteria);
            }
        } catch (Throwable e) {
            rethrowSpringHibernateException(e, null);
        }
        sw.stop();
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByCriteria() END returning ")
                    .append(safeToString(result))
                    .append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
        }
        return result;
    }
   
    /**
     * General form of the search: an optional projection, joins, criterion, ordering and per-row
     * Transformer, with the same si/cn paging as the entity search. Without a projection the rows
     * are entities; with one, each row holds the projected values.
     */
    @SuppressWarnings("unchecked")
    public List searchByCriteria(GenericProjectionCriteria projection, 
            GenericJoinCriteria joins, GenericSearchCriteria searchCriteria, 
            GenericOrderCriteria orderCriteria, final Transformer rowTransformer, int si, int cn)
            throws InternalErrorException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByCriteria()").append(" BEGIN"));
        }
        List result = null;
        StopWatch sw = new StopWatch();
        sw.start();
        try {   
            HibernateSearchCriteria sc = (HibernateSearchCriteria) searchCriteria;
            HibernateOrderCriteria oc = (HibernateOrderCriteria) orderCriteria;
            HibernateProjectionCriteria pc = (HibernateProjectionCriteria) projection;
            HibernateJoinCriteria jc = (HibernateJoinCriteria) joins;
            
            // Rooted at MAIN_OBJ_ALIAS, like the other criteria searches, so projections and
            // criteria can use the same alias paths.
            DetachedCriteria criteria = DetachedCriteria.forClass(poType, MAIN_OBJ_ALIAS);
            if (pc != null) {
                criteria.setProjection(pc.getProjections());
            }
            // Each join property gets a Criteria alias and an eager JOIN fetch. With no alias
            // array the property names double as aliases, so joining customer lets criteria refer
            // to customer.name. A given alias array must be at least as long as the property
            // array.
            if (jc != null) {
                String[] joinedEntityAttributes = jc.getJoinProperties();
                String[] joinedEntityAliases = jc.getJoinAliases() != null ? 
                        jc.getJoinAliases() : jc.getJoinProperties();
                for (int i = 0; i < joinedEntityAttributes.length; i++) {
                    String joinedEntityAttribute = joinedEntityAttributes[i];
                    String joinedEntityAlias = joinedEntityAliases[i];
                    criteria.createAlias(joinedEntityAttribute, joinedEntityAlias);
                    criteria.setFetchMode(joinedEntityAttribute, FetchMode.JOIN);
                }
                
            }
            if (sc != null) {
                criteria.add(sc.getCriterion());
            }
            if (oc != null) {
                List<Order> orders = oc.getOrders();
                for (Iterator<Order> iterator = orders.iterator(); iterator.hasNext();) {
                    Order order = iterator.next();
                    criteria.addOrder(order);
                }
            }
            
            // The Commons Collections transformer receives the whole tuple array of each row, and
            // its return value replaces that row. Column aliases are ignored, and transformList
            // returns the list as built.
            if (rowTransformer != null) {
                criteria.setResultTransformer(new ResultTransformer() {
                    public Object transformTuple(Object[] objects, String[] aliases) {
                        return rowTransformer.transform(objects);
                    }
                    public List transformList(List list) {
                        return list;
                    }
                });
            }
            // Same clamping and paging rule as the entity search.
            if (si < 0) si = 0;
            if (cn >= 0) {
                result = this.hibernateTemplate.findByCriteria(criteria, si, cn);
            } else {
                result = this.hibernateTemplate.findByCriteria(criteria);
            } 
        } catch (Throwable e) {
            rethrowSpringHibernateException(e, null);
        }
        sw.stop();
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByCriteria() END returning ")
                    .append(safeToString(result))
                    .append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
        }
        return result;
    }
    
    
    /**
     * Runs the named query registered under the entity's fully qualified class name, a dot and
     * queryName; for example, a.b.Item with byCode gives a.b.Item.byCode. A null inputData runs it
     * without parameters; otherwise the template binds the single value as the first positional
     * parameter.
     */
    public List searchByNamedQuery(final String queryName, final Object inputData) throws InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".searchByNamedQuery('").append(safeToString(queryName))
	  				.append("', ").append(safeToString(inputData)).append(") BEGIN"));
    	}
    	List result = null;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    	    result = inputData == null
    	            ? this.hibernateTemplate.findByNamedQuery(this.poType.getName()+"."+queryName)
    	            : this.hibernateTemplate.findByNamedQuery(this.poType.getName()+"."+queryName, inputData);
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, null);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".searchByNamedQuery() END returning ")
  				.append(safeToString(result))
  				.append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Expects the named query to return a single numeric value such as a count. The first element
     * of the result is cast to Number, so a query returning [42L] gives 42, and an empty or null
     * result gives 0. A non-numeric first element fails the cast and surfaces as
     * InternalErrorException.
     */
    public long countByNamedQuery(final String queryName, final Object inputData)
            throws InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".countByNamedQuery('").append(safeToString(queryName))
	  				.append("', ").append(safeToString(inputData)).append(") BEGIN"));
    	}
	  	int result = 0;
	  	StopWatch sw = new StopWatch();
	  	sw.start();
	  	try {    		
    		List lstResults = inputData == null
	  				? this.hibernateTemplate.findByNamedQuery(this.poType.getName()+"."+queryName)
	  		    	: this.hibernateTemplate.findByNamedQuery(this.poType.getName()+"."+queryName, inputData); 
	   		if (lstResults != null && !lstResults.isEmpty()) {
	   			Number n = (Number) lstResults.get(0);
	   			result = n.intValue();
	   		}
	  	} catch (Throwable e) {
	  		rethrowSpringHibernateException(e, null);
	  	}
	  	sw.stop();
	  	if (_log.isDebugEnabled()) {
	  		_log.debug(new StringBuffer(this.getShortClassName())
					.append(".countByNamedQuery() END returning ")
					.append(result)
					.append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
	  	}
	  	return result;
    }

    /**
     * Runs a named update or delete statement and returns the row count that executeUpdate
     * reports. Parameters are bound by name from inputData through Query.setProperties, so its
     * properties must match the query's named parameters; null runs the statement without binding.
     */
    public int updateWithNamedQuery(final String queryName, final Object inputData)
            throws InternalErrorException, IntegrityViolationAttemptedException, StaleUpdateException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".updateWithNamedQuery('").append(safeToString(queryName))
	  				.append("', ").append(safeToString(inputData)).append(") BEGIN"));
    	}
    	int result = 0;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    		
    		
    	    result = (Integer) this.hibernateTemplate.execute(new HibernateCallback() {
                public Object doInHibernate(Session session)
                        throws HibernateException, SQLException {
                    // Same class-name prefix as the named searches, so the query must be
                    // registered under the entity's name.
                    final Query q = session.getNamedQuery(poType.getName()+"."+queryName);
                    if (inputData != null) {
                        q.setProperties(inputData);
                    }
                    Integer result = q.executeUpdate();
                    return result; 
                }
        	});
    	    
    	} catch (DataIntegrityViolationException e) {
    		rethrowSpringHibernateException(e, null);
    	} catch (OptimisticLockingFailureException e) {
    		rethrowSpringHibernateException(e, null);
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, null);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".updateWithNamedQuery() END returning ")
  				.append(result).append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Runs an HQL query through the template, binding inputData to positional parameters in array
     * order, and returns every row without paging.
     */
    public List searchByQL(final String query, final Object[] inputData) throws InternalErrorException {
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
	  				.append(".searchByQL('").append(safeToString(query))
	  				.append("', ").append(safeToString(inputData)).append(") BEGIN"));
    	}
    	List result = null;
    	StopWatch sw = new StopWatch();
    	sw.start();
    	try {
    	    result = this.hibernateTemplate.find(query, inputData);
    	} catch (Throwable e) {
    		rethrowSpringHibernateException(e, null);
    	}
    	sw.stop();
    	if (_log.isDebugEnabled()) {
    		_log.debug(new StringBuffer(this.getShortClassName())
  				.append(".searchByQL() END returning ")
  				.append(safeToString(result))
  				.append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
 	  	}
    	return result;
    }

    /**
     * Paged variant that binds each element of inputData to the positional parameter with the same
     * zero-based index, so inputData must not be null. Paging applies only when count is positive:
     * startIndex 20 with count 10 returns at most ten rows from offset 20, while a count of 0 or
     * below returns every row and ignores startIndex.
     */
    public List searchByNamedQuery(final String query, final Object[] inputData, 
                final int startIndex, final int count) throws InternalErrorException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByNamedQuery('").append(safeToString(query))
                    .append("', ").append(safeToString(inputData)).append("', ")
                    .append(safeToString(Integer.valueOf(startIndex))).append(", ")
                    .append(safeToString(Integer.valueOf(count))).append(") BEGIN"));
        }
        List result = null;
        StopWatch sw = new StopWatch();
        sw.start();
        try {
            result = (List) this.hibernateTemplate.execute(new HibernateCallback() {
                public Object doInHibernate(final Session session) throws HibernateException, SQLException {
                    Query queryObject = session.getNamedQuery(poType.getName()+"."+query);
                    for (int i = 0; i < inputData.length; i++) {
                        queryObject.setParameter(i, inputData[i]);
                    }
                    if (count > 0) {
                        queryObject.setFirstResult(startIndex);
                        queryObject.setMaxResults(count);
                    }
                    return queryObject.list();
                }
            });
        } catch (Throwable e) {
            rethrowSpringHibernateException(e, null);
        }
        sw.stop();
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByNamedQuery() END returning ")
                    .append(safeToString(result))
                    .append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
        }
        return result;        
    }
    
    /**
     * Same binding and paging rules as the paged named-query search, but the HQL text is compiled
     * directly with createQuery instead of being looked up by name.
     */
    public List<PO> searchByQL(final String query, final Object[] inputData, 
            final int startIndex, final int count) throws InternalErrorException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByQL('").append(safeToString(query))
                    .append("', ").append(safeToString(inputData)).append("', ")
                    .append(safeToString(Integer.valueOf(startIndex))).append(", ")
                    .append(safeToString(Integer.valueOf(count))).append(") BEGIN"));
        }
        List<PO> result = null;
        StopWatch sw = new StopWatch();
        sw.start();
        try {
            result = (List<PO>) this.hibernateTemplate.execute(new HibernateCallback() {
                public Object doInHibernate(final Session session) throws HibernateException, SQLException {
                    Query queryObject = session.createQuery(query);
                    for (int i = 0; i < inputData.length; i++) {
                        queryObject.setParameter(i, inputData[i]);
                    }
                    if (count > 0) {
                        queryObject.setFirstResult(startIndex);
                        queryObject.setMaxResults(count);
                    }
                    return queryObject.list();
                }
            });
        } catch (Throwable e) {
            rethrowSpringHibernateException(e, null);
        }
        sw.stop();
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".searchByQL() END returning ")
                    .append(safeToString(result))
                    .append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
        }
        return result;        
    }

    /**
     * Executes an HQL update or delete through bulkUpdate, binding inputData positionally, and
     * returns the number of affected rows. Failures map to the same three exceptions as update.
     */
    public int updateWithQL(final String query, final Object[] inputData)
            throws InternalErrorException, IntegrityViolationAttemptedException, StaleUpdateException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".updateWithQL('").append(safeToString(query))
                    .append("', ").append(safeToString(inputData)).append(") BEGIN"));
        }
        int result = 0;
        StopWatch sw = new StopWatch();
        sw.start();
        try {
            result = this.hibernateTemplate.bulkUpdate(query, inputData);
        } catch (DataIntegrityViolationException e) {
            rethrowSpringHibernateException(e, null);
        } catch (OptimisticLockingFailureException e) {
            rethrowSpringHibernateException(e, null);
        } catch (Throwable e) {
            rethrowSpringHibernateException(e, null);
        }
        sw.stop();
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".updateWithQL() END returning ")
                    .append(result).append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
        }
        return result;
    }
    
    /**
     * Applies the same first-value-as-Number decoding as countByNamedQuery to an ad hoc HQL query
     * such as select count(*) from Item i where i.code = ?; an empty result gives 0.
     */
    public long countByQL(final String query, final Object[] inputData)
            throws InternalErrorException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".countByNamedQuery('").append(safeToString(query))
                    .append("', ").append(safeToString(inputData)).append(") BEGIN"));
        }
        int result = 0;
        StopWatch sw = new StopWatch();
        sw.start();
        try {            
            List lstResults = this.hibernateTemplate.find(query, inputData); 
            if (lstResults != null && !lstResults.isEmpty()) {
                Number n = (Number) lstResults.get(0);
                result = n.intValue();
            }
        } catch (Throwable e) {
            rethrowSpringHibernateException(e, null);
        }
        sw.stop();
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(this.getShortClassName())
                    .append(".countByNamedQuery() END returning ")
                    .append(result)
                    .append(" in ").append(sw.getTotalTimeMillis()).append(" ms."));
        }
        return result;
    }
   
    
    /**
     * Hook that subclasses implement to load associations of an entity that are not fetched by
     * default; retrieve calls it inside the open session, and only for a non-null entity.
     */
    public abstract void initializeHeavyFields(PO entity); 
    
	
    /**
     * Returns the connector for the next condition of a hand-built HQL query: " where " while the
     * buffer holds no " where ", and " and " afterwards. For example, "from Item i" gives " where
     * ", and "from Item i where i.a = ?" gives " and ". Only the lowercase word with single spaces
     * on both sides is detected.
     */
    protected String getPreffixWhereAnd(StringBuffer strBuffer) {
    	String preffix = (strBuffer.indexOf(" where ") == -1) ? " where " : " and ";
    	return preffix;
    }

    /**
     * Same test as getPreffixWhereAnd, but later conditions are joined with " or ".
     */
    protected String getPreffixWhereOr(StringBuffer strBuffer) {
    	String preffix = (strBuffer.indexOf(" where ") == -1) ? " where " : " or ";
    	return preffix;
    }
    
	protected HibernateTemplate getHibernateTemplate() {
		return hibernateTemplate;
	}


	public void setHibernateTemplate(HibernateTemplate hibernateTemplate) {
		this.hibernateTemplate = hibernateTemplate;
	}
	
	public Class<PO> getPoType() {
		return poType;
	}

	/**
	 * Also rebuilds the log prefix, so poType must be non-null.
	 */
	public void setPoType(Class<PO> poType) {
		this.poType = poType;
		this.shortClassName = CLSNAME+"<"+poType.getSimpleName()+">";
	}

	public Class<PK> getPkType() {
		return pkType;
	}
	
	public void setPkType(Class<PK> pkType) {
		this.pkType = pkType;
	}
	
	
	private String getShortClassName() {
		return shortClassName;
	}
	
	/**
	 * Logging helper that never throws: null prints as null, and a failing toString prints the
	 * exception message instead of breaking the log call.
	 */
	private String safeToString(Object obj) {
		if (obj == null) return "null";
		try {
			return obj.toString();
		} catch (Throwable e) {
			return "Exception("+e.getMessage()+")";
		}
	}
	
    /**
     * Overload chosen when the static type is a Collection, so result lists log only their size,
     * e.g. [3], never their elements.
     */
    private String safeToString(Collection obj) {
        if (obj == null) return "null";
        try {
            return "[" + obj.size() + "]";
        } catch (Throwable e) {
            return "Exception(" + e.getMessage() + ")";
        }
    }

    /**
     * Same size-only form for argument arrays, so parameter values are not written to the log.
     */
    private String safeToString(Object[] obj) {
        if (obj == null) return "null";
        try {
            return "[" + obj.length + "]";
        } catch (Throwable e) {
            return "Exception(" + e.getMessage() + ")";
        }
    }
	
	/**
	 * Maps a Spring integrity violation to IntegrityViolationAttemptedException, carrying the
	 * entity name, the key text and, when the cause is Hibernate's ConstraintViolationException,
	 * the violated constraint name; otherwise the constraint name is null. Query methods pass a
	 * null key, which becomes the text null.
	 */
	private void rethrowSpringHibernateException(DataIntegrityViolationException e, Serializable primaryKey)
		throws IntegrityViolationAttemptedException {
		Throwable cause = e.getCause();
		String constraintId = null;
		if (cause instanceof ConstraintViolationException) {
		    constraintId = ((ConstraintViolationException)cause).getConstraintName();
		}
		throw new IntegrityViolationAttemptedException(
				this.poType.getSimpleName(), safeToString(primaryKey), constraintId, e);
	}	

	/**
	 * Optimistic-lock failures become StaleUpdateException carrying the entity name and the key
	 * text.
	 */
	private void rethrowSpringHibernateException(OptimisticLockingFailureException e, Serializable primaryKey)
		throws StaleUpdateException {
		throw new StaleUpdateException(this.poType.getSimpleName(), safeToString(primaryKey), e);
	}

	/**
	 * Catch-all that wraps any other failure as the generic unknown-error InternalErrorException,
	 * attaching the detailed message from DebugOperations and keeping the original as the cause.
	 */
	private void rethrowSpringHibernateException(Throwable e, Serializable primaryKey)
		throws InternalErrorException {
		throw new InternalErrorException( 
				MessagesEnum.ERR_UNKNOWNERROR.getCode(), 
				MessagesEnum.ERR_UNKNOWNERROR.getMessageKey(), 
				null, 
				MessagesEnum.ERR_UNKNOWNERROR.getDefaultMessage(), 
				DebugOperations.getDetailedMessage(e), 
				e);
	}
	
	/**
	 * Counts rows of the entity matching all the given criteria, which Criteria.add combines with
	 * AND; a null or empty list counts every row. The criteria carry no MAIN_OBJ_ALIAS root, so
	 * property paths must not use that alias. Exceptions from the template propagate as thrown,
	 * without the mapping the public methods apply.
	 */
	protected Long simpleCountBy(List<Criterion> sc) 
			throws InternalErrorException {
		if (_log.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(".simpleCountBy("); 
			DebugOperations.appendShortDebugStringFor(sc, sb);
			sb.append(") BEGIN");
			_log.debug(sb);
		}
		DetachedCriteria dc = DetachedCriteria.forClass(this.getPoType());
		dc.setProjection(Projections.rowCount());
		if (sc != null && !sc.isEmpty()) {
			for (Iterator<Criterion> iterator = sc.iterator(); iterator.hasNext();) {
				Criterion next = iterator.next();
				dc.add(next);
			}
		}
		List lst = getHibernateTemplate().findByCriteria(dc);
		Long result = HibernateOperations.decodeCountResult(lst);
		if (_log.isDebugEnabled()) {
			_log.debug(".simpleCountBy() END returning "+ result);
		}
		return result;
	}
	
	/**
	 * Entity-returning shortcut: with no projection, each row is an instance of the entity type.
	 */
	protected List<PO> simpleFindBy(List<Criterion> sc, List<Order> oc, int startIndex, int count) 
			throws InternalErrorException {
		 return (List<PO>) simpleFindBy(null, sc, oc, startIndex, count);
	}
	

	/**
	 * Builds an unaliased criteria from an optional projection, ANDed criteria and orders applied
	 * in list order, then pages like searchByCriteria: a negative startIndex becomes 0, and a
	 * negative count returns every match.
	 */
	protected List simpleFindBy(Projection pr, List<Criterion> sc, List<Order> oc, 
			    int startIndex, int count) throws InternalErrorException {
		if (_log.isDebugEnabled()) {
			StringBuffer sb = new StringBuffer(".simpleFindBy("); 
			DebugOperations.appendShortDebugStringFor(pr, sb);
			sb.append(", ");
			DebugOperations.appendShortDebugStringFor(sc, sb);
			sb.append(", ");
			DebugOperations.appendShortDebugStringFor(oc, sb);
			sb.append(", ");
			sb.append(startIndex).append(", ").append(count).append(") BEGIN");
			_log.debug(sb);
		}
		DetachedCriteria dc = DetachedCriteria.forClass(this.getPoType());
		if (pr != null) {
			dc.setProjection(pr);
		}
		if (sc != null && !sc.isEmpty()) {
			for (Iterator<Criterion> iterator = sc.iterator(); iterator.hasNext();) {
				Criterion next = iterator.next();
				dc.add(next);
			}
		}
		if (oc != null && !oc.isEmpty()) {
			for (Iterator<Order> iterator = oc.iterator(); iterator.hasNext();) {
				Order next = iterator.next();
				dc.addOrder(next);
			}
		}
		if (startIndex < 0) startIndex = 0;
		List lst;
		if (count >= 0) {
			lst = (List) getHibernateTemplate().findByCriteria(dc, startIndex, count);
		} else {
			lst = (List) getHibernateTemplate().findByCriteria(dc);
		}
		if (_log.isDebugEnabled()) {
			_log.debug(".simpleFindBy() END returning "+ (lst != null ? lst.size() : 0) +" elements");
		}
		return lst;
	}
	
	
	
	/**
	 * Runs a native SQL update on the session's own JDBC connection through Session.doWork, so it
	 * shares that connection and its transaction; executeWithNativeSession passes the callback the
	 * real session rather than a proxy. JdbcOperations binds params in list order, and the method
	 * returns the update count, or 0 when query is null.
	 */
	protected int simpleUpdateWithSQL(final String query, final List params) 
			throws InternalErrorException, IntegrityViolationAttemptedException,
					StaleUpdateException {
	    Integer result = (Integer) this.hibernateTemplate.executeWithNativeSession(
	            new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException, SQLException {
                    ExecuteSimpleUpdateJdbcWork work = new ExecuteSimpleUpdateJdbcWork(query, params);
                    session.doWork(work);
                    return work.getResult();
                }
            }
        );	    
	    return result;
	}
	
	/**
	 * Native SQL counterpart for counts: returns the first column of the first row as a long, e.g.
	 * select count(*) from items where status = ? with params [1]. No row or a null query gives 0.
	 */
	protected long simpleCountWithSQL(final String query, final List params) 
			throws InternalErrorException {
        Long result = (Long) this.hibernateTemplate.executeWithNativeSession(
                new HibernateCallback() {
                public Object doInHibernate(Session session) throws HibernateException, SQLException {
                    ExecuteSimpleCountJdbcWork work = new ExecuteSimpleCountJdbcWork(query, params);
                    session.doWork(work);
                    return work.getResult();
                }
            }
        );
        return result;
	}
	
    /**
     * Work object for simpleUpdateWithSQL: the session calls execute with its connection, and the
     * callback reads getResult only after doWork returns.
     */
    private class ExecuteSimpleUpdateJdbcWork implements Work {
         
        private String sql = null;
        private List params = null;
        private int result = 0;
        
        private ExecuteSimpleUpdateJdbcWork(String sql, List params) {
            this.sql = sql;
            this.params = params;
        }

        public void execute(Connection connection) throws SQLException {
            if (sql != null) {
                PreparedStatement ps = null;
                try {
                    ps = connection.prepareStatement(sql);
                    JdbcOperations.bindParamsToPreparedStatement(ps, params);
                    // Kept in a field because Work.execute returns nothing; the callback reads it
                    // back through getResult.
                    result = ps.executeUpdate();
                } catch (SQLException e) {
                    _log.warn("ExecuteSimpleUpdateJdbcWork.execute() "
                            + JdbcOperations.toString(e), e);
                    throw e;
                } finally {
                    JdbcOperations.closeStatementSilently(ps);
                }
            }
        }
        
        public int getResult() {
            return result;
        }
        
    } 
    
    /**
     * Count counterpart read by simpleCountWithSQL; result stays 0 when sql is null or the query
     * returns no row.
     */
    private class ExecuteSimpleCountJdbcWork implements Work {
        
        private String sql = null;
        private List params = null;
        private long result = 0;
        
        private ExecuteSimpleCountJdbcWork(String sql, List params) {
            this.sql = sql;
            this.params = params;
        }

        public void execute(Connection connection) throws SQLException {
            if (sql != null) {
                PreparedStatement ps = null;
                ResultSet rs = null;
                try {
                    ps = connection.prepareStatement(sql);
                    JdbcOperations.bindParamsToPreparedStatement(ps, params);
                    rs = ps.executeQuery();
                    if (rs.next()) {
                        // Only the first column of the first row is read; a SQL NULL there reads
                        // as 0, as JDBC getLong defines.
                        result = rs.getLong(1);
                    }
                } catch (SQLException e) {
                    _log.warn("ExecuteSimpleCountJdbcWork.execute() "
                            + JdbcOperations.toString(e), e);
                    throw e;
                } finally {
                    // The result set is closed before its statement, in either outcome.
                    JdbcOperations.closeResultSetSilently(rs);
                    JdbcOperations.closeStatementSilently(ps);
                }
            }  
        }
        
        public long getResult() {
            return result;
        }
        
    }
	
}
