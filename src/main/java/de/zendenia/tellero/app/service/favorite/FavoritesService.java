/*
 * Reads and writes favorite recipes through DatabaseService and keeps observers in step via
 * FavoriteEvent on the EventBus. Writers (toggleFavorite, deleteAll, deleteFavorites) change the
 * database on the io scheduler and then fire an event. The streams favoritesStream and isFavorite
 * emit a current value on subscription and query the database again whenever an event arrives.
 * Each writer fires its event only after the write has returned, so observers that refresh on that
 * event read the updated data.
 */
package de.zendenia.tellero.app.service.favorite;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.favorites.FavoriteEvent;
import de.zendenia.tellero.app.service.DatabaseService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FavoritesService {

    /**
     * Every read and write below goes through databaseService.favoriteRecipes(), and every change
     * notification goes through eventBus.
     */
    final DatabaseService databaseService;
    final EventBus        eventBus;
    final ResourcesService resourcesService;


    public FavoritesService(DatabaseService databaseService,
                            EventBus eventBus,
                            PreferencesService preferencesService,
                            ResourcesService resourcesService) {

        this.databaseService = databaseService;
        this.eventBus = eventBus;
        this.resourcesService = resourcesService;
    }


    public Observable<List<RecipeBase>> favoritesStream() {
        // Re-emits the whole list on each FavoriteEvent; the database read happens synchronously
        // on the thread that fires the event.
        final Observable<List<RecipeBase>> onChange = eventBus.observe(FavoriteEvent.class)
                .flatMap(new Func1<FavoriteEvent, Observable<List<RecipeBase>>>() {
                    @Override
                    public Observable<List<RecipeBase>> call(FavoriteEvent event) {
                        // Exact class comparison, so only AllDeleted itself short-circuits to an
                        // empty list without a query; any other event refetches.
                        if (event.getClass() == FavoriteEvent.AllDeleted.class) {
                            return Observable.just(new ArrayList<RecipeBase>());
                        } else {

                            return Observable.just(databaseService.favoriteRecipes().fetchAll());
                        }
                    }
                });
        // defer postpones the first fetch until subscription, so each subscriber gets a fresh
        // snapshot first and then the event-driven lists; merge does not drop repeats, so equal
        // lists can arrive back to back.
        return Observable.merge(Observable.defer(new Func0<Observable<List<RecipeBase>>>() {
            @Override
            public Observable<List<RecipeBase>> call() {
                return Observable.just(databaseService.favoriteRecipes().fetchAll());
            }
        }), onChange);
    }

    public Observable<List<RecipeBase>> favoritesJust() {
        // One-shot variant: a single fresh snapshot per subscription, with no event updates.
        return Observable.defer(new Func0<Observable<List<RecipeBase>>>() {
            @Override
            public Observable<List<RecipeBase>> call() {
                return Observable.just(databaseService.favoriteRecipes().fetchAll());
            }
        });
    }

    public Observable<Boolean> isFavorite(final String recipeId) {
        final Observable<Boolean> firstState = Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.just(databaseService.favoriteRecipes().isFavorite(recipeId));
            }
        });

        // Only events passing filterByRecipeId(recipeId) trigger a re-check; AllDeleted maps to
        // false without a database read.
        final Observable<Boolean> stateChange = eventBus.observe(FavoriteEvent.class)
                .filter(FavoriteEvent.filterByRecipeId(recipeId))
                .flatMap(new Func1<FavoriteEvent, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(FavoriteEvent favoriteEvent) {
                        if (favoriteEvent.getClass() == FavoriteEvent.AllDeleted.class) {
                            return Observable.just(Boolean.FALSE);
                        } else {
                            return Observable.just(databaseService.favoriteRecipes().isFavorite(recipeId));
                        }
                    }
                });


        return Observable.merge(firstState, stateChange);
    }

    private Observable<RecipeBase> getFavorites() {
        // Reads the list when this method is called, not on subscription as the deferred streams
        // above do.
        List<RecipeBase> recipeBases = databaseService.favoriteRecipes().fetchAll();
        return Observable.from(recipeBases);
    }

    Observable<FavoriteEvent.Changed> toggleFavorite(RecipeBase recipe) {
        // fromCallable keeps the toggle lazy, so nothing is read or written until subscription.
        // Example: for a recipe that is already a favorite, it is removed, a removal toast fires
        // and Removed(id) is returned; otherwise it is added, a saved toast fires and Added(id) is
        // returned.
        final Observable<FavoriteEvent.Changed> toggle = Observable.fromCallable(
                () -> {
                    String recipeId = recipe.getId();
                    boolean isFavorite = databaseService.favoriteRecipes().isFavorite(recipeId);
                    if (isFavorite) {
                        databaseService.favoriteRecipes().remove(recipeId);
                        eventBus.fire(new ToastEvent(resourcesService.string(de.zendenia.R.string
                                .recipe_removed_from_favorites)));
                        return new FavoriteEvent.Removed(recipeId);
                    } else {
                        databaseService.favoriteRecipes().add(recipe);
                        eventBus.fire(new ToastEvent(resourcesService.string(de.zendenia.R.string.recipe_saved_to_favorites)));
                        return new FavoriteEvent.Added(recipeId);
                    }
                });

        // doOnNext puts the returned event on the bus after the write, which prompts
        // favoritesStream and isFavorite to refresh; the toast has already fired inside the
        // callable.
        return toggle
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .doOnNext(eventBus::fire);
    }

    public void deleteAll() {
        // Unlike the other writers, this subscribes itself. AllDeleted is fired in onNext, so only
        // after clear() returned; if clear() throws, the error goes to the subscriber and no event
        // fires.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                databaseService.favoriteRecipes().clear();
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        eventBus.fire(new FavoriteEvent.AllDeleted());
                    }
                });
    }


    /**
     * Cold, like toggleFavorite: removes all ids in one call when subscribed, then fires one
     * Changed event per id before emitting. An empty list fires no events.
     */
    public Observable<Boolean> deleteFavorites(final List<String> recipeIds) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                databaseService.favoriteRecipes().removeAll(recipeIds);
                return true;
            }

        })
                .subscribeOn(Schedulers.io())
                .onBackpressureBuffer()
                .doOnNext(aBoolean -> {
                    // One event per id, so isFavorite streams for each of those ids can re-check
                    // their state.
                    for (String recipeId : recipeIds) {
                        eventBus.fire(new FavoriteEvent.Changed(recipeId));
                    }
                });
    }

    public Flow<List<RecipeBase>> getFavoritesFlow() {
        // The list is fetched when this method is called, and the flow emits that single snapshot
        // to every collector without following later changes.
        return FlowKt.flowOf(databaseService.favoriteRecipes().fetchAll());
    }
}
