package de.tellero.api.model.search;

import java.io.Serializable;

/**
 * The criteria of a recipe search.
 */
public class SearchParameters implements Serializable {

    private String query;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
