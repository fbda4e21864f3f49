/*
 * Declares the data-access contract for queued messages: the GenericDao base supplies the generic
 * operations for MessageQueue entities keyed by Long, and the two methods here add a filtered,
 * paged search. Both methods take the same eighteen filter arguments plus a start index and count,
 * so a caller can fetch whole entities or only their ids with one set of criteria.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.repository;

import es.seltedor.common.util.exceptions.InternalErrorException;
import es.seltedor.common.util.persistance.GenericDao;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageDestinationTypeEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueue;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageStatusEnum;

import java.util.Date;
import java.util.List;

//------------------------------------------------------------------------------
public interface MessageQueueDao  extends GenericDao<MessageQueue, Long> 
{
    /**
     * Returns matching MessageQueue entities; every filter argument is optional, startIndex and
     * count select the page, and any data-access failure is reported as InternalErrorException.
     */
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
        throws InternalErrorException;
    
    /**
     * Takes exactly the same filters and paging as findBy but yields only the Long ids of the
     * matching messages, so callers that only need keys avoid loading full entities.
     */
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
        throws InternalErrorException;
}
//------------------------------------------------------------------------------
