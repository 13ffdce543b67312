/*
 * Wraps a SavedSearch together with two flags, isFirst and isLast, which start as false and are
 * changed through setters that can be chained. From outside the package, only the saved search
 * itself can be read or replaced.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import de.tellero.api.model.savedsearch.SavedSearch;

public class SavedSearchDisplayModel {

    private SavedSearch savedSearch;
    private boolean isFirst;
    private boolean isLast;

    SavedSearchDisplayModel(SavedSearch savedSearch) {
        this.savedSearch = savedSearch;
        this.isFirst = false;
        this.isLast = false;
    }

    public void setSavedSearch(SavedSearch savedSearch) {
        this.savedSearch = savedSearch;
    }

    public SavedSearch getSavedSearch() {
        return this.savedSearch;
    }

    boolean isFirst() {
        return isFirst;
    }

    boolean isLast() {
        return isLast;
    }

    /**
     * Returns this so calls can be chained, for example new
     * SavedSearchDisplayModel(s).setFirst(true).setLast(false).
     */
    SavedSearchDisplayModel setFirst(boolean first) {
        isFirst = first;
        return this;
    }

    SavedSearchDisplayModel setLast(boolean last) {
        isLast = last;
        return this;
    }
}
