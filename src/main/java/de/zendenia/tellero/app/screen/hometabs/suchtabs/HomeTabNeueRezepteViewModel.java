/*
 * Configures the shared home search tab for new recipes: it fixes the screen context, builds the
 * search from DefaultSearches.newRecipes, takes the call-to-action text from a string resource and
 * names the ad unit "home". Its eight-argument constructor mirrors what
 * HomeTabNeueRezepteViewModel_Factory passes, while the base class is handed five of those values
 * in its own order. The origin field is filled later by HomeTabNeueRezepteParams.inject().
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import de.tellero.api.model.search.Search;
import de.zendenia.tellero.app.ad.interstitial.InterstitialSupport;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.search.DefaultSearches;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;

public class HomeTabNeueRezepteViewModel extends BaseHomeSearchTabViewModel {

    /**
     * Package-private so the Params class can set it; null until injection, and also when the
     * incoming Bundle had no origin.
     */
    Origin origin;

    public HomeTabNeueRezepteViewModel(ApiService api,
                                       ResourcesService resources,
                                       TrackingInteractor tracking,
                                       EventBus eventBus,
                                       InterstitialSupport interstitialSupport,
                                       IndexInteractor indexInteractor,
                                       RemoteConfigService remoteConfigService,
                                       PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor) {
        // The base constructor's order is api, resources, eventBus, partner tracking, remote
        // config, which differs from this constructor's own order.
        super(
                api,
                resources,
                eventBus,
                partnerRecipeTrackingInteractor,
                remoteConfigService
        );
    }

    @Override
    public ScreenContext getScreenContext() {
        return ScreenContext.HOMETAB_NEUEREZEPTE;
    }

    @Override
    public Search getSearchQuery() {
        return DefaultSearches.newRecipes(resources);
    }

    @Override
    protected String getCtaText() {
        return resources.string(de.zendenia.R.string.all_new_recipes);
    }

    @Override
    protected String getAdUnit() {
        return "home";
    }
}
