/*
 * Decides which ad banner configuration, if any, the recipe ad view exposes. Recipe, campaign and
 * the slot string are injected before creation. If the partner feature flag is on and the recipe
 * is a partner recipe with a campaign, onViewModelCreated leaves banner unset. Otherwise it fills
 * banner with the top or mid recipe banner config, built from the recipe id, resources and the
 * recipe's keywords.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.banner.AdBannerConfig;
import de.zendenia.tellero.app.ad.banner.AdBannerConfigs;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.service.ResourcesService;

import java.util.List;

public class RecipeAdViewModel extends BaseUpdatableViewModel<RecipeAd.RecipeAdDisplayModel> {

    /**
     * RecipeAd binds this to its banner view; it stays empty when no config is chosen.
     */
    public final Value<AdBannerConfig> banner = Value.create();

    private final RemoteConfigService featureFlag;
    private final ResourcesService resources;
    /**
     * Package-private so RecipeAdParams in the same package can inject them.
     */
    String adapterConfig;
    Campaign campaign;
    Recipe recipe;

    public RecipeAdViewModel(final RemoteConfigService featureFlag,
                             final ResourcesService resources) {
        this.featureFlag = featureFlag;
        this.resources = resources;
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        super.onViewModelCreated(savedInstanceState);

        // Partner recipes running a campaign get no banner, and the early return keeps banner
        // empty.
        if(isPartnerRecipeWithActiveCampaign()){
            return;
        }

        // Recipe and adapterConfig must be non-null from here on; either being null throws.
        List<String> keywords = recipe.findKeywords();

        // Any slot string other than "top" or "mid" leaves banner unset.
        if(adapterConfig.equals("top")) {
            banner.set(AdBannerConfigs.Rezept.Top(recipe.getId(), resources, keywords));
        } else if(adapterConfig.equals("mid")) {
            banner.set(AdBannerConfigs.Rezept.Mid(recipe.getId(), resources, keywords));
        }
    }

    @Override
    public void update(final RecipeAd.RecipeAdDisplayModel displayModel) {
        recipe = displayModel.recipe;
        campaign = displayModel.campaign;
    }

    private boolean isPartnerRecipeWithActiveCampaign() {
        return featureFlag.isFeatureEnabled(FeatureFlag.PartnerRezepte)
                && recipe.isPartnerRecipe()
                && campaign != null;
    }
}
