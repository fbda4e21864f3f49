/*
 * Checks the audit-trace DAO end to end: a helper persists traces through create, then the test
 * pages a filtered search, counts by two sets of criteria and deletes one trace. Each test runs in
 * a transaction that Spring's test runner rolls back at its end, so no trace outlives it.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.auditlog.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.seltedor.merlin.licitacion.commons.business.entities.auditlog.AuditLog;
import es.seltedor.merlin.licitacion.commons.business.entities.auditlog.AuditLogConstants;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Traza de auditoria: alta, busqueda paginada, recuento y borrado, a traves del contexto Spring de la libreria sobre H2. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
@Transactional
public class AuditLogDaoHibernateTest {

	@Autowired
	private AuditLogDao dao;

	/**
	 * Module, user and call-for-tenders reference class are the same for every trace, so the
	 * searches can select them by those fields; only time, level, message and reference oid vary.
	 * Returns the entity given back by create, whose oid the assertions compare.
	 */
	private AuditLog log(long when, String level, String message, String refOid) {
		AuditLog a = new AuditLog();
		a.setWhen(new Date(when));
		a.setModuleId(AuditLogConstants.MODULE_INTRANET_LICITACION);
		a.setUserId("auditor");
		a.setLevel(level);
		a.setMessage(message);
		a.setSecondReferenceClassName(AuditLogConstants.REFERENCE_CALLFORTENDERS);
		a.setSecondReferenceOid(refOid);
		return dao.create(a);
	}

	@Test
	public void createsSearchesCountsAndDeletesTraces() {
		// The traces sit one second apart before t, so all fall inside the window t-5000 to t and
		// their date order is fixed.
		long t = System.currentTimeMillis();
		AuditLog primera = log(t - 3000, AuditLogConstants.LEVEL_INFO, "Apertura del expediente 7", "7");
		AuditLog segunda = log(t - 2000, AuditLogConstants.LEVEL_ERROR, "Error al abrir el expediente 7", "7");
		AuditLog tercera = log(t - 1000, AuditLogConstants.LEVEL_INFO, "Alta del expediente 8", "8");

		// Texto (sin distinguir mayusculas) y referencia a la convocatoria: orden por fecha descendente, paginado
		List<AuditLog> pagina = dao.findBy(null, new Date(t - 5000), new Date(t), null, "auditor", null, null, null, "EXPEDIENTE",
				null, null, AuditLogConstants.REFERENCE_CALLFORTENDERS, "7", null, null, null, 0, 1);
		// Traces one and two match reference 7 and the text; newest first with offset 0 and size 1
		// leaves the second (t-2000), and offset 1 in the next call yields the first (t-3000).
		assertEquals(1, pagina.size());
		assertEquals(segunda.getOid(), pagina.get(0).getOid());
		assertEquals(primera.getOid(), dao.findBy(null, null, null, null, "auditor", null, null, null, null,
				null, null, AuditLogConstants.REFERENCE_CALLFORTENDERS, "7", null, null, null, 1, 1).get(0).getOid());

		// Module, user and INFO level match traces one and three, hence 2; the next count drops
		// the level and uses lowercase text, matching all 3.
		assertEquals(Long.valueOf(2), dao.countBy(null, null, null, AuditLogConstants.MODULE_INTRANET_LICITACION, "auditor", null,
				AuditLogConstants.LEVEL_INFO, null, null, null, null, null, null, null, null, null));
		assertEquals(Long.valueOf(3), dao.countBy(null, new Date(t - 5000), null, null, "auditor", null, null, null, "expediente",
				null, null, null, null, null, null, null));

		dao.delete(tercera);
		// After delete, findByPrimaryKey is expected to return null rather than throw.
		assertNull(dao.findByPrimaryKey(tercera.getOid()));
		assertEquals("Apertura del expediente 7", dao.findByPrimaryKey(primera.getOid()).getMessage());
	}
}
