/*
 * Maps the store into the comments screen state: this recipe's comment page as display models, the
 * selected sorting and filter, and an ad banner setup unless the user is ad-free.
 * onViewStateChanged starts a first-page load whenever the paging state is back at Init. Each
 * public method dispatches a single action. The report callbacks of every comment go back into the
 * store through one shared ReportContentDelegate.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.lifecycle.SavedStateHandle
import de.tellero.component.ad.ada.R as AdaR
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.ad.banner.RecipeAdUnit
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.purchases.selectIsAdfree
import de.zendenia.tellero.app.redux.recipe.CommentFiltering
import de.zendenia.tellero.app.redux.recipe.CommentSorting
import de.zendenia.tellero.app.redux.recipe.RecipeCommentsChangeFilter
import de.zendenia.tellero.app.redux.recipe.RecipeCommentsChangeSorting
import de.zendenia.tellero.app.redux.recipe.RecipeCommentsLoad
import de.zendenia.tellero.app.redux.recipe.RecipeCommentsTrackPI
import de.zendenia.tellero.app.redux.recipe.selectAllowedCommentsByRecipeId
import de.zendenia.tellero.app.redux.recipe.selectCommentsFiltering
import de.zendenia.tellero.app.redux.recipe.selectCommentsSorting
import de.zendenia.tellero.app.redux.shop.selectPlusSaleConfiguration
import de.zendenia.tellero.app.redux.user.selectUserId
import de.zendenia.tellero.app.screen.recipedetail.ReportContentDelegate
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.collections.immutable.toImmutableList
import org.obratra.TypedStore

/**
 * All comments of one recipe, paged, with the sorting and filter the store holds. Changing either
 * clears the loaded pages in the store; the empty list then loads its first page again.
 */
class RecipeCommentsViewModel(
    store: TypedStore<AppState, Any>,
    private val resourcesService: ResourcesService,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, RecipeCommentsViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Read once from the saved state under the destination's argument name; the non-null assertion
     * throws at construction when the argument is missing.
     */
    val recipeId: String = savedStateHandle.get<String>(RecipeCommentsDestination.recipeIdArg.name)!!

    private val reportContentDelegate = ReportContentDelegate { store.dispatch(it) }

    override fun mapViewState(appState: AppState): ViewState {
        val comments = selectAllowedCommentsByRecipeId(appState, recipeId)
        val userId = selectUserId(appState)
        // Total count, paging state and failure are copied unchanged; only the items become
        // display models. The banner's rows between ads come from an integer resource, and its
        // Plus discount is the one the store currently holds.
        return ViewState(
            recipeComments = PagingValue(
                totalCount = comments.totalCount,
                items = comments.items.map {
                    // The campaign and advertiser inputs are fixed at false and null on this
                    // screen; only the recipe, the current user and the report callbacks vary.
                    it.mapToDisplayModel(
                        recipeId = recipeId,
                        currentUserId = userId,
                        isActiveCampaignRecipe = false,
                        advertiserUserId = null,
                        onReportComment = reportContentDelegate::reportComment,
                        onReportUser = reportContentDelegate::reportUser,
                    )
                }.toImmutableList(),
                state = comments.state,
                failureValue = comments.failureValue,
            ),
            selectedSorting = selectCommentsSorting(appState),
            selectedFilter = selectCommentsFiltering(appState),
            bannerConfig = if (!selectIsAdfree(appState)) CkLazyAdBannerConfig(
                adUnit = RecipeAdUnit.Comments,
                rowsBetweenAds = resourcesService.integer(AdaR.integer.grid_rows_between_ads),
                trackingName = "comments",
                plusDiscountPercentage = selectPlusSaleConfiguration(appState).activeDiscountPercentage,
            ) else null,
        )
    }

    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        // An emptied list (first open, or after a sorting or filter change) loads its first page.
        if (viewState.recipeComments.state == PagingValue.State.Init) {
            // Loads with the sorting and filter of this same state, so after changeSorting the
            // first page already uses the new sorting.
            loadMoreComments(viewState.selectedSorting, viewState.selectedFilter)
        }
    }

    fun trackPi() {
        dispatch(RecipeCommentsTrackPI(recipeId, null))
    }

    /**
     * Only stores the new filter; the reload comes from onViewStateChanged once the list is back
     * at Init.
     */
    fun changeFilter(filter: CommentFiltering) {
        dispatch(RecipeCommentsChangeFilter(filter))
    }

    fun changeSorting(sorting: CommentSorting) {
        dispatch(RecipeCommentsChangeSorting(sorting))
    }

    /**
     * Passes only the recipe, sorting and filter; which page comes next is left to the store's
     * handling of the action.
     */
    fun loadMoreComments(sorting: CommentSorting, filtering: CommentFiltering) {
        dispatch(RecipeCommentsLoad(recipeId, sorting, filtering))
    }

    /**
     * bannerConfig is null for ad-free users, and in that case no banner setup exists.
     */
    data class ViewState(
        val recipeComments: PagingValue<RecipeCommentDisplayModel>,
        val selectedSorting: CommentSorting,
        val selectedFilter: CommentFiltering,
        val bannerConfig: CkLazyAdBannerConfig?,
    ) : CkViewState
}
