/*
 * Moves the offline flag between a Bundle and RecipeOfflineFeedbackViewModel. The Bundle
 * constructor reads it, inject writes it into the view model's field, and toBundle writes it back
 * under the same key.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RecipeOfflineFeedbackParams extends NavParams implements NavParams.Injector<RecipeOfflineFeedbackViewModel> {
    private boolean isOfflineMode;
    public RecipeOfflineFeedbackParams(Bundle bundle) {
        // A missing key reads as false.
        this.isOfflineMode = bundle.getBoolean("isOfflineMode");
    }

    public RecipeOfflineFeedbackParams() {
    }

    public static RecipeOfflineFeedbackParams from(Bundle bundle) {
        return new RecipeOfflineFeedbackParams(bundle);
    }

    public static RecipeOfflineFeedbackParams create() {
        return new RecipeOfflineFeedbackParams();
    }

    @Override
    public void inject(RecipeOfflineFeedbackViewModel viewModel) {
        viewModel.isOfflineMode = isOfflineMode;
    }

    public RecipeOfflineFeedbackParams isOfflineMode(boolean isOfflineMode) {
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
