/*
 * Moves a tile's RecipeTileSettings between a Bundle and CheckableRecipeTileViewModel. from()
 * reads the settings out of a Bundle, toBundle() writes them back under the same key, and inject()
 * copies them into the view model's package-private field, which getSettings() returns.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

public final class CheckableRecipeTileParams extends NavParams implements NavParams.Injector<CheckableRecipeTileViewModel> {

	private RecipeTileSettings settings;

	public CheckableRecipeTileParams(Bundle bundle) {
		// A Bundle without the key yields null settings.
		this.settings = (RecipeTileSettings) bundle.getSerializable("settings");
	}

	/**
	 * Leaves settings null until the settings(...) setter is called.
	 */
	public CheckableRecipeTileParams() {
	}

	public static CheckableRecipeTileParams from(Bundle bundle) {
		return new CheckableRecipeTileParams(bundle);
	}

	public static CheckableRecipeTileParams create() {
		return new CheckableRecipeTileParams();
	}

	@Override
	public void inject(CheckableRecipeTileViewModel viewModel) {
		viewModel.settings = this.settings;
	}

	public CheckableRecipeTileParams settings(RecipeTileSettings settings) {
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
