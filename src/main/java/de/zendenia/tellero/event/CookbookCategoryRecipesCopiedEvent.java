/*
 * Response event that keeps the notification value in its superclass. It adds the target category
 * ids and the CbCategoryRecipe list given at construction.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.tellero.api.model.notification.AbstractNotification;

import java.util.List;

public class CookbookCategoryRecipesCopiedEvent extends VolleyResponseEvent<AbstractNotification> {
    /**
     * Both lists are stored and returned as the same references. Neither is copied, and nothing
     * checks that they match in size.
     */
    final List<String> categoryIds;
    final List<CbCategoryRecipe> recipes;

    public CookbookCategoryRecipesCopiedEvent(final AbstractNotification value, final List<String> categoryIds, final List<CbCategoryRecipe> recipes) {
        super(value);
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public List<CbCategoryRecipe> getRecipes() {
        return recipes;
    }
}
