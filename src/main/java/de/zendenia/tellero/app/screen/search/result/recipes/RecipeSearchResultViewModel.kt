/*
 * Runs the recipe search result screen. It builds the search request from saved state or
 * navigation arguments, maps app state to the shared base view state, and sends ad and tracking
 * actions through the store's dispatch. Most behaviour comes from the abstract base class and
 * three delegates. The quick-save delegate reads the current view state, and every tracking call
 * reads the search query from `viewState.value` together with `searchKey`, `userId` and
 * `isPlusUser`. On each resume, the base class's resume handling runs first and then an
 * interstitial load is dispatched.
 */
package de.zendenia.tellero.app.screen.search.result.recipes

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.R as AdaR
import de.tellero.component.ad.ada.interstitial.InterstitialData
import de.tellero.component.ad.ada.redux.InterstitialLoad
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.cts.generated.events.CtsSearchRecipeTracking.RecipeSaveEventStep
import de.zendenia.tellero.app.tracking.IScreenDataTracker
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.navigation.extensions.navArgToBool
import de.tellero.foundation.navigation.extensions.navArgToSet
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.SearchAdUnit
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.search.selectSearchSuggestions
import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchResultTracking
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.screen.compose.composables.navigation.getOriginFromDeeplink
import de.zendenia.tellero.app.screen.search.IRecipeSearchViewDelegate
import de.zendenia.tellero.app.screen.search.RecipeSearchViewDelegate
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewModel
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewModel.BaseViewState
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewModel.SearchResultTrackingData
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

/**
 * The quick-save delegate's map returns recipe ids only for a logged-in user. For example, a list
 * holding two recipe tiles and one plus ad tile gives two ids when logged in, and an empty set
 * when logged out. Non-recipe items are always filtered out.
 */
