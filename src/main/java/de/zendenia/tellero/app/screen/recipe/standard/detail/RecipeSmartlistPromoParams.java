/*
 * Moves the offline flag between a Bundle and RecipeSmartlistPromoViewModel. The Bundle
 * constructor reads it, and the fluent setter fills a fresh instance from create. inject copies
 * the flag into the view model's field, and toBundle writes it back under the same key.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RecipeSmartlistPromoParams extends NavParams implements NavParams.Injector<RecipeSmartlistPromoViewModel> {
    private boolean isOfflineMode;
    public RecipeSmartlistPromoParams(Bundle bundle) {
        // getBoolean falls back to false when the key is missing.
        this.isOfflineMode = bundle.getBoolean("isOfflineMode");
    }

    public RecipeSmartlistPromoParams() {
    }

    public static RecipeSmartlistPromoParams from(Bundle bundle) {
        return new RecipeSmartlistPromoParams(bundle);
    }

    public static RecipeSmartlistPromoParams create() {
        return new RecipeSmartlistPromoParams();
    }

    @Override
    public void inject(RecipeSmartlistPromoViewModel viewModel) {
        viewModel.isOfflineMode = isOfflineMode;
    }

    public RecipeSmartlistPromoParams isOfflineMode(boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        return this;
    }
    public boolean isOfflineMode() {
        return this.isOfflineMode;
    }

    @Override public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOfflineMode", isOfflineMode);
        return bundle;
    }
}
