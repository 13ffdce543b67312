/*
 * Configures the base search tab for the lowCarbRecipes search from DefaultSearches by supplying
 * its screen context, query, button text and ad unit. Loading, ads and click handling stay in the
 * base class.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import de.tellero.api.model.search.Search;
import de.zendenia.R;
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

public class HomeTabLowCarbViewModel extends BaseHomeSearchTabViewModel {

    /**
     * Set by HomeTabLowCarbParams.inject from navigation parameters.
     */
    Origin origin;

    public HomeTabLowCarbViewModel(ApiService api,
                                   ResourcesService resources,
                                   TrackingInteractor trackingInteractor,
                                   EventBus eventBus,
                                   InterstitialSupport interstitialSupport,
                                   IndexInteractor indexInteractor,
                                   RemoteConfigService remoteConfigService,
                                   PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor) {
        // The base constructor takes its arguments in a different order (api, resources, event
        // bus, partner tracking, remote config), so a change to either signature must keep this
        // mapping.
        super(api, resources, eventBus, partnerRecipeTrackingInteractor, remoteConfigService);
    }

    @Override
    public ScreenContext getScreenContext() {
        // The base class filters tile and more-button clicks by this context and derives tracking
        // origins and the ad cache key from it.
        return ScreenContext.HOMETAB_LOWCARB;
    }

    @Override
    public Search getSearchQuery() {
        // Built from resources on each call: once at creation and again for every more-button
        // click.
        return DefaultSearches.lowCarbRecipes(resources);
    }

    @Override
    protected String getCtaText() {
        return resources.string(R.string.more_low_carb_label);
    }

    @Override
    protected String getAdUnit() {
        // Uses the same home ad unit key as HomeTabBeliebtViewModel; it is passed to
        // resources.adUnit on each load.
        return "home";
    }
}
