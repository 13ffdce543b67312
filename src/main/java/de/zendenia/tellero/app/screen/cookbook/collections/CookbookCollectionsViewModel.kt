/*
 * Turns the shared app store state into one ViewState for the cookbook collections screen, and
 * turns screen events into actions dispatched to that store. The base class calls mapViewState
 * with each AppState and then onViewStateChanged with the result. That second hook starts missing
 * loads and hides the cookbook nav indicator. Construction dispatches a sync cleanup and, when the
 * navigation arguments carry a recipe id, a quick-save init. Tracking helpers pick an origin from
 * whether search is active. Interstitial ads and meal-planner taps are passed to two delegates
 * built from the same store dispatch.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.components.whatsnew.redux.WhatsNewNavIndicator
import de.tellero.components.whatsnew.redux.selectShouldShowCookbookNavIndicator
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isFailure
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.ad.banner.CookbookAdUnit
import de.zendenia.tellero.app.ad.interstitial.InterstitialDelegate
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.ads.AdsState
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionEditReset
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionsChangeLayout
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionsLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionsSortingSet
import de.zendenia.tellero.app.redux.cookbook.CookbookCreateRecipeTooltipHide
import de.zendenia.tellero.app.redux.cookbook.CookbookLatestSavedRecipesLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesChangeLayout
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesSearch
import de.zendenia.tellero.app.redux.cookbook.CookbookSyncCleanup
import de.zendenia.tellero.app.redux.cookbook.QuickSaveFromDeeplinkInit
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking.RecipeVisibility
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollectionLayout
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollections
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollectionSorting
import de.zendenia.tellero.app.redux.cookbook.selectCookbookEditedCollectionId
import de.zendenia.tellero.app.redux.cookbook.selectCookbookRecipesLayout
import de.zendenia.tellero.app.redux.cookbook.selectCookbookRecipesSearch
import de.zendenia.tellero.app.redux.cookbook.selectCookbookUserState
import de.zendenia.tellero.app.redux.cookbook.selectCookbookUserStateExternalRecipeTrialContainsRecipeId
import de.zendenia.tellero.app.redux.cookbook.selectLatestSavedRecipes
import de.zendenia.tellero.app.redux.cookbook.selectShowCreateRecipeTooltip
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectHasRecipeImportAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking.CreateRecipeStart
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking.EditRecipeStart
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking.RecipeCreateOrigin
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.remoteconfig.selectEditOldPrivateRecipesEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsPromotePrivateRecipesAndImportEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.user.UserLoginOpen
import de.zendenia.tellero.app.redux.user.selectIsUserLoggedIn
import de.zendenia.tellero.app.screen.cookbook.ICookbookDataLoader
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookSorting
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.map
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.mapToCollectionSorting
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.screen.cookbook.recipes.CookbookRecipeTileDelegate
import de.zendenia.tellero.app.screen.cookbook.recipes.ICookbookRecipeTileDelegate
import de.zendenia.tellero.app.service.ResourcesService
import io.ixvalor.androidads.AdaAds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import org.obratra.TypedStore

/**
 * Combines the store-backed base view model with the recipe tile delegate interface, which it
 * implements by forwarding to a CookbookRecipeTileDelegate.
 */
class CookbookCollectionsViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService
) : CkViewModel<AppState, CookbookCollectionsViewModel.ViewState>(store, savedStateHandle), ICookbookRecipeTileDelegate {
    
    /**
     * Immutable snapshot rebuilt from AppState on every mapViewState call. Its fields are selector
     * results, already mapped for display, so the UI reads them without touching the store.
     */
    data class ViewState(
        val isUserLoggedIn: Boolean,
        val collections: PagingValue<CookbookCollection>,
        val sortDirection: CookbookSorting,
        val layout: CookbookLayout,
        val recipesLayout: CookbookLayout,
        val bannerConfig: CkLazyAdBannerConfig?,
        val latestSavedRecipes: AsyncResult<ImmutableList<RecipeTileDisplayModel>>,
        val recipeSearch: PagingValue<RecipeTileDisplayModel>,
        val hasMealPlannerAccess: Boolean,
        val updatedCollectionId: AsyncResult<String>,
        val isRecipeImportFeatureEnabled: Boolean,
        val hasRecipeCreateDraft: Boolean,
        val cookbookUserState: AsyncResult<*>,
        val showPrivateRecipeCoachMark: Boolean,
        val isPlusUser: Boolean,
        val isCookbookNavIndicatorShown: Boolean,
        val isEditOldPrivateRecipeFeatureEnabled: Boolean,
    ) : CkViewState {
        /**
         * Reports an error only when a failure leaves nothing to show. Failed collections with no
         * items count, and so do failed latest saved recipes whose result is null or empty. A
         * failed collections load that still holds earlier items is not an error.
         */
        fun isError() = (collections.isFailure && collections.isEmpty) ||
                (latestSavedRecipes.isFailure && latestSavedRecipes.result.isNullOrEmpty())
    }
    
    /**
     * Gets the store's dispatch function directly, so meal-planner actions from onAddToMealplanner
     * reach the same store as this view model's own dispatches.
     */
    private val recipeTileDelegate = CookbookRecipeTileDelegate(store.dispatch)

    /**
     * Wraps dispatch in a lambda and fixes the request to the Cookbook interstitial ad unit.
     * getInterstitialRequest and loadInterstitial both read this single instance.
     */
    private val interstitialDelegate = InterstitialDelegate({ store.dispatch(it) }, AdsState.InterstitialRequest(CookbookAdUnit.Cookbook.value))

    /**
     * Lets a data-loading caller check login and first-load state against a ViewState and trigger
     * loading, without reaching into this class's private loader.
     */
    val collectionLoader = object : ICookbookDataLoader<CookbookCollectionsViewModel.ViewState> {
        override fun isLoggedIn(viewState: CookbookCollectionsViewModel.ViewState): Boolean = viewState.isUserLoggedIn

        // True while the collections paging value has not started loading yet, letting the caller
        // pick between a first load and a refresh.
        override fun isInit(viewState: CookbookCollectionsViewModel.ViewState): Boolean = viewState.collections.isInit

        // The flag is passed straight on to loadCookbookData: true dispatches
        // CookbookCollectionsLoad.Init, false dispatches Refresh.
        override fun load(isInit: Boolean) {
            loadCookbookData(isInit)
        }
    }

    /**
     * Runs once per view model instance. The cleanup is dispatched before any quick save, and the
     * quick save is skipped when the saved state has no value for the recipe id argument.
     */
    init {
        dispatch(CookbookSyncCleanup())
        savedStateHandle.get<String>(CookbookCollectionsDestination.recipeIdArg.name)?.let {
            dispatch(QuickSaveFromDeeplinkInit(it))
        }
    }

    /**
     * Calls the selectors afresh for every store state. Latest saved recipes keep their
     * AsyncResult kind. A Failure keeps only its throwable, and a Loading maps its partial result
     * only when it is not null. Both Loading and Success map each recipe to a tile through the
     * same rules as the search results.
     */
    override fun mapViewState(appState: AppState) = ViewState(
        isUserLoggedIn = selectIsUserLoggedIn(appState),
        collections = selectCookbookCollections(appState),
        sortDirection = selectCookbookCollectionSorting(appState).map(),
        layout = selectCookbookCollectionLayout(appState),
        recipesLayout = selectCookbookRecipesLayout(appState),
        recipeSearch = selectCookbookRecipesSearch(appState).let {
            // Builds a new PagingValue that keeps totalCount, state and failureValue unchanged and
            // maps only the items. Each tile gets its list position as index. hasFullAccess is
            // true for a non-external recipe, or when the user has recipe import access, or when
            // the recipe id is in the external recipe trial. For example, an external recipe
            // without import access and outside the trial gets false.
            PagingValue(
                totalCount = it.totalCount,
                items = it.items.mapIndexed { index, item ->
                    item.recipe.mapToRecipeTileDisplayModel(
                        index,
                        AsyncResult.Success(true),
                        appState.selectIsAdfree(),
                        appState.selectActiveCampaignIdAsIntForRecipe(item.recipe.id),
                        QuickSaveOrigin.CookbookCategory,
                        item.note,
                        hasFullAccess = !item.recipe.isExternalRecipe || appState.selectHasRecipeImportAccess()
                                || appState.selectCookbookUserStateExternalRecipeTrialContainsRecipeId(item.recipe.id),
                        onTrackQuickSaveUndo = null,
                    )
                }.toImmutableList(),
                state = it.state,
                failureValue = it.failureValue
            )
        },
        hasMealPlannerAccess = selectHasMealPlanAccess(appState),
        latestSavedRecipes = when (val hasRecipesResult = selectLatestSavedRecipes(appState)) {
            is AsyncResult.Failure -> AsyncResult.Failure(hasRecipesResult.throwable)
            is AsyncResult.Init -> AsyncResult.Init()
            is AsyncResult.Loading -> AsyncResult.Loading(hasRecipesResult.result?.let { recipeResults ->
                recipeResults.mapIndexed { index, it ->
                    it.recipe.mapToRecipeTileDisplayModel(
                        index,
                        AsyncResult.Success(true),
                        appState.selectIsAdfree(),
                        appState.selectActiveCampaignIdAsIntForRecipe(it.recipe.id),
                        QuickSaveOrigin.CookbookCategory,
                        it.note,
                        hasFullAccess = !it.recipe.isExternalRecipe || appState.selectHasRecipeImportAccess()
                                || appState.selectCookbookUserStateExternalRecipeTrialContainsRecipeId(it.recipe.id),
                        onTrackQuickSaveUndo = null,
                    )
                }.toPersistentList()
            })

            is AsyncResult.Success -> AsyncResult.Success(hasRecipesResult.result.mapIndexed { index, it ->
                it.recipe.mapToRecipeTileDisplayModel(
                    index,
                    AsyncResult.Success(true),
                    appState.selectIsAdfree(),
                    appState.selectActiveCampaignIdAsIntForRecipe(it.recipe.id),
                    QuickSaveOrigin.CookbookCategory,
                    it.note,
                    hasFullAccess = !it.recipe.isExternalRecipe || appState.selectHasRecipeImportAccess()
                            || appState.selectCookbookUserStateExternalRecipeTrialContainsRecipeId(it.recipe.id),
                    onTrackQuickSaveUndo = null,
                )
            }.toPersistentList())
        },
        bannerConfig = if (!appState.selectIsAdfree()) {
            // Created only for users who are not ad-free, otherwise null. The config carries the
            // overview ad unit, the spacing between ads, the fixed "cookbook-category" string and
            // the active Plus sale discount percentage.
            CkLazyAdBannerConfig(
                CookbookAdUnit.Overview,
                when (selectCookbookCollectionLayout(appState)) {
                    // In tile layout the spacing comes from the grid-rows resource. Because this
                    // when has no else branch, the compiler requires it to cover every
                    // CookbookLayout value.
                    CookbookLayout.Tile -> resourcesService.integer(R.integer.grid_rows_between_ads)
                    // In list layout the spacing comes from the list-items resource instead, so
                    // the ad gap follows the collection layout, not the recipes layout.
                    CookbookLayout.List -> resourcesService.integer(R.integer.list_items_between_ads)
                },
                "cookbook-category",
                appState.selectPlusSaleConfiguration().activeDiscountPercentage,
            )
        } else null,
        updatedCollectionId = appState.selectCookbookEditedCollectionId(),
        hasRecipeCreateDraft = appState.selectRecipeCreateDraft().isNotEmpty(),
        isRecipeImportFeatureEnabled = appState.selectRecipeImportEnabled(),
        cookbookUserState = appState.selectCookbookUserState(),
        showPrivateRecipeCoachMark = appState.selectShowCreateRecipeTooltip() && appState.selectIsPromotePrivateRecipesAndImportEnabled(),
        isPlusUser = appState.selectHasPlusAccess(),
        isCookbookNavIndicatorShown = appState.selectShouldShowCookbookNavIndicator() && appState.selectIsPromotePrivateRecipesAndImportEnabled(),
        isEditOldPrivateRecipeFeatureEnabled = appState.selectEditOldPrivateRecipesEnabled(),
    )

    /**
     * Runs for each new ViewState. Both loads are dispatched only for logged-in users and only
     * while the matching result is null or Init. A state that is Loading, Success or Failure
     * therefore does not dispatch the load again. The nav indicator hide is dispatched for every
     * state in which the indicator flag is still true.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        if (viewState.isUserLoggedIn && viewState.latestSavedRecipes.isNullOrInit) {
            dispatch(CookbookLatestSavedRecipesLoad())
        }
        if (viewState.isUserLoggedIn && viewState.cookbookUserState.isNullOrInit) {
            dispatch(CookbookUserStatus.Load)
        }
        if (viewState.isCookbookNavIndicatorShown) {
            dispatch(WhatsNewNavIndicator.Cookbook.Hide)
        }
    }

    /**
     * Dispatches the hide action with no arguments; the flag shown in the coach mark comes back
     * through showPrivateRecipeCoachMark.
     */
    fun hideCreateRecipeTooltip() {
        dispatch(CookbookCreateRecipeTooltipHide())
    }

    /**
     * Stores the sorting first and then reloads collections with Init, not Refresh or NextPage.
     * The list is therefore requested from the start once the new sorting has been dispatched.
     */
    fun onSortChange(sorting: CookbookSorting) {
        dispatch(CookbookCollectionsSortingSet(sorting.mapToCollectionSorting()))
        dispatch(CookbookCollectionsLoad.Init)
    }

    /**
     * A full pull-to-refresh. It dispatches the latest saved recipes load and a collections Init,
     * reloads ads through the global ads interface, and dispatches the cookbook user status load
     * without checking login.
     */
    fun onRefresh() {
        loadCookbookData(true)
        AdaAds.adsInterface.reloadAds()
        dispatch(CookbookUserStatus.Load)
    }

    /**
     * Toggles the collection layout: List becomes Tile, and any other value becomes List.
     */
    fun onLayoutChange(currentLayout: CookbookLayout) {
        val updatedLayout = when (currentLayout) {
            CookbookLayout.List -> CookbookLayout.Tile
            else -> CookbookLayout.List
        }
        dispatch(CookbookCollectionsChangeLayout(updatedLayout))
    }

    /**
     * Same toggle as onLayoutChange, but it dispatches a separate recipes action, so the recipes
     * layout is stored apart from the collection layout.
     */
    fun onRecipesLayoutChange(currentLayout: CookbookLayout) {
        val updatedLayout = when (currentLayout) {
            CookbookLayout.List -> CookbookLayout.Tile
            else -> CookbookLayout.List
        }
        dispatch(CookbookRecipesChangeLayout(updatedLayout))
    }

    /**
     * Dispatches the login-open action; login state returns through isUserLoggedIn.
     */
    fun onLogInClicked() = dispatch(UserLoginOpen())

    /**
     * Reads the current view state at call time and passes the negated login flag, so the value is
     * true for logged-out users.
     */
    fun trackHomePI() = dispatch(CookbookTracking.Home.PI(viewState.value.isUserLoggedIn.not()))

    fun trackSearchPI() = dispatch(CookbookTracking.Search.PI)

    /**
     * Page impression for the current search mode: an executed search (3+ characters) tracks the
     * search page, an empty field the cookbook home; a shorter query tracks nothing.
     */
    fun updateSearch(searchIsActive: Boolean, searchActuallyExecuted: Boolean) {
        // Branches are checked in order, so an executed search is tracked as a search even when
        // searchIsActive is false.
        when {
            searchActuallyExecuted -> trackSearchPI()
            !searchIsActive -> trackHomePI()
        }
    }

    /**
     * The latest saved recipes load is dispatched every time. Only the collections action changes
     * with isInit.
     */
    private fun loadCookbookData(isInit: Boolean) {
        dispatch(CookbookLatestSavedRecipesLoad())

        when (isInit) {
            true -> dispatch(CookbookCollectionsLoad.Init)
            false -> dispatch(CookbookCollectionsLoad.Refresh)
        }
    }

    /**
     * Quick-save origin used by the cookbook tracking actions: active search maps to
     * CookbookSearch, otherwise Cookbook.
     */
    private fun getTrackingActionOrigin(searchIsActive: Boolean) = when (searchIsActive) {
        true -> QuickSaveOrigin.CookbookSearch
        false -> QuickSaveOrigin.Cookbook
    }

    /**
     * Same search-based choice, but yielding the origin type expected by the recipe create and
     * edit tracking actions.
     */
    private fun getRecipeCreateTrackingActionOrigin(searchIsActive: Boolean) = when (searchIsActive) {
        true -> RecipeCreateOrigin.CookbookSearch
        false -> RecipeCreateOrigin.Cookbook
    }

    /**
     * Starts a search for the query without an offset, unlike onLoadMoreRecipesSearch.
     */
    fun onSearchRecipes(query: String) = dispatch(CookbookRecipesSearch.Load(query = query))

    /**
     * Requests another page of results for the same query from the given offset; the caller
     * supplies both values.
     */
    fun onLoadMoreRecipesSearch(query: String, offset: Int) {
        dispatch(CookbookRecipesSearch.Load(query = query, offset = offset))
    }

    /**
     * Asks for the next page of collections and leaves the loaded pages in place, unlike Init and
     * Refresh.
     */
    fun onLoadMoreCollections() = dispatch(CookbookCollectionsLoad.NextPage)

    /**
     * Dispatches the edit reset, which is meant to clear updatedCollectionId through the store.
     */
    fun resetCollectionEdit() = dispatch(CookbookCollectionEditReset())

    /**
     * The Init action is always dispatched with the fixed Cookbook origin and null as its first
     * argument. The New action follows only when no draft exists, so resuming a draft tracks just
     * the start.
     */
    fun trackClickCreateNewRecipe(hasRecipeCreateDraft: Boolean, sourceElement: CookbookRecipeAddSourceElement) {
        dispatch(
            CreateRecipeStart.Init(
                null,
                origin = RecipeCreateOrigin.Cookbook,
                sourceElement = sourceElement
            )
        )

        if (!hasRecipeCreateDraft)
            dispatch(CreateRecipeStart.New(null, origin = RecipeCreateOrigin.Cookbook))
    }

    /**
     * Unlike recipe creation, the origin here follows searchIsActive. Init is always dispatched
     * with the recipe id; Edit is dispatched only when no create draft exists.
     */
    fun trackClickEditNewRecipe(hasRecipeCreateDraft: Boolean, recipeId: String, searchIsActive: Boolean) {
        dispatch(
            EditRecipeStart.Init(
                null,
                recipeId = recipeId,
                origin = getRecipeCreateTrackingActionOrigin(searchIsActive)
            )
        )

        if (!hasRecipeCreateDraft)
            dispatch(
                EditRecipeStart.Edit(
                    null,
                    recipeId = recipeId,
                    origin = getRecipeCreateTrackingActionOrigin(searchIsActive)
                )
            )
    }

    /**
     * Starts note-add tracking with the search-based origin and null as the second argument.
     */
    fun trackRecipeNoteAdd(searchIsActive: Boolean) {
        dispatch(CookbookTracking.RecipeNoteAdd.Init(getTrackingActionOrigin(searchIsActive), null))
    }

    /**
     * Dispatches the home collection-add tracking init, with no arguments.
     */
    fun trackCollectionAdd() {
        dispatch(CookbookTracking.Home.CollectionAdd.Init)
    }

    /**
     * The origin is always built from the "cookbook" string, whatever the search state, and is
     * sent along with the edited collection id.
     */
    fun trackCollectionEdit(collectionId: String) {
        dispatch(
            CookbookTracking.CollectionEdit.Init(
                origin = Origin.from("cookbook"),
                collectionId = collectionId,
            )
        )
    }

    /**
     * Dispatches the home collection-delete tracking init, with no arguments.
     */
    fun trackCollectionDelete() {
        dispatch(CookbookTracking.Home.CollectionDelete.Init)
    }

    /**
     * Tracks an import tap with the element that started it and null as the first argument.
     */
    fun trackClickRecipeImport(sourceElement: CookbookRecipeAddSourceElement) {
        dispatch(
            CookbookTracking.RecipeImport(
                null,
                sourceElement = sourceElement
            )
        )
    }

    /**
     * Forwards the caller's recipe id and Plus and private flags together with the search-based
     * origin. The third argument is always null.
     */
    fun trackRecipeSave(recipeId: String, isPlus: Boolean, searchIsActive: Boolean, isPrivate: Boolean) {
        dispatch(
            CookbookTracking.RecipeSave.Init(
                getTrackingActionOrigin(searchIsActive),
                recipeId,
                null,
                isPlus,
                isPrivate
            )
        )
    }

    /**
     * Tracks removal from the cookbook with the search-based origin and null as the second
     * argument.
     */
    fun trackDeleteRecipeFromCookbook(searchIsActive: Boolean) {
        dispatch(
            CookbookTracking.RecipeDeleteFromCookbook.Init(
                getTrackingActionOrigin(searchIsActive),
                null
            )
        )
    }

    /**
     * Tracks the start of scheduling a recipe with the search-based origin and null as the second
     * argument.
     */
    fun trackInitRecipeSchedule(searchIsActive: Boolean) {
        dispatch(
            CookbookTracking.RecipeSchedule.Init(
                getTrackingActionOrigin(searchIsActive),
                null
            )
        )
    }

    /**
     * Copies id, title, index and Plus flag from the tapped tile into the tracking action, and
     * derives its visibility.
     */
    fun trackSelectLatestSavedRecipes(recipeTileDisplayModel: RecipeTileDisplayModel) {
        dispatch(
            CookbookTracking.Home.SelectLatestSavedRecipe(
                recipeId = recipeTileDisplayModel.id,
                recipeTitle = recipeTileDisplayModel.title,
                index = recipeTileDisplayModel.index,
                isPlus = recipeTileDisplayModel.isPlus,
                itemVisibility = when {
                    // External is checked before private, so a tile flagged as both is tracked as
                    // External. A tile with neither flag is Public.
                    recipeTileDisplayModel.isExternal -> RecipeVisibility.External
                    recipeTileDisplayModel.isPrivate -> RecipeVisibility.Private
                    else -> RecipeVisibility.Public
                }
            )
        )
    }

    /**
     * Returns the request the interstitial delegate was built with, which is fixed to the Cookbook
     * ad unit.
     */
    fun getInterstitialRequest(): AdsState.InterstitialRequest = interstitialDelegate.interstitialRequest

    /**
     * Loading is handed to the delegate, which dispatches through the lambda given at
     * construction.
     */
    fun loadInterstitial() {
        interstitialDelegate.loadInterstitial()
    }

    /**
     * Implements the tile delegate interface by forwarding the tile and the access flag unchanged
     * to recipeTileDelegate.
     */
    override fun onAddToMealplanner(displayModel: RecipeTileDisplayModel, hasMealPlanAccess: Boolean) {
        recipeTileDelegate.onAddToMealplanner(displayModel, hasMealPlanAccess)
    }
}
