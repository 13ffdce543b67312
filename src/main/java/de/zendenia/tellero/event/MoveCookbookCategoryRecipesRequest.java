package de.zendenia.tellero.event;

import de.zendenia.tellero.greendao.CbCategoryRecipe;

import java.util.List;

/**
 * Asks for recipes to be moved from the source category into every listed target category.
 */
public class MoveCookbookCategoryRecipesRequest implements Event {
    final String sourceCategoryId;
    final List<String> categoryIds;
    final List<CbCategoryRecipe> recipes;

    public MoveCookbookCategoryRecipesRequest(final String sourceCategoryId, final List<String> categoryIds,
                                              final List<CbCategoryRecipe> recipes) {
        this.sourceCategoryId = sourceCategoryId;
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public List<CbCategoryRecipe> getRecipes() {
        return recipes;
    }

    public String getSourceCategoryId() {
        return sourceCategoryId;
    }
}
