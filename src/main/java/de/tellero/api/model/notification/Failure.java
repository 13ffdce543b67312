package de.tellero.api.model.notification;

import java.io.Serializable;

/**
 * One failed validation: the property it concerns and the server's reason (e.g. "exists").
 */
public class Failure implements Serializable {

    private String propertyPath;
    private String message;

    public String getPropertyPath() {
        return propertyPath;
    }

    public String getMessage() {
        return message;
    }
}
