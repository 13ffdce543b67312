package de.tellero.api.model.notification;

import java.io.Serializable;

/**
 * Base of every response that carries a notification: the server's messages about the request.
 */
public class AbstractNotification implements Serializable {

    private Notification notification = new Notification();

    public Notification getNotification() {
        return notification;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /**
     * True if any message is an instance of the class, subclasses included.
     */
    public boolean hasMessage(Class<? extends NotificationMessage> notificationMessageClass) {
        return notification != null && notification.getMessage(notificationMessageClass) != null;
    }
}
