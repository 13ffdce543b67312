/*
 * Pairs a recipe with two observable booleans: its checked state and whether the check is shown.
 * The checkable tile view models take this wrapper in update and pass only the inner recipe on to
 * the base tile logic.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import androidx.databinding.ObservableBoolean;

import de.tellero.api.model.recipe.RecipeBase;

public class CheckableRecipeBase {

	private RecipeBase recipeBase;
	private final ObservableBoolean isChecked = new ObservableBoolean();
	private final ObservableBoolean showCheck = new ObservableBoolean();

	public CheckableRecipeBase(RecipeBase recipeBase) {
		this.recipeBase = recipeBase;
	}

	public RecipeBase getRecipeBase() {
		return recipeBase;
	}

	public ObservableBoolean getIsChecked() {
		return isChecked;
	}

	public ObservableBoolean getShowCheck() {
		return showCheck;
	}
}
