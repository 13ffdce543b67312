/*
 * Event carrying the tapped recipe and an optional screen-context string. Two events are equal
 * when both fields match, with null equal only to null, and the hash code is built from the same
 * two fields.
 */
package de.zendenia.tellero.app.views.recipe;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.common.HasScreenContext;
import de.zendenia.tellero.app.event.Event;

public class RecipeTileClickedEvent implements Event, HasScreenContext {

    final RecipeBase recipeBase;
    final String screenContext;

    public RecipeTileClickedEvent(final RecipeBase recipeBase, final String screenContext) {
        this.recipeBase = recipeBase;
        this.screenContext = screenContext;
    }

    public RecipeBase getRecipeBase() {
        return recipeBase;
    }

    /**
     * Reports whether a screen context was given.
     */
    public boolean hasScreenContext() {
        return screenContext != null;
    }

    @Override
    public String getScreenContext() {
        return screenContext;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RecipeTileClickedEvent that = (RecipeTileClickedEvent) o;

        if (recipeBase != null ? !recipeBase.equals(that.recipeBase) : that.recipeBase != null) return false;
        return screenContext != null ? screenContext.equals(that.screenContext) : that.screenContext == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 combination, e.g. both fields null gives 0.
        int result = recipeBase != null ? recipeBase.hashCode() : 0;
        result = 31 * result + (screenContext != null ? screenContext.hashCode() : 0);
        return result;
    }
}
