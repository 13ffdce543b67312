/*
 * Moves the author block's recipe, campaign and offline flag between a Bundle and
 * RecipeAuthorViewModel. The Bundle constructor and from read the keys "campaign", "recipe" and
 * "isOfflineMode", and toBundle writes the same keys. create with the chained setters builds
 * params directly, and inject copies all three values into the view model's fields.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;

public final class RecipeAuthorParams extends NavParams implements NavParams.Injector<RecipeAuthorViewModel> {

    private Campaign campaign;
    private Recipe recipe;
    private boolean isOfflineMode;

    /**
     * Missing object keys yield null fields; a missing isOfflineMode yields false, the Bundle
     * default for booleans.
     */
    public RecipeAuthorParams(Bundle savedInstanceState) {
        campaign = (Campaign) savedInstanceState.getSerializable("campaign");
        recipe = (Recipe) savedInstanceState.getSerializable("recipe");
        isOfflineMode = savedInstanceState.getBoolean("isOfflineMode");
    }

    public RecipeAuthorParams() {
    }

    public static de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams from(Bundle savedInstanceState) {
        return new de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams(savedInstanceState);
    }

    public static de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams create() {
        return new de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams();
    }

    /**
     * Overwrites campaign, recipe and isOfflineMode on the view model; the two object fields end
     * up null if they were never set.
     */
    @Override
    public void inject(RecipeAuthorViewModel viewModel) {
        viewModel.campaign = campaign;
        viewModel.recipe = recipe;
        viewModel.isOfflineMode = isOfflineMode;
    }

    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams campaign(final Campaign campaign) {
        this.campaign = campaign;
        return this;
    }

    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams recipe(final Recipe recipe) {
        this.recipe = recipe;
        return this;
    }

    /**
     * Chainable like the other setters, e.g.
     * create().recipe(r).campaign(null).isOfflineMode(true).
     */
    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthorParams isOfflineMode(final boolean isOfflineMode) {
        this.isOfflineMode = isOfflineMode;
        return this;
    }

    public Campaign campaign() {
        return campaign;
    }

    public Recipe recipe() {
        return recipe;
    }

    public boolean isOfflineMode() {
        return isOfflineMode;
    }

    /**
     * Uses the same keys as the Bundle constructor, so a round trip keeps all three values.
     */
    @Override
    public Bundle toBundle() {
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putSerializable("campaign", campaign);
        savedInstanceState.putSerializable("recipe", recipe);
        savedInstanceState.putBoolean("isOfflineMode", isOfflineMode);
        return savedInstanceState;
    }

}
