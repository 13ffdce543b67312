/*
 * Drives a cookbook screen that lists either one collection's recipes or, when no collection
 * argument is given, the all-recipes view marked by the "ck-android_latest-saved" id. mapViewState
 * turns AppState selectors into a ViewState, and getRecipeTileDisplayModel turns the paged recipes
 * into tile models, inserting a plus ad tile at index 9 when allowed. User actions such as sort,
 * filter, layout, refresh, remove and load-more dispatch store actions; sort and filter changes
 * are followed by an Init reload. The tracking methods dispatch analytics actions tagged with
 * collectionId, and most use quickSaveOrigin, which, like analyticsScreen and the sorting slice,
 * depends on whether this is the all-recipes screen.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.ad.ada.R
import de.tellero.component.ad.ada.redux.PlusAdTileVariation
import de.tellero.component.ad.ada.redux.selectPlusAdTile
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.component.ad.ada.ui.plus.PlusAdTileDisplayModel
import de.tellero.components.whatsnew.redux.WhatsNewNavIndicator
import de.tellero.components.whatsnew.redux.selectShouldShowCookbookNavIndicator
import de.tellero.feature.cookbook.redux.CookbookRecipeAddSourceElement
import de.tellero.feature.cookbook.redux.CookbookUserStatus
import de.tellero.foundation.analytics.firebase.IScreenDataTracker
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isNullOrInit
import de.tellero.foundation.data.listitem.ResultListItem
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.ad.banner.CookbookAdUnit
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.cookbook.CookbookRecipe
import de.tellero.feature.cookbook.redux.CookbookUserState
import de.zendenia.tellero.app.model.recipe.mapToRecipeTileDisplayModel
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.campaign.selectActiveCampaignIdAsIntForRecipe
import de.zendenia.tellero.app.redux.cookbook.CookbookCreateRecipeTooltipHide
import de.zendenia.tellero.app.redux.cookbook.CookbookLatestSavedRecipeSortingSet
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout
import de.zendenia.tellero.app.redux.cookbook.CookbookPrivateRecipesFiltering
import de.zendenia.tellero.app.redux.cookbook.CookbookPrivateRecipesFilteringReset
import de.zendenia.tellero.app.redux.cookbook.CookbookPrivateRecipesFilteringSet
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipeRemove
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesChangeLayout
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesLoad
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesScrollToId
import de.zendenia.tellero.app.redux.cookbook.CookbookRecipesSortingSet
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollectionState
import de.zendenia.tellero.app.redux.cookbook.selectCookbookEditedCollectionId
import de.zendenia.tellero.app.redux.cookbook.selectCookbookLatestSavedRecipesSorting
import de.zendenia.tellero.app.redux.cookbook.selectCookbookPrivateRecipeFiltering
import de.zendenia.tellero.app.redux.cookbook.selectCookbookRecipesLayout
import de.zendenia.tellero.app.redux.cookbook.selectCookbookRecipesSorting
import de.zendenia.tellero.app.redux.cookbook.selectCookbookUserState
import de.zendenia.tellero.app.redux.cookbook.selectCookbookUserStateExternalRecipeTrialContainsRecipeId
import de.zendenia.tellero.app.redux.cookbook.selectRecipeIdToScrollTo
import de.zendenia.tellero.app.redux.cookbook.selectShowCreateRecipeTooltip
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import de.zendenia.tellero.app.redux.purchases.selectHasMealPlanAccess
import de.zendenia.tellero.app.redux.purchases.selectHasPlusAccess
import de.zendenia.tellero.app.redux.purchases.selectHasRecipeImportAccess
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipecreate.RecipeCreateTracking
import de.zendenia.tellero.app.redux.recipecreate.selectRecipeCreateDraft
import de.zendenia.tellero.app.redux.remoteconfig.selectEditOldPrivateRecipesEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectIsPromotePrivateRecipesAndImportEnabled
import de.zendenia.tellero.app.redux.remoteconfig.selectRecipeImportEnabled
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.screen.cookbook.ICookbookDataLoader
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.CookbookSorting
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.map
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.mapToLatestRecipeSorting
import de.zendenia.tellero.app.screen.cookbook.bottomsheet.mapToRecipeSorting
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin
import de.zendenia.tellero.app.service.ResourcesService

import io.ixvalor.androidads.AdaAds

import kotlinx.collections.immutable.toImmutableList

import org.obratra.TypedStore

/**
 * Tile interactions come from CookbookRecipeTileDelegate, which is built with the store's
 * dispatch. resourcesService only supplies the integer resources used for ad spacing.
 */
class CookbookRecipesViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
    private val resourcesService: ResourcesService,
) : CkViewModel<AppState, CookbookRecipesViewModel.ViewState>(store, savedStateHandle),
    ICookbookRecipeTileDelegate by CookbookRecipeTileDelegate(store.dispatch) {

    /**
     * Never null. A missing navigation argument falls back to the "ck-android_latest-saved" id,
     * which isLatestSavedRecipesScreen, the tracker and trackRecipeImport all compare against.
     */
    private val collectionId = savedStateHandle.get<String>(CookbookRecipesDestination.collectionIdArg.name)
        ?: "ck-android_latest-saved"

    /**
     * map returns Unit, so the tracked data carries nothing from the view state. track only picks
     * which page-impression action to dispatch from collectionId.
     */
    val tracker = object : IScreenDataTracker<ViewState, Unit> {
        override fun track(data: Unit) {
            // This is the same sentinel comparison as isLatestSavedRecipesScreen, and it sends the
            // all-recipes impression instead of a per-collection one.
            if (collectionId == "ck-android_latest-saved") {
                dispatch(CookbookTracking.AllRecipes.PI)
            } else {
                dispatch(CookbookTracking.Collection.PI(collectionId))
            }
        }

        override fun map(viewState: ViewState) = Unit
    }

    data class ViewState(
        val collectionId: String?,
        val collection: AsyncResult<CookbookCollection>,
        val sortDirection: CookbookSorting,
        val privateRecipesFilter: CookbookPrivateRecipesFiltering,
        val layout: CookbookLayout,
        val recipeTileDisplayModels: PagingValue<ResultListItem>,
        val bannerConfig: CkLazyAdBannerConfig?,
        val categoryUpdateProgress: AsyncResult<String>,
        val isLatestSavedRecipesView: Boolean,
        val hasMealPlannerAccess: Boolean,
        val hasRecipeDraft: Boolean,
        val isRecipeImportFeatureEnabled: Boolean,
        val showPrivateRecipeCoachMark: Boolean,
        val recipeIdToScrollTo: String?,
        val cookbookUserState: AsyncResult<CookbookUserState>,
        val isPlusUser: Boolean,
        val isCookbookNavIndicatorShown: Boolean,
        val isEditOldPrivateRecipeFeatureEnabled: Boolean,
    ) : CkViewState {

        /**
         * True whenever the selected filter differs from CookbookPrivateRecipesFiltering.default,
         * so any non-default choice counts as active filtering.
         */
        val isFilteringActive get() = privateRecipesFilter != CookbookPrivateRecipesFiltering.default
    }

    /**
     * load forwards its flag to loadRecipes, so true dispatches CookbookRecipesLoad.Init and false
     * dispatches Refresh. isLoggedIn always reports true for this screen.
     */
    val recipesLoader = object : ICookbookDataLoader<ViewState> {
        override fun isInit(viewState: ViewState): Boolean = viewState.recipeTileDisplayModels.isInit
        override fun load(isInit: Boolean) = loadRecipes(isInit)
        override fun isLoggedIn(viewState: ViewState) = true
    }

    /**
     * Requests a new plus ad tile variation only on the first view state. The user-status Load is
     * dispatched again on every view state change for as long as isNullOrInit reports true, and
     * the cookbook nav indicator is hidden as soon as it would be shown. super runs after these
     * dispatches.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        if (isInitial) {
            dispatch(PlusAdTileVariation.New)
        }
        if (viewState.cookbookUserState.isNullOrInit()) {
            dispatch(CookbookUserStatus.Load)
        }
        if (viewState.isCookbookNavIndicatorShown) {
            dispatch(WhatsNewNavIndicator.Cookbook.Hide)
        }
        super.onViewStateChanged(viewState, isInitial)
    }

    override fun mapViewState(appState: AppState): ViewState {
        val isAllRecipeScreen = isLatestSavedRecipesScreen()
        val layout = selectCookbookRecipesLayout(appState)
        // The store holds one collection state tagged with its collectionId. If that state belongs
        // to another collection it is dropped, so recipes fall back to an empty PagingValue and
        // collection falls back to AsyncResult.Init. This keeps another collection's recipes from
        // showing here.
        val collectionState = selectCookbookCollectionState(appState)
            .takeIf { it.collectionId == collectionId }
        val recipes = collectionState?.recipes ?: PagingValue()
        val displayRecipeTileList = getRecipeTileDisplayModel(appState, recipes, layout)
        // The all-recipes screen and the collection screens keep their sorting in separate store
        // slices. onSortChange writes to the same slice this line reads.
        val sorting = if (isAllRecipeScreen) selectCookbookLatestSavedRecipesSorting(appState) else selectCookbookRecipesSorting(appState)
        return ViewState(
            collectionId = collectionId,
            collection = collectionState?.collection ?: AsyncResult.Init(),
            sortDirection = sorting.map(),
            privateRecipesFilter = selectCookbookPrivateRecipeFiltering(appState),
            layout = layout,
            recipeTileDisplayModels = displayRecipeTileList,
            bannerConfig = if (!selectIsAdfree(appState)) CkLazyAdBannerConfig(
                adUnit = CookbookAdUnit.Cookbook,
                rowsBetweenAds = when (layout) {
                    CookbookLayout.Tile -> resourcesService.integer(R.integer.grid_rows_between_ads)
                    CookbookLayout.List -> resourcesService.integer(R.integer.list_items_between_ads)
                },
                trackingName = "cookbook",
                plusDiscountPercentage = selectPlusSaleConfiguration(appState).activeDiscountPercentage
            ) else null,
            categoryUpdateProgress = selectCookbookEditedCollectionId(appState),
            isLatestSavedRecipesView = isAllRecipeScreen,
            hasMealPlannerAccess = selectHasMealPlanAccess(appState),
            hasRecipeDraft = selectRecipeCreateDraft(appState).isNotEmpty(),
            isRecipeImportFeatureEnabled = selectRecipeImportEnabled(appState),
            showPrivateRecipeCoachMark = selectShowCreateRecipeTooltip(appState)
                    && selectIsPromotePrivateRecipesAndImportEnabled(appState),
            recipeIdToScrollTo = selectRecipeIdToScrollTo(appState),
            cookbookUserState = selectCookbookUserState(appState),
            isPlusUser = selectHasPlusAccess(appState),
            isCookbookNavIndicatorShown = appState.selectShouldShowCookbookNavIndicator() &&
                    selectIsPromotePrivateRecipesAndImportEnabled(appState),
            isEditOldPrivateRecipeFeatureEnabled = selectEditOldPrivateRecipesEnabled(appState),
        )
    }

    /**
     * Maps the stored recipes to list items and keeps the paging totalCount, state and
     * failureValue. The plus ad tile survives only if the user is not ad-free, recipes.size() is
     * above 9 and the layout is a tile grid; any one failing check sets it to null.
     */
    private fun getRecipeTileDisplayModel(
        state: AppState,
        recipes: PagingValue<CookbookRecipe>,
        layout: CookbookLayout,
    ): PagingValue<ResultListItem> {
        var rawPlusAdWidget: PlusAdTileDisplayModel.PlusAdTileVariation? = state.selectPlusAdTile()

        if (selectIsAdfree(state)) {
            rawPlusAdWidget = null
        }
        // With exactly 9 recipes, size() <= 9 holds and no ad tile is shown. With 10 or more, the
        // tile can occupy slot 9.
        if (recipes.size() <= 9) {
            rawPlusAdWidget = null
        }
        if (!layout.isTile) {
            rawPlusAdWidget = null
        }

        // With the plus ad tile at position 9, every later recipe tile moves one index down.
        val pagingValue = PagingValue<ResultListItem>(
            recipes.totalCount,
            recipes.items.mapIndexed { i, item ->
                val recipe = item
                recipe.recipe.mapToRecipeTileDisplayModel(
                    index = if (rawPlusAdWidget == null) i else {
                        if (i < 9)
                            i
                        else
                            (i + 1)
                    },
                    isInCookbook = AsyncResult.Success(true),
                    isAdfree = selectIsAdfree(state),
                    activeCampaignId = selectActiveCampaignIdAsIntForRecipe(state, recipe.recipe.id),
                    origin = QuickSaveOrigin.Cookbook,
                    note = recipe.note,
                    hasFullAccess = !recipe.recipe.isExternalRecipe ||
                            state.selectHasRecipeImportAccess() ||
                            state.selectCookbookUserStateExternalRecipeTrialContainsRecipeId(
                                recipeId = recipe.recipe.id
                            ),
                    onTrackQuickSaveUndo = null,
                )
            }.toImmutableList(),
            recipes.state,
            recipes.failureValue,
        )
        // The tile is inserted at position 9 and is also given 9 as its own index, which matches
        // the gap left by the shifted recipe indices above.
        if (rawPlusAdWidget != null) {
            return pagingValue.add(9, PlusAdTileDisplayModel(rawPlusAdWidget, 9))
        }
        return pagingValue
    }

    /**
     * Dispatches the filter reset after super.onCleared(), so the private-recipe filter state is
     * reset in the store when this ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dispatch(CookbookPrivateRecipesFilteringReset)
    }

    /**
     * A refresh restarts loading with CookbookRecipesLoad.Init rather than Refresh, reloads ads
     * through the AdaAds interface and reloads the cookbook user status.
     */
    fun onRefresh() {
        loadRecipes(true)
        AdaAds.getAdsInterface().reloadAds()
        dispatch(CookbookUserStatus.Load)
    }

    /**
     * Analytics screen name. It is "all-recipes-cookbook" only for the sentinel id and
     * "cookbook-category" for every real collection.
     */
    val analyticsScreen get() =
        if(isLatestSavedRecipesScreen()) "all-recipes-cookbook" else "cookbook-category"

    val quickSaveOrigin
        get() = if(isLatestSavedRecipesScreen()) QuickSaveOrigin.CookbookAllRecipes else QuickSaveOrigin.CookbookCategory

    /**
     * Writes the new sorting to the slice that mapViewState reads for this screen type. The list
     * is then reloaded from the start through an Init load.
     */
    fun onSortChange(sorting: CookbookSorting) {
        if (isLatestSavedRecipesScreen()) {
            dispatch(CookbookLatestSavedRecipeSortingSet(sorting.mapToLatestRecipeSorting()))
        } else {
            dispatch(CookbookRecipesSortingSet(sorting.mapToRecipeSorting()))
        }
        loadRecipes(true)
    }

    /**
     * The filter has a single store slice for both screen types. Changing it also restarts loading
     * with Init.
     */
    fun onFilterChange(filter: CookbookPrivateRecipesFiltering) {
        dispatch(CookbookPrivateRecipesFilteringSet(filter))
        loadRecipes(true)
    }

    /**
     * Takes the layout currently shown and dispatches the other one: List becomes Tile, and
     * anything else becomes List.
     */
    fun onLayoutChange(currentLayout: CookbookLayout) {
        dispatch(CookbookRecipesChangeLayout(if (currentLayout == CookbookLayout.List) CookbookLayout.Tile else CookbookLayout.List))
    }

    /**
     * The delete is wrapped in two tracking actions, Init before the CookbookRecipeRemove dispatch
     * and Submit after it. All three use the categoryId argument rather than this screen's
     * collectionId.
     */
    fun onRemoveRecipeFromCollection(displayModel: RecipeTileDisplayModel, categoryId: String) {
        dispatch(CookbookTracking.Collection.RecipeDelete.Init(recipeId = displayModel.id, collectionId = categoryId))
        dispatch(CookbookRecipeRemove(
            recipeId = displayModel.id,
            collectionId = categoryId,
            isPlus = displayModel.isPlus,
            trackQuickSaveUndo = null
        ))
        dispatch(CookbookTracking.Collection.RecipeDelete.Submit(recipeId = displayModel.id, collectionId = categoryId))
    }

    /**
     * Asks for the next page of this screen's collection, including the sentinel id on the
     * all-recipes screen.
     */
    fun onLoadMore() { dispatch(CookbookRecipesLoad.NextPage(collectionId)) }

    /**
     * Clears the stored scroll target by dispatching null, so recipeIdToScrollTo in the next view
     * state is whatever the store then reports.
     */
    fun resetRecipeIdToScrollTo() {
        dispatch(CookbookRecipesScrollToId(null))
    }

    fun closeCreateRecipeTooltip() {
        dispatch(CookbookCreateRecipeTooltipHide())
    }

    /**
     * The start Init is always tracked. The New action follows only when no recipe draft exists.
     * The origin is CookbookCategory on every screen, including the all-recipes one.
     */
    fun trackClickCreateNewRecipe(hasRecipeDraft: Boolean) {
        val origin = RecipeCreateTracking.RecipeCreateOrigin.CookbookCategory
        dispatch(
            RecipeCreateTracking.CreateRecipeStart.Init(
                origin = origin,
                sourceElement = CookbookRecipeAddSourceElement.FabPlusButton,
                collectionId = collectionId,
            )
        )
        if (!hasRecipeDraft) {
            dispatch(
                RecipeCreateTracking.CreateRecipeStart.New(
                    collectionId = collectionId,
                    origin = origin,
                )
            )
        }
    }

    /**
     * The same pattern as create: Init is always tracked, and Edit is tracked only without a
     * draft, with the recipe id and this screen's collectionId attached.
     */
    fun trackClickEditRecipe(hasRecipeDraft: Boolean, recipeId: String) {
        val origin = RecipeCreateTracking.RecipeCreateOrigin.CookbookCategory
        dispatch(
            RecipeCreateTracking.EditRecipeStart.Init(
                recipeId = recipeId,
                collectionId = collectionId,
                origin = origin,
            )
        )
        if (!hasRecipeDraft) {
            dispatch(
                RecipeCreateTracking.EditRecipeStart.Edit(
                    recipeId = recipeId,
                    collectionId = collectionId,
                    origin = origin,
                )
            )
        }
    }

    /**
     * The origin string is fixed to "cookbook-category" and does not follow analyticsScreen.
     */
    fun trackCollectionEdit() {
        dispatch(
            CookbookTracking.CollectionEdit.Init(
                origin = Origin.from("cookbook-category"),
                collectionId = collectionId,
            )
        )
    }

    /**
     * Uses quickSaveOrigin, so the origin differs between the all-recipes and collection screens.
     */
    fun trackRecipeNoteAdd() {
        dispatch(
            CookbookTracking.RecipeNoteAdd.Init(
                origin = quickSaveOrigin,
                collectionId = collectionId,
            )
        )
    }

    /**
     * On the all-recipes screen the sentinel id is replaced by null, so only real collection ids
     * are reported with an import.
     */
    fun trackRecipeImport() {
        dispatch(
            CookbookTracking.RecipeImport(
                collectionId = collectionId.takeIf { it != "ck-android_latest-saved" },
                sourceElement = CookbookRecipeAddSourceElement.FabPlusButton,
            )
        )
    }

    /**
     * Records a save from this screen. origin follows quickSaveOrigin, and the plus and private
     * flags are passed through as given.
     */
    fun trackRecipeSave(recipeId: String, isPlus: Boolean, isPrivate: Boolean) {
        dispatch(
            CookbookTracking.RecipeSave.Init(
                origin = quickSaveOrigin,
                recipeId = recipeId,
                collectionId = collectionId,
                isPlus = isPlus,
                isPrivate = isPrivate,
            )
        )
    }

    /**
     * Tracks a delete from the whole cookbook, as opposed to onRemoveRecipeFromCollection, which
     * removes a recipe from one collection.
     */
    fun trackDeleteRecipeFromCookbook() {
        dispatch(
            CookbookTracking.RecipeDeleteFromCookbook.Init(
                origin = quickSaveOrigin,
                collectionId = collectionId,
            )
        )
    }

    /**
     * Tracks the start of scheduling a recipe, tagged with this screen's origin and collectionId.
     */
    fun trackInitRecipeSchedule() {
        dispatch(
            CookbookTracking.RecipeSchedule.Init(
                origin = quickSaveOrigin,
                collectionId = collectionId,
            )
        )
    }

    /**
     * true dispatches a fresh Init load for collectionId; false dispatches Refresh. onRefresh,
     * onSortChange and onFilterChange always pass true.
     */
    private fun loadRecipes(isInit: Boolean) {
        if (isInit) dispatch(CookbookRecipesLoad.Init(collectionId))
        else dispatch(CookbookRecipesLoad.Refresh(collectionId))
    }

    /**
     * True only when no collection argument was given, because collectionId then holds the
     * fallback sentinel.
     */
    private fun isLatestSavedRecipesScreen() = collectionId == "ck-android_latest-saved"
}
