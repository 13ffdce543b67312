/*
 * Holds the recipe id for the cookbook bottom sheet and moves it between a chained setter, a
 * Bundle under the key "recipeId", and the recipeId getter.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RezeptKochbuchParams extends NavParams implements NavParams.Injector<RezeptKochbuchViewModel> {

    private String recipeId;

    /**
     * A missing "recipeId" key yields a null id.
     */
    public RezeptKochbuchParams(final Bundle bundle) {
        recipeId = bundle.getString("recipeId");
    }

    public RezeptKochbuchParams() {
    }

    public static RezeptKochbuchParams from(final Bundle bundle) {
        return new RezeptKochbuchParams(bundle);
    }

    public static RezeptKochbuchParams create() {
        return new RezeptKochbuchParams();
    }

    public RezeptKochbuchParams recipeId(final String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public String recipeId() {
        return recipeId;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString("recipeId", recipeId);
        return bundle;
    }

    /**
     * Writes nothing into RezeptKochbuchViewModel, so the id reaches the receiving side only
     * through the bundle and the getter.
     */
    @Override
    public void inject(final RezeptKochbuchViewModel viewModel) {
    }
}
