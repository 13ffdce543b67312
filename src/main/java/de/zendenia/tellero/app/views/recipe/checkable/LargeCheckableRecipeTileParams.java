/*
 * Moves a large tile's RecipeTileSettings between a Bundle and LargeCheckableRecipeTileViewModel.
 * from() reads the settings out of a Bundle under the "settings" key and toBundle() writes them
 * back under that key. inject() copies them into the view model's package-private field, which
 * getSettings() then returns.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

public final class LargeCheckableRecipeTileParams extends NavParams implements NavParams.Injector<LargeCheckableRecipeTileViewModel> {

	private RecipeTileSettings settings;

	public LargeCheckableRecipeTileParams(Bundle bundle) {
		// A Bundle without the key yields null settings.
		this.settings = (RecipeTileSettings) bundle.getSerializable("settings");
	}

	/**
	 * Leaves settings null until the settings(...) setter is called.
	 */
	public LargeCheckableRecipeTileParams() {
	}

	public static LargeCheckableRecipeTileParams from(Bundle bundle) {
		return new LargeCheckableRecipeTileParams(bundle);
	}

	public static LargeCheckableRecipeTileParams create() {
		return new LargeCheckableRecipeTileParams();
	}

	@Override
	public void inject(LargeCheckableRecipeTileViewModel viewModel) {
		viewModel.settings = this.settings;
	}

	public LargeCheckableRecipeTileParams settings(RecipeTileSettings settings) {
		this.settings = settings;
		return this;
	}

	public RecipeTileSettings settings() {
		return settings;
	}

	@Override
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("settings", settings);
		return bundle;
	}
}
