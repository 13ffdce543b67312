/*
 * Manages per-collection offline settings. setOfflineAvailable saves a setting through
 * OfflineService and, when the save reports true, runs UpdateOfflineRecipesInteractor.update(); a
 * true final result shows a toast and records an analytics toggle. Cookbook collections are keyed
 * by a prefix plus their name, and the favorites collection by a fixed name.
 */
package de.zendenia.tellero.app.service.offline;

import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CollectionOfflineInteractor {

    public static final String COOKBOOK_OFFLINE_COLLECTION_PREFIX = "cookbook-collection-";
    public static final String FAVORITES_OFFLINE_COLLECTION_NAME = "favorites";

    private final OfflineService offlineService;
    private final UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor;
    private final TrackingInteractor trackingInteractor;
    private final EventBus eventBus;

    public CollectionOfflineInteractor(OfflineService offlineService,
                                       UpdateOfflineRecipesInteractor updateOfflineRecipesInteractor, TrackingInteractor trackingInteractor,
                                       EventBus eventBus) {

        this.offlineService = offlineService;
        this.updateOfflineRecipesInteractor = updateOfflineRecipesInteractor;
        this.trackingInteractor = trackingInteractor;
        this.eventBus = eventBus;
    }

    /**
     * Example: "dinner" becomes "cookbook-collection-dinner".
     */
    public String getCookbookCollectionId(String collectionName) {
        return COOKBOOK_OFFLINE_COLLECTION_PREFIX + collectionName;
    }

    public void setOfflineAvailable(final String collectionName, boolean offlineAvailable) {
        // The update runs for both enabling and disabling, so the stored recipes are resynced
        // either way; a false save result short-circuits to FALSE, which skips the toast and
        // tracking.
        offlineService.updateCollectionSetting(collectionName, offlineAvailable)
                .subscribeOn(Schedulers.io())
                .flatMap(b -> {
                    if (!b) {
                        return Observable.just(Boolean.FALSE);
                    } else {
                        return updateOfflineRecipesInteractor.update();
                    }
                })
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                        // Example: enabling, with the save and the update both emitting true,
                        // fires the download toast and tracks offline-available; an update
                        // emitting false shows nothing.
                        if (result) {
                            eventBus.fire(new ToastEvent(offlineAvailable ? "Rezepte werden heruntergeladen" : "Heruntergeladene Rezepte wurden vom Gerät gelöscht"));
                            trackToggle(offlineAvailable);
                        }
                    }
                });
    }

    private void trackToggle(Boolean isOfflineAvailable) {
        // The label is offline-available when enabling and remove-offline-available when
        // disabling.
        final AnalyticsAction action = AnalyticsAction.create("toggle", isOfflineAvailable ? "offline-available" : "remove-offline-available");
        trackingInteractor.track(action.asEvent());
    }

    public Observable<Boolean> isCollectionOfflineAvailable(String collectionName) {
        return offlineService.isCollectionOfflineAvailable(collectionName);
    }

}
