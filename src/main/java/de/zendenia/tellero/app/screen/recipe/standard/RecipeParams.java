/*
 * Holds the navigation arguments for the recipe route. Builder-style setters fill four values, the
 * Bundle constructor and toBundle round-trip them through fixed keys, and inject copies all four
 * into the matching RecipeViewModel fields.
 */
package de.zendenia.tellero.app.screen.recipe.standard;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RecipeParams extends NavParams implements NavParams.Injector<RecipeViewModel> {

    // Indicates where the recipe was opened from
    private Origin origin;

    // id of the recipe to be shown
    private String recipeId;

    // alternative to recipeId
    private RecipeBase recipeBase;

    private boolean isRandom;

    public RecipeParams() {

    }

    /**
     * The keys must match those in toBundle. A missing key gives null for the objects and false
     * for isRandom, so a bundle without recipeId and recipeBase injects neither.
     */
    public RecipeParams(final Bundle bundle) {

        this.origin = bundle.getParcelable("origin");
        this.recipeId = bundle.getString("recipeId");
        this.recipeBase = (RecipeBase)bundle.getSerializable("recipeBase");
        this.isRandom = bundle.getBoolean("isRandom");
    }

    public static RecipeParams from(final Bundle bundle) {
        return new RecipeParams(bundle);
    }

    public static RecipeParams create() {
        return new RecipeParams();
    }

    @Override
    public void inject(final RecipeViewModel viewModel) {
    
        viewModel.origin = this.origin;
        viewModel.recipeId = this.recipeId;
        viewModel.recipeBase = this.recipeBase;
        viewModel.isRandom = this.isRandom;
    }

    public RecipeParams origin(Origin origin) {
    
        this.origin = origin;
        return this;
    }

    public RecipeParams recipeId(String recipeId) {
    
        this.recipeId = recipeId;
        return this;
    }

    public RecipeParams recipeBase(RecipeBase recipeBase) {
    
        this.recipeBase = recipeBase;
        return this;
    }

    /**
     * Each setter returns this for chaining, as in create().recipeId(id).isRandom(true).
     */
    public RecipeParams isRandom(boolean isRandom) {
    
        this.isRandom = isRandom;
        return this;
    }

    public Origin origin() {
        return this.origin;
    }

    public String recipeId() {
        return this.recipeId;
    }

    public RecipeBase recipeBase() {
        return this.recipeBase;
    }

    public boolean isRandom() {
        return this.isRandom;
    }

    @Override
    public Bundle toBundle() {
    
        final Bundle bundle = new Bundle();
        
        bundle.putParcelable("origin", origin);
        bundle.putString("recipeId", recipeId);
        bundle.putSerializable("recipeBase", recipeBase);
        bundle.putBoolean("isRandom", isRandom);
    
        return bundle;
    }
}
