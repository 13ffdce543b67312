/*
 * Response of a recipe search by ingredients: a list of matching recipes plus extra ingredients.
 * Each ResultItem records a recipe's id and base data, the ingredients it contains and lacks, and
 * a score. The two ingredient sets are created on first add, and Ingredient's equality removes
 * repeats.
 */
package de.tellero.ingredientsearch;

import de.tellero.api.model.recipe.RecipeBase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ZutatensucheResponse {
    List<ResultItem> results;
    List<Ingredient> additionalIngredients;

    public ZutatensucheResponse() {
    }

    public ZutatensucheResponse(int matches, List<ResultItem> results, List<Ingredient> additionalIngredients) {
        this.results = results;
        this.additionalIngredients = additionalIngredients;
    }

    public List<ResultItem> getResults() {
        return results;
    }

    public static class ResultItem {
        String recipeId;
        RecipeBase recipeBase;
        Set<Ingredient> includedIngredients;
        Set<Ingredient> missingIngredients;
        /**
         * Starts at 0 rather than null, so an item whose score was never set still returns a
         * number.
         */
        Double score = 0d;

        public void addIncluded(Ingredient ingredient) {
            // The set is created on the first add; a null ingredient is ignored but still forces
            // the set into existence.
            if (includedIngredients == null) includedIngredients = new HashSet<>();
            if (ingredient != null) includedIngredients.add(ingredient);
        }

        public void addMissing(Ingredient ingredient) {
            // Unlike addIncluded, a null ingredient is stored here, and the HashSet keeps at most
            // one null.
            if (missingIngredients == null) missingIngredients = new HashSet<>();
            missingIngredients.add(ingredient);
        }

        /**
         * Replaces the set wholesale; later addIncluded calls add into the set passed here, and
         * passing null makes the next add start a new set.
         */
        public void setIncludedIngredients(Set<Ingredient> includedIngredients) {
            this.includedIngredients = includedIngredients;
        }

        public String getRecipeId() {
            return recipeId;
        }

        public void setRecipeId(String recipeId) {
            this.recipeId = recipeId;
        }

        public RecipeBase getRecipeBase() {
            return recipeBase;
        }

        public void setRecipeBase(RecipeBase recipeBase) {
            this.recipeBase = recipeBase;
        }

        /**
         * Null until the first addIncluded or setIncludedIngredients call.
         */
        public Set<Ingredient> getIncludedIngredients() {
            return includedIngredients;
        }

        /**
         * Null until the first addMissing call.
         */
        public Set<Ingredient> getMissingIngredients() {
            return missingIngredients;
        }

        public Double getScore() {
            return score;
        }

        public void setScore(Double score) {
            this.score = score;
        }
    }
}
