/*
 * Sends save-stage analytics events for saved searches to the shared TrackingInteractor. Each of
 * the three public methods passes its stage name, init, submit or success, to one private helper,
 * which builds an AnalyticsAction from "save" and that stage, attaches a fixed label and forwards
 * it as an event.
 */
package de.zendenia.tellero.app.screen.savedsearches;

import de.tellero.api.model.search.Search;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;

public class SavedSearchTrackingInteractor {
    private final TrackingInteractor trackingInteractor;

    public SavedSearchTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void trackSaveSavedSearchesInit(Search search) {
        trackSaveSavedSearches(search, "init");
    }

    public void trackSaveSavedSearchesSubmit(Search search) {
        trackSaveSavedSearches(search, "submit");
    }

    public void trackSaveSavedSearchesSuccess(Search search) {
        trackSaveSavedSearches(search, "success");
    }

    private void trackSaveSavedSearches(Search search, String type) {
        // The label is the same for all three stages, so the stage name is the only part that
        // differs between events.
        final AnalyticsAction action = AnalyticsAction.create("save", type);
        action.label("search - saved-search");
        trackingInteractor.track(action.asEvent());
    }
}
