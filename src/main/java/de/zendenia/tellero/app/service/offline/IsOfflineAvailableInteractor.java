/*
 * Answers whether content is available offline by delegating to OfflineService, and for recipes
 * turns that into a stream that checks again whenever a matching OnEntityOffline event appears on
 * the EventBus.
 */
package de.zendenia.tellero.app.service.offline;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.offline.store.OfflineEntity;
import de.zendenia.tellero.app.service.offline.store.OnEntityOffline;

import rx.Observable;

public class IsOfflineAvailableInteractor {

    private final OfflineService offlineService;
    private final EventBus eventBus;

    public IsOfflineAvailableInteractor(OfflineService offlineService, EventBus eventBus) {
        this.offlineService = offlineService;
        this.eventBus = eventBus;
    }

    public <R> Observable<Boolean> isRecipeAvailable(String id) {
        final Class<RecipeScreenResponse> type = RecipeScreenResponse.class;
        final String contentType = OfflineEntity.asContentType(type);

        // The type is fixed to RecipeScreenResponse whatever R is. startWith injects an Available
        // event built from the same id and content type that the filter receives, so a lookup can
        // run before any real event arrives; each matching event then triggers a fresh
        // isOfflineAvailableJust query.
        return eventBus.observe(OnEntityOffline.class)
                .startWith(Observable.<OnEntityOffline>just(new OnEntityOffline.Available(id, contentType)))
                .filter(OnEntityOffline.filter(id, contentType))
                .flatMap(onEntityOffline -> isOfflineAvailableJust(type, id));
    }

    /**
     * Direct pass-through to OfflineService for a single lookup, without event updates.
     */
    public <R> Observable<Boolean> isOfflineAvailableJust(Class<R> responseType, String id) {
        return offlineService.isOfflineAvailableJust(responseType, id);
    }
}
