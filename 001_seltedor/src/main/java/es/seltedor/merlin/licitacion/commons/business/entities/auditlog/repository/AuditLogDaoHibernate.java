/*
 * Stores, fetches, deletes and searches AuditLog records through a Spring HibernateTemplate that
 * setTemplate injects and that every method shares, so it must be set before any other call.
 * findBy and countBy take the same sixteen filter arguments and turn them into the same Hibernate
 * criteria. Each non-null argument adds one restriction and all restrictions are ANDed, so passing
 * every filter as null selects all rows. findBy returns one page of matches ordered newest first,
 * and countBy returns the total number of matches, which a caller can use to size its paging. The
 * two methods build their criteria separately, so both must change together or counts will stop
 * agreeing with pages.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.auditlog.repository;

import es.seltedor.common.util.commons.StringOperations;
import es.seltedor.common.util.hibernate.HibernateOperations;
import es.seltedor.merlin.licitacion.commons.business.entities.auditlog.AuditLog;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateTemplate;

public class AuditLogDaoHibernate implements AuditLogDao
{

	/**
	 * Debug text is built only when debug logging is on, so the concatenations in each method cost
	 * nothing otherwise.
	 */
	private static final Logger _log = Logger.getLogger(AuditLogDaoHibernate.class);

	/**
	 * Every method dereferences this field, so any call made before setTemplate throws
	 * NullPointerException.
	 */
	private HibernateTemplate template;

	public AuditLogDaoHibernate()
	{
	}

	@Override
	public AuditLog create(AuditLog newVO)
	{
		if (_log.isDebugEnabled())
			_log.debug(".create(" + newVO + ") BEGIN");

		// The instance passed in is the one returned; save makes it persistent in the current
		// session rather than producing a copy.
		template.save(newVO);

		if (_log.isDebugEnabled())
			_log.debug(".create() END");

		return newVO;
	}

	@Override
	public AuditLog findByPrimaryKey(Long oid)
	{
		if (_log.isDebugEnabled())
			_log.debug(".findByPrimaryKey(" + oid + ") BEGIN");

		// Hibernate's get returns null when no row has this key, so callers must handle a null
		// result.
		AuditLog result = (AuditLog) template.get(AuditLog.class, oid);

		if (_log.isDebugEnabled())
			_log.debug(".findByPrimaryKey() END returning " + result);
		return result;
	}

	@Override
	public List<AuditLog> findBy(Long oid, Date from, Date to, String moduleId, String userId, String operationId,
							String level, String className, String textSearch, String requestId, String sessionId,
							String referenceClassName, String referenceOid, String caId,
							String organizationId, String departmentId,
							int startIndex, int count)
	{
	    if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".findBy() BEGIN").toString());

	    // The criteria are built without a session, and the template binds them to one only when
	    // the query runs.
	    DetachedCriteria dc = DetachedCriteria.forClass(AuditLog.class);
	    if (oid != null) dc.add(Restrictions.eq("oid",oid));
        // Both date bounds are inclusive: with from and to set to the same instant, only entries
        // whose when equals that instant match.
        if (from != null) dc.add(Restrictions.ge("when",from));
        if (to != null) dc.add(Restrictions.le("when", to));
	    if (moduleId != null) dc.add(Restrictions.eq("moduleId",moduleId));
	    if (userId != null) dc.add(Restrictions.eq("userId",userId));
	    if (operationId != null) dc.add(Restrictions.eq("operationId",operationId));
	    if (level != null) dc.add(Restrictions.eq("level",level));
	    if (className != null) dc.add(Restrictions.eq("className",className));
	    if (caId != null) dc.add(Restrictions.eq("caId",caId));
	    if (organizationId != null) dc.add(Restrictions.eq("organizationId",organizationId));
	    if (departmentId != null) dc.add(Restrictions.eq("departmentId",departmentId));
        // The pattern is matched case-insensitively against four text columns, and an entry
        // matches if any one of them does; the nested or calls just chain the four alternatives.
        if (textSearch != null)
        {
            String val = StringOperations.prepareLikeSQLExpresion(textSearch);

            Criterion c1 = Restrictions.ilike("message",val);
            Criterion c2 = Restrictions.ilike("exceptionMessage",val);
            Criterion c3 = Restrictions.ilike("inputData",val);
            Criterion c4 = Restrictions.ilike("outputData",val);

            dc.add(Restrictions.or(c1, Restrictions.or(c2, Restrictions.or(c3,c4))));
        }
	    if (requestId != null) dc.add(Restrictions.eq("requestId",requestId));
	    if (sessionId != null) dc.add(Restrictions.eq("sessionId",sessionId));

	    // This filter applies only when both class name and oid are given, and one alone is
	    // ignored. The pair must match within the same slot: for class X and oid 7, a row with
	    // secondReferenceClassName X and secondReferenceOid 7 matches, but a row with first class
	    // X and second oid 7 does not.
	    if (referenceClassName != null && referenceOid != null)
	    {
            Criterion c1 = Restrictions.and(Restrictions.eq("firstReferenceClassName",referenceClassName), Restrictions.eq("firstReferenceOid",referenceOid));
            Criterion c2 = Restrictions.and(Restrictions.eq("secondReferenceClassName",referenceClassName), Restrictions.eq("secondReferenceOid",referenceOid));
            Criterion c3 = Restrictions.and(Restrictions.eq("thirdReferenceClassName",referenceClassName), Restrictions.eq("thirdReferenceOid",referenceOid));
            Criterion c4 = Restrictions.and(Restrictions.eq("fourthReferenceClassName",referenceClassName), Restrictions.eq("fourthReferenceOid",referenceOid));

            dc.add(Restrictions.or(c1, Restrictions.or(c2, Restrictions.or(c3, c4))));
	    }

	    // Newest entries come first, so startIndex counts back from the latest entry.
	    dc.addOrder(Order.desc("when"));

        @SuppressWarnings("unchecked")
		List<AuditLog> lst = null;

        // A negative start is treated as the first row, and a negative count turns paging off and
        // returns every match. For example, startIndex -3 with count 20 yields the 20 newest
        // matches.
        if (startIndex < 0) startIndex = 0;
        if (count >= 0)
            lst = template.findByCriteria(dc,startIndex,count);
        else
            lst = template.findByCriteria(dc);

	    if (_log.isDebugEnabled()) _log.debug(".findBy() END returning " + (lst != null ? lst.size() : 0) + " elements");

	    return lst;
	}

	@Override
	public Long countBy(Long oid, Date from, Date to, String moduleId, String userId, String operationId,
			String level, String className, String textSearch, String requestId, String sessionId,
			String referenceClassName, String referenceOid, String caId,
			String organizationId, String departmentId)
	{
		if (_log.isDebugEnabled()) _log.debug(new StringBuilder(".countBy() BEGIN").toString());

		DetachedCriteria dc = DetachedCriteria.forClass(AuditLog.class);
		// The rowCount projection makes the query return a count instead of entities, and no order
		// or paging is applied. The restrictions below must stay the same as findBy's for the
		// count to describe the same set.
		dc.setProjection(Projections.rowCount());
		if (oid != null) dc.add(Restrictions.eq("oid",oid));
		if (from != null) dc.add(Restrictions.ge("when",from));
        if (to != null) dc.add(Restrictions.le("when", to));
	    if (moduleId != null) dc.add(Restrictions.eq("moduleId",moduleId));
		if (userId != null) dc.add(Restrictions.eq("userId",userId));
		if (operationId != null) dc.add(Restrictions.eq("operationId",operationId));
		if (level != null) dc.add(Restrictions.eq("level",level));
		if (className != null) dc.add(Restrictions.eq("className",className));
	    if (caId != null) dc.add(Restrictions.eq("caId",caId));
	    if (organizationId != null) dc.add(Restrictions.eq("organizationId",organizationId));
	    if (departmentId != null) dc.add(Restrictions.eq("departmentId",departmentId));
		if (textSearch != null)
		{
		    String val = StringOperations.prepareLikeSQLExpresion(textSearch);

		    Criterion c1 = Restrictions.ilike("message",val);
            Criterion c2 = Restrictions.ilike("exceptionMessage",val);
            Criterion c3 = Restrictions.ilike("inputData",val);
            Criterion c4 = Restrictions.ilike("outputData",val);

            dc.add(Restrictions.or(c1, Restrictions.or(c2, Restrictions.or(c3,c4))));
		}
		if (requestId != null) dc.add(Restrictions.eq("requestId",requestId));
		if (sessionId != null) dc.add(Restrictions.eq("sessionId",sessionId));


        if (referenceClassName != null && referenceOid != null)
        {
            Criterion c1 = Restrictions.and(Restrictions.eq("firstReferenceClassName",referenceClassName), Restrictions.eq("firstReferenceOid",referenceOid));
            Criterion c2 = Restrictions.and(Restrictions.eq("secondReferenceClassName",referenceClassName), Restrictions.eq("secondReferenceOid",referenceOid));
            Criterion c3 = Restrictions.and(Restrictions.eq("thirdReferenceClassName",referenceClassName), Restrictions.eq("thirdReferenceOid",referenceOid));
            Criterion c4 = Restrictions.and(Restrictions.eq("fourthReferenceClassName",referenceClassName), Restrictions.eq("fourthReferenceOid",referenceOid));

            dc.add(Restrictions.or(c1, Restrictions.or(c2, Restrictions.or(c3, c4))));
        }

        @SuppressWarnings("unchecked")
		List<Object> lst = template.findByCriteria(dc);

		// The list holding the projected count is turned into a Long by
		// HibernateOperations.decodeCountResult.
		Long result = HibernateOperations.decodeCountResult(lst);

		if (_log.isDebugEnabled()) _log.debug(".countBy() END returning " + result);

		return result;
	}


	public void setTemplate(HibernateTemplate template)
	{
		this.template = template;
	}

	@Override
	public void delete(AuditLog traza) {
		// The entity goes straight to the template with no logging or null check of its own.
		template.delete(traza);
	}

}
