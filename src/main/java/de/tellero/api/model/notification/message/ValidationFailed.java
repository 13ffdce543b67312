/*
 * Carries a list of Failure entries inside a serializable NotificationMessage, exposed through a
 * single getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.Failure;
import de.tellero.api.model.notification.NotificationMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidationFailed extends NotificationMessage implements Serializable {

    /**
     * Has no initializer, so it stays null until something assigns a list.
     */
    private ArrayList<Failure> failures;

    /**
     * Returns the held list reference, so callers that modify it change this message's contents.
     */
    public ArrayList<Failure> getFailures() {
        return failures;
    }

}
