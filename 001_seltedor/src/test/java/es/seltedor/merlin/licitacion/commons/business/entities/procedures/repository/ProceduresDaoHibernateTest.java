/*
 * Exercises the procedures DAO against the library context: creating procedures under a
 * notification area, searching them, reading the area's email, linking the area to a department,
 * dropping and re-creating a procedure by code, replacing a party's authorized procedures and
 * deleting. The test runs in a transaction that is rolled back afterwards.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.procedures.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.NotificationArea;
import es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.repository.NotificationAreaDao;
import es.seltedor.merlin.licitacion.commons.business.entities.procedures.Procedures;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Procedimientos de notificacion: alta (reactivando uno dado de baja), consultas, correo del area, departamento y autorizados. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
@Transactional
public class ProceduresDaoHibernateTest {

	@Autowired
	private ProceduresDao dao;
	@Autowired
	private NotificationAreaDao areaDao;
	@Autowired
	private HibernateTemplate template;

	@Test
	public void managesNotificationProcedures() throws Exception {
		NotificationArea area = areaDao.create("Licencias", null, null, null, "gestor", "licencias@correo.example");
		Procedures a = dao.create("Licencia de obra", "LIC-OBRA", area.getNotifAreaId(), 1, 1);
		Procedures b = dao.create("Licencia de actividad", "LIC-ACT", area.getNotifAreaId(), 0, 1);

		assertEquals("LIC-OBRA", dao.findByPrimaryKey(a.getIdProcedimiento()).getNotifProceduresCode());
		// Name and code match both procedures regardless of case, so only the last argument, 1,
		// separates them: b was created with 0 as its fourth argument, where a has 1.
		List<Procedures> visibles = dao.findByCriteria(null, "LICENCIA", "lic-", area.getNotifAreaId(), 1);
		assertEquals(1, visibles.size());
		assertEquals(a.getIdProcedimiento(), visibles.get(0).getIdProcedimiento());
		assertTrue(dao.findAll().contains(b));
		// The email returned for b is the one given to the area it was created under.
		assertEquals("licencias@correo.example", dao.getEmail(b.getIdProcedimiento()));

		Map<String, Object> nda = new HashMap<String, Object>();
		nda.put("notifAreaId", area.getNotifAreaId());
		nda.put("departmentId", "DEP-LIC");
		// Saving the map entity NotificationDepartmentArea links the area to department DEP-LIC,
		// and that link is what makes both procedures of the area reachable from the department.
		template.save("NotificationDepartmentArea", nda);
		assertEquals(2, dao.obtenerProcedimientosDeDepartamento("DEP-LIC").size());
		assertEquals(0, dao.obtenerProcedimientosDeDepartamento("DEP-OTRO").size());

		// Baja logica y nueva alta con el mismo codigo: se reactiva el mismo procedimiento
		a.setDropped(1);
		dao.update(a);
		assertEquals(1, dao.findByCriteria(-1L, null, "lic", null, null).size());
		// Creating with the code of the dropped procedure returns a's id and resets its dropped
		// flag to 0.
		Procedures reactivado = dao.create("Licencia de obra mayor", "LIC-OBRA", area.getNotifAreaId(), 1, 0);
		assertEquals(a.getIdProcedimiento(), reactivado.getIdProcedimiento());
		assertEquals(Integer.valueOf(0), dao.findByPrimaryKey(a.getIdProcedimiento()).getDropped());

		dao.updateProcedimientosAutorizados(900L, new int[] {a.getIdProcedimiento().intValue(), b.getIdProcedimiento().intValue()});
		// The second call replaces the first list for party 900, so only b remains.
		dao.updateProcedimientosAutorizados(900L, new int[] {b.getIdProcedimiento().intValue()});
		assertEquals(1, dao.getProcedimientosAutorizados(900L).size());
		assertEquals(b.getIdProcedimiento(), dao.getProcedimientosAutorizados(900L).get(0).getProcedureId());

		dao.delete(b);
		try {
			dao.findByPrimaryKey(b.getIdProcedimiento());
			fail();
		} catch (RegistroNoEncontradoException e) {
			// The not-found exception carries the searched id, as a string, in getCritero.
			assertEquals(b.getIdProcedimiento().toString(), e.getCritero());
		}
	}
}
