/*
 * Handles taps on the recipe author block. Each authorClick emission is turned into the current
 * ad-free status. In offline mode the tap is refused with a toast; otherwise openOwnerInfo routes
 * it. Partner recipes with an active campaign go to the partner campaign recipes screen unless the
 * user is ad-free; any other recipe with an owner shows that owner's recipes. Recipe, campaign and
 * the offline flag come from RecipeAuthorParams at creation and from update afterwards.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail;

import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.partnerrecipes.PartnerCampaignRecipesParams;
import de.zendenia.tellero.app.screen.recipe.ShowUserRecipesInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class RecipeAuthorViewModel extends BaseUpdatableViewModel<RecipeAuthor.RecipeAuthorDisplayModel> {

    /**
     * Tap command whose stream is subscribed in onResume.
     */
    public final Command<Void> authorClick = createAndBindCommand();

    /**
     * Set both by update and by RecipeAuthorParams.inject.
     */
    public boolean isOfflineMode;
    public Recipe recipe;
    Campaign campaign;

    private final ShowUserRecipesInteractor showUserRecipesInteractor;
    private final ResourcesService resources;
    private final AdFreeInteractor adFreeInteractor;
    private final EventBus eventBus;
    private final RemoteConfigService featureFlag;

    public RecipeAuthorViewModel(AdFreeInteractor adFreeInteractor,
                                 ResourcesService resources,
                                 EventBus eventBus,
                                 ShowUserRecipesInteractor showUserRecipesInteractor,
                                 RemoteConfigService featureFlag) {
        this.adFreeInteractor = adFreeInteractor;
        this.resources = resources;
        this.eventBus = eventBus;
        this.showUserRecipesInteractor = showUserRecipesInteractor;
        this.featureFlag = featureFlag;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // flatMap asks adFreeInteractor again on every tap, so each decision uses the ad-free
        // status at tap time.
        authorClick.asObservable()
                .flatMap(v -> adFreeInteractor.isAdFree())
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isAdFree) {
                       // The offline check runs after the ad-free lookup, so even an offline tap
                       // waits for isAdFree to emit before the toast appears.
                       if(whenNotInOfflineMode()) openOwnerInfo(isAdFree);
                    }
                });
    }

    @Override
    public void update(final RecipeAuthor.RecipeAuthorDisplayModel displayModel) {
        campaign = displayModel.campaign;
        recipe = displayModel.recipe;
        isOfflineMode = displayModel.isOfflineMode;
    }

    private void openOwnerInfo(Boolean isAdFree) {
        // Example: flag on, partner recipe, campaign set and isAdFree false leads to the partner
        // campaign screen. The same inputs with isAdFree true fall through to the owner branch.
        if (isPartnerRecipeWithActiveCampaign() && !isAdFree) {
            navigate().to(Routes.partnercampaignRecipes()
                    .requestWith(PartnerCampaignRecipesParams.create()
                            .campaign(campaign)));
        } else if (recipe.getOwner() != null) {
            showUserRecipesInteractor.show(recipe.getOwner(), navigate());
        }
    }

    /**
     * Returns true when online. When offline it also fires a toast with the not-available-offline
     * string and returns false.
     */
    private boolean whenNotInOfflineMode() {
        if (isOfflineMode) {
            eventBus.fire(new ToastEvent(resources.string(R.string.error_not_available_offline)));
            return false;
        }
        return true;
    }

    /**
     * All three conditions must hold. The feature flag is checked first, so recipe is only
     * dereferenced when the flag is on.
     */
    private boolean isPartnerRecipeWithActiveCampaign() {
        return featureFlag.isFeatureEnabled(FeatureFlag.PartnerRezepte)
                && recipe.isPartnerRecipe()
                && campaign != null;
    }
}
