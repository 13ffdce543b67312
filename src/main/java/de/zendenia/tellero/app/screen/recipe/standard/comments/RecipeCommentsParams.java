/*
 * Navigation parameters for the comments screen. They carry a single RecipeScreenResponse, which
 * can be serialized into a Bundle, read back from one, and injected into RecipeCommentsViewModel.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.NavParams;

/**
 * Builder-style parameter holder. inject copies its value straight into the view model's field.
 */
public final class RecipeCommentsParams extends NavParams implements NavParams.Injector<RecipeCommentsViewModel> {

    private RecipeScreenResponse recipeScreen;

    /**
     * Reads the value under the same key that toBundle writes. If the key is missing, the field is
     * null.
     */
    public RecipeCommentsParams(final Bundle bundle) {
        this.recipeScreen = (RecipeScreenResponse)bundle.getSerializable("recipeScreen");
    }

    public RecipeCommentsParams() {
    }

    public static RecipeCommentsParams from(final Bundle bundle) {
        return new RecipeCommentsParams(bundle);
    }

    public static RecipeCommentsParams create() {
        return new RecipeCommentsParams();
    }

    @Override
    public void inject(final RecipeCommentsViewModel viewModel) {
        viewModel.recipeScreen = this.recipeScreen;
    }

    /**
     * Fluent setter that returns this, so it can be chained after create.
     */
    public RecipeCommentsParams recipeScreen(final RecipeScreenResponse recipeScreen) {
        this.recipeScreen = recipeScreen;
        return this;
    }

    public RecipeScreenResponse recipeScreen() {
        return this.recipeScreen;
    }

    /**
     * The recipe screen is stored with putSerializable, so the Bundle constructor has to use the
     * key "recipeScreen" as well.
     */
    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("recipeScreen", this.recipeScreen);
        return bundle;
    }
}
