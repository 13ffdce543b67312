/*
 * Carries the recipe id for the similar-recipes screen. toBundle() stores the id under "recipeId"
 * and from(bundle) restores it from that key. inject() then copies it into
 * SimilarRecipesViewModel.recipeId, so the view model gets the id without reading the bundle
 * itself.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.similar;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class SimilarRecipesParams
        extends NavParams
        implements NavParams.Injector<SimilarRecipesViewModel> {

    private String recipeId;

    public SimilarRecipesParams(Bundle bundle) {
        this.recipeId = bundle.getString("recipeId");
    }

    public SimilarRecipesParams() {
    }

    public static SimilarRecipesParams from(Bundle bundle) {
        return new SimilarRecipesParams(bundle);
    }

    public static SimilarRecipesParams create() {
        return new SimilarRecipesParams();
    }

    @Override
    public void inject(SimilarRecipesViewModel target) {
        // The reference is copied as it is, so a null id, such as one from a bundle that lacks the
        // key, reaches the view model unchanged.
        target.recipeId = this.recipeId;
    }

    public SimilarRecipesParams recipeId(String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public String recipeId() {
        return this.recipeId;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("recipeId", this.recipeId);
        return bundle;
    }

}
