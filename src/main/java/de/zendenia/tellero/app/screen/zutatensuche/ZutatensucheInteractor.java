/*
 * Holds the ingredient search choice and its outcome in searchStateValue, which observers read as
 * whole IngredientSearchState snapshots. Each add, remove or set method copies the current
 * included and excluded sets, updates them and hands both to search(). search() publishes the new
 * choice at once and, when something is included, asks the service for recipe suggestions on the
 * io scheduler; the answer's callbacks write results or the failed flag back under the same lock.
 * loadIngredients fetches the two rankings on its own and only merges them into the current state.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.ingredientsearch.Ingredient;
import de.tellero.ingredientsearch.IngredientsResponse;
import de.tellero.ingredientsearch.ZutatensucheResponse;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.screen.zutatensuche.service.ZutatensucheService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.Result;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Keeps the ingredient search of the app (one per app): which ingredients are included and
 * excluded, the ingredient rankings from the backend, and the recipes found for the choice. Every
 * change of the choice starts a new search; the newest answer wins.
 */
public class ZutatensucheInteractor {

    public final Value<IngredientSearchState> searchStateValue = Value.create(IngredientSearchState.initial());
    public final Value<Boolean> excludedExpanded = Value.create(false);

    private final ZutatensucheService zutatensucheService;
    /**
     * The running recipe request; search() unsubscribes it before starting another.
     */
    private Subscription search;
    /**
     * Guards loadIngredients against a second request while one is running; both callbacks reset
     * it.
     */
    private boolean rankingLoading;

    @Inject
    public ZutatensucheInteractor(ZutatensucheService zutatensucheService) {
        this.zutatensucheService = zutatensucheService;
    }

