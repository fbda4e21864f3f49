/*
 * Sends e-mail over SMTP through JavaMail and, depending on configuration, also records messages
 * in a database-backed queue so they can be sent or retried later. The convenience send methods
 * build a CorreoVO and pass it to enviarMensaje(CorreoVO). That method fills template placeholders
 * in the body, then reads the correo.colamensajes.modo parameter to decide whether to queue, send,
 * or both, and in which order. Delivery itself happens in enviarMensajeEmail, which builds a
 * multipart HTML message with file attachments, optionally signs it with S/MIME, and reports
 * failure as a message string rather than an exception. enviarMensajeEncolado reloads a queued row
 * by id, writes its stored attachments to temporary files, sends it, and records the outcome and
 * retry count on the row. All calls share the configuration set through the setters, and both
 * queueing and sending are gated on the enviar flag being S.
 */
package es.seltedor.merlin.commons.commons.services.correo;

import es.seltedor.common.util.commons.BasicTypesOperations;
import es.seltedor.common.util.commons.BasicValidations;
import es.seltedor.common.util.i18n.I18nManager;
import es.seltedor.common.util.io.IOOperations;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageDestinationTypeEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueue;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageQueueAttachment;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.MessageStatusEnum;
import es.seltedor.merlin.licitacion.commons.business.entities.messagequeue.repository.MessageQueueDao;
import es.seltedor.merlin.licitacion.commons.exceptions.NoRollbackTransactional;
import es.seltedor.merlin.licitacion.commons.utils.ApplicationContextProvider;
import es.seltedor.merlin.licitacion.commons.utils.Constantes;
import es.seltedor.merlin.licitacion.commons.utils.SleConfigurationManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.security.Key;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import net.suberic.crypto.EncryptionKeyManager;
import net.suberic.crypto.EncryptionManager;
import net.suberic.crypto.EncryptionUtils;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public class ServidorCorreo {

    private static final Logger log = Logger.getLogger ( ServidorCorreo.class );

    /**
     * Modos de envío del correo: encolado, directo, ...
     */
    private static final String MODO_ENVIO_SINENCOLAR = "SIN_ENCOLAR";
    /**
     * Mode values are read from correo.colamensajes.modo and compared ignoring case. When the
     * parameter is absent, SIN_ENCOLAR is used, and it sends directly just like any unrecognised
     * value.
     */
    private static final String MODO_ENVIO_SOLOENCOLAR = "SOLO_ENCOLAR";
    private static final String MODO_ENVIO_ENCOLARYENVIAR = "ENCOLAR_Y_ENVIAR";
    private static final String MODO_ENVIO_ENVIARYENCOLAR = "ENVIAR_Y_ENCOLAR";

    /**
     * Cabecera HTML por defecto (para forzar la codificación)
     */
    private static final String CABECERA_HTML = "<head>" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\"></head>";


    // PARÁMETROS DE CONFIGURACIÓN DEL SERVICIO DE E-MAIL:
    private String servidorEmail;
    /**
     * SMTP login. When it is null or empty, enviarMensajeEmail turns SMTP authentication off and
     * passes no authenticator, so password is then ignored.
     */
    private String user;
    private String password;
    /**
     * Put into the session settings only when non-empty.
     */
    private String mailPort;
    /**
     * A non-empty keystore path turns on S/MIME signing of every outgoing message.
     * aliasCertificado picks the key, and passCertificado opens both the keystore and the key.
     */
    private String rutaCertificado;
    private String aliasCertificado;
    private String passCertificado;
    /**
     * Default sender. It is used as From when the CorreoVO has none, as the only To recipient when
     * the CorreoVO has no recipients, and as sendFrom on queued rows.
     */
    private String direccionOrigen;
    /**
     * Master switch. Only the exact value S enables sending and queueing. Any other value, null
     * included, makes enviarMensajeEmail return null (success) without contacting a server, and
     * makes encolarMensaje return null.
     */
    private String enviar;
    /**
     * Only the exact value S enables STARTTLS.
     */
    private String enableTls;

    /**
     * DAO para cola de mensajes
     */
    private MessageQueueDao messageQueueDao = null;

    /**
     * Inyección de DAO para cola de mensajes
     * @param messageQueueDao
     */
    public void setMessageQueueDao ( MessageQueueDao messageQueueDao ) {
        // A null DAO turns off every queue path: enviarMensaje then always sends directly, and
        // enviarMensajeEncolado returns false.
        this.messageQueueDao = messageQueueDao;
    }

    /**
     * Envía un mensaje. El mensaje se puede encolar y enviar de forma asíncrona.
     * @param dirDestino
     * @param asunto
     * @param texto Texto plano (text/plain)
     * @return
     */
    public boolean enviarMensaje(String[] dirDestino,String asunto,String texto) {
        // A plain-text body with no attachments. Because the message always goes out as text/html,
        // plain text is later wrapped in an HTML page, with links turned into anchors.
        return enviarMensajeHTML(dirDestino, asunto, texto, false, null, null, null);
    } // enviarMensaje

    /**
     * Envía un mensaje. El mensaje se puede encolar y enviar de forma asíncrona.
     * @param dirDestino
     * @param texto
     * @return
     */
    public boolean enviarMensaje ( String[] dirDestino,String asunto,String texto,String[] adjuntos) {
        // Attachments are sent without titles, so each part keeps the file name that attachFile
        // takes from its path.
        return enviarMensajeHTML(dirDestino, asunto, texto, false, null, adjuntos, null);
    } // enviarMensaje

    /**
     * Envía un mensaje. El mensaje se puede encolar y enviar de forma asíncrona.
     * @param dirDestino
     * @param asunto
     * @param nombreFichero
     * @return
     */
    public boolean enviarMensajeUsandoFichero (String[] dirDestino,String asunto,String nombreFichero) {
        // The named file supplies the body. Although the MIME type passed is text/plain, the file
        // content is used as-is, because the file branch skips the plain-text wrapping.
        return enviarMensajeHTML(dirDestino, asunto, null, false, nombreFichero, null, null);
    } // enviarMensajeUsandoFichero

    /**
     * Envía un mensaje. El mensaje se puede encolar y enviar de forma asíncrona.
     * @param dirDestino
     * @param asunto
     * @param texto
     * @return
     */
    public boolean enviarMensajeHTML(String[] dirDestino,String asunto,String texto) {
        // The body is taken as ready-made HTML and is not wrapped.
        return enviarMensajeHTML(dirDestino, asunto, texto, true, null, null, null);
    } // enviarMensajeHTML




    /**
     * Envía un mensaje. El mensaje se puede encolar y enviar de forma asíncrona.
     * @param dirDestino
     * @param texto
     * @return
     */
    private boolean enviarMensajeHTML ( String[] dirDestino,String asunto,String texto, boolean textoEnHTML,
                                        String rutaFicheroTexto, String[] adjuntos, String[] titulosAdjuntos) {

        // Only the fields a direct send needs are filled. sendFrom, cc, bcc and correlationId are
        // left unset here, and a missing sender later falls back to direccionOrigen.
        CorreoVO correoVO = new CorreoVO();
        correoVO.setSendTo(dirDestino);
        correoVO.setSubject(asunto);
        correoVO.setContent(texto);
        correoVO.setContentFile(rutaFicheroTexto);
        correoVO.setContentMimeType(textoEnHTML ? "text/html" : "text/plain");
        correoVO.setAttachmentsFiles(adjuntos);
        correoVO.setAttachmentsTitles(titulosAdjuntos);

        // Goes through the mode dispatch. The footer placeholders are filled, and depending on the
        // mode the message may be queued instead of, or as well as, being sent.
        return enviarMensaje(correoVO);

    } // enviarMensajeHTML

    
    //Para generar un nuevo intento de envio de un mensaje encolado a traves de su identificador
    @Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED, noRollbackFor = NoRollbackTransactional.class, rollbackFor = Throwable.class, readOnly = false)
    public boolean enviarMensajeEncolado ( Long idEncolado ) {
        // Returns true only if the stored e-mail was delivered. It returns false when the DAO or
        // id is null, the row is missing or not of EMAIL type, an attachment could not be written,
        // or delivery failed.
        if(log.isDebugEnabled())
            log.debug(new StringBuffer(".enviarMensajeEncolado(")
                .append(idEncolado)
                .append(")")); 
        
        boolean result = false;
        
        if((messageQueueDao != null) && (idEncolado != null)) {
            try {
                String errorMsg = null;
                
                MessageQueue msgQueue = messageQueueDao.retrieve(idEncolado);
                // Rows of any other destination type are skipped with a warning and left
                // unchanged.
                if((msgQueue != null) && (MessageDestinationTypeEnum.EMAIL.equals(msgQueue.getDestinationType()))) {
                    // Mensaje y destinos
                    String[] dirDestino = BasicTypesOperations.toStringArray(msgQueue.getSendTo(),";");
                    String asunto = msgQueue.getMsgSubject();
                    String texto = msgQueue.getMsgContent();
                    
                    // Adjuntos
                    String tmpDir = System.getProperty("java.io.tmpdir");
                    StringBuilder prefijoAdjuntos = new StringBuilder().append(tmpDir);
                    if(!tmpDir.endsWith(File.separator)) {
                        prefijoAdjuntos.append(File.separator);
                    }
                    prefijoAdjuntos.append("EmlAtt_").append(System.currentTimeMillis()).append("_");
                    String[] rutasAdjuntos = null;
                    String[] titulosAdjuntos = null;
                    
                    Set<MessageQueueAttachment> attachments = msgQueue.getAttachments();
                    if(BasicValidations.hasElements(attachments)) {
                        rutasAdjuntos = new String[attachments.size()];
                        titulosAdjuntos = new String[attachments.size()];
                        
                        int i = 0;
                        for(Iterator iterator = attachments.iterator(); iterator.hasNext(); ) {
                            MessageQueueAttachment attachment = (MessageQueueAttachment) iterator.next();
                            // The attachment oid keeps paths distinct within one call, and the
                            // stored name becomes the file name the recipient sees.
                            rutasAdjuntos[i] = prefijoAdjuntos.toString() + attachment.getOid();
                            titulosAdjuntos[i] = attachment.getName();
                            
                            //Copiamos a un fichero el documento del adjunto
                            FileOutputStream fosAdjunto = null;
                            try {
                                fosAdjunto = new FileOutputStream(rutasAdjuntos[i]);
                                // Copies the stored bytes into the temporary file. The stream is
                                // closed in finally whether or not the copy succeeds.
                                IOOperations.copy(new ByteArrayInputStream(attachment.getDocument()), fosAdjunto);
                                fosAdjunto.flush();
                            }
                            catch (Exception e) {
                                log.error(new StringBuffer(".enviarMensajeEncolado() No se pudo escribir")
                                        .append(" fichero temporal adjunto ")
                                        .append(rutasAdjuntos[i]),e);
                                errorMsg = e.getMessage();
                                // The first attachment that fails stops the loop. Because errorMsg
                                // is now set, the send is skipped, and later slots in both arrays
                                // stay null.
                                break;
                            }
                            finally {
                                if(fosAdjunto != null) {
                                    IOOperations.closeOutputStreamSilently(fosAdjunto);
                                }
                            }
                            i++;
                        }
                    }

                    //Si no ha habido problemas con algun fichero adjunto
                    if (errorMsg==null){
                        //Se envia el mensaje
                        try{
                            // Cc and Bcc were stored ;-joined like To and are split again here.
                            // The type is fixed to text/html because the queue always stores HTML,
                            // which also stops enviarMensajeEmail from wrapping it a second time.
                            CorreoVO correoVO = new CorreoVO();
                            correoVO.setSendTo(dirDestino);
                            correoVO.setSendCc(BasicTypesOperations.toStringArray(msgQueue.getSendCc(),";"));
                            correoVO.setSendBcc(BasicTypesOperations.toStringArray(msgQueue.getSendBcc(),";"));

                            correoVO.setSubject(asunto);
                            correoVO.setContent(texto);
                            //El contenido HTML ya viene en el campo content del mensaje encolado,
                            //por lo que no se usa un fichero como contenido.
                            correoVO.setContentFile(null);
                            correoVO.setContentMimeType("text/html");
                            correoVO.setCorrelationId(msgQueue.getCorrelationId());                            
                            correoVO.setAttachmentsFiles(rutasAdjuntos);
                            correoVO.setAttachmentsTitles(titulosAdjuntos);

                            // Calls enviarMensajeEmail directly rather than enviarMensaje, so
                            // placeholders are not substituted again and the message is not queued
                            // a second time.
                            errorMsg = enviarMensajeEmail ( correoVO );
                        }catch (Exception e)
                        {
                            errorMsg = e.getMessage();
                        }
                    }//si hubo errores con adjuntos
                    
                    // On failure only the status message changes and the existing status is kept.
                    // The retry counter grows either way, so a row at 1 retry becomes 2.
                    result = (errorMsg == null);
                    // Actualizar la cola con el resultado del envío
                    if(result) {
                        msgQueue.setStatus(MessageStatusEnum.SENT);
                        msgQueue.setStatusMessage("OK");
                    }
                    else {
                        msgQueue.setStatusMessage(errorMsg);
                    }
                    msgQueue.setSendRetries(msgQueue.getSendRetries().intValue() + 1);
                    msgQueue.setLastStatusChangeDate(new Date());
                    // The row is saved before the temporary files are removed. A file that cannot
                    // be deleted only produces a warning.
                    messageQueueDao.update(msgQueue);
                    //Borrar los ficheros temporales de adjuntos
                    if (BasicValidations.hasElements(rutasAdjuntos)){
                         for(int i = 0; i < rutasAdjuntos.length; i++) {
                            String rutaAdjunto = rutasAdjuntos[i];
                            try {
                                File fAdjunto = new File(rutaAdjunto);
                                if(fAdjunto.exists()) {
                                    fAdjunto.delete();
                                }
                            }
                            catch(Exception e) {
                                log.warn(new StringBuffer(".enviarMensajeEncolado() No se pudo borrar")
                                    .append(" fichero temporal adjunto ")
                                    .append(rutaAdjunto), e);
                            } 
                        }
                    }
                }
                else {
                    log.warn(".enviarMensajeEncolado(" + idEncolado + ") No encontrado o tipo no esperado. Se ignora :" + msgQueue);
                }
            }
            catch (Exception e) {
                log.error(new StringBuffer(".enviarMensajeEncolado() No se pudo enviar mensaje encolado ")
                    .append(idEncolado), e);
            }
        }
        
        return result;
    }
    
    //Para encolar un mensaje..
    @Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED, noRollbackFor = NoRollbackTransactional.class, rollbackFor = Throwable.class, readOnly = false)
    private MessageQueue encolarMensaje(CorreoVO correoVO, boolean enviado, boolean fallido) {
        // Builds and persists a queue row and returns it with its new oid. It returns null when
        // queueing is off (no DAO, or enviar not S) or when anything fails. enviado and fallido
        // set the initial state: (false,false) gives PENDING with 0 retries, (true,true) gives
        // PENDING with 1 retry, (false,true) gives PENDING with 1, and only (true,false) gives
        // SENT.
        if (log.isDebugEnabled()) {
            log.debug(".encolarMensaje('" + correoVO + "')...");
        }
        
        Date now = new Date();
        
        if(messageQueueDao == null) {
            //Si no hay cola de mensajes definida, no está activo el encolado. Termina sin más
            return null;
        }
        
        //Si no se está enviando, no se procede con el encolado
        if (enviar == null || enviar.compareTo("S") != 0) {
            return null;
        }
        
        // Mensaje
        MessageQueue msgQueue = new MessageQueue();
        
        try{
            msgQueue.setDestinationType(MessageDestinationTypeEnum.EMAIL);
            msgQueue.setSendFrom(direccionOrigen);
            // Recipient arrays are flattened into ;-separated strings, which enviarMensajeEncolado
            // later splits again.
            msgQueue.setSendTo(BasicTypesOperations.toString(correoVO.getSendTo(),";"));
            msgQueue.setSendCc(BasicTypesOperations.toString(correoVO.getSendCc(),";"));
            msgQueue.setSendBcc(BasicTypesOperations.toString(correoVO.getSendBcc(),";"));
            
            msgQueue.setMsgSubject(correoVO.getSubject());
            msgQueue.setCorrelationId(correoVO.getCorrelationId());
            
            // The body is stored as HTML, built as in enviarMensajeEmail. A content file takes
            // precedence, then the content field, and plain text is wrapped in a full HTML page.
            String textoHtml = null;

            //Contenido en fichero HTML
            if (correoVO.getContentFile()!= null){
                FileReader fileReader = null;
                try {
                    fileReader= new FileReader(correoVO.getContentFile());
                    textoHtml = IOOperations.readToString(fileReader);
                }
                catch (Exception e)
                {
                    // A file that cannot be read is only logged, so the content field is used
                    // instead. If that is also null, the row is stored with no body.
                    log.error(".encolarMensaje() No se ha podido leer el fichero " +  correoVO.getContentFile(),e);
                } finally {
                    if(fileReader != null) {
                        IOOperations.closeReaderSilently(fileReader);
                    }
                }
            }
            
            //Contenido en campo Texto
            if (textoHtml==null && correoVO.getContent() != null) {
                if(BasicTypesOperations.equalsIgnoreCase("text/html", correoVO.getContentMimeType())) {
                    // El contenido ya está formateado en HTML
                    textoHtml = correoVO.getContent();
                }
                else {
                    // El contenido está en txt plano, darle el formato HTML
                    
                    textoHtml = "<html>" + CABECERA_HTML + "<body>" + convertirTextoAHtml(correoVO.getContent())+ "</body>" + "</html>";
                }
            }

            msgQueue.setMsgContent(textoHtml);
            msgQueue.setMsgMimetype("text/html");
            // Datos del envio
            if(enviado && !fallido) {
                msgQueue.setStatus(MessageStatusEnum.SENT);
            }
            else {
                msgQueue.setStatus(MessageStatusEnum.PENDING);
            }
            if (fallido || enviado) {
                msgQueue.setSendRetries(1);
            }
            else {
                msgQueue.setSendRetries(0);
            }
            msgQueue.setCreateDate(now);
            msgQueue.setLastStatusChangeDate(now); 
            // The row may be sent from the moment it is created and has no expiry date.
            msgQueue.setCanSendFromDate(now);
            msgQueue.setExpiryDate(null);
            
            // Adjuntos
            Set<MessageQueueAttachment> attachments = new HashSet<MessageQueueAttachment>();
            String[] adjuntos = correoVO.getAttachmentsFiles();
            String[] titulosAdjuntos = correoVO.getAttachmentsTitles();
            if(BasicValidations.hasElements(adjuntos)) {
                for(int i = 0; i < adjuntos.length; i++) {
                    String rutaAdjunto = adjuntos[i];
                    // The 1-based position, for example 3 for the third file, is passed as the
                    // fallback title when titles run short.
                    String tituloAdjunto = BasicTypesOperations.idx(titulosAdjuntos, i, String.valueOf(i+1));
                    
                    // Adjunto
                    MessageQueueAttachment attachment = new MessageQueueAttachment();
                    attachment.setName(tituloAdjunto);
                    attachment.setDescription(tituloAdjunto);
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(rutaAdjunto);
                        // The whole file is read into memory and kept on the row.
                        attachment.setDocument(IOOperations.toByteArray(fis));
                        attachments.add(attachment);
                    }
                    catch (Exception e) {
                        log.error(".encolarMensaje() No se ha podido leer adjunto " + rutaAdjunto, e);
                        // Rethrown so that the outer catch abandons the row and returns null.
                        // create is never reached, so no row with a partial attachment set is
                        // stored.
                        throw e;
                    }
                    finally {
                        if(fis != null) {
                            IOOperations.closeInputStreamSilently(fis);
                        }
                    }                    
                }
            }
            msgQueue.setAttachments(attachments);
            
            // Encolamos
            Long result = messageQueueDao.create(msgQueue);
            // The generated oid is set on the in-memory row so callers can later update this same
            // row.
            msgQueue.setOid(result);
            
            if(log.isDebugEnabled()) {
                log.debug (new StringBuffer(".encolarMensaje() Encolado mensaje ")
                    .append(result));
            }
            
            return msgQueue;
        }
        catch (Exception e) { // error genérico
            log.error(".encolarMensaje() No se ha podido encolar el mensaje " + msgQueue, e);
            
            return null;
        }
    }

    /**
     * Dada la información a mandar, procede a mandar el correo. Si es necesario usa certificado digital.
     *
     * @param correoVO
     * @return null si no hay problemas o no está activo el envío; el mensaje de error en otro caso
     */
    public String enviarMensajeEmail(CorreoVO correoVO) {
        if (log.isInfoEnabled()) {
            log.info(".enviarMensajeEmail('" + correoVO + "')...");
        }
        Reader fileReader = null;
        // Sending runs only when enviar is exactly S. Otherwise the else branch returns null,
        // which callers read as success.
        if (enviar != null && (enviar == null || enviar.compareTo("S") == 0)) {
            // Mail settings are written into the JVM's system properties object and the Session is
            // built from it, so these keys stay set for the whole process after the call.
            Properties props = System.getProperties();

            AutenticadorCorreo aut = new AutenticadorCorreo();
            props.put("mail.smtp.host", servidorEmail);

            // A non-empty user enables SMTP authentication through an authenticator holding user
            // and password. Otherwise auth is set to false and Session receives a null
            // authenticator.
            if (user != null && user.compareTo("")!=0){
               props.put("mail.smtp.auth", "true");
                aut.setPassword(password);
                aut.setUser(user);
            }else{
                props.put("mail.smtp.auth", "false");
                aut = null;
            }
            if(enableTls!=null && enableTls.compareTo("S")==0) props.put("mail.smtp.starttls.enable","true");
            if(! BasicValidations.isEmpty( mailPort ) ) {
                props.put("mail.smtp.port",mailPort);
            }            
            if(log.isDebugEnabled())
                log.debug(new StringBuffer(".enviarMensajeEmail() ")
                    .append("mail.smtp.host='")
                    .append(props.get("mail.smtp.host"))
                    .append("'; ")
                    .append("mail.smtp.auth='")
                    .append(props.get("mail.smtp.auth"))
                    .append("'; ")
                    .append("mail.smtp.starttls.enable='")
                    .append(props.get("mail.smtp.starttls.enable"))
                    .append("'; "));
            
            Session sesion = Session.getInstance(props, aut);

            try {
                log.debug (".enviarMensajeEmail() Preparando mensaje...");
                MimeMessage mensaje = new MimeMessage(sesion);

                mensaje.setSubject(correoVO.getSubject());

                String dirOrigen = correoVO.getSendFrom();
                // From falls back to direccionOrigen. When the CorreoVO has no To recipients, the
                // sender itself becomes the only recipient.
                if (dirOrigen==null){
                    dirOrigen = direccionOrigen;
                }
                mensaje.setFrom(new InternetAddress(dirOrigen));

                //para
                String[] dirDestino = correoVO.getSendTo();
                if (dirDestino==null){
                    dirDestino = new String[1];
                    dirDestino[0] = dirOrigen;
                }
                
                addRecipients(dirDestino, Message.RecipientType.TO, mensaje);

                //cc
                dirDestino = correoVO.getSendCc();
                addRecipients(dirDestino, Message.RecipientType.CC, mensaje);
                
                //bcc
                dirDestino = correoVO.getSendBcc();
                addRecipients(dirDestino, Message.RecipientType.BCC, mensaje);
                
                // create the Multipart and add its parts to it
                MailcapCommandMap mc = (MailcapCommandMap) CommandMap.getDefaultCommandMap();
                mc.addMailcap("text/html;; x-java-content-handler=com.sun.mail.handlers.text_html");
                mc.addMailcap("text/xml;; x-java-content-handler=com.sun.mail.handlers.text_xml");
                mc.addMailcap("text/plain;; x-java-content-handler=com.sun.mail.handlers.text_plain");
                mc.addMailcap("multipart/*;; x-java-content-handler=com.sun.mail.handlers.multipart_mixed");
                mc.addMailcap("message/rfc822;; x-java-content-handler=com.sun.mail.handlers.message_rfc822");

                CommandMap.setDefaultCommandMap(mc);

                // The first part always holds the HTML body, and attachments follow as further
                // parts.
                Multipart multipart = new MimeMultipart();
                // create the message part
                MimeBodyPart htmlPart = new MimeBodyPart();

                String textoHtml = null;

                //Contenido en fichero HTML
                if (correoVO.getContentFile()!= null){
                    // The reader is closed in finally. A read error reaches the IOException catch
                    // and is returned as the error text.
                    fileReader= new FileReader(correoVO.getContentFile());
                    textoHtml = IOOperations.readToString(fileReader);

                }

                //Contenido en campo Texto
                if (textoHtml==null && correoVO.getContent() != null) {
                    if(BasicTypesOperations.equalsIgnoreCase("text/html", correoVO.getContentMimeType())) {
                        // El contenido ya está formateado en HTML
                        textoHtml = correoVO.getContent();
                    } else {
                        // El contenido está en txt plano, darle el formato HTML
                        textoHtml = "<html>" + CABECERA_HTML + "<body>" + convertirTextoAHtml(correoVO.getContent())+ "</body>" + "</html>";
                    }
                }
                htmlPart.setContent(textoHtml, "text/html");
                multipart.addBodyPart(htmlPart);

                // add the Multipart to the message
                mensaje.setContent(multipart);


                String[] adjuntos = correoVO.getAttachmentsFiles();
                String[] titulosAdjuntos = correoVO.getAttachmentsTitles();

                //Si tiene ficheros adjuntos
                if(adjuntos != null && adjuntos.length > 0) {
                    for(int x=0;x < adjuntos.length; x++) {
                        // Null or empty paths are skipped. A title is applied only when the titles
                        // array reaches this index; otherwise the part keeps the file name
                        // attachFile takes from the path.
                        if (adjuntos[x]!=null && adjuntos[x].compareTo("") != 0){
                            MimeBodyPart adjunto = new MimeBodyPart();

                            adjunto.attachFile(adjuntos[x]);
                            if(titulosAdjuntos != null && titulosAdjuntos.length > x) {
                               adjunto.setFileName (titulosAdjuntos[x]);
                            }
                            multipart.addBodyPart(adjunto);
                        }
                    }
                }
                // Firmar el mensaje
                if(rutaCertificado!= null && rutaCertificado.compareTo("")!=0){
                    // The message is signed with S/MIME. The keystore is opened with
                    // passCertificado, the private key for aliasCertificado is read with the same
                    // password, and signMessage returns a new signed message. That new message
                    // replaces the original before saveChanges.
                    EncryptionUtils encUtils = EncryptionManager.getEncryptionUtils(EncryptionManager.SMIME);
                    char[] keystorePass= passCertificado.toCharArray();
                    EncryptionKeyManager encKeyManager = encUtils.createKeyManager();
                    encKeyManager.loadPrivateKeystore(new FileInputStream(new File(rutaCertificado)),keystorePass);
                    Key privateKey = encKeyManager.getPrivateKey(aliasCertificado,keystorePass);
                    log.debug (".enviarMensajeEmail() Firmando...");
                    mensaje = encUtils.signMessage(sesion,mensaje,privateKey);
                    log.debug (".enviarMensajeEmail() Guardando...");
                    mensaje.saveChanges();
                }
                log.debug (".enviarMensajeEmail() Enviando mensaje...");
                // Connects using the Session's host, port, TLS and authenticator settings.
                Transport.send(mensaje);
                log.debug (".enviarMensajeEmail() Mensaje enviado OK");
                return null; // sin problemas
            }
            catch(MessagingException error){
                log.error (".enviarMensajeEmail() ERROR:" + error.getMessage(),error);
                // Prefixing with an empty string turns a null exception message into the text
                // null. The result is therefore never null, and callers still see a failure.
                return "" + error.getMessage();
            }
            catch (IOException e) {
                log.error (".enviarMensajeEmail() Error leyendo fichero HTML de plantilla de " +
                        "contenido. " + e.getMessage(),e);
                return "" + e.getMessage();
            }
            catch (Exception error) {
                log.error (".enviarMensajeEmail() ERROR:" + error.getMessage(),error);
                return "" + error.getMessage();
            } finally {
                IOOperations.closeReaderSilently(fileReader);
            }
        }
        else{
            return null;
        }
    }
    
    /**
     * Adds every non-null, non-empty entry as a recipient of the given type, splitting entries
     * that contain ;. The entry a@x;b@y adds two recipients, while a@x; adds one because split
     * drops trailing empty strings. A malformed address throws an AddressException, a
     * MessagingException, which enviarMensajeEmail returns as error text.
     */
    private void addRecipients(String[] dirDestino, Message.RecipientType to, MimeMessage mensaje) throws MessagingException {
        if(dirDestino != null){
            for (int x=0;x< dirDestino.length; x++){
                if (dirDestino[x]!=null && dirDestino[x].compareTo("")!=0){
                    if(dirDestino[x].contains ( ";" )) {
                        String[] splittedDirs = dirDestino[x].split ( ";" );

                        for(int y=0;y<splittedDirs.length;y++) {
                            String splittedDir = splittedDirs[y];

                            mensaje.addRecipient(to, new InternetAddress(splittedDir));
                        }
                    } else {
                        mensaje.addRecipient(to, new InternetAddress(dirDestino[x]));
                    }
                }
            }    
        }
    }

    /**
     * Reads a whole text file into one string with the line breaks removed, so the lines <p> and
     * hi become <p>hi. Any error, such as a missing file, is logged at debug level only and
     * results in null.
     */
    private static String cargarFicheroTexto (String rutaFichero) {
        if (log.isDebugEnabled()) {
            log.debug(".cargarFicheroTexto('" + rutaFichero + "') BEGIN" );
        }

        String result="";
        BufferedReader entrada = null;
        try {
            entrada = new BufferedReader(new FileReader(rutaFichero));
            String linea;
            while ((linea = entrada.readLine()) != null) {
                result+=linea ;
            }
            entrada.close();
        }catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug(".cargarFicheroTexto() Error cargando fichero de texto " + e.toString(),e);
            }
            result = null;
        } 

        if (log.isDebugEnabled()) {
            log.debug(".cargarFicheroTexto('" + rutaFichero + "') END returning " + (result!=null ? result.length() + " characters" : "null" ) );
        }

        return result;
    }

    /**
     * Applies the pairs in order, matching reemplazar[i] with valores[i] up to the shorter array.
     * Each pair goes through String.replaceAll, so the placeholder is read as a regular expression
     * and a $ or backslash in a value has replacement meaning. An exception, such as a null text
     * or a null value whose placeholder occurs, is logged. The text as replaced so far is
     * returned, leaving any later placeholders in place.
     */
    private static String reemplazarValores(String texto, String[] reemplazar, String[] valores){
        String salida = texto;
        if (log.isDebugEnabled()) {
            log.debug(".reemplazarValores() BEGIN" );
        }
        try {
             Integer indiceMin = reemplazar.length > valores.length ? valores.length : reemplazar.length;
            for (int i=0;i<indiceMin;i++){
                salida = salida.replaceAll(reemplazar[i],valores[i]);
            }
        }catch(Exception e){ 
            log.error(new StringBuffer(".reemplazarValores() Error ").append(e.getMessage()));
        }
        if (log.isDebugEnabled()) {
            log.debug(".reemplazarValores() END" );
        }
        return salida;
    }

    /**
     * Dada la información a mandar, procede a mandar el correo. Si es necesario usa certificado digital.
     * Soporta un mecanismo automatizado de encolado de mensajes, controlado por la variable de configuración
     * correo.colamensajes.modo. Si no está activo el encolamiento, se envía el correo de forma directa y
     * síncrona y se devuelve el resultado en truefalse.
     * Si está activo el encolado, se encolan los mensajes y se devuelve true sin más. Para el envío directo
     * tiene el mismo comportamiento que sin encolado. Para el envío asíncrono hay que ejecutar la acción por lotes
     * que se ofrece para ello
     *
     * @param correoVO
     * @return Devuelve true si no hay problemas, false en otro caso
     */
    @Transactional(propagation = Propagation.REQUIRED, isolation = Isolation.READ_COMMITTED, noRollbackFor = NoRollbackTransactional.class, rollbackFor = Throwable.class, readOnly = false)
    public boolean enviarMensaje(CorreoVO correoVO) {
        // Before any sending, the body's placeholders are filled: footer HTML and CSS loaded from
        // configured files, the image base URL, the legal notice in the main and secondary
        // languages, and social links. The new text is written back into correoVO, so the caller's
        // object changes.
        if(log.isDebugEnabled())
            log.debug(new StringBuffer(".enviarMensaje(")
                .append(correoVO)
                .append(")")); 
        boolean result = false;

        String texto = correoVO.getContent();
        //Antes de enviar, añadir el aviso legal y el pie en html:
        SleConfigurationManager config = SleConfigurationManager.forCurrent();

        //IDIOMAS
        String clId= ApplicationContextProvider.guessCurrentClientId(); 
        // Translations are resolved for the client id of the current context.
        I18nManager i18n = I18nManager.getInstance(clId);        
        Locale localeES = Constantes.MAIN_LANGUAGE;
        Locale localeGL = Constantes.SECONDARY_LANGUAGE;
        
        String avisoLegalES = i18n.translate("Translations.Correo.AvisoLegal", localeES);
        String avisoLegalGL = i18n.translate("Translations.Correo.AvisoLegal", localeGL);
        
        String[] reemplazar = {"#PIE_MAIL#", "#CSS#", "#BASEURL#", "#AVISOLEGAL_ES#", "#AVISOLEGAL_GL#", "#UrlTwitter#",  "#UrlLinkedin#", "#UrlSeltedor#"};
        // Values line up by index with reemplazar. The file-based values are null when their file
        // cannot be read.
        String[] valores    = {cargarFicheroTexto(config.getStringParameter("RutaElementosMails") + "/mail_pie.html"), 
                               cargarFicheroTexto(config.getStringParameter("RutaCssCorreo")), 
                               config.getStringParameter("BaseUrlImagenesMails"),
                               avisoLegalES, avisoLegalGL,
                               config.getStringParameter("UrlTwitter", ""),  config.getStringParameter("UrlFacebook", ""), config.getStringParameter("UrlSeltedor", "")};

        // Runs before the mode choice, so both the queued row and the direct send carry the
        // filled-in text.
        texto= reemplazarValores(texto, reemplazar, valores);
        
        correoVO.setContent(texto);
        
        if(messageQueueDao != null) {
            // Encolado de mensajes. Ver modo
            SleConfigurationManager cfg = SleConfigurationManager.forCurrent();
            String modoEnvio = cfg.getStringParameter("correo.colamensajes.modo", MODO_ENVIO_SINENCOLAR);
            // Only queues, leaving delivery to enviarMensajeEncolado. If encolarMensaje returns
            // null, including when enviar is not S, the method falls back to a direct send.
            if(BasicTypesOperations.equalsIgnoreCase(modoEnvio, MODO_ENVIO_SOLOENCOLAR)) {
                // Solo encolar, para envío asíncrono por otra parte
                // En este caso, la lógica de retorno no tiene en cuenta el envío
                result = (encolarMensaje(correoVO, false, false) != null); // true -> sin problema
                if(!result) {
                    // Problemas con el encolado, enviar directamente
                    // si todo va bién, se devuelve true
                    // si falla de todas formas, false
                    result = (enviarMensajeEmail(correoVO) == null);
                }
            }
            else if(BasicTypesOperations.equalsIgnoreCase(modoEnvio, MODO_ENVIO_ENCOLARYENVIAR)) {
                // Encolar primero y luego enviar
                MessageQueue msgQueue = encolarMensaje(correoVO, false, false);
                // The row is created as PENDING with 0 retries before the send, and a queueing
                // failure (null row) does not stop the send. Afterwards the row is marked SENT on
                // success, or stays PENDING with the error text, and its retries go from 0 to 1.
                String errorMsg;
                try {
                    errorMsg = enviarMensajeEmail(correoVO);
                }
                catch (Exception e) {
                    errorMsg = e.getMessage();
                }

                result = (errorMsg == null);
                if((messageQueueDao != null) && (msgQueue != null)) {
                    // A failed update is only logged and does not change the returned result.
                    try{

                        // Actualizar cola
                        if(result) {
                            msgQueue.setStatus(MessageStatusEnum.SENT);
                            msgQueue.setStatusMessage("OK");
                        }
                        else {
                            msgQueue.setStatusMessage(errorMsg);
                        }
                        msgQueue.setSendRetries(msgQueue.getSendRetries().intValue() + 1);
                        msgQueue.setLastStatusChangeDate(new Date());
                        messageQueueDao.update(msgQueue);
                    }catch(Exception e){
                        log.error (new StringBuffer(".enviarMensaje() No se pudo actualizar mensaje encolado ")
                            .append(msgQueue), e);
                    }

                }
            }
            else if(BasicTypesOperations.equalsIgnoreCase(modoEnvio, MODO_ENVIO_ENVIARYENCOLAR)) {
                // Envío primero y luego encolado (solo en caso de fallo).
                String errorMsg = enviarMensajeEmail(correoVO);

                // The message is queued only after a failed send, as PENDING with one retry
                // already counted. The call then returns true if queueing worked, even though
                // nothing was delivered yet.
                result = (errorMsg == null);
                if(!result) {
                    // Problemas con el envio, encolar
                    // si todo va bien, se devuelve true
                    // si falla de todas formas, false
                    //Se encola el mensaje con un intento ya realizado, pendiente de envío.
                    result = (encolarMensaje(correoVO, true, true) != null);
                }
            }
            else {
                // Modo sin encolado por defecto
                // Enviar el mensaje directamente y de forma síncrona
                result = (enviarMensajeEmail(correoVO) == null);
            }
        }
        else {
            // Encolado DESACTIVADO
            // Enviar el mensaje directamente y de forma síncrona
            result = (enviarMensajeEmail(correoVO) == null);
        }
        

        return result;
    } // enviarMensaje(CorreoVO)
    
    public void setServidorEmail(String servidorEmail) {
        this.servidorEmail = servidorEmail;
    }

    public void setRutaCertificado(String rutaCertificado) {
        this.rutaCertificado = rutaCertificado;
    }

    public void setAliasCertificado(String aliasCertificado) {
        this.aliasCertificado = aliasCertificado;
    }

    public void setPassCertificado(String passCertificado) {
        this.passCertificado = passCertificado;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setPassword(String password) {
        this.password = password;
    }


    public void setDireccionOrigen(String direccionOrigen) {
        this.direccionOrigen = direccionOrigen;
    }

    public void setEnviar(String enviar) {
        this.enviar = enviar;
    }

    public void setEnableTls(String enableTls) {
        this.enableTls = enableTls;
    }  
    
    public void setMailPort(String mailPort) {
        this.mailPort = mailPort;
    }  

    private String convertirTextoAHtml(String texto){
        int i = texto.indexOf("http:");
        String inicio;
        String fin;
        if (i!=-1){
            int x = texto.indexOf(" ",i);
            if (x==-1) {
                x = texto.length();
                inicio = texto.substring(0,i);
                fin = "";
            }else{
                inicio = texto.substring(0,i);
                fin = texto.substring(x,texto.length());
            }
            String link = "<a href=\"" + texto.substring(i,x) + "\">" + texto.substring(i,x) + "</a>";
            texto = inicio + "<br>" + link  + "<br>" + fin;
        }
        i = texto.indexOf("https:");
        if (i!=-1){
            int x = texto.indexOf(" ",i);
            if (x==-1) {
                x = texto.length();
                inicio = texto.substring(0,i);
                fin = "";
            }else{
                inicio = texto.substring(0,i);
                fin = texto.substring(x,texto.length());
            }
            String link = "<a href=\"" + texto.substring(i,x) + "\">" + texto.substring(i,x) + "</a>";
            texto = inicio + "<br>" + link  + "<br>" + fin;
        }
        texto = texto.replaceAll("\n","<br>");
        return texto;
    }

	  @Override
    public String toString() {
        // Lists the connection and signing settings but leaves out password, passCertificado and
        // mailPort.
        final StringBuilder sb = new StringBuilder();
        sb.append("ServidorCorreo");
        sb.append("{servidorEmail='").append(servidorEmail).append('\'');
        sb.append(", user='").append(user).append('\'');
        sb.append(", rutaCertificado='").append(rutaCertificado).append('\'');
        sb.append(", aliasCertificado='").append(aliasCertificado).append('\'');
        sb.append(", direccionOrigen='").append(direccionOrigen).append('\'');
        sb.append(", enviar='").append(enviar).append('\'');
        sb.append(", enableTls='").append(enableTls).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
