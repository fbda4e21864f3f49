/*
 * Implements the message queue search with Hibernate Criteria on top of a generic Spring/Hibernate
 * DAO. Both public finders hand their arguments to one private builder, which turns each non-null
 * filter into a Criterion. Each finder then adds a newest-first order on createDate and calls the
 * inherited simpleFindBy. findBy fetches whole entities, while findIdsBy passes an extra
 * projection on oid, so the two always agree on which rows match and in what order.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.repository;

import es.seltedor.common.util.commons.StringOperations;
import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.common.util.persistance.springhibernate.SimpleSpringHibernateDao;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageDestinationTypeEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueue;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageStatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

//------------------------------------------------------------------------------
public class MessageQueueDaoHibernate extends SimpleSpringHibernateDao<MessageQueue, Long>
        implements MessageQueueDao
{
    private static final  Logger _log = Logger.getLogger(MessageQueueDaoHibernate.class);
    //--------------------------------------------------------------------------
    public MessageQueueDaoHibernate()
    {
        // Tells the generic base which entity class and id type this DAO serves.
        super(MessageQueue.class, Long.class);
    }
    //--------------------------------------------------------------------------
    @Override
    public List<MessageQueue> findBy(
            Long oid,
            String correlationId,
            MessageDestinationTypeEnum destinationType,
            String sendFrom,
            String sendTo,
            String sendCc,
            String sendBcc,
            String textSearch,
            MessageStatusEnum status,
            Date createDateFrom,
            Date createDateTo,
            Date processedDateFrom,
            Date processedDateTo,
            Date activeOn,
            Integer retriesLimit,
            String senderModuleId,
            String referenceClassName,
            String referenceOid,
            int startIndex,
            int count)
        throws InternalErrorException
    {
        // Builds the restrictions first, so both finders share one filter definition and cannot
        // drift apart.
        List<Criterion> lstWhere=where(oid, correlationId, destinationType, sendFrom, sendTo, sendCc, sendBcc, textSearch,
            status, createDateFrom, createDateTo, processedDateFrom, processedDateTo, activeOn, retriesLimit, senderModuleId, referenceClassName, referenceOid);
        List<Order> lstOrder=new ArrayList<Order>(1);
        // Sorts descending on createDate, so page zero holds the most recently created messages.
        lstOrder.add(Order.desc("createDate"));
        return simpleFindBy(lstWhere, lstOrder, startIndex, count);
    }
    //--------------------------------------------------------------------------
    private List<Criterion> where(
            Long oid,
            String correlationId,
            MessageDestinationTypeEnum destinationType,
            String sendFrom,
            String sendTo,
            String sendCc,
            String sendBcc,
            String textSearch,
            MessageStatusEnum status,
            Date createDateFrom,
            Date createDateTo,
            Date processedDateFrom,
            Date processedDateTo,
            Date activeOn,
            Integer retriesLimit,
            String senderModuleId,
            String referenceClassName,
            String referenceOid)
    {
        // Collects one entry per supplied filter; if every argument is null the list stays empty.
        List<Criterion> lstWhere=new ArrayList<Criterion>(11);
        
        if (oid!=null) lstWhere.add(Restrictions.eq("oid", oid));
        if (correlationId!=null) lstWhere.add(Restrictions.eq("correlationId", correlationId));
        if (destinationType!=null) lstWhere.add(Restrictions.eq("destinationType", destinationType));
        // The address filters use ilike, so matching ignores case; the pattern comes from
        // StringOperations.prepareLikeSQLExpresion, not from the raw argument.
        if (sendFrom!=null) lstWhere.add(Restrictions.ilike("sendFrom", StringOperations.prepareLikeSQLExpresion(sendFrom)));
        if (sendTo!=null) lstWhere.add(Restrictions.ilike("sendTo", StringOperations.prepareLikeSQLExpresion(sendTo)));
        if (sendCc!=null) lstWhere.add(Restrictions.ilike("sendCc", StringOperations.prepareLikeSQLExpresion(sendCc)));
        if (sendBcc!=null) lstWhere.add(Restrictions.ilike("sendBcc", StringOperations.prepareLikeSQLExpresion(sendBcc)));
        // One prepared pattern is tested against both subject and content; wrapping them in a
        // single or means a message matches if either field matches, and adds just one entry.
        if (textSearch!=null)
        {
            String val=StringOperations.prepareLikeSQLExpresion(textSearch);
            Criterion c1=Restrictions.ilike("msgSubject", val);
            Criterion c2=Restrictions.ilike("msgContent", val);
            lstWhere.add(Restrictions.or(c1,c2));
        }
        if (status!=null) lstWhere.add(Restrictions.eq("status", status));
        // Both bounds are inclusive (ge/le); giving only one leaves that side of the range open.
        if (createDateFrom!=null) lstWhere.add(Restrictions.ge("createDate", createDateFrom));
        if (createDateTo!=null) lstWhere.add(Restrictions.le("createDate", createDateTo));
        // The processed range is checked against lastStatusChangeDate, not a separate processed
        // column.
        if (processedDateFrom!=null) lstWhere.add(Restrictions.ge("lastStatusChangeDate", processedDateFrom));
        if (processedDateTo!=null) lstWhere.add(Restrictions.le("lastStatusChangeDate", processedDateTo));
        if (activeOn!=null)
        {
            // Active if the send window (when set) contains the given date
            lstWhere.add(Restrictions.or(Restrictions.isNull("canSendFromDate"),Restrictions.le("canSendFromDate", activeOn)));
            // A null expiryDate never excludes a row; otherwise expiryDate must be on or after
            // activeOn. For example, a message expiring the day before activeOn is dropped even if
            // canSendFromDate is null.
            lstWhere.add(Restrictions.or(Restrictions.isNull("expiryDate"),Restrictions.ge("expiryDate", activeOn)));
        }

        // Keeps rows whose sendRetries is at most the limit; with retriesLimit 3, rows with 0 to 3
        // retries pass and a row with 4 is left out.
        if (retriesLimit!=null) lstWhere.add(Restrictions.le("sendRetries", retriesLimit));
        if (senderModuleId!=null) lstWhere.add(Restrictions.eq("senderModuleId", senderModuleId));
        // Applies only when both class name and oid are given; if just one is supplied, no
        // reference filter is added at all.
        if ((referenceClassName!=null) && (referenceOid!=null))
        {
            Criterion c1=Restrictions.and(Restrictions.eq("firstReferenceClassName", referenceClassName),Restrictions.eq("firstReferenceOid", referenceOid));
            Criterion c2=Restrictions.and(Restrictions.eq("secondReferenceClassName", referenceClassName),Restrictions.eq("secondReferenceOid", referenceOid));
            Criterion c3=Restrictions.and(Restrictions.eq("thirdReferenceClassName", referenceClassName),Restrictions.eq("thirdReferenceOid", referenceOid));
            Criterion c4=Restrictions.and(Restrictions.eq("fourthReferenceClassName", referenceClassName),Restrictions.eq("fourthReferenceOid", referenceOid));
            // A row matches if any of its four reference slots holds the given pair; with class
            // "X" and oid "5", a row whose third slot is ("X","5") matches even when the other
            // slots differ or are null.
            lstWhere.add(Restrictions.or(c1,Restrictions.or(c2, Restrictions.or(c3,c4))));
        }
        
        return lstWhere;
    }
    //--------------------------------------------------------------------------
    @Override
    public List<Long> findIdsBy(
            Long oid,
            String correlationId,
            MessageDestinationTypeEnum destinationType,
            String sendFrom,
            String sendTo,
            String sendCc,
            String sendBcc,
            String textSearch,
            MessageStatusEnum status,
            Date createDateFrom,
            Date createDateTo,
            Date processedDateFrom,
            Date processedDateTo,
            Date activeOn,
            Integer retriesLimit,
            String senderModuleId,
            String referenceClassName,
            String referenceOid,
            int startIndex,
            int count)
        throws InternalErrorException
    {
        // Projects only the oid property, so the query yields ids instead of entities.
        Projection pr=Projections.property("oid");
        List<Criterion> lstWhere=where(oid, correlationId, destinationType, sendFrom, sendTo, sendCc, sendBcc, textSearch,
            status, createDateFrom, createDateTo, processedDateFrom, processedDateTo, activeOn, retriesLimit, senderModuleId, referenceClassName, referenceOid);
        List<Order> lstOrder=new ArrayList<Order>(1);
        lstOrder.add(Order.desc("createDate"));
        // Uses the projection overload of simpleFindBy with the same filters, order and paging as
        // findBy.
        return simpleFindBy(pr, lstWhere, lstOrder, startIndex, count);
    }

    /**
     * Left empty, so calling it on a MessageQueue has no effect here.
     */
    @Override
    public void initializeHeavyFields(MessageQueue object)
    {
        // No heavy fields are initialized
    }
}
//------------------------------------------------------------------------------
