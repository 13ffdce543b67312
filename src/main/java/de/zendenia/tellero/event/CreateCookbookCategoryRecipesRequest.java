/*
 * Event that carries a list of category ids and a list of recipes of any RecipeBase subtype.
 */
package de.zendenia.tellero.event;

import de.tellero.api.model.recipe.RecipeBase;

import java.util.List;

public class CreateCookbookCategoryRecipesRequest implements Event {
    final List<String> categoryIds;
    /**
     * Held as a wildcard list, so elements can be read as RecipeBase, but nothing except null can
     * be added through the getter.
     */
    final List<? extends RecipeBase> recipe;

    public CreateCookbookCategoryRecipesRequest(final List<String> categoryIds, final List<? extends RecipeBase> recipe) {
        this.categoryIds = categoryIds;
        this.recipe = recipe;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public List<? extends RecipeBase> getRecipe() {
        return recipe;
    }
}
