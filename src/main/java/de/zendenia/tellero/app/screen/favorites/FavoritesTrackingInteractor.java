/*
 * Sends the favorites screen's analytics: a page view, the offline state of the favorites
 * collection, the favorite count, and delete and move-to-cookbook actions. Each analytics call
 * builds an AnalyticsAction, sets its label and hands it to trackingInteractor as an event.
 */
package de.zendenia.tellero.app.screen.favorites;

import de.zendenia.tellero.app.service.offline.OfflineService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.schedulers.Schedulers;

public class FavoritesTrackingInteractor {

    private final TrackingInteractor trackingInteractor;
    private final OfflineService offlineService;

    public FavoritesTrackingInteractor(TrackingInteractor trackingInteractor, OfflineService offlineService) {
        this.trackingInteractor = trackingInteractor;
        this.offlineService = offlineService;
    }

    public void trackPi() {
        trackingInteractor.track(TrackingEvent.newPage(TrackingEvent.PageId.FAVORITES));
        // The page view is tracked right away; the offline check is subscribed on the io
        // scheduler, so the offline-state event comes later.
        offlineService.isCollectionOfflineAvailableJust("favorites")
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        // Encodes availability as one out of one: true gives "1/1" and false gives
                        // "0/1".
                        trackOfflineState(value ? "1/1" : "0/1");
                    }
                });
    }

    private void trackOfflineState(String label) {
        AnalyticsAction action = AnalyticsAction.create("state", "offline-favorites");
        action.label(label);
        trackingInteractor.track(action.asEvent());
    }

    public void trackCountFavorites(int count) {
        AnalyticsAction action = AnalyticsAction.create("state", "favorites");
        action.label(String.valueOf(count));
        trackingInteractor.track(action.asEvent());
    }

    public void trackDeleteRecipesFromFavorites(int countRecipesDeleted, int countTotal) {
        AnalyticsAction action = AnalyticsAction.create("delete", "recipe - favorites");
        // For 3 of 12 recipes deleted, the label reads "3/12".
        action.label(countRecipesDeleted + "/" + countTotal);
        trackingInteractor.track(action.asEvent());
    }

    public void trackMoveRecipesToCookbook(String state) {
        // The caller's state goes in as the second create argument, while the label is fixed to
        // the favorites-to-cookbook direction.
        AnalyticsAction action = AnalyticsAction.create("move", state);
        action.label("recipes - favorites->cookbook");
        trackingInteractor.track(action.asEvent());
    }
}
