package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageDestinationTypeEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueue;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueueAttachment;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageStatusEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** Cola de correo: alta con adjuntos y busquedas, a traves del contexto Spring de la libreria sobre H2. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class MessageQueueDaoHibernateTest {

	@Autowired
	private MessageQueueDao dao;

	/** Mensajes dados de alta por la prueba */
	private final List<Long> creados = new ArrayList<Long>();

	/** La base de datos en memoria es compartida por las pruebas: se deja la cola como estaba */
	@After
	public void borrarMensajes() throws Exception {
		for (Long oid : creados) {
			dao.delete(oid);
		}
	}

	private Long queue(String subject, MessageStatusEnum status, Date canSendFrom) throws Exception {
		MessageQueue m = new MessageQueue();
		m.setDestinationType(MessageDestinationTypeEnum.values()[0]);
		m.setSendTo("dest@correo.example");
		m.setMsgSubject(subject);
		m.setMsgContent("Cuerpo de " + subject);
		m.setStatus(status);
		m.setSendRetries(0);
		m.setCreateDate(new Date());
		m.setCanSendFromDate(canSendFrom);
		MessageQueueAttachment a = new MessageQueueAttachment();
		a.setName("doc.txt");
		a.setDocument("contenido".getBytes("UTF-8"));
		m.setAttachments(Collections.singleton(a));
		Long oid = dao.create(m);
		creados.add(oid);
		return oid;
	}

	@Test
	public void queuesAndSearchesMessages() throws Exception {
		Long pendiente = queue("mq-aviso pendiente", MessageStatusEnum.PENDING, null);
		queue("mq-aviso enviado", MessageStatusEnum.SENT, null);
		queue("mq-aviso futuro", MessageStatusEnum.PENDING, new Date(System.currentTimeMillis() + 86400000L));

		// Adjuntos legibles fuera de la sesion (ServidorCorreo los lee tras retrieve)
		MessageQueue leido = dao.retrieve(pendiente);
		assertEquals(1, leido.getAttachments().size());
		assertEquals("contenido", new String(((MessageQueueAttachment) leido.getAttachments().iterator().next()).getDocument(), "UTF-8"));

		// Pendientes activos ahora con texto en el asunto: solo el primero
		List<MessageQueue> lst = dao.findBy(null, null, null, null, "DEST@", null, null, "MQ-AVISO", MessageStatusEnum.PENDING,
				null, null, null, null, new Date(), 3, null, null, null, 0, -1);
		assertEquals(1, lst.size());
		assertEquals(pendiente, lst.get(0).getOid());

		List<Long> ids = dao.findIdsBy(null, null, null, null, null, null, null, "mq-aviso", null,
				null, null, null, null, null, null, null, null, null, 0, 2);
		assertEquals(2, ids.size());
		assertTrue(ids.get(0) instanceof Long);
	}
}
