/*
 * Carries the three inputs of the recipe ad view model (recipe, campaign and slot string) between
 * a Bundle and RecipeAdViewModel. from reads a Bundle, and create plus the chained setters build
 * one by hand. toBundle writes the values back under the same keys, and inject copies them into
 * the view model's package-private fields. The keys must stay identical across the Bundle
 * constructor, toBundle and RecipeAd.setDisplayModel; a key that differs silently comes back as
 * null.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;

public final class RecipeAdParams extends NavParams implements NavParams.Injector<RecipeAdViewModel> {

    private Recipe recipe;
    private Campaign campaign;
    private String adapterConfig;

    /**
     * Reads each key without checking that it is present, so a missing key leaves that field null.
     * A null Bundle throws.
     */
    public RecipeAdParams(Bundle savedInstanceState) {
        recipe = (Recipe) savedInstanceState.getSerializable("recipe");
        campaign = (Campaign) savedInstanceState.getSerializable("campaign");
        adapterConfig = savedInstanceState.getString("adapterConfig");
    }

    public RecipeAdParams() {
    }

    /**
     * Static entry point for rebuilding params from a Bundle; it does the same as the Bundle
     * constructor.
     */
    public static de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams from(Bundle savedInstanceState) {
        return new de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams(savedInstanceState);
    }

    public static de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams create() {
        return new de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams();
    }

    /**
     * Overwrites all three view-model fields, with null for any value never set. Recipe and
     * adapterConfig must be non-null by the time RecipeAdViewModel.onViewModelCreated reads them.
     */
    @Override
    public void inject(RecipeAdViewModel viewModel) {
        viewModel.recipe = recipe;
        viewModel.campaign = campaign;
        viewModel.adapterConfig = adapterConfig;
    }

    /**
     * Setters return this so calls chain, e.g.
     * create().recipe(r).campaign(c).adapterConfig("top").
     */
    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams recipe(final Recipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams campaign(final Campaign campaign) {
        this.campaign = campaign;
        return this;
    }

    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAdParams adapterConfig(final String adapterConfig) {
        this.adapterConfig = adapterConfig;
        return this;
    }

    public Recipe recipe() {
        return recipe;
    }

    public Campaign campaign() {
        return campaign;
    }

    public String adapterConfig() {
        return adapterConfig;
    }

    /**
     * Writes under the same keys the Bundle constructor reads, so from(toBundle()) yields the same
     * three values.
     */
    @Override
    public Bundle toBundle() {
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putSerializable("recipe", recipe);
        savedInstanceState.putSerializable("campaign", campaign);
        savedInstanceState.putString("adapterConfig", adapterConfig);
        return savedInstanceState;
    }

}
