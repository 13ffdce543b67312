package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.Failure;
import de.zendenia.tellero.model.notification.NotificationMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Notification Message is created...
 * <br/>
 * - when providing a validation failed exception<br/>
 * - Failures<br/>
 */
public class ValidationFailed extends NotificationMessage implements Serializable {

    /**
     * There is no setter or initializer, so failures is null, not empty, unless deserialization
     * fills it.
     */
    private ArrayList<Failure> failures;

    public ArrayList<Failure> getFailures() {
        return failures;
    }

}
