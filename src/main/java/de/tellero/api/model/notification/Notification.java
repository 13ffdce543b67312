/*
 * Holds a list of notification messages plus an error flag. Callers pull out one message by its
 * class through getMessage.
 */
package de.tellero.api.model.notification;

import java.io.Serializable;
import java.util.ArrayList;

public class Notification implements Serializable {

    /**
     * Null until setHasErrors is called. Nothing here derives it from the messages in the list.
     */
    private Boolean hasErrors;
    private ArrayList<NotificationMessage> messages = new ArrayList<>();

    public Notification() {
    }

    public Boolean getHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    /**
     * Scans the list in order and returns the first element that is an instance of the class,
     * subclasses included. It returns null when none matches or the list is empty.
     */
    public NotificationMessage getMessage(Class<? extends NotificationMessage> notificationClass) {
        for (NotificationMessage message : messages) {
            if (notificationClass.isInstance(message)) {
                return message;
            }
        }
        return null;
    }

    public ArrayList<NotificationMessage> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<NotificationMessage> messages) {
        this.messages = messages;
    }

}
