/*
 * Turns the shared app store state into the screen state for recipe results found by ingredients,
 * and sends user actions and analytics back to the store as dispatched actions. mapViewState
 * merges the stored search for this screen's key with purchase, shop and sale data into the
 * paywall block, and adds related and optional ingredients. The search request comes from saved
 * state or, failing that, from navigation arguments. View actions, quick-save status and part of
 * the tracking are handed to delegates through Kotlin class delegation, while the overrides here
 * send ingredient-search tracking events carrying the current optional ingredient names and the
 * search key.
 */
package de.zendenia.tellero.app.screen.search.result.ingredients

import de.tellero.foundation.data.listitem.ResultListItem
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.cts.generated.events.CtsSearchRecipeByIngredientsTracking.RecipeSaveEventStep
import de.tellero.feature.shop.R
import de.tellero.feature.shop.extensions.plusPricePerYear
import de.tellero.feature.shop.extensions.plusPricePerYearNonSale
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.navigation.extensions.navArgToBool
import de.tellero.foundation.navigation.extensions.navArgToSet
import de.zendenia.R as RCommon
import de.zendenia.tellero.app.model.recipe.ingredients.ComputedInfo
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchData
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import de.zendenia.tellero.app.model.search.ingredient.names
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.model.user.NutritionType
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasIngredientsSearchAccess
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.search.IngredientSearchInfoBoxHide
import de.zendenia.tellero.app.redux.search.IngredientSearchInfoBoxSeen
import de.zendenia.tellero.app.redux.search.selectIngredientSuggestions
import de.zendenia.tellero.app.redux.search.selectSearch
import de.zendenia.tellero.app.redux.search.selectShowIngredientSearchInfoBox
import de.zendenia.tellero.app.redux.search.tracking.ingredient.IngredientSearchResultTracking
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.compose.composables.navigation.getOriginFromDeeplink
import de.zendenia.tellero.app.screen.search.IIngredientsSearchViewDelegate
import de.zendenia.tellero.app.screen.search.IngredientsSearchViewDelegate
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewModel
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewModel.BaseViewState
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewModel.SearchResultTrackingData
import de.zendenia.tellero.app.screen.search.result.AbstractSearchResultViewState
import de.zendenia.tellero.app.screen.search.start.IngredientSearchPayWallInformation
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.millisToPrettyTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import org.obratra.TypedStore

/**
 * Every delegate receives the same store dispatch. The quick-save delegate's map lambda pulls the
 * ids of the recipe tiles in the current result list into a set, skipping any other list item
 * kind.
 */
