/*
 * Carries the single argument of the how-to videos section, a recipe screen response, between a
 * Bundle and RecipeHowToVideosViewModel. from(Bundle) and toBundle both use the key
 * "recipeScreenResponse", and inject copies the value into the view model's field.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.NavParams;

@SuppressWarnings("unused")
public final class RecipeHowToVideosParams extends NavParams implements NavParams.Injector<RecipeHowToVideosViewModel> {
	private RecipeScreenResponse recipeScreenResponse;
	public RecipeHowToVideosParams() {
	}
	/**
	 * A Bundle without this key yields a null response.
	 */
	public RecipeHowToVideosParams(Bundle bundle) {
		this.recipeScreenResponse = (RecipeScreenResponse) bundle.getSerializable("recipeScreenResponse");
	}
	public static RecipeHowToVideosParams from(Bundle bundle) {
		return new RecipeHowToVideosParams(bundle);
	}
	public static RecipeHowToVideosParams create() {
		return new RecipeHowToVideosParams();
	}
	/**
	 * Overwrites the view model's field, including with null when no response was set.
	 */
	@Override
	public void inject(RecipeHowToVideosViewModel viewModel) {
		viewModel.recipeScreenResponse = recipeScreenResponse;
	}
	public RecipeHowToVideosParams recipeScreenResponse(RecipeScreenResponse recipeScreenResponse) {
		this.recipeScreenResponse = recipeScreenResponse;
		return this;
	}
	public RecipeScreenResponse recipeScreenResponse() {
		return this.recipeScreenResponse;
	}
	@Override
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("recipeScreenResponse", this.recipeScreenResponse);
		return bundle;
	}
}
