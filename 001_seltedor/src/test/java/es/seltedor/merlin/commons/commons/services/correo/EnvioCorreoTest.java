/*
 * Sends real mail through the shared servidorCorreo bean to a GreenMail SMTP server started once
 * for the class, then reads the messages back with javax.mail. The checks cover recipients,
 * bodies, attachments, templates and S/MIME signatures. Before each test the bean is pointed at
 * the GreenMail port; after it, the bean gets the configured port back and any queue-mode row
 * added to the database is deleted. The queue tests set the queue mode to check three cases: a
 * message is only stored, a message is sent and recorded, or a message is stored only after a
 * failed send.
 */
package es.seltedor.merlin.commons.commons.services.correo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import es.seltedor.common.util.configuration.ConfigurationManager;
import es.seltedor.common.util.security.CertificadosPrueba;
import es.seltedor.merlin.licitacion.commons.MailHelper;
import es.seltedor.merlin.licitacion.commons.business.entities.configuration.repository.SleConfigurationDao;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueue;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageStatusEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.repository.MessageQueueDao;
import es.seltedor.merlin.licitacion.commons.services.configuration.ServiceMultilevelConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import javax.mail.BodyPart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.mail.smime.SMIMESigned;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Envio de correo por el bean servidorCorreo del contexto de la libreria (cola de mensajes en H2)
 * contra un servidor SMTP (GreenMail) en 127.0.0.1, en un puerto libre que se da al bean mientras dura cada prueba.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext-seltedor.xml")
public class EnvioCorreoTest {

    private static final String[] DESTINO = {"destino@correo.example"};

    /**
     * These fields are static so the server and its port outlive test instances, which JUnit
     * creates anew for each test method.
     */
    private static GreenMail smtp;
    private static int puerto;
    /** Fila de configuracion (BD) con el modo de la cola de mensajes */
    private Long modoCola;

