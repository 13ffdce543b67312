/*
 * Carries RecipeTileSettings between a Bundle and RecipeTileViewModel. It is built either from a
 * Bundle or empty and filled through the fluent settings setter. toBundle writes the value under
 * the same "settings" key the Bundle constructor reads. inject copies it into the view model's
 * package-private field.
 */
package de.zendenia.tellero.app.views.recipe.simple;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;

public final class RecipeTileParams extends NavParams implements NavParams.Injector<RecipeTileViewModel> {

    private RecipeTileSettings settings;

    public RecipeTileParams(Bundle bundle) {
        // getSerializable returns null when the key is absent, leaving settings null; a value of
        // another type fails the cast.
        this.settings = (RecipeTileSettings)bundle.getSerializable("settings");
    }

    public RecipeTileParams() {
    }

    public static RecipeTileParams from(Bundle bundle) {
        return new RecipeTileParams(bundle);
    }

    public static RecipeTileParams create() {
        return new RecipeTileParams();
    }

    @Override
    public void inject(RecipeTileViewModel target) {
        target.settings = this.settings;
    }

    public RecipeTileParams settings(RecipeTileSettings settings) {
        this.settings = settings;
        return this;
    }

    public RecipeTileSettings settings() { return settings; }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("settings", this.settings);
        return bundle;
    }
}
