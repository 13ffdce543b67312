/*
 * Decides whether the recipe detail screen shows a partner campaign brand box, and wires the box's
 * image and click. The host passes in a display model through update(), which stores the recipe
 * and campaign. When the view model is created, bindPartnerBrandbox combines a one-off partner
 * check with the ad-free stream and writes the result to showBrandbox. The image URL and click
 * handler are set only when that result is true.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import android.os.Bundle;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignBrandboxInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import rx.Observable;

public class RecipeBrandboxViewModel extends BaseUpdatableViewModel<RecipeBrandbox.RecipeBrandboxDisplayModel> {

    public final Value<String> brandboxImageUrl = Value.create();
    public final Value<Boolean> showBrandbox = Value.create();
    public final Command<Void> brandboxClick = createAndBindCommand();

    private final PartnerCampaignBrandboxInteractor partnerCampaignBrandboxInteractor;
    private final RemoteConfigService featureFlag;
    private final AdFreeInteractor adFreeInteractor;

    /**
     * Package-private fields filled by update(); both are read by the partner check and by the
     * click handler.
     */
    Recipe recipe;
    Campaign campaign;

    public RecipeBrandboxViewModel(PartnerCampaignBrandboxInteractor partnerCampaignBrandboxInteractor, RemoteConfigService featureFlag, AdFreeInteractor adFreeInteractor) {
        this.partnerCampaignBrandboxInteractor = partnerCampaignBrandboxInteractor;
        this.featureFlag = featureFlag;
        this.adFreeInteractor = adFreeInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle viewModelArgs) {
        super.onViewModelCreated(viewModelArgs);

        bindPartnerBrandbox();
    }

    @Override
    public void update(RecipeBrandbox.RecipeBrandboxDisplayModel displayModel) {
        recipe = displayModel.recipe;
        campaign = displayModel.campaign;
    }

    private void bindPartnerBrandbox() {
        // The box shows only for a partner recipe with a campaign when the user is not ad-free.
        // For example, partner true and ad-free false gives true, while ad-free true hides it. The
        // partner check is evaluated once, when this chain is built, so recipe must already be set
        // by then because the check reads from it. Later isAdFree emissions re-run the combiner
        // with that same partner result.
        Observable.combineLatest(
                Observable.just(isPartnerRecipeWithActiveCampaign()),
                adFreeInteractor.isAdFree(),
                (isPartnerRecipeWithActiveCampaign, isAdFree) -> isPartnerRecipeWithActiveCampaign && !isAdFree)
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean show) {
                        if (show) {
                            // The image URL is read only on the show path, where the check has
                            // already ensured campaign is non-null.
                            brandboxImageUrl.set(campaign.getAppChannel().getRecipeDetailAd().getImageUrl());
                            brandboxClick.subscribe(aVoid -> partnerCampaignBrandboxInteractor.partnerBrandBoxClickInRecipe(recipe, campaign));
                        }
                        showBrandbox.set(show);
                    }
                });
    }

    private boolean isPartnerRecipeWithActiveCampaign() {
        // The && chain short-circuits: the feature flag is tested first, and a null campaign makes
        // the whole check false.
        return featureFlag.isFeatureEnabled(FeatureFlag.PartnerRezepte) && recipe.isPartnerRecipe() && campaign != null;
    }
}
