/*
 * Wraps one SavedSearch in a serializable NotificationMessage, readable only through its getter.
 */
package de.tellero.api.model.notification.message;

import de.tellero.api.model.notification.NotificationMessage;
import de.tellero.api.model.savedsearch.SavedSearch;

import java.io.Serializable;

public class SavedSearchEdited extends NotificationMessage implements Serializable {

    /**
     * Private with no setter here, so callers can read but not replace it.
     */
    private SavedSearch savedSearch;

    public SavedSearch getSavedSearch() {
        return savedSearch;
    }

}
