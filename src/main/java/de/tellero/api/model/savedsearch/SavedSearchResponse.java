/*
 * Wraps the list of the user's saved searches together with the count the server reports.
 */
package de.tellero.api.model.savedsearch;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's saved searches.
 */
public class SavedSearchResponse implements Serializable {

    /**
     * Comes only from the payload; setResults does not update it, so after a replaced list it can
     * differ from results.size().
     */
    private Integer count;
    private ArrayList<SavedSearch> results = new ArrayList<>();

    public Integer getCount() {
        return count;
    }

    public ArrayList<SavedSearch> getResults() {
        return results;
    }

    public void setResults(ArrayList<SavedSearch> results) {
        this.results = results;
    }
}