    /** Loads the ingredient rankings once (again after a failure). */
    public void loadIngredients() {
        final IngredientSearchState state = searchStateValue.get();
        // Skips while a request runs or once rankings arrived; a ranking still empty after a
        // failure lets the next call try again.
        if (rankingLoading || !state.getIncludedRanking().isEmpty()) return;
        rankingLoading = true;
        zutatensucheService.getIngredients()
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberAdapter<Result<IngredientsResponse>>() {
                    @Override
                    public void onNext(Result<IngredientsResponse> result) {
                        // Reset before the checks, so an error result still allows a later retry.
                        rankingLoading = false;
                        if (result.isError() || result.response() == null || result.response().body() == null) return;
                        final IngredientsResponse body = result.response().body();
                        // Same monitor as search(), so this read-modify-write can't interleave
                        // with a new search; only the two rankings are replaced, every other field
                        // is kept.
                        synchronized (ZutatensucheInteractor.this) {
                            final IngredientSearchState current = searchStateValue.get();
                            searchStateValue.set(new IngredientSearchState(current.getSelectedIncludedIngredients(),
                                    current.getSelectedExcludedIngredients(), body.sortedByIncluded(), body.sortedByExcluded(),
                                    current.getResults(), current.isLoading(), current.isFailed()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankingLoading = false;
                    }
                });
    }

    public void addIncluded(Ingredient ingredient) {
        // Works on copies because the state's sets aren't changed in place; adding to included
        // also drops the ingredient from excluded, e.g. an excluded onion added here ends up only
        // in included.
        final Set<Ingredient> included = new LinkedHashSet<>(searchStateValue.get().getSelectedIncludedIngredients());
        included.add(ingredient);
        final Set<Ingredient> excluded = new LinkedHashSet<>(searchStateValue.get().getSelectedExcludedIngredients());
        excluded.remove(ingredient);
        search(included, excluded);
    }

    public void removeIncluded(Ingredient ingredient) {
        final Set<Ingredient> included = new LinkedHashSet<>(searchStateValue.get().getSelectedIncludedIngredients());
        included.remove(ingredient);
        // Removing leaves the excluded side unchanged.
        search(included, searchStateValue.get().getSelectedExcludedIngredients());
    }

    public void addExcluded(Ingredient ingredient) {
        addExcluded(Collections.singletonList(ingredient));
    }

    public void addExcluded(Collection<Ingredient> ingredients) {
        final Set<Ingredient> excluded = new LinkedHashSet<>(searchStateValue.get().getSelectedExcludedIngredients());
        excluded.addAll(ingredients);
        final Set<Ingredient> included = new LinkedHashSet<>(searchStateValue.get().getSelectedIncludedIngredients());
        // removeAll takes the whole collection, so excluding the fish group in one call also takes
        // every fish ingredient out of included.
        included.removeAll(ingredients);
        search(included, excluded);
    }

    public void removeExcluded(Ingredient ingredient) {
        removeExcluded(Collections.singletonList(ingredient));
    }

    public void removeExcluded(Collection<Ingredient> ingredients) {
        final Set<Ingredient> excluded = new LinkedHashSet<>(searchStateValue.get().getSelectedExcludedIngredients());
        excluded.removeAll(ingredients);
        search(searchStateValue.get().getSelectedIncludedIngredients(), excluded);
    }

    /**
     * The given set becomes the included side as it is; any of its ingredients are dropped from
     * excluded.
     */
    public void setIncluded(Set<Ingredient> ingredients) {
        final Set<Ingredient> excluded = new LinkedHashSet<>(searchStateValue.get().getSelectedExcludedIngredients());
        excluded.removeAll(ingredients);
        search(ingredients, excluded);
    }

    public void setExcluded(Set<Ingredient> ingredients) {
        final Set<Ingredient> included = new LinkedHashSet<>(searchStateValue.get().getSelectedIncludedIngredients());
        included.removeAll(ingredients);
        search(included, ingredients);
    }

    public void toggleExcludedExpanded() {
        // Null counts as false, so the first toggle expands.
        excludedExpanded.set(!Boolean.TRUE.equals(excludedExpanded.get()));
    }

    public List<Ingredient> getFishIngredients() {
        return ingredientsOf(IngredientSuperGroupMapping.Fish);
    }

    public List<Ingredient> getMeatIngredients() {
        return ingredientsOf(IngredientSuperGroupMapping.Meat);
    }

    /** Runs the search again for the current choice (e.g. after a failure). */
    public void refresh() {
        final IngredientSearchState state = searchStateValue.get();
        search(state.getSelectedIncludedIngredients(), state.getSelectedExcludedIngredients());
    }

    /**
     * Keeps the order of Ingredients.all(), matching each id against the group's id list.
     */
    private List<Ingredient> ingredientsOf(IngredientSuperGroupMapping group) {
        final List<String> ids = group.getIngredientsIdsAsList();
        final List<Ingredient> ingredients = new ArrayList<>();
        for (Ingredient ingredient : de.tellero.ingredientsearch.mapping.Ingredients.all()) {
            if (ids.contains(ingredient.getId())) ingredients.add(ingredient);
        }
        return ingredients;
    }

    private synchronized void search(Set<Ingredient> included, Set<Ingredient> excluded) {
        // Stops the previous request so its late answer can't overwrite this choice.
        if (search != null) search.unsubscribe();
        final IngredientSearchState state = searchStateValue.get();
        // With no included ingredient no request goes out: e.g. removing the last included
        // ingredient publishes empty results with loading and failed both false, then returns.
        final boolean searching = !included.isEmpty();
        // While searching, the previous results are carried into the new state until the answer
        // replaces them.
        searchStateValue.set(new IngredientSearchState(included, excluded, state.getIncludedRanking(), state.getExcludedRanking(),
                searching ? state.getResults() : Collections.emptyList(), searching, false));
        if (!searching) return;
        search = zutatensucheService.getRecipeSuggestions(ids(included), ids(excluded))
                .subscribeOn(Schedulers.io())
                .subscribe(new SubscriberAdapter<Result<ZutatensucheResponse>>() {
                    @Override
                    public void onNext(Result<ZutatensucheResponse> result) {
                        // A transport error, a missing response or a missing body all count as
                        // failed, with empty results.
                        final boolean failed = result.isError() || result.response() == null || result.response().body() == null;
                        final List<ZutatensucheResponse.ResultItem> results = failed
                                ? Collections.emptyList() : result.response().body().getResults();
                        synchronized (ZutatensucheInteractor.this) {
                            final IngredientSearchState current = searchStateValue.get();
                            // Uses the included and excluded sets captured at the call, not the
                            // current state, and keeps the current rankings in case they arrived
                            // meanwhile.
                            searchStateValue.set(new IngredientSearchState(included, excluded, current.getIncludedRanking(),
                                    current.getExcludedRanking(), results, false, failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        synchronized (ZutatensucheInteractor.this) {
                            final IngredientSearchState current = searchStateValue.get();
                            searchStateValue.set(new IngredientSearchState(included, excluded, current.getIncludedRanking(),
                                    current.getExcludedRanking(), Collections.emptyList(), false, true));
                        }
                    }
                });
    }

    /**
     * Turns the ingredients into their ids for the request, keeping iteration order.
     */
    private static Set<String> ids(Set<Ingredient> ingredients) {
        final Set<String> ids = new LinkedHashSet<>();
        for (Ingredient ingredient : ingredients) ids.add(ingredient.getId());
        return ids;
    }
}
