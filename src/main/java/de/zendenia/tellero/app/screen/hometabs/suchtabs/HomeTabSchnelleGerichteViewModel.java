/*
 * Specialises the shared home search tab for fast dishes: it returns the HOMETAB_SCHNELLEGERICHTE
 * screen context, builds its query with DefaultSearches.fastRecipeWithoutDrinksAndVorspeisen,
 * labels the call-to-action from a string resource and uses the "home" ad unit like the
 * new-recipes tab. The constructor takes the same eight arguments as the factory supplies and
 * passes five of them to the base class. HomeTabSchnelleGerichteParams.inject() sets origin
 * afterwards.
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

public class HomeTabSchnelleGerichteViewModel extends BaseHomeSearchTabViewModel {

    Origin origin;

    /**
     * Despite its name, the last parameter is an interactor instance, not a Provider; the factory
     * has already called get() on its provider.
     */
    public HomeTabSchnelleGerichteViewModel(ApiService api,
                                            ResourcesService resources,
                                            TrackingInteractor tracking,
                                            EventBus eventBus,
                                            InterstitialSupport interstitialSupport,
                                            IndexInteractor indexInteractor,
                                            RemoteConfigService remoteConfigService,
                                            PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractorProvider
    ) {
        super(
                api,
                resources,
                eventBus,
                partnerRecipeTrackingInteractorProvider,
                remoteConfigService
        );
    }

    @Override
    public ScreenContext getScreenContext() {
        return ScreenContext.HOMETAB_SCHNELLEGERICHTE;
    }

    @Override
    public Search getSearchQuery() {
        // The resources service and a fixed true flag go into every query built here.
        return DefaultSearches.fastRecipeWithoutDrinksAndVorspeisen(resources, true);
    }

    @Override
    protected String getCtaText() {
        return resources.string(de.zendenia.R.string.more_fast_recipes_label);
    }

    @Override
    protected String getAdUnit() {
        return "home";
    }
}
