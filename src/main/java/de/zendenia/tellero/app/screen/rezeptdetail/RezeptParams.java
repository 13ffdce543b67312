/*
 * Carries the navigation arguments for the recipe screen: an origin, an initial recipe id and a
 * random flag. Callers build it fluently with create() and the setters, write it out with
 * toBundle, and read it back with from(Bundle). Both directions use the keys "origin",
 * "initialRecipeId" and "isRandom", so those keys must stay identical in both places. inject
 * copies only the origin into the view model.
 */
package de.zendenia.tellero.app.screen.rezeptdetail;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RezeptParams extends NavParams implements NavParams.Injector<RezeptViewModel> {
    private Origin origin;

    private String initialRecipeId;

    private boolean isRandom;

    public RezeptParams(Bundle bundle) {
        // Missing keys are allowed: the origin and recipe id become null and isRandom becomes
        // false.
        origin = bundle.getParcelable("origin");
        initialRecipeId = bundle.getString("initialRecipeId");
        isRandom = bundle.getBoolean("isRandom");
    }

    public RezeptParams() {
    }

    public static RezeptParams from(Bundle bundle) {
        return new RezeptParams(bundle);
    }

    public static RezeptParams create() {
        return new RezeptParams();
    }

    @Override
    public void inject(RezeptViewModel viewModel) {
        // The initial recipe id and the random flag are not pushed into the view model and stay
        // readable only through the getters.
        viewModel.origin = origin;
    }

    public RezeptParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }

    public RezeptParams initialRecipeId(String initialRecipeId) {
        this.initialRecipeId = initialRecipeId;
        return this;
    }

    public RezeptParams isRandom(boolean isRandom) {
        this.isRandom = isRandom;
        return this;
    }

    public Origin origin() {
        return origin;
    }

    public String initialRecipeId() {
        return initialRecipeId;
    }

    public boolean isRandom() {
        return isRandom;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("origin", origin);
        bundle.putString("initialRecipeId", initialRecipeId);
        bundle.putBoolean("isRandom", isRandom);
        return bundle;
    }
}
