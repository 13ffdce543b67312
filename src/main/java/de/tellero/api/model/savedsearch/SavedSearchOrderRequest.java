/*
 * Holds a list of saved-search ids passed to the constructor or setter. The list reference is
 * stored as given, not copied, so later changes by the caller show through.
 */
package de.tellero.api.model.savedsearch;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedSearchOrderRequest implements Serializable {

    ArrayList<String> savedSearchIds;

    public SavedSearchOrderRequest(ArrayList<String> savedSearchIds) {
        this.savedSearchIds = savedSearchIds;
    }

    public ArrayList<String> getSavedSearchIds() {
        return savedSearchIds;
    }

    public void setSavedSearchIds(ArrayList<String> savedSearchIds) {
        this.savedSearchIds = savedSearchIds;
    }

}
