/*
 * Holds the ingredient search results, each pairing an Ingredient with its IngredientRank. The
 * results can come from a list or from a map of ingredient to rank. sortedByIncluded and
 * sortedByExcluded copy the results, sort the copy by one rank position and return just the
 * ingredients. The stored results are never reordered.
 */
package de.tellero.ingredientsearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class IngredientsResponse {

    private List<ResultItem> results;

    public IngredientsResponse() {
    }

    public IngredientsResponse(List<ResultItem> results) {
        this.results = results;
    }

    /**
     * The results follow the map's iteration order, which for a HashMap is not defined; use the
     * sorted methods to get a set order.
     */
    public IngredientsResponse(Map<Ingredient, IngredientRank> rankingMap) {
        List<ResultItem> results = new ArrayList<>();
        for (Map.Entry<Ingredient, IngredientRank> entry : rankingMap.entrySet()) {
            results.add(new ResultItem(entry.getKey(), entry.getValue()));
        }
        this.results = results;
    }

    public List<ResultItem> getResults() {
        return results;
    }

    public List<Ingredient> sortedByIncluded() {
        List<Ingredient> ingredients = new ArrayList<>();
        // Sorting a copy leaves results in its original order; results must be non-null here,
        // because the ArrayList constructor rejects null.
        List<ResultItem> copiedResults = new ArrayList<>(results);
        // Ascending by includedPos, for example positions 3, 1, 2 give the ingredients at 1, 2, 3.
        // Collections.sort is stable, so equal positions keep their order from results.
        Collections.sort(copiedResults, new ResultItemIncludedComperator());
        for (ResultItem item : copiedResults) {
            ingredients.add(item.getIngredient());
        }
        return ingredients;
    }

    public List<Ingredient> sortedByExcluded() {
        List<Ingredient> ingredients = new ArrayList<>();
        List<ResultItem> copiedResults = new ArrayList<>(results);
        // Same as sortedByIncluded, but ordered by excludedPos.
        Collections.sort(copiedResults, new ResultItemExcludedComperator());
        for (ResultItem item : copiedResults) {
            ingredients.add(item.getIngredient());
        }
        return ingredients;
    }

    private class ResultItemIncludedComperator implements Comparator<ResultItem> {
        @Override
        public int compare(ResultItem o1, ResultItem o2) {
            // Negative when o1 has the smaller includedPos, so lower positions come first.
            return o1.getRanking().getIncludedPos() - o2.getRanking().getIncludedPos();
        }
    }

    private class ResultItemExcludedComperator implements Comparator<ResultItem> {
        @Override
        public int compare(ResultItem o1, ResultItem o2) {
            // Negative when o1 has the smaller excludedPos, so lower positions come first.
            return o1.getRanking().getExcludedPos() - o2.getRanking().getExcludedPos();
        }
    }

    public static class ResultItem {
        Ingredient ingredient;
        IngredientRank ranking;

        public ResultItem(Ingredient ingredient, IngredientRank ranking) {
            this.ingredient = ingredient;
            this.ranking = ranking;
        }

        public Ingredient getIngredient() {
            return ingredient;
        }

        public IngredientRank getRanking() {
            return ranking;
        }
    }
}
