/*
 * Response event that keeps the notification value in its superclass. It adds one source category
 * id, a list of target category ids and the recipes involved. All three values are stored exactly
 * as passed.
 */
package de.zendenia.tellero.event;

import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.tellero.api.model.notification.AbstractNotification;

import java.util.List;

public class CookbookCategoryRecipesMovedEvent extends VolleyResponseEvent<AbstractNotification> {
    final List<String> targetCategoryIds;
    final List<CbCategoryRecipe> recipes;
    final String sourceCategoryId;

    /**
     * The constructor takes the source id before the target list, while the fields declare targets
     * first. When calling it, match the parameter order, not the field order.
     */
    public CookbookCategoryRecipesMovedEvent(final AbstractNotification value, final String sourceCategoryId, final List<String> targetCategoryIds, final List<CbCategoryRecipe> recipes) {
        super(value);
        this.sourceCategoryId = sourceCategoryId;
        this.targetCategoryIds = targetCategoryIds;
        this.recipes = recipes;
    }

    public List<String> getTargetCategoryIds() {
        return targetCategoryIds;
    }

    public List<CbCategoryRecipe> getRecipes() {
        return recipes;
    }

    public String getSourceCategoryId() {
        return sourceCategoryId;
    }
}
