/*
 * Carries the recipe id for the comments screen. It is set through the chained recipeId setter,
 * written to a Bundle under the key "recipeId", read back from such a bundle, and copied into
 * RezeptKommentarViewModel by inject.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RezeptKommentarParams extends NavParams implements NavParams.Injector<RezeptKommentarViewModel> {

    private String recipeId;

    /**
     * A bundle without the "recipeId" key leaves recipeId null rather than failing.
     */
    public RezeptKommentarParams(final Bundle bundle) {
        recipeId = bundle.getString("recipeId");
    }

    public RezeptKommentarParams() {
    }

    public static RezeptKommentarParams from(final Bundle bundle) {
        return new RezeptKommentarParams(bundle);
    }

    public static RezeptKommentarParams create() {
        return new RezeptKommentarParams();
    }

    @Override
    public void inject(final RezeptKommentarViewModel viewModel) {
        viewModel.recipeId = recipeId;
    }

    /**
     * Returns this so that calls can be chained after create().
     */
    public RezeptKommentarParams recipeId(final String recipeId) {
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
}
