package de.zendenia.tellero.app.screen.search.start

import de.zendenia.tellero.app.redux.search.tracking.recipe.SearchStartTracking
import kotlinx.collections.immutable.toPersistentList
import de.zendenia.tellero.app.screen.home.sections.map
import de.zendenia.tellero.app.screen.search.models.DefaultSearchSuggestion
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.model.search.PopularSearch
import de.zendenia.tellero.app.model.recipe.RecipeBase
import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.brivitro.model.BrivitroInformation
import de.tellero.component.ad.brivitro.redux.selectBrivitroCoordinates
import de.tellero.component.ad.brivitro.redux.selectBrivitroLocation
import de.tellero.component.ad.brivitro.redux.selectBrivitroVendorEnabled
import de.tellero.feature.shop.R as ShopR
import de.tellero.feature.shop.extensions.plusPricePerYear
import de.tellero.feature.shop.extensions.plusPricePerYearNonSale
import de.tellero.feature.shop.model.ShopItemType
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.navigation.extensions.getDeeplink
import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.util.collection.addNotNull
import de.zendenia.R
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.model.search.SearchInformation
import de.zendenia.tellero.app.model.search.SearchRequest
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.search.filter.SearchFilter
import de.zendenia.tellero.app.model.user.mapToTag
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.IQuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.QuickSaveStatusDelegate
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIsInCookbook
import de.zendenia.tellero.app.redux.features.CurrentSeasonFeature
import de.zendenia.tellero.app.redux.features.interfaces.ICurrentSeasonFeature
import de.zendenia.tellero.app.redux.iab.selectIsProUserFromIabService
import de.zendenia.tellero.app.redux.purchases.selectActiveSubscriptions
import de.zendenia.tellero.app.redux.purchases.selectHasIngredientsSearchAccess
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.remoteconfig.selectIsDiscountTestEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectBrivitroEnabled
import de.zendenia.tellero.app.redux.search.IngredientSearchOnBoardingDismiss
import de.zendenia.tellero.app.redux.search.IngredientSearchTooltipHide
import de.zendenia.tellero.app.redux.search.IngredientSearchTooltipSeen
import de.zendenia.tellero.app.redux.search.PopularIngredientsLoad
import de.zendenia.tellero.app.redux.search.PopularSearchesLoad
import de.zendenia.tellero.app.redux.search.SearchStart
import de.zendenia.tellero.app.redux.search.selectIngredientSearchTooltipVisible
import de.zendenia.tellero.app.redux.search.selectIngredientSuggestions
import de.zendenia.tellero.app.redux.search.selectPopularIngredients
import de.zendenia.tellero.app.redux.search.selectPopularSearches
import de.zendenia.tellero.app.redux.search.selectSearchResult
import de.zendenia.tellero.app.redux.search.selectSearchSuggestions
import de.zendenia.tellero.app.redux.search.selectShowIngredientSearchOnBoarding
import de.zendenia.tellero.app.redux.settings.selectShouldSearchRespectNutrition
import de.zendenia.tellero.app.redux.shop.StoreProductsLoad
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.shop.selectStoreProducts
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.redux.user.selectUserValue
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.search.IIngredientsSearchViewDelegate
import de.zendenia.tellero.app.screen.search.IRecipeSearchViewDelegate
import de.zendenia.tellero.app.screen.search.IngredientsSearchViewDelegate
import de.zendenia.tellero.app.screen.search.RecipeSearchViewDelegate
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.models.areDefaultSuggestions
import de.zendenia.tellero.app.screen.search.models.toSearch
import de.zendenia.tellero.app.screen.search.start.ingredients.IIngredientsSearchStartTrackingDelegate
import de.zendenia.tellero.app.screen.search.start.ingredients.IngredientsSearchStartTrackingDelegate
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.millisToPrettyTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

/**
 * Turns the app store's state into the search start screen's state and sends the store the actions
 * that load and track what the screen shows. mapViewState only reads selectors and builds the
 * state. onViewStateChanged then dispatches loads for every section still in its Init state. The
 * listed interfaces are implemented by delegates, and each delegate gets the store's dispatch.
 */
class SearchStartViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val currentSeasonFeature: ICurrentSeasonFeature,
    private val resources: ResourcesService
) : CkViewModel<AppState, SearchStartViewState>(store, savedStateHandle),
    IRecipeSearchViewDelegate by RecipeSearchViewDelegate(store.dispatch, resources.isPhone()),
    IIngredientsSearchViewDelegate by IngredientsSearchViewDelegate({ store.dispatch(it) }, resources.isPhone()),
    IQuickSaveStatusDelegate<SearchStartViewState> by QuickSaveStatusDelegate<SearchStartViewState>(
        { store.dispatch(it) },
        map = { viewState ->
            if (viewState.isLoggedIn) {
                // The quick-save delegate gets the ids of the popular recipes shown, but only for
                // logged-in users. Three loaded recipes with ids 4, 9 and 4 give {4, 9}. While
                // popular recipes have no result yet, the set is empty.
                viewState.recipeSearchScreenInformation.popularRecipes.result?.map { it.id }?.toSet()
                    ?: emptySet()
            } else {
                // Logged-out users get an empty set, so the delegate is given no recipe ids to
                // follow.
                emptySet()
            }
        },
    ),
    ISearchStartTrackingDelegate by SearchStartTrackingDelegate(store.dispatch),
    IIngredientsSearchStartTrackingDelegate by IngredientsSearchStartTrackingDelegate(store.dispatch) {

    companion object {
        /**
         * loadCurrentTopRecipes starts the search under this key, and mapViewState reads the
         * result back under the same key. If either side used a different key, the popular recipes
         * section would never leave its Init state.
         */
        private const val TOP_RECIPES_SEARCH_KEY = "top_recipes_search"
        /**
         * Maximum number of top recipes requested in a single SearchStart.
         */
        const val MAX_CHIPS_PER_SECTION = 12
    }

    // Computed once, when the view model is built. A deeplink containing "zs/s0" opens the
    // ingredients tab. Any other deeplink, or none at all, opens the recipes tab, because a null
    // contains() result is not equal to true.
    private val initialIndex: Int = if (savedStateHandle.getDeeplink()?.contains("zs/s0") == true) {
        SearchTab.Ingredients.index
    } else {
        SearchTab.Recipes.index
    }

    // Runs for each app state and only reads from it. It never dispatches anything, so loads are
    // left to onViewStateChanged.
    override fun mapViewState(appState: AppState): SearchStartViewState {
        // Map Popular Recipes result
        val searchResult = selectSearchResult(appState, TOP_RECIPES_SEARCH_KEY)
        // The total count, state and failure are copied from the search result unchanged. Items
        // that are not RecipeBase are dropped before indexing, so tile indices count only recipes.
        // For example, if the first item is not a recipe, the second item becomes index 0.
        val popularRecipes = PagingValue(
            searchResult.totalCount,
            searchResult.items.filterIsInstance<RecipeBase>().mapIndexed { index, recipe ->
                recipe.mapToRecipeTileDisplayModel(
                    index = index,
                    isInCookbook = selectRecipeIsInCookbook(appState, recipe.id),
                    isAdfree = selectIsAdfree(appState),
                    activeCampaignId = selectActiveCampaignIdAsIntForRecipe(appState, recipe.id),
                    origin = QuickSaveOrigin.Undefined,
                    onTrackQuickSaveUndo = this::trackQuickSaveUndo
                )
            }.toImmutableList(),
            searchResult.state,
            searchResult.failureValue
        )

        // Map StoreProducts
        val isLoggedIn = selectIsUserLoggedIn(appState)
        // This one flag decides three things: the ingredients onboarding, whether the ingredients
        // paywall is built, and whether the ingredient search view is shown.
        val hasSpecialAccess = selectHasIngredientsSearchAccess(appState)
        val storeProductsResult = selectStoreProducts(appState)
        // Until the products load, this list is empty. Both price calculations below then run on
        // no products.
        val storeProducts = storeProductsResult.result.orEmpty()

        // Map Sale information
        val plusSaleConfiguration = selectPlusSaleConfiguration(appState)
        // Only PLUS items go into the yearly prices shown on the ingredients paywall.
        val plusProducts = storeProducts.filter {
            it.shopItemType == ShopItemType.PLUS
        }
        val normalPrice = plusProducts.plusPricePerYearNonSale()
        val activeDiscountPercentage = plusSaleConfiguration.activeDiscountPercentage
        // The discounted price uses the active percentage only when the discount test is enabled;
        // otherwise it is computed with null. The paywall still receives activeDiscountPercentage
        // either way.
        val discountPercentageForPlusProducts = if (selectIsDiscountTestEnabled(appState)) activeDiscountPercentage else null
        val discountedPricePerYear = plusProducts.plusPricePerYear(discountPercentageForPlusProducts)
        // The upgrade tile is wanted when the user is logged out or has no Plus access.
        val showPlusPaywall = !isLoggedIn || !selectHasPlusAccess(appState)

        // With a countdown, the remaining time is formatted into the sale string. Without one, the
        // configured paywall text is used as it is.
        val saleText = if (plusSaleConfiguration.showCountDown) {
            val remainingTime = plusSaleConfiguration.remainingTimeInMillis.millisToPrettyTime(resources)

            resources.string(ShopR.string.sale_countdown, remainingTime)
        } else {
            plusSaleConfiguration.payWallSaleText
        }

        // Map on-boarding state and search suggestions
        val showIngredientSearchOnBoarding = hasSpecialAccess &&
            selectShowIngredientSearchOnBoarding(appState) && !selectIsProUserFromIabService(appState)

        // This flag and the one above differ only in the pro-user check, so at most one of them is
        // true.
        val showIngredientSearchOnBoardingPro = hasSpecialAccess &&
            selectShowIngredientSearchOnBoarding(appState) && selectIsProUserFromIabService(appState)

        // The recipes tab keeps only the DefaultSearchSuggestion entries from this list. The full
        // list decides the suggestion label.
        val suggestions: List<ISearchSuggestion> = selectSearchSuggestions(appState)

        // Map Brivitro availability
        val brivitroEnabled = if (selectBrivitroEnabled(appState) && appState.selectBrivitroVendorEnabled() == true) {
            // 1 only when the remote config flag is on and the vendor flag is exactly true. A null
            // vendor flag counts as off.
            1
        } else {
            0
        }
        // Both tab entries are always built. Only the ingredients tab can carry the tooltip.
        return SearchStartViewState(
            tabs = persistentListOf(
                SearchStartTab(
                    label = R.string.search_content_type_recipes,
                    contentDescription = R.string.content_description_search_content_type_recipes
                ),
                SearchStartTab(
                    label = R.string.search_content_type_ingredients,
                    contentDescription = R.string.content_description_search_content_type_ingredients,
                    hasTooltip = selectIngredientSearchTooltipVisible(appState)
                )
            ),
            recipeSearchScreenInformation = RecipeSearchScreenInformation(
                searchSuggestions = suggestions.filterIsInstance<DefaultSearchSuggestion>().toImmutableList(),
                showProIngredientsSearchOnboarding = showIngredientSearchOnBoardingPro,
                popularRecipeSearches =
                    @Suppress("UNCHECKED_CAST") (selectPopularSearches(appState) as AsyncResult<List<PopularSearch>>)
                        .map {
                            // Blank keywords are dropped. Each remaining keyword becomes a
                            // suggestion whose search has that keyword as its query, and nothing
                            // else in the filter.
                            it.filter { it.keyword.isNotBlank() }
                                .map { popular -> DefaultSearchSuggestion(popular.keyword, Search(filter = SearchFilter(query = popular.keyword))) }
                                .toPersistentList()
                        },
                shortcuts = shortcutDisplayModels(),
                popularRecipes = popularRecipes.asAsyncResult(),
                suggestionLabel = if (suggestions.areDefaultSuggestions()) {
                    // Default suggestions get no label. Any other list is labelled with the
                    // last-recipes string.
                    null
                } else {
                    R.string.recipe_search_last_recipes
                }
            ),
            ingredientsSearchScreenInformation = IngredientsSearchScreenInformation(
                searchSuggestions =
                    (selectIngredientSuggestions(appState).result as List<*>?)
                        .orEmpty()
                        .filterIsInstance<SuggestedSearchIngredient>()
                        .map { ingredient ->
                            IngredientSearchSuggestion(
                                ingredient = ingredient
                            )
                        }.toImmutableList(),
                popularIngredients =
                    @Suppress("UNCHECKED_CAST") (selectPopularIngredients(appState) as AsyncResult<List<SuggestedSearchIngredient>>)
                        .map { popularIngredients ->
                            popularIngredients.map { ingredient ->
                                IngredientSearchSuggestion(
                                    ingredient = ingredient
                                )
                            }.toPersistentList()
                        },
                showOnboarding = showIngredientSearchOnBoarding,
                onDismissOnBoarding = this::dismissOnBoarding,
                payWallInformation = if (!hasSpecialAccess) {
                    // The paywall is built only for users without ingredients search access. Users
                    // with access get null.
                    IngredientSearchPayWallInformation(
                        hasActiveSubscriptions = selectActiveSubscriptions(appState).isNotEmpty(),
                        isLoggedIn = isLoggedIn,
                        isSaleActive = plusSaleConfiguration.isActive,
                        shouldShowPlusUpgradeTile = showPlusPaywall,
                        onLogIn = this::onLoginClicked,
                        subTitleText = saleText,
                        pricePerYear = discountedPricePerYear,
                        pricePerYearNonSale = normalPrice,
                        discountPercentage = activeDiscountPercentage
                    )
                } else {
                    // No paywall for users who already have access.
                    null
                }
            ),
            showIngredientSearchView =
            hasSpecialAccess && !showIngredientSearchOnBoarding,
            storeProducts = storeProductsResult,
            initialTabIndex = initialIndex,
            brivitroInformation = if (!selectIsAdfree(appState) && brivitroEnabled == 1) {
                // Brivitro is shown only to users who are not ad-free and only when both flags
                // allow it.
                BrivitroInformation(appState.selectBrivitroLocation(), appState.selectBrivitroCoordinates())
            } else {
                // Ad-free users, or users for whom either flag is off, get no Brivitro
                // information.
                null
            },
            isLoggedIn = isLoggedIn,
            nutritionType = if (selectShouldSearchRespectNutrition(appState)) {
                // The nutrition id comes from the user's form of nutrition. It is null when there
                // is no user value or no form is set, and that null later leaves out the nutrition
                // tag in search requests.
                selectUserValue(appState)?.formOfNutrition?.id
            } else {
                // When search is set not to respect nutrition, no nutrition type is passed on.
                null
            }
        )
    }

    // Called after each new view state. The first state requests store products unless they have
    // already loaded successfully, so an Init or failed result triggers a load. The first state
    // also marks the tooltip as seen, once.
    override fun onViewStateChanged(viewState: SearchStartViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        if (isInitial) {
            val needsUpdate = viewState.storeProducts !is AsyncResult.Success<*>
            if (needsUpdate) {
                dispatch(StoreProductsLoad())
            }

            dispatch(IngredientSearchTooltipSeen())
        }

        // This check is not limited to the first state. As long as popular recipes stay in Init,
        // every state change dispatches the top recipes search again.
        if (viewState.recipeSearchScreenInformation.popularRecipes is AsyncResult.Init<*>) {
            loadCurrentTopRecipes()
        }

        if (viewState.recipeSearchScreenInformation.popularRecipeSearches is AsyncResult.Init<*>) {
            dispatch(PopularSearchesLoad())
        }

        // Popular ingredients are requested only while the ingredient search view is shown, that
        // is, with access and no onboarding. Users without access never trigger this load.
        if (viewState.showIngredientSearchView &&
            viewState.ingredientsSearchScreenInformation.popularIngredients is AsyncResult.Init<*>
        ) {
            dispatch(PopularIngredientsLoad())
        }
    }

    // Sends the action that hides the ingredients tab tooltip.
    fun tooltipHide() {
        dispatch(IngredientSearchTooltipHide())
    }

    // Tags is an empty set unless includeNutritionType is true and the current nutrition type maps
    // to a tag. It reads viewState.value, so it uses the most recent mapped state.
    fun createRecipeSearchRequest(query: String, includeNutritionType: Boolean): SearchRequest {
        val filter = SearchFilter(
            query = query,
            tags = buildSet {
                if (includeNutritionType) {
                    viewState.value.nutritionType.mapToTag()?.let(::add)
                }
            },
        )
        return SearchRequest(
            search = Search(filter = filter)
        )
    }

    // Food ids become optional ingredients, and duplicates collapse in the set: ids 3, 3 and 7
    // give {3, 7}. Unlike the query variant, the nutrition tag is always added when one maps.
    fun createIngredientSearchRequest(ingredients: List<IngredientSearchSuggestion>): SearchRequest {
        val filter = SearchFilter(
            optionalIngredients = ingredients.map { it.ingredient.foodId }.toSet(),
            tags = buildSet { viewState.value.nutritionType.mapToTag()?.let(::add) },
        )
        return SearchRequest(
            search = Search(filter = filter),
            type = SearchType.RECIPES_BY_INGREDIENTS
        )
    }

    // The suggestion builds its own search. The nutrition type is passed only when
    // includeNutritionType is true.
    fun createRecipeSearchRequest(suggestion: ISearchSuggestion, includeNutritionType: Boolean): SearchRequest {
        return SearchRequest(
            search = suggestion.toSearch(
                nutritionType = if (includeNutritionType) viewState.value.nutritionType else null
            )
        )
    }

    // Passes the action to the store unchanged.
    fun dispatchLocationUpdate(action: CkAction) {
        dispatch(action)
    }

    // The order is fixed: low carb, veggie and fast first, then the current season, with indices 0
    // to 3. All four share one background color.
    private fun shortcutDisplayModels(): ImmutableList<SearchShortCutDisplayModel> {
        val currentSeason = currentSeasonFeature.currentSeason()

        val shortcuts = listOf(
            CurrentSeasonFeature.SearchShortcut.LowCarb,
            CurrentSeasonFeature.SearchShortcut.Veggie,
            CurrentSeasonFeature.SearchShortcut.Fast,
            currentSeason
        )

        return shortcuts.mapIndexed { index, it ->
            SearchShortCutDisplayModel(
                titleRes = it.titleRes,
                drawableRes = it.drawableRes,
                backgroundColorRes = R.color.shortcut_background,
                index = index,
                searchSuggestion = it.asDefaultSearch(),
                trackingElement = it.trackingElement
            )
        }.toImmutableList()
    }

    // Starts the top recipes search under TOP_RECIPES_SEARCH_KEY, which is where mapViewState
    // reads it. The search comes from the current season feature, and at most
    // MAX_CHIPS_PER_SECTION results are requested.
    private fun loadCurrentTopRecipes() {
        dispatch(
            SearchStart(
                searchKey = TOP_RECIPES_SEARCH_KEY,
                searchInformation = SearchInformation(
                    search = currentSeasonFeature.currentTopRecipes(),
                    limit = MAX_CHIPS_PER_SECTION
                ),
                sourceAlgoliaAnalyticsTag = "teaser_top_recipes",
                false
            )
        )
    }

    // Passed into the view state as the ingredients onboarding dismiss callback.
    internal fun dismissOnBoarding() {
        dispatch(IngredientSearchOnBoardingDismiss())
    }

    // Passed into the view state as the paywall's log-in callback.
    internal fun onLoginClicked() {
        dispatch(UserLoginOpen())
    }

    // Each action is dispatched in the order given. Afterwards, if the recipes page impression is
    // among them, the popular recipes are reported as a viewed list too.
    fun trackImpressions(actions: List<CkAction>) {
        actions.forEach { dispatch(it) }
        // The recipes page impression also reports the popular recipes it shows, once loaded.
        if (SearchStartTracking.PI in actions) {
            // Reported only when popular recipes have a result. While they are loading or failed,
            // no list event is sent.
            viewState.value.recipeSearchScreenInformation.popularRecipes.result
                ?.let { dispatch(SearchStartTracking.PopularRecipes.ViewItemList(it)) }
        }
    }
}
