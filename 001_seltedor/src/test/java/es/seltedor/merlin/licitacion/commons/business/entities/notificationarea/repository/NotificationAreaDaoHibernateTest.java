/*
 * Runs the notification-area DAO through create, update, lookup, logical delete and two searches,
 * one by area fields and one by department through a NotificationDepartmentArea link saved as a
 * map row. The test runs in a transaction that Spring's test runner rolls back.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.seltedor.merlin.licitacion.commons.business.entities.departments.Departments;
import es.seltedor.merlin.licitacion.commons.business.entities.notificationarea.NotificationArea;
import es.seltedor.merlin.licitacion.commons.exceptions.RegistroNoEncontradoException;
import es.seltedor.merlin.licitacion.commons.vo.notificacion.NotificationAreaVO;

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

/** Areas de notificacion: alta, consulta, modificacion, baja logica y busquedas, a traves del contexto Spring de la libreria sobre H2. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
@Transactional
public class NotificationAreaDaoHibernateTest {

	@Autowired
	private NotificationAreaDao dao;
	@Autowired
	private HibernateTemplate template;

	@Test
	public void managesAndSearchesNotificationAreas() throws Exception {
		// Two areas belong to manager gestor1 and one to gestor2, which the manager filter below
		// separates.
		NotificationArea urbanismo = dao.create("Urbanismo", "http://urb.example", "EXP-U", "INT-U", "gestor1", "urb@correo.example");
		NotificationArea obras = dao.create("Obras", "http://obras.example", "EXP-O", "INT-O", "gestor1", "obras@correo.example");
		dao.create("Cultura", "http://cult.example", "EXP-C", "INT-C", "gestor2", "cult@correo.example");

		obras.setEmail("obras2@correo.example");
		dao.update(obras);
		assertEquals("obras2@correo.example", dao.findByPrimaryKey(obras.getNotifAreaId()).getEmail());

		// An empty string does not restrict, and the uppercase fragment and lowercase prefix still
		// match, so these filters ignore case; gestor1 keeps Urbanismo and Obras, Urbanismo first.
		List<NotificationArea> delGestor = dao.findByCriteria(null, "", ".EXAMPLE", null, "int-", "gestor1");
		assertEquals(2, delGestor.size());
		assertEquals("Urbanismo", delGestor.get(0).getEsAreaName());
		// delete is logical: the area stays readable with dropped set to 1, and afterwards only
		// one of the manager's two areas is returned.
		dao.delete(urbanismo);
		assertEquals("1", dao.findByPrimaryKey(urbanismo.getNotifAreaId()).getDropped());
		assertEquals(1, dao.findByCriteria(-1L, null, null, null, null, "gestor1").size());

		// Areas de un departamento, con su denominacion
		Departments d = new Departments();
		d.setCifEntidad("E1");
		d.setCodOrganismo("ORG");
		d.setCodDepartamento("DEP-NA");
		d.setDenomDepartamentoES("Departamento de obras");
		template.save(d);
		// Map row for NotificationDepartmentArea tying Obras to department DEP-NA of E1/ORG.
		Map<String, Object> nda = new HashMap<String, Object>();
		nda.put("notifAreaId", obras.getNotifAreaId());
		nda.put("caId", "E1");
		nda.put("organizationId", "ORG");
		nda.put("departmentId", "DEP-NA");
		template.save("NotificationDepartmentArea", nda);
		// The result carries the denomination from Departments and the manager from the area;
		// Cultura has no link to DEP-NA, so searching cult finds nothing.
		List<NotificationAreaVO> vos = dao.findNotificationAreaBy("DEP-NA", "obr", "OBRAS", "EXP-O", "INT-O");
		assertEquals(1, vos.size());
		assertEquals(obras.getNotifAreaId(), vos.get(0).getId());
		assertEquals("Departamento de obras", vos.get(0).getDepartamento());
		assertEquals("gestor1", vos.get(0).getAreaRecordManager());
		assertEquals(0, dao.findNotificationAreaBy("DEP-NA", "cult", null, null, null).size());

		// A missing id throws RegistroNoEncontradoException with the id as criterion; fail()
		// catches a lookup that returns instead.
		try {
			dao.findByPrimaryKey(-5L);
			fail();
		} catch (RegistroNoEncontradoException e) {
			assertEquals("-5", e.getCritero());
		}
	}
}
