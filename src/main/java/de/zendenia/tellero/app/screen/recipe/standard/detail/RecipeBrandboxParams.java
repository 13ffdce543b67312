/*
 * Moves a recipe and a campaign between a Bundle and RecipeBrandboxViewModel. The Bundle
 * constructor and from read the keys "campaign" and "recipe", and toBundle writes the same keys.
 * The fluent setters let create build params directly, and inject copies both values into the view
 * model.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.NavParams;

public final class RecipeBrandboxParams extends NavParams implements NavParams.Injector<RecipeBrandboxViewModel> {

    private Campaign campaign;
    private Recipe recipe;

    /**
     * Absent keys give null fields; a null Bundle throws.
     */
    public RecipeBrandboxParams(Bundle savedInstanceState) {
        campaign = (Campaign) savedInstanceState.getSerializable("campaign");
        recipe = (Recipe) savedInstanceState.getSerializable("recipe");
    }

    public RecipeBrandboxParams() {
    }

    public static de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxParams from(Bundle savedInstanceState) {
        return new de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxParams(savedInstanceState);
    }

    public static de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxParams create() {
        return new de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxParams();
    }

    /**
     * Both view-model fields are overwritten, with null if the matching value was never set.
     */
    @Override
    public void inject(RecipeBrandboxViewModel viewModel) {
        viewModel.campaign = campaign;
        viewModel.recipe = recipe;
    }

    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxParams campaign(final Campaign campaign) {
        this.campaign = campaign;
        return this;
    }

    public de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandboxParams recipe(final Recipe recipe) {
        this.recipe = recipe;
        return this;
    }

    public Campaign campaign() {
        return campaign;
    }

    public Recipe recipe() {
        return recipe;
    }

    /**
     * Round trip example: from(create().recipe(r).campaign(c).toBundle()) gives back r and c.
     */
    @Override
    public Bundle toBundle() {
        Bundle savedInstanceState = new Bundle();
        savedInstanceState.putSerializable("campaign", campaign);
        savedInstanceState.putSerializable("recipe", recipe);
        return savedInstanceState;
    }

}
