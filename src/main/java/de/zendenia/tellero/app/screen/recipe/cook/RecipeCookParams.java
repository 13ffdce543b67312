/*
 * Carries the recipe, the serving count and the tracking origin to the cook screen. Callers chain
 * the fluent setters, and toBundle writes the values into a Bundle. On the receiving side the
 * Bundle constructor reads them under the same keys, and inject copies them into
 * RecipeCookViewModel's fields.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

import android.os.Bundle;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.Origin;

public final class RecipeCookParams extends NavParams implements NavParams.Injector<RecipeCookViewModel> {

    private Recipe recipeParam;
    private Integer servingsParam;
    private Origin origin;

    /**
     * The keys here must match those in toBundle. Bundle.getInt returns 0 when its key is absent,
     * so servingsParam is read back as 0 rather than null.
     */
    public RecipeCookParams(Bundle bundle) {
        this.recipeParam = (Recipe) bundle.getSerializable("recipeParam");
        this.servingsParam = bundle.getInt("servingsParam");
        this.origin = bundle.getParcelable("origin");
    }

    public RecipeCookParams() {
    }

    public static RecipeCookParams from(Bundle bundle) {
        return new RecipeCookParams(bundle);
    }

    public static RecipeCookParams create() {
        return new RecipeCookParams();
    }

    /**
     * The fields are assigned directly, so the view model's fields receive whatever values, nulls
     * included, this object holds.
     */
    @Override
    public void inject(RecipeCookViewModel viewModel) {
        viewModel.recipeParam = recipeParam;
        viewModel.servingsParam = servingsParam;
        viewModel.origin = origin;
    }

    public RecipeCookParams recipeParam(Recipe recipeParam) {
        this.recipeParam = recipeParam;
        return this;
    }

    public RecipeCookParams servingsParam(Integer servingsParam) {
        this.servingsParam = servingsParam;
        return this;
    }

    public RecipeCookParams origin(Origin origin) {
        this.origin = origin;
        return this;
    }
    public Recipe recipeParam() {
        return recipeParam;
    }

    public Integer servingsParam() {
        return servingsParam;
    }

    public Origin origin() {
        return origin;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("recipeParam", recipeParam);
        bundle.putInt("servingsParam", servingsParam);
        bundle.putParcelable("origin", origin);
        return bundle;
    }
}
