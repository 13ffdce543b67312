/*
 * Response event that keeps the notification value in its superclass. It adds the category ids and
 * recipes given at construction.
 */
package de.zendenia.tellero.event;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.RecipeBase;

import java.util.List;

public class CookbookCategoryRecipesCreatedEvent extends VolleyResponseEvent<AbstractNotification> {
    final List<String> categoryIds;
    /**
     * The wildcard lets any list of a RecipeBase subtype be passed. Through the getter, elements
     * can be read as RecipeBase, but nothing except null can be added.
     */
    final List<? extends RecipeBase> recipes;

    public CookbookCategoryRecipesCreatedEvent(final AbstractNotification value, final List<String> categoryIds, final List<? extends RecipeBase> recipes) {
        super(value);
        this.categoryIds = categoryIds;
        this.recipes = recipes;
    }

    public List<String> getCategoryIds() {
        return categoryIds;
    }

    public List<? extends RecipeBase> getRecipes() {
        return recipes;
    }
}
