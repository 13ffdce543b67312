/*
 * Brings the offline recipe store in line with the offline settings by passing OfflineService the
 * ids it must fetch or remove. update() combines two deferred sources. The demand side takes
 * recipe ids of every "cookbook-collection-" category, plus favorite recipe ids when the
 * "favorites" key is present. The available side takes the RecipeScreenResponse ids already in the
 * data store. createDiff splits the two into ids to request and ids to delete, and the deletions
 * are issued before the requests.
 */
package de.zendenia.tellero.app.service.offline;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.favorite.FavoritesService;
import de.zendenia.tellero.app.service.offline.store.OfflineDataStore;
import de.zendenia.tellero.app.service.offline.store.OfflineEntity;
import de.zendenia.tellero.app.service.offline.store.OfflineSettingsStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Interactor that requests missing {@link OfflineEntity}s and deletes those that are not part
 * of an offline category anymore.
 */
public class UpdateOfflineRecipesInteractor {

    private final CookbookService cookbookService;
    private final FavoritesService favoritesService;
    private final OfflineSettingsStore offlineSettingsStore;
    private final OfflineDataStore offlineDataStore;
    private final OfflineService offlineService;

    public UpdateOfflineRecipesInteractor(CookbookService cookbookService,
                                          FavoritesService favoritesService,
                                          OfflineSettingsStore offlineSettingsStore,
                                          OfflineDataStore offlineDataStore,
                                          OfflineService offlineService) {
        this.cookbookService = cookbookService;
        this.favoritesService = favoritesService;
        this.offlineSettingsStore = offlineSettingsStore;
        this.offlineDataStore = offlineDataStore;
        this.offlineService = offlineService;
    }

    /**
     * Both sources emit a single list each, so combineLatest fires once, when both are ready. Its
     * lambda receives (demand, available), but createDiff takes (available, demand), so the
     * arguments are deliberately swapped. Turning the lists into HashSets removes duplicates, for
     * example a recipe that is both in a collection and a favorite.
     */
    public Observable<Boolean> update() {
        return Observable.combineLatest(offlineRecipeIdsDemand(), offlineRecipeIds(), (demand, available) -> {
            return createDiff(new HashSet<>(available), new HashSet<>(demand));
        })
                .doOnError(error -> Timber.e(error.getLocalizedMessage()))
                .flatMap(diff -> {
                    if (diff.hasToDelete()) {
                        offlineService.deleteAll(RecipeScreenResponse.class, diff.getToDeleteIds());
                    }

                    if (diff.hasToRequest()) {
                        offlineService.requestAll(RecipeScreenResponse.class, diff.getToRequestIds());
                    }

                    // The emitted true only signals that the diff was handed to OfflineService. It
                    // is emitted even when both lists were empty and no call was made.
                    return Observable.just(true);
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Example: available {a, b} and demand {b, c} give toRequest [c] and toDelete [a], while b is
     * left alone. An empty demand marks every stored id for deletion.
     */
    private Diff createDiff(Set<String> availableRecipeIds, Set<String> demandRecipeIds) {

        final List<String> toRequest = new ArrayList<>();
        final List<String> toDelete = new ArrayList<>();

        // 1 - fetch all recipes that need to be fetched
        for (final String demandRecipeId : demandRecipeIds) {
            if (!availableRecipeIds.contains(demandRecipeId)) {
                toRequest.add(demandRecipeId);
            }
        }

        // 2 - delete all recipes that are not needed anymore
        for (final String availableRecipeId : availableRecipeIds) {
            if (!demandRecipeIds.contains(availableRecipeId)) {
                toDelete.add(availableRecipeId);
            }
        }

        return new Diff(toRequest, toDelete);
    }

    /**
     * Result of createDiff. The has methods return false for null or empty lists, so update()
     * skips the OfflineService call when there is nothing to do.
     */
    private class Diff {

        private final List<String> toRequestIds;
        private final List<String> toDeleteIds;

        private Diff(List<String> toRequestIds, List<String> toDeleteIds) {
            this.toRequestIds = toRequestIds;
            this.toDeleteIds = toDeleteIds;
        }

        public List<String> getToRequestIds() {
            return toRequestIds;
        }

        public List<String> getToDeleteIds() {
            return toDeleteIds;
        }

        public boolean hasToRequest() {
            return toRequestIds != null && !toRequestIds.isEmpty();
        }

        public boolean hasToDelete() {
            return toDeleteIds != null && !toDeleteIds.isEmpty();
        }
    }

    /**
     * Deferred so that the offline settings are read when the stream is subscribed, not when
     * update() is called.
     */
    private Observable<List<String>> offlineRecipeIdsDemand() {
        return Observable.defer(() -> {

            // 1 - get all categories from datastore that are 'for offline'
            final List<String> offlineCategories = offlineSettingsStore.allOfflineAvailabe();

            final List<String> offlineCategoryIds = toCategoryIds(offlineCategories);

            // The "favorites" key is checked separately because toCategoryIds keeps only
            // collection keys.
            final boolean hasFavoritesItem = hasKey(offlineCategories, "favorites");

            // 2 - fetch all recipe ids for condition
            final Observable<? extends String> recipeIdsOfCategories = cookbookService.recipeIdsOfCategories(offlineCategoryIds)
                    .flatMap(Observable::from);

            // Without the favorites key an empty stream is used, so the merge completes with
            // category ids alone.
            final Observable<String> favoriteIds = hasFavoritesItem ? favoritesIds() : Observable.empty();

            // toList emits one list only after both merged streams complete. Id order is not
            // fixed, and duplicates are kept until update() builds a set.
            return Observable.merge(recipeIdsOfCategories, favoriteIds).toList();
        });
    }

    private Observable<List<String>> offlineRecipeIds() {
        // Reads the stored recipe ids at subscription time, keyed by the content type derived from
        // RecipeScreenResponse.
        return Observable.defer(() -> Observable.just(offlineDataStore.findIds(OfflineEntity.asContentType(RecipeScreenResponse.class))));
    }

    /**
     * Turns the favorites list into a stream of recipe ids, subscribed on the io scheduler.
     */
    private Observable<String> favoritesIds() {
        return favoritesService.favoritesJust()
                .subscribeOn(Schedulers.io())
                .flatMap(Observable::from)
                .map(RecipeBase::getId);
    }

    /**
     * Maps settings keys to collection ids, for example "cookbook-collection-42" becomes "42".
     * Keys without that prefix, such as "favorites", are dropped.
     */
    private static List<String> toCategoryIds(List<String> offlineCategories) {
        final List<String> offlineCategoryIds = new ArrayList<>();
        for (final String offlineCategory : offlineCategories) {
            if (offlineCategory.startsWith("cookbook-collection-")) {
                offlineCategoryIds.add(offlineCategory.replace("cookbook-collection-", ""));
            }
        }
        return offlineCategoryIds;
    }

    /**
     * Exact, case-sensitive match against the stored setting keys.
     */
    private static boolean hasKey(List<String> keys, String key) {
        return keys.contains(key);
    }
}
