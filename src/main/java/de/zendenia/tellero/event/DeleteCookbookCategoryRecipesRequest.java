/*
 * Event that carries a list of recipe ids and the one category id they are paired with. The
 * constructor takes the ids before the category.
 */
package de.zendenia.tellero.event;

import java.util.List;

public class DeleteCookbookCategoryRecipesRequest implements Event {
    final List<String> recipeIds;
    final String categoryId;

    public DeleteCookbookCategoryRecipesRequest(final List<String> recipeIds, final String categoryId) {
        this.recipeIds = recipeIds;
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public List<String> getRecipeIds() {
        return recipeIds;
    }
}
