/*
 * Serializable link bean holding a notification id and an interested party id as boxed Longs,
 * either of which may be null; it has no behaviour.
 */
package es.seltedor.merlin.licitacion.commons.business.entities.notificationnotificationinterest;

import java.io.Serializable;

/**
 * Relación entre una notificación y el interesado al que se dirige.
 */
public class NotificationNotificationInterest implements Serializable {

    private Long notificationId;
    /**
     * Accessor names use a capital ID: getInterestID and setInterestID.
     */
    private Long interestID;

    public Long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public Long getInterestID() {
        return interestID;
    }

    public void setInterestID(Long interestID) {
        this.interestID = interestID;
    }
}
