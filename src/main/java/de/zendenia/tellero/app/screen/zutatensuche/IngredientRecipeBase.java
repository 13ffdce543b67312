/*
 * Wraps a RecipeBase with the search score and the included and missing ingredient sets, storing
 * the references as given. Equality and hash use only the recipe id. Two results for the same
 * recipe with different scores or ingredient sets therefore count as one entry in a Set.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.ingredientsearch.Ingredient;

import java.util.Set;

/**
 * A recipe found by the ingredient search with its score and the chosen ingredients it uses.
 */
public class IngredientRecipeBase {

    private final RecipeBase recipeBase;
    private final Double score;
    private final Set<Ingredient> includedIngredients;
    private final Set<Ingredient> missingIngredients;

    public IngredientRecipeBase(RecipeBase recipeBase, Double score, Set<Ingredient> includedIngredients,
                                Set<Ingredient> missingIngredients) {
        this.recipeBase = recipeBase;
        this.score = score;
        this.includedIngredients = includedIngredients;
        this.missingIngredients = missingIngredients;
    }

    public RecipeBase getRecipeBase() {
        return recipeBase;
    }

    public Double getScore() {
        return score;
    }

    public Set<Ingredient> getIncludedIngredients() {
        return includedIngredients;
    }

    public Set<Ingredient> getMissingIngredients() {
        return missingIngredients;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IngredientRecipeBase)) return false;
        final IngredientRecipeBase other = (IngredientRecipeBase) o;
        // When either side lacks a recipe or an id, the two are unequal unless they are the same
        // instance, so two wrappers with null ids are never equal.
        return recipeBase != null && other.recipeBase != null && recipeBase.getId() != null
                && recipeBase.getId().equals(other.recipeBase.getId());
    }

    @Override
    public int hashCode() {
        // This agrees with equals: objects without an id hash to 0, and such objects equal only
        // themselves.
        return recipeBase != null && recipeBase.getId() != null ? recipeBase.getId().hashCode() : 0;
    }
}
