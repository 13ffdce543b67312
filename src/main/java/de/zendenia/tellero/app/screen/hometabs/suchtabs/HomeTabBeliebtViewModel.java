/*
 * Configures the base search tab for the topRecipes search from DefaultSearches by supplying its
 * screen context, query, button text and ad unit. Loading, ads and click handling stay in the base
 * class.
 */
package de.zendenia.tellero.app.screen.hometabs.suchtabs;

import de.tellero.api.model.search.Search;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.index.IndexInteractor;
import de.zendenia.tellero.app.screen.rezeptdetail.PartnerRecipeTrackingInteractor;
import de.zendenia.tellero.app.screen.search.DefaultSearches;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;

public class HomeTabBeliebtViewModel extends BaseHomeSearchTabViewModel {

    /**
     * Set by HomeTabBeliebtParams.inject from navigation parameters.
     */
    Origin origin;

    public HomeTabBeliebtViewModel(ApiService api, ResourcesService resources, EventBus eventBus, IndexInteractor indexInteractor, PartnerRecipeTrackingInteractor partnerRecipeTrackingInteractor, RemoteConfigService remoteConfigService) {
        super(api, resources, eventBus, partnerRecipeTrackingInteractor, remoteConfigService);
    }

    @Override
    public ScreenContext getScreenContext() {
        // The base class filters tile and more-button clicks by this context and derives tracking
        // origins and the ad cache key from it.
        return ScreenContext.HOMETAB_BELIEBT;
    }

    @Override
    public Search getSearchQuery() {
        // Builds the query from resources on each call; the base class calls it at creation and on
        // each more-button click.
        return DefaultSearches.topRecipes(resources);
    }

    @Override
    protected String getCtaText() {
        return resources.string(R.string.more_popular_recipes_label);
    }

    @Override
    protected String getAdUnit() {
        // Key passed to resources.adUnit when each load builds its ad decorator.
        return "home";
    }
}
