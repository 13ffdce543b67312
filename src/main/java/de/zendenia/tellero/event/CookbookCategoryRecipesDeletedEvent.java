/*
 * Response event that keeps the notification value in its superclass. It adds the ids of the
 * recipes involved and the one category they belong to.
 */
package de.zendenia.tellero.event;

import de.tellero.api.model.notification.AbstractNotification;

import java.util.List;

public class CookbookCategoryRecipesDeletedEvent extends VolleyResponseEvent<AbstractNotification> {
    final List<String> recipeIds;
    final String categoryId;

    /**
     * Argument order is recipe ids first, then category id, which is the reverse of the getter
     * order below.
     */
    public CookbookCategoryRecipesDeletedEvent(final AbstractNotification value, final List<String> recipeIds,
                                               final String categoryId) {
        super(value);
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
