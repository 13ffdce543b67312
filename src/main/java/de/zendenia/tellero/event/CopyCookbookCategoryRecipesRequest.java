/*
 * Event that carries a list of target category ids and a list of recipes.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.greendao.CbCategoryRecipe;

import java.util.List;

public class CopyCookbookCategoryRecipesRequest implements Event {
    final List<String> categoryIds;
    final List<CbCategoryRecipe> recipes;

    public CopyCookbookCategoryRecipesRequest(final List<String> categoryIds, final List<CbCategoryRecipe> recipes) {
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    /**
     * Despite the singular name, this getter returns the whole recipes list, as the same reference
     * that was passed in.
     */
    public List<CbCategoryRecipe> getRecipe() {
        return recipes;
    }
}
