package de.zendenia.tellero.app.screen.recentrecipes;

import com.jakewharton.rxrelay.PublishRelay;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.recentrecipes.RecentRecipe;
import de.zendenia.tellero.app.service.recentrecipes.RecentRecipesDataStore;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Service to add, clear and stream recent recipes stored locally.
 */
public class RecentRecipesService {

    private final ErrorSupport errorSupport;
    private final RecentRecipesDataStore recentRecipesDataStore;
    private final PublishRelay<Boolean> changeTrigger = PublishRelay.create();

    /**
     * The ResourcesService passed as resources only feeds RecentRecipesErrorMapping texts.
     */
    public RecentRecipesService(RecentRecipesDataStore recentRecipesDataStore, EventBus eventBus,
                                ResourcesService resources) {
        this.recentRecipesDataStore = recentRecipesDataStore;
        errorSupport = new ErrorSupport(eventBus, new RecentRecipesErrorMapping(resources));
    }

    /**
     * stream cached recipe, whenever a change in cached recipes is made this will push a new list
     * of current cached recipes
     *
     * @return stream of current cached recipes
     */
    public Observable<List<RecipeBase>> stream() {
        // Each subscriber gets its own chain. startWith emits the first list at once, because a
        // PublishRelay does not replay triggers sent before subscribing.
        return Observable.defer(() -> changeTrigger.asObservable()
                .startWith(true)
                .flatMap(trigger -> {
                    // The first load runs on the io scheduler. Later reloads run on the thread
                    // that called changeTrigger, which is the io thread of add() or clear().
                    try {
                        return Observable
                                .from(recentRecipesDataStore.getAll())
                                .map(RecentRecipe::asRecipeBase)
                                .toList();
                    } catch (Exception e) {
                        Timber.e(DatabaseService.class.getSimpleName(), "Recent Recipes: could not fetchAll()");
                        // A failed load emits nothing for that trigger but keeps the stream alive
                        // for later changes.
                        return Observable.empty();
                    }
                })).subscribeOn(Schedulers.io());
    }

    /**
     * push a new recipe to the local cache and trigger change event.
     *
     * @param recipe new recipe to add
     */
    public void add(RecipeBase recipe) {
        // Defer keeps the database write inside the subscription, so it runs on io instead of the
        // caller's thread.
        Observable.defer(() -> {
            try {
                recentRecipesDataStore.add(RecentRecipe.from(recipe));
                // Fires only after a successful add, so streams never reload on a failed write.
                changeTrigger.call(null);
            } catch (Exception e) {
                // A failed add is only logged, and no error reaches errorSupport.
                Timber.e(DatabaseService.class.getSimpleName(), "Recent Recipes: could not add Recipe to the database.");
            }
            return Observable.empty();
        })
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.apply())
                .subscribe(SubscriberAdapter.ignore());
    }

    /**
     * remove/clear all recipes and trigger change event.
     */
    public void clear() {
        Observable.defer(() -> {
            try {
                // The change trigger is sent only after the clear succeeds.
                recentRecipesDataStore.clear();
                changeTrigger.call(null);
            } catch (Exception e) {
                Timber.e(DatabaseService.class.getSimpleName(), "Recent Recipes: could not clear the database.");
                // The typed exception is what RecentRecipesErrorMapping, which errorSupport is
                // built with, turns into the clear-error text.
                throw new RecentRecipesException();
            }
            return Observable.empty();
        })
                .subscribeOn(Schedulers.io())
                .compose(errorSupport.apply())
                .subscribe(SubscriberAdapter.ignore());
    }

}
