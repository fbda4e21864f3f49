/*
 * Mutable holder for one outgoing mail. It carries recipient lists, the sender, subject, a body
 * given inline or as a file path with its MIME type, a correlation id, and attachment paths with
 * their display titles. It has no logic besides accessors and toString. Setters store the
 * references they receive, so arrays are shared with the caller rather than copied.
 */
package es.seltedor.merlin.commons.commons.services.correo;

import java.util.Arrays;

/**
 * Value Object con los datos de un correo a enviar por el ServidorCorreo.
 */
public class CorreoVO {

    /**
     * Any of the recipient arrays may be null; toString prints null for them instead of failing.
     */
    private String[] sendTo;
    private String[] sendCc;
    private String[] sendBcc;
    private String sendFrom;
    private String subject;
    private String content;
    private String contentFile;
    private String contentMimeType;
    private String correlationId;
    /**
     * Held independently of attachmentsTitles; this class neither pairs the two arrays by index
     * nor compares their lengths.
     */
    private String[] attachmentsFiles;
    private String[] attachmentsTitles;

    public CorreoVO() {
    }

    public String[] getSendTo() {
        return sendTo;
    }

    /**
     * Assigns the given array itself, so later changes the caller makes to that array show up here
     * too.
     */
    public void setSendTo(String[] sendTo) {
        this.sendTo = sendTo;
    }

    public String[] getSendCc() {
        return sendCc;
    }

    public void setSendCc(String[] sendCc) {
        this.sendCc = sendCc;
    }

    public String[] getSendBcc() {
        return sendBcc;
    }

    public void setSendBcc(String[] sendBcc) {
        this.sendBcc = sendBcc;
    }

    public String getSendFrom() {
        return sendFrom;
    }

    public void setSendFrom(String sendFrom) {
        this.sendFrom = sendFrom;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @return ruta del fichero HTML usado como contenido
     */
    public String getContentFile() {
        return contentFile;
    }

    public void setContentFile(String contentFile) {
        this.contentFile = contentFile;
    }

    /**
     * @return tipo MIME del contenido (text/plain o text/html)
     */
    public String getContentMimeType() {
        return contentMimeType;
    }

    public void setContentMimeType(String contentMimeType) {
        this.contentMimeType = contentMimeType;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    /**
     * @return rutas de los ficheros adjuntos
     */
    public String[] getAttachmentsFiles() {
        return attachmentsFiles;
    }

    public void setAttachmentsFiles(String[] attachmentsFiles) {
        this.attachmentsFiles = attachmentsFiles;
    }

    /**
     * @return titulos (nombres) de los ficheros adjuntos
     */
    public String[] getAttachmentsTitles() {
        return attachmentsTitles;
    }

    public void setAttachmentsTitles(String[] attachmentsTitles) {
        this.attachmentsTitles = attachmentsTitles;
    }

    @Override
    public String toString() {
        // Arrays are rendered with Arrays.toString. For example, sendTo {"x","y"} prints as
        // sendTo=[x, y] and a null array as sendTo=null. The inline content body is left out,
        // while contentFile is printed.
        final StringBuilder sb = new StringBuilder();
        sb.append("CorreoVO");
        sb.append("{sendTo=").append(Arrays.toString(sendTo));
        sb.append(", sendCc=").append(Arrays.toString(sendCc));
        sb.append(", sendBcc=").append(Arrays.toString(sendBcc));
        sb.append(", sendFrom='").append(sendFrom).append('\'');
        sb.append(", subject='").append(subject).append('\'');
        sb.append(", contentFile='").append(contentFile).append('\'');
        sb.append(", contentMimeType='").append(contentMimeType).append('\'');
        sb.append(", correlationId='").append(correlationId).append('\'');
        sb.append(", attachmentsFiles=").append(Arrays.toString(attachmentsFiles));
        sb.append(", attachmentsTitles=").append(Arrays.toString(attachmentsTitles));
        sb.append('}');
        return sb.toString();
    }
}
