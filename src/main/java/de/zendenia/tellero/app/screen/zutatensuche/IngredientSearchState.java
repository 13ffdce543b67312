package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.ingredientsearch.Ingredient;
import de.tellero.ingredientsearch.ZutatensucheResponse;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * What the ingredient search shows: the chosen ingredients to include and to exclude, the ones
 * still to choose (in ranking order), the recipes found for the choice and whether a search runs.
 */
public class IngredientSearchState {

    private final Set<Ingredient> selectedIncludedIngredients;
    private final Set<Ingredient> selectedExcludedIngredients;
    private final List<Ingredient> includedRanking;
    private final List<Ingredient> excludedRanking;
    private final List<ZutatensucheResponse.ResultItem> results;
    private final boolean loading;
    private final boolean failed;

    public IngredientSearchState(Set<Ingredient> selectedIncludedIngredients, Set<Ingredient> selectedExcludedIngredients,
                                 List<Ingredient> includedRanking, List<Ingredient> excludedRanking,
                                 List<ZutatensucheResponse.ResultItem> results, boolean loading, boolean failed) {
        this.selectedIncludedIngredients = Collections.unmodifiableSet(new LinkedHashSet<>(selectedIncludedIngredients));
        this.selectedExcludedIngredients = Collections.unmodifiableSet(new LinkedHashSet<>(selectedExcludedIngredients));
        this.includedRanking = includedRanking;
        this.excludedRanking = excludedRanking;
        this.results = results;
        this.loading = loading;
        this.failed = failed;
    }

    public static IngredientSearchState initial() {
        return new IngredientSearchState(Collections.emptySet(), Collections.emptySet(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), false, false);
    }

    public Set<Ingredient> getSelectedIncludedIngredients() {
        return selectedIncludedIngredients;
    }

    public Set<Ingredient> getSelectedExcludedIngredients() {
        return selectedExcludedIngredients;
    }

    /** The ingredients not chosen on either side, in the order of the include ranking. */
    public Set<Ingredient> getSelectableIncludedIngredients() {
        return selectable(includedRanking);
    }

    /** The ingredients not chosen on either side, in the order of the exclude ranking. */
    public Set<Ingredient> getSelectableExcludedIngredients() {
        return selectable(excludedRanking);
    }

    public List<Ingredient> getIncludedRanking() {
        return includedRanking;
    }

    public List<Ingredient> getExcludedRanking() {
        return excludedRanking;
    }

    public List<ZutatensucheResponse.ResultItem> getResults() {
        return results;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFailed() {
        return failed;
    }

    private Set<Ingredient> selectable(List<Ingredient> ranking) {
        final Set<Ingredient> selectable = new LinkedHashSet<>(ranking);
        selectable.removeAll(selectedIncludedIngredients);
        selectable.removeAll(selectedExcludedIngredients);
        return selectable;
    }
}
