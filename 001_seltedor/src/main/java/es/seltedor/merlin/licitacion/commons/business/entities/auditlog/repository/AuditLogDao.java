/*
 * Data access contract for audit entries: create, lookup by id, filtered search with paging, a
 * matching count, and delete.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.auditlog.repository;

import es.seltedor.merlin.licitacion.commons.business.entities.auditlog.AuditLog;

import java.util.Date;
import java.util.List;

/**
 * Operaciones de acceso a las trazas de auditoría ({@link AuditLog}).
 */
public interface AuditLogDao
{
	public AuditLog create(AuditLog newVO);

	public AuditLog findByPrimaryKey(Long oid);

	public List<AuditLog> findBy(Long oid, Date from, Date to, String moduleId, String userId, String operationId,
							String level, String className, String textSearch, String requestId, String sessionId,
							String referenceClassName, String referenceOid, String caId,
							String organizationId, String departmentId,
							int startIndex, int count);

	/**
	 * Takes the same filters as findBy minus startIndex and count, so it can give the total behind
	 * a page of results.
	 */
	public Long countBy(Long oid, Date from, Date to, String moduleId, String userId, String operationId,
			String level, String className, String textSearch, String requestId, String sessionId,
			String referenceClassName, String referenceOid, String caId,
			String organizationId, String departmentId);

	/**
	 * Receives the entity itself, not its oid.
	 */
	public void delete(AuditLog traza);
}
