/*
 * Turns search-related Redux actions into analytics screen views and action events, and then
 * always hands each action on unchanged. The middleware in `all` matches the action type and calls
 * one private tracker, which builds an `AnalyticsScreenView` or `AnalyticsAction` and sends its
 * event through `trackingInteractor`. Some trackers read the search or filter-search result from
 * the store to fill in the result count, the search phrase, the query id and the product
 * impressions. Dimension building for filter-search actions is shared in
 * `getFilterSearchAnalyticsAction`, and ingredient lists become one phrase through
 * `getInternalSearchPhrase`.
 */
package de.zendenia.tellero.app.redux.search

import com.google.android.gms.analytics.ecommerce.Product

import de.zendenia.tellero.app.model.plus.PlusAdTileDisplayModel
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.model.search.SearchType
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignRecipe
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.tracking.TrackingEvent
import de.zendenia.tellero.app.tracking.TrackingInteractor
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView
import de.zendenia.tellero.app.util.extensions.toShortProduct

import org.obratra.middleware

/**
 * Holds no state of its own beyond the two services, so each event depends only on the action and
 * the `AppState` read at that moment.
 */
class SearchTrackingMiddleware(
    val trackingInteractor: TrackingInteractor,
    val resourcesService: ResourcesService,
) {

    /**
     * Tracking runs before `next(action)`, so every tracker sees the state as it was before the
     * action is passed on. Unmatched actions go through the `else` branch and are only forwarded.
     */
    val all = middleware<AppState> { store, next, action ->
        when (action) {
            is SearchPITrack -> {
                trackPI(action, store.state)
            }

            is SearchResultIngredientsPaywallPiTrack -> {
                trackSearchResultIngredientsPaywallPi(action.origin)
            }

            is SearchFilterPiTrack -> {
                trackFilterPi(action)
            }

            is SearchChipsDetailDialogPITrack -> {
                trackSearchChipsDetailDialogPI(action.origin)
            }

            is TrackSearchStartShortcutClick -> {
                trackSearchStartShortCutClick(action)
            }

            is IngredientsSearchIngredientClickTrack -> {
                trackIngredientsSearchIngredientClick(
                    appState = store.state,
                    action = action,
                )
            }

            is FilterSearchFilterSelectionTrack -> {
                trackFilterSearchFilterSelection(
                    appState = store.state,
                    action = action,
                )
            }

            is IngredientSearchTooltipHide -> {
                trackIngredientSearchTooltipHide()
            }

            is FilterSearchTooltipHideTrack -> {
                trackFilterSearchTooltipHide()
            }

            is TrackIngredientSearchInfoBox -> {
                trackIngredientInfoBox(action)
            }

            is PlusAdTileClick -> {
                trackSearchPlusAdTileClick(action)
            }

            is PersonalisedSearchInfoIconClickTrack -> {
                trackPersonalizedSearchInfoIconClick()
            }

            is PersonalisedSearchInfoBoxCloseTrack -> {
                trackPersonalizedSearchInfoBoxClose()
            }

            is PersonalisedSearchInfoBoxClickTrack -> {
                trackPersonalizedSearchInfoBoxClick()
            }

            is SearchTagsTrackPi -> {
                trackSearchTagPi(action)
            }

            is SearchTagsTrackRefresh -> {
                trackSearchTagRefresh()
            }

            is SearchStartPiTrack -> {
                trackSearchStartPI(action)
            }

            is SearchStartIngredientsPiTrack -> {
                trackSearchStartIngredientsPi(action)
            }

            is SearchStartIngredientsWelcomePiTrack -> {
                trackSearchStartIngredientsWelcomePi(action)
            }

            else -> Unit
        }
        // Called on every path, tracked or not, so this middleware never swallows an action.
        next(action)
    }

    /**
     * The same `promo_card_<tileTrackingId>_<contentType>` string is both the action label and the
     * impression list name. The position is 1-based, so a tile at index 2 is reported as position
     * 3.
     */
    private fun trackSearchPlusAdTileClick(action: PlusAdTileClick) {
        trackingInteractor.track(
            AnalyticsAction.create("teaser-click", "promo_card_${action.tileTrackingId}_${action.contentType}")
                .addImpression(
                    Product()
                        .setName("plus_landingpage")
                        .setId("plus_landingpage")
                        .setPosition(action.index + 1),
                    "promo_card_${action.tileTrackingId}_${action.contentType}",
                )
                .asEvent()
        )
    }

    /**
     * Sends the search start screen view first, and then sends the slider impression only when the
     * action reports it as shown.
     */
    private fun trackSearchStartPI(action: SearchStartPiTrack) {
        AnalyticsScreenView.createWithDeeplink(
            TrackingEvent.PageId.SEARCH_START,
            action.deeplink,
        )
            .also { analyticsScreenView ->
                trackingInteractor.track(analyticsScreenView.asEvent())
            }

        if (action.isBrivitroShown) {
            trackBrivitroSliderImpression()
        }
    }

    /**
     * Delegates to `trackIngredientsSearchPi`, which adds the ingredient-search dimensions and
     * sends the event.
     */
    private fun trackSearchStartIngredientsPi(action: SearchStartIngredientsPiTrack) {
        AnalyticsScreenView.createWithDeeplink(
            TrackingEvent.PageId.SEARCH_START_INGREDIENTS,
            action.deeplink,
        ).also { analyticsScreenView ->
            trackIngredientsSearchPi(analyticsScreenView, action.isPaywallShown)
        }
    }

    /**
     * Mutates the given screen view in place and then sends it. Dimension 121 is "1" when the
     * paywall is shown and "0" otherwise.
     */
    private fun trackIngredientsSearchPi(analyticsScreenView: AnalyticsScreenView, isPaywallShown: Boolean) {
        analyticsScreenView.also {
            it.customDimension(15, "search-recipe-by-ingredients")
            it.customDimension(3, "search-recipe-by-ingredients")
            it.customDimension(115, "plus-search-recipe-by-ingredients")
            it.customDimension(121, if (isPaywallShown) "1" else "0")
        }.also { analyticsScreenView ->
            trackingInteractor.track(analyticsScreenView.asEvent())
        }
    }

    /**
     * Uses no deeplink. The origin is applied first, and then the shared ingredient dimensions are
     * added with the paywall flag fixed to true, so dimension 121 is always "1" here.
     */
    private fun trackSearchResultIngredientsPaywallPi(origin: Origin) {
        AnalyticsScreenView.create(
            TrackingEvent.PageId.INGREDIENTS_SEARCH,
        ).also {
            origin.applyTo(it)
        }.also { analyticsScreenView ->
            trackIngredientsSearchPi(analyticsScreenView, isPaywallShown = true)
        }
    }

    /**
     * Unlike `trackIngredientsSearchPi`, only dimensions 115 and 3 are set here, with no 15 and no
     * paywall flag.
     */
    private fun trackSearchStartIngredientsWelcomePi(action: SearchStartIngredientsWelcomePiTrack) {
        AnalyticsScreenView.createWithDeeplink(
            TrackingEvent.PageId.SEARCH_START_INGREDIENTS_WELCOME,
            action.deeplink,
        ).also {
            it.customDimension(115, "plus-search-recipe-by-ingredients")
            it.customDimension(3, "search-recipe-by-ingredients")
        }.also {
            trackingInteractor.track(it.asEvent())
        }
    }

    /**
     * Sends one impression screen view per call for the loaded search, plus a paging or refresh
     * action when the view is past its first offset.
     */
    private fun trackPI(action: SearchPITrack, appState: AppState) {
        val search = appState.selectSearch(action.searchKey)
        // Searches with this phrase send nothing at all, neither the impression nor the paging
        // event.
        if (action.searchPhrase == "latest-recipes_homescreen") return
        // A missing search gives offset 0 and count 0, which also disables the paging branch
        // further down.
        val startOffset: Int = search?.searchInformation?.startOffset ?: 0
        val totalCount = search?.count ?: 0
        var plusAdTileDisplayModel1: PlusAdTileDisplayModel? = null
        // Ingredient searches use the joined optional ingredient names as the phrase. Other
        // searches use the typed query, with a blank query turned into null so dimension 20 is
        // left out.
        val isIngredientsSearch = search?.searchInformation?.type == SearchType.RECIPES_BY_INGREDIENTS
        val internalSearchPhrase: String?
        if (isIngredientsSearch) {
            val optionalIngredientNames = search?.optionalIngredients?.map {
                it.name
            }
            internalSearchPhrase = getInternalSearchPhrase(optionalIngredientNames)
        } else {
            internalSearchPhrase = action.searchQuery.ifBlank { null }
        }

        search?.let { searchDetail ->
            val recipes = searchDetail.result.items

            val searchInfo = searchDetail.searchInformation
            // `windowed` with its default step of 1 yields windows of `limit` items, so the last
            // one holds the last `limit` recipes. For example, 45 items with limit 20 gives items
            // 25 to 44. Fewer items than `limit` gives null, so no recipe impressions are added.
            // `windowed` throws unless `limit` is positive.
            val page = recipes.windowed(searchInfo.limit).lastOrNull()

            // exactly one window means only the first page is loaded; the plus ad tile is tracked with it
            val isFirstPage = recipes.size == searchInfo.limit

            // On later pages the local stays null, so the ad tile impression goes only with the
            // first page.
            val plusAdTileDisplayModel = if (isFirstPage) {
                action.plusAdTileDisplayModel
            } else {
                plusAdTileDisplayModel1
            }
            trackSearchImpression(
                appState = appState,
                results = page,
                isIngredientsSearch = isIngredientsSearch,
                internalSearchPhrase = internalSearchPhrase,
                algoliaQueryId = searchDetail.queryId,
                searchResultCount = totalCount,
                plusAdTileDisplayModel = plusAdTileDisplayModel,
                origin = action.origin,
                offset = startOffset,
            )
        }

        // Runs only after paging past the start of a non-empty result.
        if (startOffset > 0 && totalCount > 0) {
            if (isIngredientsSearch) {
                // The loaded count is the offset plus one page, capped at the total. For example,
                // offset 40 with limit 20 and total 50 gives 60, which is capped to 50 and sent as
                // `scroll_depth` "50".
                startOffset.plus(
                    other = search?.searchInformation?.limit ?: 0,
                ).let { loadedRecipes ->
                    trackIngredientsSearchResultsPaging(
                        appState = appState,
                        totalCount = totalCount,
                        loadedRecipes = if (loadedRecipes > totalCount) totalCount else loadedRecipes,
                    )
                }
            } else {
                // Plain searches send a bare view-refreshed action instead of a scroll depth.
                TrackingEvent.ActionId.VIEW_REFRESHED
                    .let(TrackingEvent::newAction)
                    .also(trackingInteractor::track)
            }
        }
    }

    /**
     * Builds a single screen view that carries the page dimensions, one impression per recipe and
     * an optional ad tile impression, then applies the origin and sends it.
     */
    private fun trackSearchImpression(
        appState: AppState,
        results: List<RecipeBase>?,
        isIngredientsSearch: Boolean,
        internalSearchPhrase: String?,
        algoliaQueryId: String?,
        searchResultCount: Int,
        plusAdTileDisplayModel: PlusAdTileDisplayModel?,
        origin: Origin,
        offset: Int,
    ) {
        val pageId = if (isIngredientsSearch) {
            TrackingEvent.PageId.INGREDIENTS_SEARCH
        } else {
            TrackingEvent.PageId.SEARCH
        }

        val customDimensionValue = if (isIngredientsSearch) {
            "search-recipe-by-ingredients"
        } else {
            "search-recipe"
        }

        val listId = if (isIngredientsSearch) {
            "recipe_by_ingredients_search_list"
        } else {
            "search"
        }

        AnalyticsScreenView.create(pageId)
            .also {
                it.customDimension(
                    3,
                    customDimensionValue,
                )
                it.customDimension(
                    15,
                    customDimensionValue,
                )
                if (internalSearchPhrase != null) {
                    it.customDimension(
                        20,
                        internalSearchPhrase,
                    )
                }
                it.customDimension(
                    25,
                    searchResultCount.toString(),
                )
                // The query id is passed even when it is null, unlike
                // `getFilterSearchAnalyticsAction`, which leaves dimension 100 out in that case.
                it.customDimension(
                    100,
                    algoliaQueryId,
                )
                if (isIngredientsSearch) {
                    it.customDimension(
                        115,
                        "plus-search-recipe-by-ingredients",
                    )
                }
                // The recipe position is the window index plus the search start offset. With
                // offset 20, the first recipe in the window is reported at position 20. Each
                // recipe's active campaign id, if any, is attached to its product.
                results?.forEachIndexed { index, recipe ->
                    val activeCampaignRecipe = appState.selectActiveCampaignRecipe(recipe.id)
                    it.addImpression(
                        recipe.toShortProduct(
                            activeCampaignRecipe?.campaignId,
                            index + offset,
                        ),
                        listId,
                    )
                }
                // The ad tile uses a 1-based position, and its list name combines the variation
                // tracking id with the search-type value.
                plusAdTileDisplayModel?.let { model ->
                    it.addImpression(
                        Product()
                            .setPosition(model.index + 1)
                            .setName("plus_landingpage")
                            .setId("plus_landingpage"),
                        "promo_card_${model.variation.trackingId}_$customDimensionValue",
                    )
                }
            }.also { screenView ->
                origin.applyTo(screenView)
            }.also { screenView ->
                trackingInteractor.track(
                    screenView.asEvent()
                )
            }
    }

    /**
     * The `when` must cover every `SearchType`, so adding a value makes it fail to compile until
     * it is mapped here. Ingredient searches also get paywall flag "0" and dimension 115.
     */
    private fun trackFilterPi(action: SearchFilterPiTrack) {
        AnalyticsScreenView.create(
            TrackingEvent.PageId.SEARCH_FILTER,
        ).also { analyticsScreenView ->
            val customDimensionValue = when (action.searchType) {
                SearchType.RECIPES -> "search-recipe"
                SearchType.RECIPES_BY_INGREDIENTS -> "search-recipe-by-ingredients"
            }
            analyticsScreenView.customDimension(
                3,
                customDimensionValue,
            )
            analyticsScreenView.customDimension(
                15,
                customDimensionValue,
            )
            if (action.searchType == SearchType.RECIPES_BY_INGREDIENTS) {
                analyticsScreenView.customDimension(
                    121,
                    "0",
                )
                analyticsScreenView.customDimension(
                    115,
                    "plus-search-recipe-by-ingredients",
                )
            }
        }.also {
            trackingInteractor.track(it.asEvent())
        }
    }

    /**
     * Applies the origin after dimension 15, so a dimension 15 set by the origin would win.
     */
    private fun trackSearchChipsDetailDialogPI(origin: Origin) {
        AnalyticsScreenView.create(
            TrackingEvent.PageId.SEARCH_CHIPS_DIALOG,
        ).also { analyticsScreenView ->
            analyticsScreenView.customDimension(
                15,
                "search-recipe",
            )
            origin.applyTo(analyticsScreenView)
        }.also {
            trackingInteractor.track(it.asEvent())
        }
    }

    /**
     * The shortcut title is resolved from a string resource or taken as given. It is sent as a
     * product name with a 1-based position, and the origin element serves as both list and click
     * target.
     */
    private fun trackSearchStartShortCutClick(
        action: TrackSearchStartShortcutClick,
    ) {
        val item = when (action) {
            is TrackSearchStartShortcutClick.ResShortCut -> resourcesService.string(action.titleRes)
            is TrackSearchStartShortcutClick.StringShortCut -> action.title
        }

        trackingInteractor.track(
            AnalyticsAction.createTeaserClickOnList(action.origin.element)
                .addProduct(
                    Product()
                        .setName(item)
                        .setPosition(action.index + 1)
                )
                .addOrigin(action.origin)
                .productActionClick(action.origin.element)
                .customDimension(
                    15,
                    "search-recipe",
                )
                .asEvent(),
        )
    }

    /**
     * Reports an ingredient tap in the ingredient search as a search submit event.
     */
    private fun trackIngredientsSearchIngredientClick(
        appState: AppState,
        action: IngredientsSearchIngredientClickTrack,
    ) {
        val filterSearch = appState.selectFilterSearchResult()
        // The result count is sent only when the current filter has optional ingredients.
        // Otherwise it is null and dimension 25 is omitted.
        val optionalIngredientCount =
            filterSearch?.searchInformation?.search?.filter?.optionalIngredients?.takeIf { it.isNotEmpty() }
                ?.let { filterSearch.count }
        // An ingredient counts as mandatory only if its name is among the required ingredients. A
        // missing result or list makes it "optional".
        val isMandatoryIngredient: Boolean = filterSearch?.requiredIngredients
            ?.map { it.name }?.contains(action.ingredientName) ?: false
        val ingredientStatus = if (isMandatoryIngredient) "mandatory" else "optional"

        val searchType = SearchType.RECIPES_BY_INGREDIENTS

        // The phrase comes from the action's selected ingredients rather than from the stored
        // search, so it reflects the selection at tap time.
        val internalSearchPhrase = getInternalSearchPhrase(
            action.selectedIngredients,
        )

        // A blank query id is turned into null so the shared builder skips dimension 100.
        getFilterSearchAnalyticsAction(
            searchType = searchType,
            internalSearchPhrase = internalSearchPhrase,
            searchResultCount = optionalIngredientCount,
            algoliaQueryId = filterSearch?.queryId?.ifBlank { null },
            analyticsAction = AnalyticsAction.create("search", "submit"),
        ).label(action.trackingLabel)
            .customDimension(
                33,
                action.ingredientName,
            )
            .customDimension(
                82,
                ingredientStatus,
            )
            .customDimension(
                3,
                "search-recipe-by-ingredients",
            ).also { analyticsAction ->
                action.listItemIndex?.takeIf { index ->
                    index >= 0
                }?.let { index ->
                    analyticsAction.customDimension(
                        43,
                        (index + 1).toString(),
                    )
                }
            }
            .asEvent()
            .also(trackingInteractor::track)
    }

    /**
     * The phrase and count come from the stored filter-search result. The filter value and filter
     * type are added only when present, as dimensions 105 and 102.
     */
    private fun trackFilterSearchFilterSelection(appState: AppState, action: FilterSearchFilterSelectionTrack) {
        val filterSearch = appState.selectFilterSearchResult()
        val searchType = action.searchType

        val internalSearchPhrase = getInternalSearchPhrase(
            filterSearch?.optionalIngredients?.map { it.name },
        )

        getFilterSearchAnalyticsAction(
            searchType = searchType,
            internalSearchPhrase = internalSearchPhrase,
            searchResultCount = filterSearch?.count,
            algoliaQueryId = filterSearch?.queryId?.ifBlank { null },
            analyticsAction = AnalyticsAction.create("filter", action.trackingAction),
        ).also { analyticsAction ->
            action.filterValue?.let {
                analyticsAction.customDimension(
                    105,
                    it,
                )
            }
            action.searchFilterType?.let {
                analyticsAction.customDimension(
                    102,
                    it,
                )
            }
        }.asEvent()
            .also(trackingInteractor::track)
    }

    /**
     * `loadedRecipes` arrives already capped at `totalCount` by `trackPI` and becomes the event's
     * action name.
     */
    private fun trackIngredientsSearchResultsPaging(appState: AppState, totalCount: Int, loadedRecipes: Int) {
        val filterSearch = appState.selectFilterSearchResult()
        val searchType = SearchType.RECIPES_BY_INGREDIENTS

        val internalSearchPhrase = getInternalSearchPhrase(
            filterSearch?.optionalIngredients?.map { it.name },
        )

        getFilterSearchAnalyticsAction(
            searchType = searchType,
            internalSearchPhrase = internalSearchPhrase,
            searchResultCount = totalCount,
            algoliaQueryId = filterSearch?.queryId?.ifBlank { null },
            analyticsAction = AnalyticsAction.create("scroll_depth", "$loadedRecipes"),
        ).asEvent()
            .also(trackingInteractor::track)
    }

    /**
     * Fills in the passed action in place and returns the same instance, so callers can keep
     * chaining on it. The two `when` expressions must stay exhaustive over `SearchType`.
     */
    private fun getFilterSearchAnalyticsAction(
        searchType: SearchType,
        internalSearchPhrase: String?,
        searchResultCount: Int?,
        algoliaQueryId: String?,
        analyticsAction: AnalyticsAction,
    ): AnalyticsAction {
        val customDimensionValue = when (searchType) {
            SearchType.RECIPES -> "search-recipe"
            SearchType.RECIPES_BY_INGREDIENTS -> "search-recipe-by-ingredients"
        }

        // The origin depends only on the search type, not on the screen the event came from.
        val origin = when (searchType) {
            SearchType.RECIPES -> Origin.from("search-result")
            SearchType.RECIPES_BY_INGREDIENTS -> Origin.from("ingredients-search")
        }
        analyticsAction.addOrigin(origin)
        analyticsAction.customDimension(
            3,
            customDimensionValue,
        )
        analyticsAction.customDimension(
            15,
            customDimensionValue,
        )
        // The phrase, count and query id are each added only when non-null, so callers control
        // which dimensions appear by passing null.
        if (internalSearchPhrase != null) {
            analyticsAction.customDimension(
                20,
                internalSearchPhrase,
            )
        }
        if (searchResultCount != null) {
            analyticsAction.customDimension(
                25,
                searchResultCount.toString(),
            )
        }
        if (algoliaQueryId != null) {
            analyticsAction.customDimension(
                100,
                algoliaQueryId,
            )
        }
        // Ingredient searches always report paywall flag "0" here, whatever the paywall state.
        if (searchType == SearchType.RECIPES_BY_INGREDIENTS) {
            analyticsAction.customDimension(
                121,
                "0",
            )
            analyticsAction.customDimension(
                115,
                "plus-search-recipe-by-ingredients",
            )
        }

        return analyticsAction
    }

    /**
     * Both tooltip closes share the same category and action and differ only in the label.
     */
    private fun trackIngredientSearchTooltipHide() {
        AnalyticsAction.create("tooltip", "close")
            .label("ingredients-search")
            .asEvent()
            .also(trackingInteractor::track)
    }

    private fun trackFilterSearchTooltipHide() {
        AnalyticsAction.create("tooltip", "close")
            .label("newFilter")
            .asEvent()
            .also(trackingInteractor::track)
    }

    /**
     * Joins the names with underscores, so ["egg", "milk"] gives "egg_milk". A null or empty list
     * gives null, and callers then leave dimension 20 out.
     */
    private fun getInternalSearchPhrase(ingredients: List<String>?): String? {
        return if (ingredients?.isNotEmpty() == true) {
            ingredients.joinToString(separator = "_") {
                it
            }
        } else {
            null
        }
    }

    /**
     * The step is sent 1-based, so step 0 becomes "1".
     */
    private fun trackIngredientInfoBox(action: TrackIngredientSearchInfoBox) {
        AnalyticsAction.create(
            "infobox",
            action.action,
        ).label("ingredients_infobox")
            .customDimension(49, "${action.step + 1}")
            .asEvent()
            .also(trackingInteractor::track)
    }

    /**
     * The icon click and the box close differ only in the action name. Both set dimension 30 to
     * "1", while the box click leaves that dimension out.
     */
    private fun trackPersonalizedSearchInfoIconClick() {
        AnalyticsAction.create(
            "infobox",
            "init",
        ).label("infobox-recipe-search-personalized")
            .customDimension(30, "1")
            .customDimension(3, "search-recipe")
            .customDimension(15, "search-recipe")
            .asEvent()
            .also(trackingInteractor::track)
    }

    private fun trackPersonalizedSearchInfoBoxClose() {
        AnalyticsAction.create(
            "infobox",
            "close",
        ).label("infobox-recipe-search-personalized")
            .customDimension(30, "1")
            .customDimension(3, "search-recipe")
            .customDimension(15, "search-recipe")
            .asEvent()
            .also(trackingInteractor::track)
    }

    private fun trackPersonalizedSearchInfoBoxClick() {
        AnalyticsAction.create(
            "navigational",
            "infobox-recipe-search-personalized",
        ).label("settings")
            .customDimension(3, "search-recipe")
            .customDimension(15, "search-recipe")
            .asEvent()
            .also(trackingInteractor::track)
    }

    /**
     * The page id comes from the action, so one tracker serves every tag screen.
     */
    private fun trackSearchTagPi(
        action: SearchTagsTrackPi,
    ) {
        AnalyticsScreenView.create(
            action.pageId,
        ).customDimension(15, "search-recipe")
            .asEvent()
            .let(trackingInteractor::track)
    }

    private fun trackSearchTagRefresh() {
        AnalyticsAction.create(
            "refresh",
            "pull-to-refresh",
        )
            .asEvent()
            .let(trackingInteractor::track)
    }

    /**
     * Sent only from `trackSearchStartPI` when the slider is shown. The screen name is set
     * explicitly because this is an action event rather than a screen view.
     */
    private fun trackBrivitroSliderImpression() {
        Product()
            .setName("brivitro")
            .setId("brivitro")
            .also {
                AnalyticsAction.createTeaserImpression()
                    .addImpression(
                        it,
                        "brivitro",
                    )
                    .screenName("search-start")
                    .asEvent()
                    .also(trackingInteractor::track)
            }
    }
}
