/*
 * Carries the recipe whose tile checkbox was clicked; both checkable tile view models fire it on
 * the event bus.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.app.event.Event;

public class CheckRecipeTileEvent implements Event {

	final RecipeBase recipeBase;

	public CheckRecipeTileEvent(RecipeBase recipeBase) {
		this.recipeBase = recipeBase;
	}

	public RecipeBase getRecipeBase() {
		return recipeBase;
	}
}
