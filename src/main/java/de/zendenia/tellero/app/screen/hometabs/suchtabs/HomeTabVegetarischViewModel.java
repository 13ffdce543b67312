/*
 * Backs the vegetarian search tab on the home screen by filling in the hooks that
 * BaseHomeSearchTabViewModel asks its subclasses for: the screen context, the search to run, the
 * label of the call-to-action button and the ad unit. All four answers are fixed per instance, so
 * this class only configures the inherited behaviour and never loads anything itself.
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

public class HomeTabVegetarischViewModel extends BaseHomeSearchTabViewModel {

    /**
     * Package-private so that navigation params in this package can assign it directly; nothing in
     * this class reads it.
     */
    Origin origin;

    public HomeTabVegetarischViewModel(ApiService api,
                                       ResourcesService resources,
                                       TrackingInteractor tracking,
                                       EventBus eventBus,
                                       InterstitialSupport interstitialSupport,
                                       IndexInteractor indexInteractor,
                                       RemoteConfigService remoteConfigService,
                                       PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor) {
        // Only these five dependencies reach the base class, which owns loading, events and remote
        // config for the tab.
        super(api, resources, eventBus, partnerRecipeTrackingInteractor, remoteConfigService);
    }

    @Override
    public ScreenContext getScreenContext() {
        return ScreenContext.HOMETAB_VEGETARISCH;
    }

    @Override
    public Search getSearchQuery() {
        // The search is rebuilt from the shared default searches on each call, so a change in
        // DefaultSearches.vegetarianRecipes changes this tab as well.
        return DefaultSearches.vegetarianRecipes(resources, true);
    }

    @Override
    protected String getCtaText() {
        return resources.string(R.string.more_vegetarian_recipes_label);
    }

    @Override
    protected String getAdUnit() {
        // A literal ad unit name, unlike the tips tab, which resolves its ad unit through
        // resources.adUnit.
        return "home";
    }
}
