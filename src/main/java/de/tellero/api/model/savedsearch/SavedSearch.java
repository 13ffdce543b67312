/*
 * Extends a search, its description text and criteria, with the id and last change time that a
 * stored copy carries, so one saved search can be addressed on its own.
 */
package de.tellero.api.model.savedsearch;

import de.tellero.api.model.search.Search;

import java.io.Serializable;
import java.util.Date;

/**
 * A search the user saved, under its own id.
 */
public class SavedSearch extends Search implements Serializable {

    private String id;
    /**
     * Can stay null when the payload has no modification time.
     */
    private Date lastModified;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getLastModified() {
        return lastModified;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }
}
