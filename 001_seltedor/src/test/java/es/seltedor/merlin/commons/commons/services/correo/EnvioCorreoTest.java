package es.seltedor.merlin.commons.commons.services.correo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.MailHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Properties;

import javax.mail.BodyPart;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.security.auth.x500.X500Principal;

import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.mail.smime.SMIMESigned;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * Envio de correo por ServidorCorreo contra un servidor SMTP (GreenMail) en 127.0.0.1.
 */
public class EnvioCorreoTest {

    private static final String[] DESTINO = {"destino@correo.example"};

    private static GreenMail smtp;
    private static ServidorCorreo servidorCorreo;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void arrancar() throws Exception {
        smtp = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        smtp.start();
        servidorCorreo = new ServidorCorreo();
        servidorCorreo.setServidorEmail("127.0.0.1");
        servidorCorreo.setMailPort("3025");
        servidorCorreo.setEnviar("S");
        servidorCorreo.setDireccionOrigen("remitente@correo.example");
    }

    @AfterClass
    public static void parar() {
        smtp.stop();
    }

    @Before
    public void vaciar() throws Exception {
        smtp.purgeEmailFromAllMailboxes();
    }

    /** Mensajes recibidos, leidos de nuevo con javax.mail. */
    private static MimeMessage[] recibidos() throws Exception {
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
        return (String) partes.getBodyPart(0).getContent();
    }

    private File fichero(String nombre, String texto) throws Exception {
        File f = tmp.newFile(nombre);
        Files.write(f.toPath(), texto.getBytes("ISO-8859-1"));
        return f;
    }

    @Test
    public void textoPlanoComoHtmlParaCadaDestinatario() throws Exception {
        assertTrue(servidorCorreo.enviarMensaje(new String[] {"uno@correo.example;dos@correo.example"},
                "Asunto", "Primera linea\nVer http://localhost/licitacion"));

        MimeMessage[] mensajes = recibidos();
        assertEquals(2, mensajes.length);
        assertEquals("Asunto", mensajes[0].getSubject());
        assertEquals("remitente@correo.example", mensajes[0].getFrom()[0].toString());
        String html = cuerpo((MimeMultipart) mensajes[0].getContent());
        assertTrue(html, html.contains("Primera linea<br>"));
        assertTrue(html, html.contains("<a href=\"http://localhost/licitacion\">"));
    }

    @Test
    public void adjuntosConSusTitulos() throws Exception {
        CorreoVO correo = new CorreoVO();
        correo.setSendTo(DESTINO);
        correo.setSubject("Adjuntos");
        correo.setContent("Van dos adjuntos");
        correo.setAttachmentsFiles(new String[] {fichero("a.txt", "uno").getPath(), fichero("b.txt", "dos").getPath()});
        correo.setAttachmentsTitles(new String[] {"Pliego.txt", "Anexo.txt"});
        assertTrue(servidorCorreo.enviarMensaje(correo));

        MimeMultipart partes = (MimeMultipart) recibidos()[0].getContent();
        assertEquals(3, partes.getCount());
        assertEquals("Pliego.txt", partes.getBodyPart(1).getFileName());
        assertEquals("uno", partes.getBodyPart(1).getContent());
        assertEquals("Anexo.txt", partes.getBodyPart(2).getFileName());
        assertEquals("dos", partes.getBodyPart(2).getContent());
    }

    @Test
    public void htmlDeLaPlantillaConPieEnLosDosIdiomas() throws Exception {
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
        assertFalse(recibido, recibido.matches("(?s).*#[A-Za-z_]+#.*"));
    }

    @Test
    public void htmlDeUnFichero() throws Exception {
        File html = fichero("contenido.html", "<html><body><p>Contenido del fichero</p></body></html>");
        assertTrue(servidorCorreo.enviarMensajeUsandoFichero(DESTINO, "Fichero", html.getPath()));

        BodyPart parte = ((MimeMultipart) recibidos()[0].getContent()).getBodyPart(0);
        assertTrue(parte.isMimeType("text/html"));
        assertEquals("<html><body><p>Contenido del fichero</p></body></html>", parte.getContent());
    }

    @Test
    public void mensajeFirmadoConFirmaSmimeValida() throws Exception {
        Security.addProvider(new BouncyCastleProvider());
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
        kpg.initialize(2048);
        KeyPair claves = kpg.generateKeyPair();
        X509V3CertificateGenerator gen = new X509V3CertificateGenerator();
        X500Principal dn = new X500Principal("CN=Remitente, O=Pruebas, C=ES");
        gen.setSerialNumber(BigInteger.ONE);
        gen.setIssuerDN(dn);
        gen.setSubjectDN(dn);
        gen.setNotBefore(new Date(System.currentTimeMillis() - 60000));
        gen.setNotAfter(new Date(System.currentTimeMillis() + 3600000));
        gen.setPublicKey(claves.getPublic());
        gen.setSignatureAlgorithm("SHA256WithRSA");
        X509Certificate cert = gen.generate(claves.getPrivate(), "BC");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(null, null);
        ks.setKeyEntry("firma", claves.getPrivate(), "clave".toCharArray(), new Certificate[] {cert});
        File almacen = tmp.newFile("firma.p12");
        FileOutputStream out = new FileOutputStream(almacen);
        ks.store(out, "clave".toCharArray());
        out.close();

        servidorCorreo.setRutaCertificado(almacen.getPath());
        servidorCorreo.setAliasCertificado("firma");
        servidorCorreo.setPassCertificado("clave");
        try {
            assertTrue(servidorCorreo.enviarMensaje(DESTINO, "Firmado", "Texto firmado"));
        } finally {
            servidorCorreo.setRutaCertificado(null);
        }

        MimeMessage mensaje = recibidos()[0];
        assertTrue(mensaje.isMimeType("multipart/signed"));
        SMIMESigned firmado = new SMIMESigned((MimeMultipart) mensaje.getContent());
        SignerInformation firmante = (SignerInformation) firmado.getSignerInfos().getSigners().iterator().next();
        X509Certificate certFirmante = (X509Certificate) firmado.getCertificatesAndCRLs("Collection", "BC")
                .getCertificates(firmante.getSID()).iterator().next();
        assertEquals(cert, certFirmante);
        assertTrue(firmante.verify(certFirmante, "BC"));
        assertTrue(cuerpo((MimeMultipart) firmado.getContent().getContent()).contains("Texto firmado"));
    }

    @Test
    public void servidorSmtpCaidoDevuelveElError() throws Exception {
        smtp.stop();
        try {
            CorreoVO correo = new CorreoVO();
            correo.setSendTo(DESTINO);
            correo.setSubject("Sin servidor");
            correo.setContent("No llega");
            assertNotNull(servidorCorreo.enviarMensajeEmail(correo));
            assertFalse(servidorCorreo.enviarMensaje(DESTINO, "Sin servidor", "No llega"));
        } finally {
            smtp.start();
        }
    }
}
