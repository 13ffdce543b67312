package de.tellero.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The current terms of use: their text (HTML) and the date they apply from.
 */
public class TermsOfUse implements Serializable {

    private String id;
    private String text;
    private Date activeFrom;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public Date getActiveFrom() {
        return activeFrom;
    }
}
