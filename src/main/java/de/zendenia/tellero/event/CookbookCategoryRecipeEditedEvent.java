/*
 * Response event that keeps the notification value in its superclass. It adds the recipe id and
 * note given at construction, both stored as passed, so either may be null.
 */
package de.zendenia.tellero.event;

import de.tellero.api.model.notification.AbstractNotification;

public class CookbookCategoryRecipeEditedEvent extends VolleyResponseEvent<AbstractNotification> {

    final String recipeId;
    final String note;

    public CookbookCategoryRecipeEditedEvent(final AbstractNotification response, final String recipeId, final String note) {
        super(response);
        this.recipeId = recipeId;
        this.note = note;
    }

    public String getRecipeId() {
        return recipeId;
    }

    public String getNote() {
        return note;
    }
}
