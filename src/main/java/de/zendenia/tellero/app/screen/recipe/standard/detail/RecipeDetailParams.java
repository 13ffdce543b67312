/*
 * Carries the arguments of the recipe detail screen: a recipe screen response, the random and
 * offline flags, and an Origin. Callers build it with create() and the fluent setters. toBundle
 * writes it out under fixed keys, from(Bundle) reads those same keys back, and inject copies the
 * four values into the matching public fields of RecipeDetailViewModel.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

@SuppressWarnings("unused")
public final class RecipeDetailParams extends NavParams implements NavParams.Injector<RecipeDetailViewModel> {
	private RecipeScreenResponse recipeScreen;
	private boolean random;
	private boolean isOfflineMode;
	private Origin origin;
	public RecipeDetailParams() {
	}
	/**
	 * The keys must match toBundle exactly. A missing boolean key reads as false and a missing
	 * object key as null.
	 */
	public RecipeDetailParams(Bundle bundle) {
		this.recipeScreen = (RecipeScreenResponse) bundle.getSerializable("recipeScreen");
		this.random = bundle.getBoolean("random");
		this.isOfflineMode = bundle.getBoolean("isOfflineMode");
		this.origin = bundle.getParcelable("origin");
	}
	public static RecipeDetailParams from(Bundle bundle) {
		return new RecipeDetailParams(bundle);
	}
	public static RecipeDetailParams create() {
		return new RecipeDetailParams();
	}
	/**
	 * The view model dereferences recipeScreen in onViewModelCreated, so a null recipeScreen
	 * injected here makes that call fail.
	 */
	@Override
	public void inject(RecipeDetailViewModel viewModel) {
		viewModel.recipeScreen = recipeScreen;
		viewModel.random = random;
		viewModel.isOfflineMode = isOfflineMode;
		viewModel.origin = origin;
	}
	public RecipeDetailParams recipeScreen(RecipeScreenResponse recipeScreen) {
		this.recipeScreen = recipeScreen;
		return this;
	}
	public RecipeDetailParams random(boolean random) {
		this.random = random;
		return this;
	}
	public RecipeDetailParams isOfflineMode(boolean isOfflineMode) {
		this.isOfflineMode = isOfflineMode;
		return this;
	}
	public RecipeDetailParams origin(Origin origin) {
		this.origin = origin;
		return this;
	}
	public RecipeScreenResponse recipeScreen() {
		return this.recipeScreen;
	}
	public boolean random() {
		return this.random;
	}
	public boolean isOfflineMode() {
		return this.isOfflineMode;
	}
	public Origin origin() {
		return this.origin;
	}
	/**
	 * The object values go in as Serializable and Parcelable, so RecipeScreenResponse and Origin
	 * must support those forms.
	 */
	@Override
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("recipeScreen", this.recipeScreen);
		bundle.putBoolean("random", this.random);
		bundle.putBoolean("isOfflineMode", this.isOfflineMode);
		bundle.putParcelable("origin", this.origin);
		return bundle;
	}
}
