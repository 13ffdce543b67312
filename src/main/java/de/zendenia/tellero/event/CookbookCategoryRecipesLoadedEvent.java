/*
 * Response event that carries the category-recipe response, plus the category id given at
 * construction, so subscribers can tell which category it belongs to.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.model.cookbook.CookbookCategoryRecipeResponse;

public class CookbookCategoryRecipesLoadedEvent extends VolleyResponseEvent<CookbookCategoryRecipeResponse> {
    final String cookbookCategoryId;

    public CookbookCategoryRecipesLoadedEvent(final CookbookCategoryRecipeResponse response, final String cookbookCategoryId) {
        super(response);
        this.cookbookCategoryId = cookbookCategoryId;
    }

    public String getCookbookCategoryId() {
        return cookbookCategoryId;
    }

}
