/*
 * Checks that replacing a party's authorized procedures stores only the entries mapped to TRUE,
 * overwrites that party's earlier list and leaves other parties untouched. Each test runs in a
 * transaction that is rolled back afterwards, so rows do not leak between tests.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.repository;

import static org.junit.Assert.assertEquals;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterestprocedures.NotificationInterestProcedure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Procedimientos autorizados de un interesado: sustitucion de la lista y busqueda. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
@Transactional
public class NotificationInterestProceduresDaoHibernateTest {

	@Autowired
	private NotificationInterestProceduresDao dao;

	/**
	 * Collects the procedure ids that buscarByCriteria returns for a party, with a null procedure
	 * meaning no filter on it, and sorts them so the assertions do not depend on query order.
	 */
	private List<Long> procedimientos(Long interesado, Long procedimiento) throws Exception {
		List<Long> ids = new ArrayList<Long>();
		for (NotificationInterestProcedure nip : dao.buscarByCriteria(interesado, procedimiento)) {
			ids.add(nip.getProcedureId());
		}
		Collections.sort(ids);
		return ids;
	}

	@Test
	public void replacesAuthorizedProcedures() throws Exception {
		HashMap<Long, Boolean> tabla = new HashMap<Long, Boolean>();
		tabla.put(1L, Boolean.TRUE);
		tabla.put(2L, Boolean.FALSE);
		tabla.put(3L, Boolean.TRUE);
		// Both parties get the same map, and the FALSE entry for 2 is not stored, so party 500
		// ends with [1, 3].
		dao.actualizarProcedimientosAutorizados(500L, tabla);
		dao.actualizarProcedimientosAutorizados(501L, tabla);
		assertEquals(java.util.Arrays.asList(1L, 3L), procedimientos(500L, null));

		tabla.clear();
		tabla.put(2L, Boolean.TRUE);
		dao.actualizarProcedimientosAutorizados(500L, tabla);
		assertEquals(java.util.Arrays.asList(2L), procedimientos(500L, null));
		assertEquals(java.util.Arrays.asList(3L), procedimientos(501L, 3L));
	}
}
