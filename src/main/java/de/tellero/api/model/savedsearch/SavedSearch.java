package de.tellero.api.model.savedsearch;

import de.tellero.api.model.search.Search;

import java.io.Serializable;

/**
 * A search the user saved, under its own id.
 */
public class SavedSearch implements Serializable {

    private String id;
    private Search search;

    public String getId() {
        return id;
    }

    public Search getSearch() {
        return search;
    }
}
