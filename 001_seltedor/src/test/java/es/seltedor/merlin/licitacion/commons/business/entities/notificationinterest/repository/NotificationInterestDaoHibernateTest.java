/*
 * Runs the notification-interest DAO: create inserts a party or, when the identifier number
 * already exists, updates that party; then criteria search, name lookup through a notification
 * link, contact update, logical delete and update. The test runs in a transaction rolled back by
 * Spring's test runner.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.seltedor.merlin.licitacion.commons.business.entities.notificationinterest.NotificationInterest;
import es.seltedor.merlin.licitacion.commons.business.entities.notificationnotificationinterest.NotificationNotificationInterest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/** Interesados de las notificaciones: alta (o actualizacion por identificador), consultas, datos de contacto y baja logica. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
@Transactional
public class NotificationInterestDaoHibernateTest {

	@Autowired
	private NotificationInterestDao dao;
	@Autowired
	private HibernateTemplate template;

	@Test
	public void managesInterestedParties() throws Exception {
		NotificationInterest ana = dao.create(1L, "11111111H", "Ana", "Lopez", "600000000", "ana@correo.example", "Rua 1", "Vigo", "36201", "36", 724L);
		NotificationInterest otra = dao.create(1L, "22222222J", "Eva", "Perez", null, null, null, null, null, null, null);
		// Mismo identificador: se actualiza el interesado existente
		NotificationInterest actualizada = dao.create(null, "11111111H", "Ana Maria", "", null, "ana2@correo.example", null, null, null, null, null);
		// The id is kept, and the empty last name leaves the stored last name unchanged.
		assertEquals(ana.getIdInterest(), actualizada.getIdInterest());
		assertEquals("Lopez", dao.findByPrimaryKey(ana.getIdInterest()).getLastName());

		// Surrounding spaces, a lowercase letter in the identifier, a partial first name and
		// lowercase address parts still match, so these filters ignore case and padding.
		List<NotificationInterest> lst = dao.findByCriteria(null, 1L, " 11111111h ", "MARIA", null, null, "ana2@correo.example", "rua", "VIGO", "362", "36", 724L);
		assertEquals(1, lst.size());
		assertEquals("Ana Maria", lst.get(0).getFirstName());

		// Link of notification 77 to the first party.
		NotificationNotificationInterest nni = new NotificationNotificationInterest();
		nni.setNotificationId(77L);
		nni.setInterestID(ana.getIdInterest());
		template.save(nni);
		// The name is first and last name joined by a space; a notification without link gives
		// null.
		assertEquals("Ana Maria Lopez", dao.getNombreInterestByNotifId(77L));
		assertNull(dao.getNombreInterestByNotifId(78L));
		assertEquals(ana.getIdInterest(), dao.getNotificationInterestListByNotificationId(77L).get(0).getIdInterest());

		// updateDatosContacto changes email and mobile phone; for an unknown id it throws with
		// message Interesado no encontrado, and fail() catches a call that returns.
		dao.updateDatosContacto(otra.getIdInterest(), "eva@correo.example", "611111111");
		assertEquals("611111111", dao.findByPrimaryKey(otra.getIdInterest()).getTelefonoMovil());
		try {
			dao.updateDatosContacto(-2L, "x@correo.example", null);
			fail();
		} catch (Exception e) {
			assertEquals("Interesado no encontrado", e.getMessage());
		}

		// After delete, findByPrimaryKey still returns an object but with a null id, and the
		// search by that id finds nothing.
		dao.delete(otra);
		assertNull(dao.findByPrimaryKey(otra.getIdInterest()).getIdInterest());
		assertEquals(0, dao.findByCriteria(otra.getIdInterest(), null, null, null, null, null, null, null, null, null, null, null).size());
		// update on the same object makes the party readable again with its first name.
		dao.update(otra);
		assertEquals("Eva", dao.findByPrimaryKey(otra.getIdInterest()).getFirstName());
	}
}