class IngredientsSearchResultViewModel(
    store: TypedStore<AppState, Any>,
    private val savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
) : AbstractSearchResultViewModel<IngredientsSearchResultViewModel.ViewState>(
    store, savedStateHandle, resourcesService
),
    IIngredientsSearchViewDelegate by IngredientsSearchViewDelegate(
        dispatch = { store.dispatch(it) }, isPhone = resourcesService.isPhone()
    ),
    IQuickSaveStatusDelegate<IngredientsSearchResultViewModel.ViewState> by QuickSaveStatusDelegate<IngredientsSearchResultViewModel.ViewState>(
        dispatch = store.dispatch,
        map = { viewState: IngredientsSearchResultViewModel.ViewState -> viewState.resultListItemDisplayModels.items.filterIsInstance<RecipeTileDisplayModel>().map { it.id }.toSet() },
    ),
    IIngredientsSearchResultTrackingDelegate by IngredientsSearchResultTrackingDelegate(store.dispatch) {
    // Holds the shared base state plus the ingredient-specific fields; the overridden and derived
    // properties below only read through to baseViewState, so they never disagree with it.
    data class ViewState(
        val baseViewState: BaseViewState,
        val searchPhrase: String?,
        val showIngredientSearchInfoBox: Boolean,
        val payWallInformation: IngredientSearchPayWallInformation?,
        val relatedIngredients: ImmutableList<IngredientSearchSuggestion>,
        val optionalIngredients: PersistentSet<SearchIngredient>,
    ) : AbstractSearchResultViewState {
        /**
         * Comes from the stored SearchData, or from the fallback SearchData built in mapViewState
         * when nothing is stored yet.
         */
        override val searchInformation: SearchInformation
            get() = baseViewState.search.searchInformation

        val search: Search
            get() = searchInformation.search

        val searchQuery: String
            get() = baseViewState.searchQuery

        val searchData: SearchData
            get() = baseViewState.search

        override val showFilterSearchTooltip: Boolean
            get() = baseViewState.showFilterSearchTooltip

        override val resultListItemDisplayModels: PagingValue<ResultListItem>
            get() = baseViewState.resultListItemDisplayModels
    }

    // Carries the ingredient names on top of the shared tracking fields; trackPI depends on
    // receiving this exact type.
    data class IngredientsSearchResultTrackingData(
        override val plusAdTileDisplayModel: PlusAdTileDisplayModel?,
        override val isIngredientsSearch: Boolean,
        override val searchPhrase: String?,
        override val recipeCount: Int,
        override val searchKey: String,
        override val searchQuery: String,
        val ingredients: List<String>,
    ) : SearchResultTrackingData

    // Suggestions come straight from the store's ingredient suggestion result and are marked as
    // not recommended; a null result gives an empty list instead of null.
    override fun getSearchSuggestions(appState: AppState): PersistentList<ISearchSuggestion> {
        return appState.searchState.ingredientSearchState.ingredientSuggestions.result?.map {
            IngredientSearchSuggestion(
                ingredient = it, isRecommendation = false
            )
        }?.toPersistentList() ?: persistentListOf()
    }

    override fun mapViewState(appState: AppState): ViewState {
        // When the store has no entry for searchKey yet, a fresh SearchData is wrapped around the
        // request's search, so the screen can render before the search is stored.
        val searchData = appState.selectSearch(searchKey) ?: SearchData(
            SearchInformation(getSearchRequest().search)
        )

        val hasIngredientsSearchAccess = appState.selectHasIngredientsSearchAccess()
        val storeProductsStatus = appState.selectStoreProducts()
        val flashSaleConfiguration = appState.selectPlusSaleConfiguration()

        // Only PLUS shop items feed the price helpers; a missing product result becomes an empty
        // list rather than null.
        val storeProducts = storeProductsStatus.result?.filter { it.shopItemType == ShopItemType.PLUS }
            ?: emptyList()

        val pricePerYearNonSale = storeProducts.plusPricePerYearNonSale()
        val discountPercentage = flashSaleConfiguration.activeDiscountPercentage
        // The active discount percentage is passed only when the discount test is enabled;
        // otherwise null is passed and the discount is not applied to the yearly price.
        val pricePerYear = storeProducts.plusPricePerYear(
            if (appState.selectIsDiscountTestEnabled()) discountPercentage else null
        )

        // False only when the user is both logged in and has Plus access; for example, a
        // logged-out user with Plus access still gets true.
        val canSubscribe = !(appState.selectIsUserLoggedIn() && appState.selectHasPlusAccess())

        // With the countdown on, the text is the sale_countdown string filled with the remaining
        // time formatted by millisToPrettyTime; otherwise the configured paywall sale text is used
        // unchanged.
        val payWallSaleText = if (flashSaleConfiguration.showCountDown) {
            resourcesService.string(
                R.string.sale_countdown, flashSaleConfiguration.remainingTimeInMillis.millisToPrettyTime(resourcesService)
            )
        } else {
            flashSaleConfiguration.payWallSaleText
        }
        val isFlashSaleActive = flashSaleConfiguration.isActive

        val baseViewState = mapBaseViewState(appState)
        // Optional ingredient names joined by underscores, e.g. "tomato" and "basil" give
        // "tomato_basil"; with no optional ingredients the empty string is blank, so the phrase
        // becomes null.
        val ingredients = searchData.optionalIngredients.joinToString("_") { it.name }.takeIf { it.isNotBlank() }
        val showIngredientSearchInfoBox = appState.selectShowIngredientSearchInfoBox()
        // Related ingredients are turned into suggestion models flagged as recommendations, unlike
        // the plain suggestions from getSearchSuggestions.
        val relatedIngredients = searchData.relatedIngredients.map { ingredient ->
            IngredientSearchSuggestion(
                ingredient = SuggestedSearchIngredient.fromSearchIngredient(ingredient),
                isRecommendation = true
            )
        }.toPersistentList()
        val optionalIngredients = searchData.optionalIngredients.toPersistentSet()
        // Paywall data is built only when the user lacks ingredients-search access and is null
        // otherwise; its login callback goes through onLoginClicked.
        val payWallInformation = if(!hasIngredientsSearchAccess) {
            IngredientSearchPayWallInformation(
                hasActiveSubscriptions = appState.selectActiveSubscriptions().isNotEmpty(),
                isLoggedIn = appState.selectIsUserLoggedIn(),
                isSaleActive = isFlashSaleActive,
                shouldShowPlusUpgradeTile = canSubscribe,
                discountPercentage = flashSaleConfiguration.activeDiscountPercentage,
                onLogIn = {
                    onLoginClicked()
                },
                subTitleText = payWallSaleText,
                pricePerYear = pricePerYear,
                pricePerYearNonSale = pricePerYearNonSale
            )
        } else null

        return ViewState(
            baseViewState = baseViewState,
            searchPhrase = ingredients,
            showIngredientSearchInfoBox = showIngredientSearchInfoBox,
            payWallInformation = payWallInformation,
            relatedIngredients = relatedIngredients,
            optionalIngredients = optionalIngredients
        )
    }

    // Dispatches only the hide action; the info box flag is read back from the store in the next
    // mapViewState.
    fun onHideInfoBox() {
        dispatch(IngredientSearchInfoBoxHide())
    }

    // A request already kept in saved state wins; otherwise one is rebuilt from the navigation
    // arguments.
    override fun getSearchRequest(): SearchRequest {
        return savedStateHandle.get<SearchRequest>(savedStateHandleSearchRequestKey) ?: run {
            // The filter argument must be present, since the !! throws when it is absent.
            val filter = SearchFilter.parseFilterParams(
                savedStateHandle.get<String>(IngredientSearchResultDestination.filterArg.name)!!
            )
            // A missing click-analytics argument falls back to false.
            val enableClickAnalytics = savedStateHandle.get<String>(IngredientSearchResultDestination.enableClickAnalyticsArg.name)
                .navArgToBool(default = false)
            val analyticsTags = savedStateHandle.get<String>(IngredientSearchResultDestination.analyticsTagsArg.name).navArgToSet()

            val search = Search(filter = filter, enableClickAnalytics = enableClickAnalytics, analyticsTags = analyticsTags)
            // The request type always comes from getSearchType, so it is recipes by ingredients.
            SearchRequest(search, type = getSearchType())
        }
    }

    // This screen supplies no ad banner configuration.
    override fun getAdBannerConfig(appState: AppState): Nothing? = null

    // This screen supplies no interstitial request either.
    override fun getInterstitialRequest(): Nothing? = null

    // An explicit origin argument wins; only without one is the origin read from the deeplink data
    // in saved state.
    override fun getOrigin(): Origin = savedStateHandle.get<Origin>(IngredientSearchResultDestination.originArg.name)
        ?: savedStateHandle.getOriginFromDeeplink()

    override fun getSourceAlgoliaAnalyticsTag(): String {
        return "ingredient_search"
    }

    @StringRes
    override fun getSearchViewPlaceholderId() = RCommon.string.ingredients_search_hint

    override fun getSearchType() = SearchType.RECIPES_BY_INGREDIENTS

    // The superclass handling runs first, then the base state is forwarded to the base-state
    // handler.
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        onBaseViewStateChanged(viewState.baseViewState)
    }

    override fun onScreenResume() {
        super.onScreenResume()

        val viewState = viewState.value

        // On each resume while the info box is visible, a seen action is dispatched so the store
        // can record the display.
        if (viewState.showIngredientSearchInfoBox) {
            dispatch(IngredientSearchInfoBoxSeen())
        }
    }

    // Produces nothing while the first page is still loading with neither success nor failure, so
    // no page impression is tracked with an empty count.
    override fun ViewState.getCurrentSearchPiTrackingData(): SearchResultTrackingData? {
        // Counts every result list item, not only recipe tiles.
        val recipeCount = resultListItemDisplayModels.items.size

        val isInitialLoading = searchData.result.isFailure.not() &&
                searchData.result.isSuccess.not() &&
                searchData.result.isLoadingFirstPage
        return if (isInitialLoading) {
            null
        } else {
            IngredientsSearchResultTrackingData(
                isIngredientsSearch = true,
                plusAdTileDisplayModel = null,
                searchPhrase = searchPhrase,
                recipeCount = recipeCount,
                searchKey = searchKey,
                searchQuery = searchQuery,
                ingredients = optionalIngredients.names()
            )
        }
    }

    override fun trackPI(data: SearchResultTrackingData) {
        // The cast fails with a ClassCastException for any other tracking data type;
        // getCurrentSearchPiTrackingData here only builds IngredientsSearchResultTrackingData.
        data as IngredientsSearchResultTrackingData
        dispatch(
            IngredientSearchResultTracking.PI(
                ingredients = data.ingredients,
                searchKey = searchKey
            )
        )
    }

    // Sends up to two save events. Logged in and saved gives Init then Success. Logged in and
    // unsaved gives only Delete. Logged out gives a single Init whatever isSaved is.
    override fun trackQuickSaveClick(recipeId: String, isSaved: Boolean, isPlus: Boolean) {
        val viewState = viewState.value

        if (viewState.baseViewState.isLoggedIn && isSaved) {
            dispatch(
                IngredientSearchResultTracking.RecipeSave(
                    ingredients = viewState.optionalIngredients.names(),
                    searchKey = searchKey,
                    recipeId = recipeId,
                    isPlus = isPlus,
                    eventStep = RecipeSaveEventStep.Init
                )
            )
        }

        dispatch(
            IngredientSearchResultTracking.RecipeSave(
                ingredients = viewState.optionalIngredients.names(),
                searchKey = searchKey,
                recipeId = recipeId,
                isPlus = isPlus,
                eventStep = when {
                    !viewState.baseViewState.isLoggedIn -> {
                        // Needs to be logged in to bookmark not successful
                        RecipeSaveEventStep.Init
                    }
                    // Reached only for a logged-in user, so saving is reported as completed.
                    isSaved -> {
                        RecipeSaveEventStep.Success
                    }
                    else -> {
                        // Logged in and not saved means the click removed the bookmark.
                        RecipeSaveEventStep.Delete
                    }
                }
            )
        )
    }

    // Impressions are reported with the ingredient names current at call time, read from the
    // latest view state.
    override fun trackRecipeImpressions(recipes: List<RecipeTileDisplayModel>) {
        dispatch(
            IngredientSearchResultTracking.ECRecipes.ViewItemList(
                ingredients = viewState.value.optionalIngredients.names(),
                searchKey = searchKey,
                recipes = recipes
            )
        )
    }

    // Copies the tile's fields into the select event; the rating and vote count are null when the
    // tile has no rating.
    override fun trackRecipeTileClick(displayModel: RecipeTileDisplayModel) {
        dispatch(
            IngredientSearchResultTracking.ECRecipes.SelectItem(
                ingredients = viewState.value.optionalIngredients.names(),
                searchKey = searchKey,
                recipeId = displayModel.id,
                title = displayModel.title,
                isPlus = displayModel.isPlus,
                previewImageId = displayModel.image.previewImageId,
                rating = displayModel.rating?.rating,
                numVotes = displayModel.rating?.numVotes,
                hasVideo = displayModel.hasVideo,
                index = displayModel.index
            )
        )
    }

    // Reports an undo with its own event step, separate from the click events in
    // trackQuickSaveClick.
    override fun trackQuickSaveUndo(recipeId: String, isPlus: Boolean) {
        dispatch(
            IngredientSearchResultTracking.RecipeSave(
                ingredients = viewState.value.optionalIngredients.names(),
                searchKey = searchKey,
                recipeId = recipeId,
                isPlus = isPlus,
                eventStep = RecipeSaveEventStep.UndoDelete
            )
        )
    }

    // Null computedInfo yields null. Missing ingredients are wrapped in strike-through tags and
    // joined, e.g. Egg and Milk give "<s>Egg</s>, <s>Milk</s>" in the missing-ingredients text. A
    // null or empty missing list yields the all-ingredients-included text.
    override fun getIngredientInformation(computedInfo: ComputedInfo?): String? {
        return computedInfo?.let {
            if (it.missingActiveIngredients?.isNotEmpty() == true) {
                resourcesService.string(
                    RCommon.string.recipe_missing_ingredients,
                    it.missingActiveIngredients.joinToString(", ") { ingredient -> "<s>${ingredient.name}</s>" }
                )
            } else {
                resourcesService.string(RCommon.string.recipe_all_ingredients_included)
            }
        }
    }

    // Sends the paywall page-impression tracking action each time the paywall resumes.
    fun onPaywallResume() {
        dispatch(IngredientSearchResultTracking.AdjustPaywallPI)
    }

    // Called only from the paywall information's login callback built in mapViewState.
    private fun onLoginClicked() {
        dispatch(UserLoginOpen())
    }
}
