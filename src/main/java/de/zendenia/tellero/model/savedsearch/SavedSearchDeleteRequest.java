/*
 * Holds the list of saved-search ids given to the constructor or setter, storing the reference as
 * is. With no no-argument constructor, a list, possibly null, must be passed at creation.
 */
package de.zendenia.tellero.model.savedsearch;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedSearchDeleteRequest implements Serializable {

    private ArrayList<String> savedSearchIds;

    public ArrayList<String> getSavedSearchIds() {
        return savedSearchIds;
    }

    public void setSavedSearchIds(ArrayList<String> savedSearchIds) {
        this.savedSearchIds = savedSearchIds;
    }

    public SavedSearchDeleteRequest(ArrayList<String> savedSearchIds) {
        this.savedSearchIds = savedSearchIds;
    }
}
