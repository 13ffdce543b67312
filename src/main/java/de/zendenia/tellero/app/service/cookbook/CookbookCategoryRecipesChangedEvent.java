/*
 * Carries a category server id; recipeCount and recipesForCategoryStream re-query only when this
 * id matches their own.
 */
package de.zendenia.tellero.app.service.cookbook;

import de.zendenia.tellero.app.event.Event;

public class CookbookCategoryRecipesChangedEvent implements Event {

    private final String categoryServerId;

    public CookbookCategoryRecipesChangedEvent(String categoryServerId) {
        this.categoryServerId = categoryServerId;
    }

    public String getCategoryId() {

        return categoryServerId;
    }

}
