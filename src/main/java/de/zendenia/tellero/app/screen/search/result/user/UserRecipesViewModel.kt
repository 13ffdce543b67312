/*
 * Specialises the shared recipe-search view model for one user's recipes, reading the route
 * arguments declared by UserRecipesDestination from the SavedStateHandle. The search request comes
 * from a previously saved request if there is one. Otherwise it is built from the filter string
 * and the user id, with a title that uses the user name when present. Origin comes from the route
 * or the deep link, and ad settings come from the app state and resources.
 */
package de.zendenia.tellero.app.screen.search.result.user

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.ad.ada.R as CkAdR
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.ui.banner.config.AdUnit
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.zendenia.R
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.screen.compose.composables.navigation.getOriginFromDeeplink
import de.zendenia.tellero.app.screen.search.result.recipes.RecipeSearchResultViewModel
import de.zendenia.tellero.app.screen.search.result.recipes.SearchResultDestination
import de.zendenia.tellero.app.service.ResourcesService

import org.obratra.TypedStore

class UserRecipesViewModel(
    store: TypedStore<AppState, Any>,
    private val resourcesService: ResourcesService,
    private val savedStateHandle: SavedStateHandle,
) : RecipeSearchResultViewModel(store, resourcesService, savedStateHandle) {

    override val emptySearchSubTitle: Int = R.string.search_no_user_recipe_found_sub_string

    /**
     * Both getters read the handle on every access and yield null when the argument was not
     * supplied.
     */
    override val userId: String? get() = savedStateHandle[UserRecipesDestination.userIdArg.name]

    override val isPlusUser: String? get() = savedStateHandle[UserRecipesDestination.isPlusUserArg.name]

    /**
     * A SearchRequest already stored under savedStateHandleSearchRequestKey takes priority.
     * Without one, the filter string is required, and `!!` throws if it is missing.
     */
    override fun getSearchRequest(): SearchRequest =
        savedStateHandle.get<SearchRequest>(savedStateHandleSearchRequestKey) ?: savedStateHandle.get<String>(
            SearchResultDestination.filterArg.name
        )!!.let { filterString ->
            val searchFilter = SearchFilter.parseFilterParams(
                filterString,
                userId = userId
            )
            // If userName is null, the description falls back to the generic no-user-name title
            // instead of the formatted string.
            val userName: String? = savedStateHandle[UserRecipesDestination.userNameArg.name]
            SearchRequest(
                Search(
                    descriptionText = userName?.let { resourcesService.string(R.string.search_description_user_recipes, it) }
                        ?: resourcesService.string(R.string.search_no_user_name_title),
                    filter = searchFilter,
                )
            )
        }

    /**
     * The route argument wins, and only when it is null is the origin derived from the deep link
     * data in the handle.
     */
    override fun getOrigin(): Origin =
        savedStateHandle.get<Origin>(UserRecipesDestination.originArg.name)
            ?: savedStateHandle.getOriginFromDeeplink()

    /**
     * Returns null for ad-free users, which means no banners. Otherwise the spacing between ad
     * rows comes from an integer resource, and the discount comes from the active plus sale
     * configuration.
     */
    override fun getAdBannerConfig(appState: AppState): CkLazyAdBannerConfig? =
        if (!appState.selectIsAdfree()) {
            CkLazyAdBannerConfig(
                adUnit = AdUnit.Default,
                rowsBetweenAds = resourcesService.integer(CkAdR.integer.grid_rows_between_ads),
                trackingName = "search",
                plusDiscountPercentage = appState.selectPlusSaleConfiguration().activeDiscountPercentage,
            )
        } else null

    /**
     * The interstitial uses the same Default ad unit as the banner config.
     */
    override fun getInterstitialRequest() = InterstitialData.Request(AdUnit.Default.value)
}
