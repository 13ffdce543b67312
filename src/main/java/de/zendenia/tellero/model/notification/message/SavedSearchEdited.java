/*
 * Adds a saved-search payload exposed by getSavedSearch. No constructor or setter here assigns it,
 * so it reads null unless filled from outside.
 */
package de.zendenia.tellero.model.notification.message;

import de.zendenia.tellero.model.notification.NotificationMessage;
import de.zendenia.tellero.model.savedsearch.SavedSearch;

import java.io.Serializable;

public class SavedSearchEdited extends NotificationMessage implements Serializable {

    private SavedSearch savedSearch;

    public SavedSearchEdited() {
    }

    public SavedSearch getSavedSearch() {
        return savedSearch;
    }

}
