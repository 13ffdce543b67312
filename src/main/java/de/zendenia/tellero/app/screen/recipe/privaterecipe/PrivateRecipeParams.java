/*
 * Carries a recipe id and an optional RecipeBase into the private recipe screen. The values are
 * set with the fluent setters or read back from a Bundle, and inject copies both into the view
 * model.
 */
package de.zendenia.tellero.app.screen.recipe.privaterecipe;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.routing.NavParams;

public final class PrivateRecipeParams extends NavParams implements NavParams.Injector<PrivateRecipeViewModel> {

    private String recipeId;

    private RecipeBase recipeBase;

    public PrivateRecipeParams(Bundle bundle) {
        // These keys must match the ones used in toBundle, so a bundle written there reads back
        // the same two values.
        recipeId = bundle.getString("recipeId");
        recipeBase = (RecipeBase) bundle.getSerializable("recipeBase");
    }

    public PrivateRecipeParams() {
    }

    public static PrivateRecipeParams from(Bundle bundle) {
        return new PrivateRecipeParams(bundle);
    }

    public static PrivateRecipeParams create() {
        return new PrivateRecipeParams();
    }

    @Override
    public void inject(PrivateRecipeViewModel target) {
        // Direct field writes work because the view model's fields are protected and this class is
        // in the same package.
        target.recipeId = recipeId;
        target.recipeBase = recipeBase;
    }

    public PrivateRecipeParams recipeId(String recipeId) {
        this.recipeId = recipeId;
        return this;
    }

    public PrivateRecipeParams recipeBase(RecipeBase recipeBase) {
        this.recipeBase = recipeBase;
        return this;
    }

    public String recipeId() {
        return recipeId;
    }

    public RecipeBase recipeBase() {
        return recipeBase;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("recipeId", recipeId);
        bundle.putSerializable("recipeBase", recipeBase);
        return bundle;
    }
}