open class RecipeSearchResultViewModel(
    store: TypedStore<AppState, Any>,
    private val resourcesService: ResourcesService,
    private val savedStateHandle: SavedStateHandle,
) : AbstractSearchResultViewModel<BaseViewState>(store, savedStateHandle, resourcesService),
    IRecipeSearchViewDelegate by RecipeSearchViewDelegate(store.dispatch, resourcesService.isPhone),
    IQuickSaveStatusDelegate<BaseViewState> by QuickSaveStatusDelegate<BaseViewState>(
        dispatch = store.dispatch,
        map = { viewState: BaseViewState -> if (!viewState.isLoggedIn) emptySet<String>() else viewState.resultListItemDisplayModels.items.filterIsInstance<RecipeTileDisplayModel>().map { it.id }.toSet() },
    ),
    IRecipeSearchResultTrackingDelegate by RecipeSearchResultTrackingDelegate(store.dispatch) {
    // Built once per view model. `getInterstitialRequest` and `loadInterstitial` both use this
    // same instance.
    private val interstitialRequest = InterstitialData.Request(SearchAdUnit.Search.value)

    // Maps the view state to its plus ad tiles and tracks a promo card impression for them. Two
    // lists count as equivalent when their ids, joined in order, match. So ["a","b"] followed by
    // ["a","b"] tracks nothing new, but ["b","a"] differs.
    val plusAdTitleTracker: IScreenDataTracker<BaseViewState, List<PlusAdTileDisplayModel>> =
        object : IScreenDataTracker<BaseViewState, List<PlusAdTileDisplayModel>> {
            override fun map(data: BaseViewState): List<PlusAdTileDisplayModel> {
                return data.resultListItemDisplayModels.items.filterIsInstance<PlusAdTileDisplayModel>()
            }

            override fun track(data: List<PlusAdTileDisplayModel>) {
                trackPromoCardImpression(data)
            }

            override fun areEquivalent(
                current: List<PlusAdTileDisplayModel>,
                previous: List<PlusAdTileDisplayModel>,
            ): Boolean = current.joinToString { it.id } == previous.joinToString { it.id }
        }

    // A request stored under `savedStateHandleSearchRequestKey` takes precedence. Otherwise the
    // request is built from navigation arguments. The filter and query arguments must be present,
    // because `!!` throws if either is missing. The description falls back to an empty string and
    // click analytics default to false.
    override fun getSearchRequest(): SearchRequest {
        return savedStateHandle.get<SearchRequest>(savedStateHandleSearchRequestKey)
            ?: SearchRequest(
                search = Search(
                    descriptionText = savedStateHandle.get<String>(SearchResultDestination.descriptionArg.name).orEmpty(),
                    filter = SearchFilter.parseFilterParams(
                        savedStateHandle.get<String>(SearchResultDestination.filterArg.name)!!,
                        savedStateHandle.get<String>(SearchResultDestination.queryArg.name)!!,
                        savedStateHandle.get<String>(SearchResultDestination.hasImageArg.name).navArgToBool(),
                    ),
                    enableClickAnalytics = savedStateHandle.get<String>(SearchResultDestination.enableClickAnalyticsArg.name).navArgToBool(default = false),
                    analyticsTags = savedStateHandle.get<String>(SearchResultDestination.analyticsTagsArg.name).navArgToSet(),
                ),
                type = getSearchType(),
            )
    }

    override fun getOrigin(): Origin {
        // An origin passed as a navigation argument wins, and only without one is the origin read
        // from the deeplink.
        return savedStateHandle.get<Origin>(SearchResultDestination.originArg.name) ?: savedStateHandle.getOriginFromDeeplink()
    }

    override fun getSourceAlgoliaAnalyticsTag(): String {
        // This fixed tag identifies the recipe search as the source for analytics.
        return "recipe_search"
    }

    override fun getSearchViewPlaceholderId(): Int {
        return R.string.recipe_search_hint
    }

    override fun getSearchType(): SearchType {
        return SearchType.RECIPES
    }

    override fun mapViewState(appState: AppState): BaseViewState {
        return mapBaseViewState(appState)
    }

    override fun onViewStateChanged(viewState: BaseViewState, isInitial: Boolean) {
        // The base class handles the change first, and only then does the base view state handler
        // run on the same state.
        super.onViewStateChanged(viewState, isInitial)
        onBaseViewStateChanged(viewState)
    }

    override fun onScreenResume() {
        // This runs after the base resume handling, so a new interstitial load is dispatched on
        // every resume, not only the first.
        super.onScreenResume()
        loadInterstitial()
    }

    override fun getSearchSuggestions(appState: AppState) =
        selectSearchSuggestions(appState).toImmutableList()

    // Returns null for ad-free users, which means no banner config is supplied. Otherwise the
    // spacing between ads comes from the `grid_rows_between_ads` integer resource, and the active
    // plus sale discount is passed along.
    override fun getAdBannerConfig(appState: AppState): CkLazyAdBannerConfig? {
        return if (!selectIsAdfree(appState)) {
            CkLazyAdBannerConfig(
                adUnit = SearchAdUnit.Search,
                rowsBetweenAds = resourcesService.integer(AdaR.integer.grid_rows_between_ads),
                trackingName = "search",
                plusDiscountPercentage = selectPlusSaleConfiguration(appState).activeDiscountPercentage,
            )
        } else {
            null
        }
    }

    // Builds tracking data from the first plus ad tile, if any, and the number of recipe tiles. A
    // blank query becomes a null phrase. The result is null only while the first page is loading
    // and the result is neither success nor failure; in every other state the data is returned.
    override fun BaseViewState.getCurrentSearchPiTrackingData(): SearchResultTrackingData? {
        val plusAdTile = resultListItemDisplayModels.items.filterIsInstance<PlusAdTileDisplayModel>().firstOrNull()
        val recipeTiles = resultListItemDisplayModels.items.filterIsInstance<RecipeTileDisplayModel>()
        return RecipeSearchResultTrackingData(
            searchQuery = searchQuery,
            plusAdTileDisplayModel = plusAdTile,
            searchKey = this@RecipeSearchResultViewModel.searchKey,
            recipeCount = recipeTiles.size,
            searchPhrase = searchInformation.search.filter.query.ifBlank { null },
            isIngredientsSearch = false,
        ).takeIf { search.result.isSuccess || search.result.isFailure || !search.result.isLoadingFirstPage }
    }

    // Only `searchQuery` is taken from the data. The search key, user id and plus flag come from
    // the view model itself.
    override fun trackPI(data: SearchResultTrackingData) {
        dispatch(SearchResultTracking.PI(
            searchTerm = data.searchQuery,
            searchKey = searchKey,
            userId = userId,
            isPlusUser = isPlusUser.toBoolean(),
        ))
    }

    override fun trackQuickSaveClick(recipeId: String, isSaved: Boolean, isPlus: Boolean) {
        // A save by a logged-in user reports the init step before its result
        if (viewState.value.isLoggedIn && isSaved) {
            dispatch(
                SearchResultTracking.RecipeSave(
                    searchTerm = viewState.value.searchQuery,
                    searchKey = searchKey,
                    userId = userId,
                    isPlusUser = isPlusUser.toBoolean(),
                    recipeId = recipeId,
                    isPlus = isPlus,
                    eventStep = RecipeSaveEventStep.Init,
                ),
            )
        }

        // This event is always sent. A logged-out user gets Init whatever `isSaved` is, and a
        // logged-in user gets Success on save or Delete on unsave. Traced through: a logged-in
        // save sends Init and then Success, while a logged-in unsave sends Delete only.
        dispatch(
            SearchResultTracking.RecipeSave(
                searchTerm = viewState.value.searchQuery,
                searchKey = searchKey,
                userId = userId,
                isPlusUser = isPlusUser.toBoolean(),
                recipeId = recipeId,
                isPlus = isPlus,
                eventStep = when {
                    viewState.value.isLoggedIn.not() -> RecipeSaveEventStep.Init
                    isSaved -> RecipeSaveEventStep.Success
                    else -> RecipeSaveEventStep.Delete
                },
            ),
        )
    }

    // Reports the given recipe tiles as one item-list impression, under the current query and
    // search key.
    override fun trackRecipeImpressions(recipes: List<RecipeTileDisplayModel>) {
        dispatch(
            SearchResultTracking.ECRecipes.ViewItemList(
                searchTerm = viewState.value.searchQuery,
                searchKey = searchKey,
                userId = userId,
                isPlusUser = isPlusUser.toBoolean(),
                recipes = recipes,
            ),
        )
    }

    // A tile without a rating sends null for both `rating` and `numVotes`. The index is taken from
    // the display model as it stands.
    override fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel) {
        dispatch(
            SearchResultTracking.ECRecipes.SelectItem(
                searchTerm = viewState.value.searchQuery,
                searchKey = searchKey,
                userId = userId,
                isPlusUser = isPlusUser.toBoolean(),
                recipeId = displayModel.id,
                title = displayModel.title,
                isPlus = displayModel.isPlus,
                previewImageId = displayModel.image.previewImageId,
                rating = displayModel.rating?.rating,
                numVotes = displayModel.rating?.numVotes,
                hasVideo = displayModel.hasVideo,
                index = displayModel.index,
            ),
        )
    }

    // An undo is recorded as its own save event step, UndoDelete, separate from the Delete step
    // that `trackQuickSaveClick` sends.
    override fun trackQuickSaveUndo(recipeId: String, isPlus: Boolean) {
        dispatch(
            SearchResultTracking.RecipeSave(
                searchTerm = viewState.value.searchQuery,
                searchKey = searchKey,
                userId = userId,
                isPlusUser = isPlusUser.toBoolean(),
                recipeId = recipeId,
                isPlus = isPlus,
                eventStep = RecipeSaveEventStep.UndoDelete,
            ),
        )
    }

    // Called only from `plusAdTitleTracker`, so it runs only when the plus ad tile ids change.
    private fun trackPromoCardImpression(displayModels: List<PlusAdTileDisplayModel>) {
        dispatch(
            SearchResultTracking.ECPromoCard.ViewItemList(
                searchTerm = viewState.value.searchQuery,
                searchKey = searchKey,
                userId = userId,
                isPlusUser = isPlusUser.toBoolean(),
                promoCards = displayModels,
            ),
        )
    }

    // Reports a click on a promo card. The card is identified only by the variant string the
    // caller passes.
    fun trackPromoCardClick(variant: String) {
        dispatch(
            SearchResultTracking.ECPromoCard.SelectItem(
                searchTerm = viewState.value.searchQuery,
                searchKey = searchKey,
                userId = userId,
                isPlusUser = isPlusUser.toBoolean(),
                variant = variant,
            ),
        )
    }

    override fun getInterstitialRequest(): InterstitialData.Request = interstitialRequest
    // Dispatches a load for the shared request. Because the function is open, a subclass can
    // change or suppress loading.
    open fun loadInterstitial() {
        dispatch(InterstitialLoad.Init(interstitialRequest))
    }

    // Holds the payload produced by `getCurrentSearchPiTrackingData`. As a data class, two
    // instances are equal when all six fields match.
    data class RecipeSearchResultTrackingData(
        override val plusAdTileDisplayModel: PlusAdTileDisplayModel?,
        override val isIngredientsSearch: Boolean,
        override val searchPhrase: String?,
        override val recipeCount: Int,
        override val searchKey: String,
        override val searchQuery: String,
    ) : SearchResultTrackingData

    // Both fields default to null unless a subclass overrides them. The user id is passed on as it
    // is.
    open val userId: String? = null
    // Kept as a string. The nullable `toBoolean()` calls give true only for a non-null "true" in
    // any letter case, so null reports a non-plus user.
    open val isPlusUser: String? = null
}
