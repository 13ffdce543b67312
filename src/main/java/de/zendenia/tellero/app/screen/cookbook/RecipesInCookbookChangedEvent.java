/*
 * Event bus message carrying the ids of recipes touched by the cookbook writes in
 * CookbookRecipeInteractor. The static builders reduce recipes or ids to an id list, and receivers
 * test a single recipe with containsRecipeId.
 */
package de.zendenia.tellero.app.screen.cookbook;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.event.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecipesInCookbookChangedEvent implements Event {
    private final List<String> recipeIds;

    private RecipesInCookbookChangedEvent(List<String> recipeIds) {
        this.recipeIds = recipeIds;
    }

    /**
     * Copies the ids into a new list in the recipes' order; an empty input gives an event with no
     * ids.
     */
    public static RecipesInCookbookChangedEvent fromRecipes(List<RecipeBase> recipes) {
        List<String> recipeIds = new ArrayList<>();
        for (RecipeBase recipe : recipes) {
            recipeIds.add(recipe.getId());
        }
        return new RecipesInCookbookChangedEvent(recipeIds);
    }

    /**
     * The single-item builders wrap the id in an immutable singleton list.
     */
    public static RecipesInCookbookChangedEvent fromRecipe(RecipeBase recipe) {
        return new RecipesInCookbookChangedEvent(Collections.singletonList(recipe.getId()));
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getRecipeIds.
     */
    public static RecipesInCookbookChangedEvent fromIds(List<String> recipeIds) {
        return new RecipesInCookbookChangedEvent(recipeIds);
    }

    public static RecipesInCookbookChangedEvent fromId(String recipeId) {
        return new RecipesInCookbookChangedEvent(Collections.singletonList(recipeId));
    }

    public List<String> getRecipeIds() {
        return recipeIds;
    }

    /**
     * Scans the ids in order and calls equals on each stored id. A null stored id throws a
     * NullPointerException here, while a null argument just yields false against non-null ids.
     */
    public boolean containsRecipeId(String recipeId) {
        for (String id : recipeIds) {
            if (id.equals(recipeId)) {
                return true;
            }
        }
        return false;
    }
}
