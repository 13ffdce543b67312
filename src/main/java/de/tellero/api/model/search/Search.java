package de.tellero.api.model.search;

import java.io.Serializable;

/**
 * A recipe search: its title and criteria.
 */
public class Search implements Serializable {

    private String title;
    private SearchParameters parameters = new SearchParameters();

    public String getTitle() {
        return title;
    }

    public SearchParameters getParameters() {
        return parameters;
    }
}
