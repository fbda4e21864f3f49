/*
 * Holds one file attached to a queued message: its name, description, MIME type, content bytes, a
 * signature string with OCSP response and timestamp bytes, and a link to the owning message kept
 * both as an id and as a MessageQueue reference. Every accessor stores or returns the value as
 * given, with no copying or checks, and toString prints only the identifiers, name and
 * description.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.messagequeue;

/**
 * Attachment for a message that are queued
 *
 */
public class MessageQueueAttachment {

    /** Primary key value */
    private Long oid;

    /** Name for the attached file */
    private String name;

    /** Description for the attached file */
    private String description;

    /** Mime Type for the attached file */
    private String mimeType;

    /** Contents for the attached file */
    private byte[] document;

    /** Signature of the attachment */
    private String signature;

    /** OCSP Response for the attachment */
    private byte[] signatureOcsp;

    /** Timestamp for the attachment */
    private byte[] signatureTimestamp;

    /**
     * Id of the owning message, kept separately from messageQueue; neither setter changes the
     * other field, so the two can disagree unless callers set both.
     */
    private Long messageOid;

    private MessageQueue messageQueue;

    public MessageQueueAttachment() {
    }

    /**
     * Sets only the primary key; every other field stays null until its setter is called.
     */
    public MessageQueueAttachment(Long oid) {
        this.oid = oid;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Returns the stored array itself, so writing into it changes this attachment's contents.
     */
    public byte[] getDocument() {
        return document;
    }

    public void setDocument(byte[] document) {
        this.document = document;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public byte[] getSignatureOcsp() {
        return signatureOcsp;
    }

    public void setSignatureOcsp(byte[] signatureOcsp) {
        this.signatureOcsp = signatureOcsp;
    }

    public byte[] getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public void setSignatureTimestamp(byte[] signatureTimestamp) {
        this.signatureTimestamp = signatureTimestamp;
    }

    public Long getMessageOid() {
        return messageOid;
    }

    public void setMessageOid(Long messageOid) {
        this.messageOid = messageOid;
    }

    public MessageQueue getMessageQueue() {
        return messageQueue;
    }

    public void setMessageQueue(MessageQueue messageQueue) {
        this.messageQueue = messageQueue;
    }

    @Override
    public String toString() {
        // Leaves out document, signature and both signature byte arrays, so printing an attachment
        // never writes its file contents.
        final StringBuilder sb = new StringBuilder();
        sb.append("MessageQueueAttachment");
        sb.append("{messageOid=").append(messageOid);
        sb.append(", description='").append(description).append('\'');
        sb.append(", name='").append(name).append('\'');
        sb.append(", oid=").append(oid);
        sb.append('}');
        return sb.toString();
    }

}