    /**
     * The servidorCorreo bean is shared across tests, so any setter called on it must be undone
     * before the test ends.
     */
    @Autowired
    private ServidorCorreo servidorCorreo;
    @Autowired
    private MessageQueueDao messageQueueDao;
    @Autowired
    private ServiceMultilevelConfiguration configuracion;
    @Autowired
    private SleConfigurationDao sleConfigurationDao;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void arrancar() throws Exception {
        // Un puerto libre fijo para toda la clase: las pruebas de servidor caido paran y vuelven a arrancar GreenMail
        ServerSocket libre = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        // Port 0 lets the operating system choose a free port; the socket is closed right away so
        // that GreenMail can bind the same port.
        puerto = libre.getLocalPort();
        libre.close();
        smtp = new GreenMail(new ServerSetup(puerto, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
    }

    @AfterClass
    public static void parar() {
        smtp.stop();
    }

    @Before
    public void vaciar() throws Exception {
        // Clearing mail from earlier tests makes index 0 of recibidos() this test's first message.
        smtp.purgeEmailFromAllMailboxes();
        // Overrides the bean's SMTP port for this test only; modoYPuertoDelFichero puts the
        // configured value back.
        servidorCorreo.setMailPort(String.valueOf(puerto));
    }

    @After
    public void modoYPuertoDelFichero() throws Exception {
        // The port is read again from configuration so the bean is left as the other tests using
        // the shared context expect it.
        servidorCorreo.setMailPort(ConfigurationManager.getInstance(null).getStringParameter("correo.smtp.port"));
        // Deleting the row by its id returns the queue mode to the file value; the field is reset
        // to null so a test that never calls modo() deletes nothing.
        if (modoCola != null) {
            sleConfigurationDao.delete(modoCola);
            modoCola = null;
        }
    }

    /** Fija correo.colamensajes.modo en la configuracion multinivel (BD), que prevalece sobre el fichero (SIN_ENCOLAR). */
    private void modo(String modo) throws Exception {
        // createParameterDB returns the id of the new row, which is kept so the @After step can
        // delete it.
        modoCola = configuracion.createParameterDB(modo, "correo.colamensajes.modo", null, 0, null, null, null, false, null, null);
    }

    private List<MessageQueue> encolados(String correlationId) throws Exception {
        // Only correlationId is used as a filter, so each test uses its own correlation id to find
        // just its own messages.
        return messageQueueDao.findBy(null, correlationId, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 0, -1);
    }

    /** El unico mensaje encolado con ese correlationId, comprobando su estado y sus intentos de envio. */
    private MessageQueue encolado(String correlationId, MessageStatusEnum estado, int intentos) throws Exception {
        List<MessageQueue> lst = encolados(correlationId);
        // Exactly one row must match; a second row would mean the message was queued twice.
        assertEquals(1, lst.size());
        assertEquals(estado, lst.get(0).getStatus());
        // intentos is the attempt count stored on the row: 0 before any send and 1 after one try,
        // whether that try succeeded or failed.
        assertEquals(intentos, lst.get(0).getSendRetries().intValue());
        return lst.get(0);
    }

    private CorreoVO correo(String correlationId) {
        CorreoVO correo = new CorreoVO();
        correo.setSendTo(DESTINO);
        correo.setSubject("Asunto " + correlationId);
        correo.setContent("Mensaje " + correlationId);
        correo.setCorrelationId(correlationId);
        return correo;
    }

    /** Mensajes recibidos, leidos de nuevo con javax.mail. */
    private static MimeMessage[] recibidos() throws Exception {
        // GreenMail returns jakarta.mail messages; each one is written to bytes and parsed again
        // as a javax.mail MimeMessage, so the assertions and the BouncyCastle S/MIME classes work
        // with javax types.
        jakarta.mail.internet.MimeMessage[] mensajes = smtp.getReceivedMessages();
        MimeMessage[] result = new MimeMessage[mensajes.length];
        for (int i = 0; i < mensajes.length; i++) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            mensajes[i].writeTo(out);
            result[i] = new MimeMessage(Session.getInstance(new Properties()), new ByteArrayInputStream(out.toByteArray()));
        }
        return result;
    }

    private static String cuerpo(MimeMultipart partes) throws Exception {
        // The first body part is taken as the text or HTML body; any attachments follow it.
        return (String) partes.getBodyPart(0).getContent();
    }

    private File fichero(String nombre, String texto) throws Exception {
        File f = tmp.newFile(nombre);
        // ISO-8859-1 is used both here and when the queued attachment is read back, so the bytes
        // match.
        Files.write(f.toPath(), texto.getBytes("ISO-8859-1"));
        return f;
    }

    @Test
    public void textoPlanoComoHtmlParaCadaDestinatario() throws Exception {
        // Two recipients are given in one string separated by a semicolon; one message must be
        // sent to each, so two arrive.
        assertTrue(servidorCorreo.enviarMensaje(new String[] {"uno@correo.example;dos@correo.example"},
                "Asunto", "Primera linea\nVer http://localhost/licitacion"));

        MimeMessage[] mensajes = recibidos();
        assertEquals(2, mensajes.length);
        assertEquals("Asunto", mensajes[0].getSubject());
        // The sender comes from the bean's configuration, not from the call.
        assertEquals("licitacion@correo.example", mensajes[0].getFrom()[0].toString());
        String html = cuerpo((MimeMultipart) mensajes[0].getContent());
        // Plain text is sent as HTML: the newline becomes a br tag and the URL becomes a link.
        assertTrue(html, html.contains("Primera linea<br>"));
        assertTrue(html, html.contains("<a href=\"http://localhost/licitacion\">"));
    }

    @Test
    public void adjuntosConSusTitulos() throws Exception {
        CorreoVO correo = correo("adjuntos");
        correo.setAttachmentsFiles(new String[] {fichero("a.txt", "uno").getPath(), fichero("b.txt", "dos").getPath()});
        correo.setAttachmentsTitles(new String[] {"Pliego.txt", "Anexo.txt"});
        assertTrue(servidorCorreo.enviarMensaje(correo));

        MimeMultipart partes = (MimeMultipart) recibidos()[0].getContent();
        // The message holds the body plus two attachments in the given order, and each title
        // replaces the temporary file's name.
        assertEquals(3, partes.getCount());
        assertEquals("Pliego.txt", partes.getBodyPart(1).getFileName());
        assertEquals("uno", partes.getBodyPart(1).getContent());
        assertEquals("Anexo.txt", partes.getBodyPart(2).getFileName());
        assertEquals("dos", partes.getBodyPart(2).getContent());
    }

    @Test
    public void htmlDeLaPlantillaConPieEnLosDosIdiomas() throws Exception {
        // #TITULO# and #CONTENIDO# in the generic template are replaced by the entries at the same
        // position in the second array.
        String html = MailHelper.cargarPlantillaGenerica(new String[] {"#TITULO#", "#CONTENIDO#"},
                new String[] {"Aviso", "Nueva licitacion publicada"});
        assertTrue(servidorCorreo.enviarMensajeHTML(DESTINO, "Plantilla", html));

        String recibido = cuerpo((MimeMultipart) recibidos()[0].getContent());
        assertTrue(recibido, recibido.contains("<h1>Aviso</h1>"));
        assertTrue(recibido, recibido.contains("Nueva licitacion publicada"));
        assertTrue(recibido, recibido.contains("font-family"));
        assertTrue(recibido, recibido.contains("http://localhost:8080/licitacion/imagenes/mails/logo.png"));
        assertTrue(recibido, recibido.contains("<a href=\"https://twitter.com/\">"));
        assertTrue(recibido, recibido.contains("Este mensaje y sus anexos son confidenciales"));
        // idioma secundario gl_ES: el aviso en gallego
        assertTrue(recibido, recibido.contains("Esta mensaxe e os seus anexos son confidenciais"));
        // No #NAME# placeholder may remain anywhere in the HTML; (?s) lets the match span lines.
        assertFalse(recibido, recibido.matches("(?s).*#[A-Za-z_]+#.*"));
    }

    @Test
    public void htmlDeUnFichero() throws Exception {
        File html = fichero("contenido.html", "<html><body><p>Contenido del fichero</p></body></html>");
        assertTrue(servidorCorreo.enviarMensajeUsandoFichero(DESTINO, "Fichero", html.getPath()));

        BodyPart parte = ((MimeMultipart) recibidos()[0].getContent()).getBodyPart(0);
        // The file's contents arrive unchanged as a text/html body part.
        assertTrue(parte.isMimeType("text/html"));
        assertEquals("<html><body><p>Contenido del fichero</p></body></html>", parte.getContent());
    }

    @Test
    public void mensajeFirmadoConFirmaSmimeValida() throws Exception {
        // A PKCS12 keystore holding the signer's key and a two-certificate chain is written to the
        // temporary folder; the bean reads it through the path, alias and password set below.
        File almacen = CertificadosPrueba.almacen(tmp.getRoot(), "firma.p12", "PKCS12", "firma",
                CertificadosPrueba.CLAVES_FIRMANTE.getPrivate(),
                new X509Certificate[] {CertificadosPrueba.FIRMANTE, CertificadosPrueba.RAIZ});

        servidorCorreo.setRutaCertificado(almacen.getPath());
        servidorCorreo.setAliasCertificado("firma");
        servidorCorreo.setPassCertificado(CertificadosPrueba.PASS);
        try {
            assertTrue(servidorCorreo.enviarMensaje(DESTINO, "Firmado", "Texto firmado"));
        } finally {
            // El bean es del contexto compartido por las pruebas: sin firma, como en el fichero de contexto
            servidorCorreo.setRutaCertificado(null);
            servidorCorreo.setAliasCertificado(null);
            servidorCorreo.setPassCertificado(null);
        }

        MimeMessage mensaje = recibidos()[0];
        // A signed message has multipart/signed at its top level, with the content in one part and
        // the signature in the other.
        assertTrue(mensaje.isMimeType("multipart/signed"));
        SMIMESigned firmado = new SMIMESigned((MimeMultipart) mensaje.getContent());
        // The first signer is taken, and its certificate is looked up by signer id among the
        // certificates carried in the message, using the BC provider.
        SignerInformation firmante = (SignerInformation) firmado.getSignerInfos().getSigners().iterator().next();
        X509Certificate certFirmante = (X509Certificate) firmado.getCertificatesAndCRLs("Collection", "BC")
                .getCertificates(firmante.getSID()).iterator().next();
        assertEquals(CertificadosPrueba.FIRMANTE, certFirmante);
        // verify checks the signature over the signed content against the public key of the
        // signer's certificate.
        assertTrue(firmante.verify(certFirmante, "BC"));
        // firmado.getContent() is the signed MIME part, whose content is the multipart holding the
        // text body.
        assertTrue(cuerpo((MimeMultipart) firmado.getContent().getContent()).contains("Texto firmado"));
    }

    @Test
    public void servidorSmtpCaidoDevuelveElError() throws Exception {
        // With GreenMail stopped the connection fails, and the bean must report this as false
        // instead of throwing.
        smtp.stop();
        try {
            assertFalse(servidorCorreo.enviarMensaje(DESTINO, "Sin servidor", "No llega"));
        } finally {
            // Restarting in finally lets later tests find the server again on the same fixed port.
            smtp.start();
        }
    }

    @Test
    public void soloEncolarNoEnviaYElEncoladoSeReenviaPorId() throws Exception {
        // In SOLO_ENCOLAR mode the message is only stored: nothing reaches the server, and the row
        // is PENDING with zero attempts.
        modo("SOLO_ENCOLAR");
        CorreoVO correo = correo("solo");
        correo.setAttachmentsFiles(new String[] {fichero("c.txt", "tres").getPath()});
        correo.setAttachmentsTitles(new String[] {"Oferta.txt"});
        assertTrue(servidorCorreo.enviarMensaje(correo));
        assertEquals(0, recibidos().length);
        Long id = encolado("solo", MessageStatusEnum.PENDING, 0).getOid();

        // Sending by queue id rebuilds the message, attachment included, from the stored row.
        assertTrue(servidorCorreo.enviarMensajeEncolado(id));
        MimeMultipart partes = (MimeMultipart) recibidos()[0].getContent();
        assertTrue(cuerpo(partes).contains("Mensaje solo"));
        assertEquals("Oferta.txt", partes.getBodyPart(1).getFileName());
        // El adjunto reenviado desde la cola llega como application/octet-stream: su contenido es un flujo
        InputStream adjunto = (InputStream) partes.getBodyPart(1).getContent();
        // With \A as the delimiter, next() reads the whole stream as one token.
        assertEquals("tres", new Scanner(adjunto, "ISO-8859-1").useDelimiter("\\A").next());
        // After the resend the row is SENT, with one attempt and status message OK.
        assertEquals("OK", encolado("solo", MessageStatusEnum.SENT, 1).getStatusMessage());
    }

    @Test
    public void encolarYEnviarEnviaYMarcaElEncoladoComoEnviado() throws Exception {
        // In ENCOLAR_Y_ENVIAR mode the message is stored and sent at once, and the row is marked
        // SENT after one attempt.
        modo("ENCOLAR_Y_ENVIAR");
        assertTrue(servidorCorreo.enviarMensaje(correo("encolar-enviar")));
        assertEquals(1, recibidos().length);
        assertEquals("OK", encolado("encolar-enviar", MessageStatusEnum.SENT, 1).getStatusMessage());
    }

    @Test
    public void enviarYEncolarSoloEncolaSiFallaElEnvio() throws Exception {
        modo("ENVIAR_Y_ENCOLAR");
        assertTrue(servidorCorreo.enviarMensaje(correo("enviado")));
        assertEquals(1, recibidos().length);
        // In ENVIAR_Y_ENCOLAR mode a successful send leaves no row for its correlation id.
        assertTrue(encolados("enviado").isEmpty());

        smtp.stop();
        try {
            // With the server down the call still returns true, and the failed message is stored
            // instead.
            assertTrue(servidorCorreo.enviarMensaje(correo("fallido")));
        } finally {
            smtp.start();
        }
        // The failed message waits as PENDING, and the failed attempt is already counted.
        encolado("fallido", MessageStatusEnum.PENDING, 1);
    }
}
