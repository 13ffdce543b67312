package de.tellero.api.model;

import java.io.Serializable;

/**
 * An uploaded image as the server describes it.
 */
public class Image implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
