/*
 * Removes offline-stored recipe screens by id. For each id it loads the stored entity,
 * deserializes its JSON payload into a RecipeScreenResponse, and deletes the recipe's detail
 * preview image file, then deletes the entity record from OfflineDataStore. deleteAll returns one
 * Boolean: the first per-item result accepted by Predicates.isNotTrue, or true when none is
 * accepted, which includes an empty id list.
 */
package de.zendenia.tellero.app.service.offline.delete;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.tellero.app.service.offline.StoreSerializer;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineEntity;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;
import de.zendenia.tellero.app.util.rx.Predicates;

import java.util.List;

import rx.Observable;

public class RecipeScreenResponseDeleter implements OfflineTypeDeleter {

    /**
     * The same key is used both to load an entity and to delete its record.
     */
    public static final String TYPE = RecipeScreenResponse.class.getSimpleName();

    private final OfflineDataStore offlineDataStore;
    private final OfflineImageFileStore offlineImageFileStore;
    private final StoreSerializer storeSerializer = new StoreSerializer();

    public RecipeScreenResponseDeleter(OfflineDataStore offlineDataStore, OfflineImageFileStore offlineImageFileStore) {
        this.offlineDataStore = offlineDataStore;
        this.offlineImageFileStore = offlineImageFileStore;
    }

    @Override
    public Observable<Boolean> deleteAll(List<String> entityIds) {

        return Observable.from(entityIds).flatMap(itemId -> {

            return Observable.just(itemId).flatMap(iId -> {

                // 1 - delete image
                final OfflineEntity offlineItem = offlineDataStore.load(TYPE, itemId);
                // A null payload deserializes to null, which sends the item down the branch that
                // skips image deletion.
                final RecipeScreenResponse recipeScreenResponse = storeSerializer.deserialize(RecipeScreenResponse.class, offlineItem.getPayload());

                // 1 - the image
                if (recipeScreenResponse != null) {
                    final RecipeBase recipe = recipeScreenResponse.getRecipe();
                    final String recipeId = recipe.getId();
                    final String imageId = recipe.getPreviewImageId();
                    final boolean privateRecipe = recipe.isPrivateRecipe();
                    // The image file is located by a URL built from the recipe id, its preview
                    // image id and its private flag.
                    final String url = offlineImageFileStore.urlForDetail(recipeId, imageId, privateRecipe);

                    // Errors from deleting the image are turned into true, so a missing or
                    // unreadable file still lets the record itself be deleted.
                    return offlineImageFileStore.delete(url).onErrorReturn(exception -> true);
                }

                // 1 - already deleted or ... not existed? just continue
                return Observable.just(true);

            }).map(aBoolean -> offlineDataStore.delete(RecipeScreenResponseDeleter.TYPE, itemId));

        }).firstOrDefault(true, Predicates.isNotTrue());
    }
}
