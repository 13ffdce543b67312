/*
 * Carries a recipe id to the rating dialog across navigation. A caller builds it with
 * create().recipeId(...), toBundle() writes the id under the key "recipeId", and from(bundle) or
 * the Bundle constructor reads it back from that same key.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.rate;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class RezeptRateParams
        extends NavParams
        implements NavParams.Injector<RezeptRateViewModel> {

    private String recipeId;

    /**
     * A bundle without the "recipeId" key leaves recipeId null.
     */
    public RezeptRateParams(Bundle bundle) {
        this.recipeId = bundle.getString("recipeId");
    }

    public RezeptRateParams() {
    }

    public static RezeptRateParams from(Bundle bundle) {
        return new RezeptRateParams(bundle);
    }

    public static RezeptRateParams create() {
        return new RezeptRateParams();
    }

    public RezeptRateParams recipeId(String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public String recipeId() {
        return this.recipeId;
    }

    @Override
    public void inject(RezeptRateViewModel target) {

    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("recipeId", this.recipeId);
        return bundle;
    }

}
