/*
 * The view model turns the Redux app state for one recipe's comments into list items and a count
 * label, and turns user actions into store dispatches. mapViewState gathers the comments' paging
 * value, total count, sorting, filter, cache flag, partner campaign flag and reported comment ids
 * into one view state. displayModels maps each view state into list items, with ad banners added
 * and reported comments removed. recipeId is lateinit, so init must run before mapViewState or any
 * dispatching method reads it. Otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import de.tellero.api.model.recipe.RecipeComment
import de.tellero.api.model.user.User
import de.zendenia.R
import de.zendenia.tellero.app.ad.banner.KAdBannerListDecorator
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.common.PagingValue
import de.zendenia.tellero.app.redux.rezept.OwnerInfoOpen
import de.zendenia.tellero.app.redux.rezept.RezeptKommentarReport
import de.zendenia.tellero.app.redux.rezept.RezeptKommentarWrite
import de.zendenia.tellero.app.redux.rezept.RezeptKommentareChangeFilter
import de.zendenia.tellero.app.redux.rezept.RezeptKommentareChangeSorting
import de.zendenia.tellero.app.redux.rezept.RezeptKommentareLoad
import de.zendenia.tellero.app.redux.rezept.RezeptState
import de.zendenia.tellero.app.redux.rezept.selectCommentsByRecipeId
import de.zendenia.tellero.app.redux.rezept.selectCommentsFilterByRecipeId
import de.zendenia.tellero.app.redux.rezept.selectCommentsSortingByRecipeId
import de.zendenia.tellero.app.redux.rezept.selectCommentsTotalCountByRecipeId
import de.zendenia.tellero.app.redux.rezept.selectCommentsUseCacheByRecipeId
import de.zendenia.tellero.app.redux.rezept.selectRecipeLoadResult
import de.zendenia.tellero.app.redux.rezept.selectReportedCommentsId
import de.zendenia.tellero.app.screen.common.ReduxViewModel
import de.zendenia.tellero.app.screen.rezeptdetail.RezeptLoadResult
import de.zendenia.tellero.app.service.ResourcesService
import de.zendenia.tellero.app.util.extensions.decorateWithIf
import de.zendenia.tellero.app.util.ui.listitem.KListItemN
import de.zendenia.tellero.app.views.error.PagingFailureDisplayModel
import de.zendenia.tellero.app.views.loadingspinner.PagingLoadingSpinnerDisplayModel
import org.obratra.Store

class RezeptKommentarViewModel(
    store: Store<AppState>,
    val resourcesService: ResourcesService
) :
    ReduxViewModel<RezeptKommentarViewState>(store) {

    /**
     * Set only by init; every selector and every dispatched action is keyed by this id.
     */
    lateinit var recipeId: String

    val displayModels: LiveData<List<KListItemN>> =

        viewState.map {

            // Each paging entry becomes a loading spinner, a comment or a retry model through the
            // three builders, and nulls are dropped. The banner spacing comes from the
            // items_between_ads resource, and the trailing condition depends on
            // isPartnerRecipeWithActiveCampaign.
            it.pagingValue
                .buildDisplayModels(::loadingDisplayModelBuilder, ::successDisplayModelBuilder, ::failureDisplayModelBuilder)
                .filterNotNull()
                .decorateWithIf(
                    KAdBannerListDecorator(
                        resourcesService.integer(R.integer.items_between_ads),
                        resourcesService.adUnit("kommentare"),
                        resources = resourcesService
                    ),
                    it.totalCount ?: 0
                ) { !it.isPartnerRecipeWithActiveCampaign }
                .filterNot { item ->
                    if (item is CommentDisplayModel) {
                        // Reported comments are hidden here, after the ads are placed, rather than
                        // removed from the paging value. If every item is removed, the loadMore
                        // call below runs, but its guards stop it while a page is loading or once
                        // all comments are loaded.
                        item.comment?.id in it.reportedCommentsId
                    } else false
                }
                .map { KListItemN.of(it) }
                // nothing left to show, request the next page
                .also { if (it.isEmpty()) loadMore(false) }

        }

    val totalCount: LiveData<String> = viewState.map {
        // A total of 12 gives "(12)"; an unknown total gives an empty label.
        it.totalCount?.run { "($this)" } ?: ""
    }

    /**
     * onChangeSorting dispatches the raw spinner position, so the order of this list decides which
     * position each label sits at; lazy delays the string lookups until first use.
     */
    val sortingEntries: List<CommentSpinnerItem> by lazy {
        listOf(
            CommentSpinnerItem(
                resourcesService.string(R.string.comments_sorting_newest),
                RezeptState.CommentSorting.DESC.value
            ),
            CommentSpinnerItem(
                resourcesService.string(R.string.comments_sorting_oldest),
                RezeptState.CommentSorting.ASC.value
            )
        )
    }

    /**
     * Same ordering rule as sortingEntries, for onChangeFilter.
     */
    val filterEntries: List<CommentSpinnerItem> by lazy {
        listOf(
            CommentSpinnerItem(
                resourcesService.string(R.string.comments_filter_all),
                RezeptState.CommentFiltering.ALL.value
            ),
            CommentSpinnerItem(
                resourcesService.string(R.string.comments_filter_helpful),
                RezeptState.CommentFiltering.ONLY_HELPFUL.value
            )
        )
    }

    fun init(params: RezeptKommentarParams) {
        this.recipeId = params.recipeId()
    }

    override fun mapViewState(appState: AppState): RezeptKommentarViewState {
        val totalCount = selectCommentsTotalCountByRecipeId(appState, recipeId)

        // Missing state falls back to an empty PagingValue, newest-first sorting, all comments and
        // useCache true.
        val pagingValue = selectCommentsByRecipeId(appState, recipeId) ?: PagingValue()
        val selectedSorting = selectCommentsSortingByRecipeId(
            appState,
            recipeId
        ) ?: RezeptState.CommentSorting.DESC.value
        val selectedFilter = selectCommentsFilterByRecipeId(
            appState,
            recipeId
        ) ?: RezeptState.CommentFiltering.ALL.value
        val useCache = selectCommentsUseCacheByRecipeId(appState, recipeId) ?: true

        val selectRecipeLoadResult = selectRecipeLoadResult(appState, recipeId)
        val recipeScreen = (selectRecipeLoadResult?.result as RezeptLoadResult?)?.recipeScreen
        // The flag stays false until a recipe load result with a recipe screen is available.
        val isPartnerRecipeWithActiveCampaign = recipeScreen?.let {
            it.recipe.isPartnerRecipe && it.campaign != null
        } ?: false

        val selectReportedCommentsId = selectReportedCommentsId(appState)
        return RezeptKommentarViewState(
            totalCount,
            pagingValue,
            selectedSorting,
            selectedFilter,
            useCache,
            isPartnerRecipeWithActiveCampaign,
            selectReportedCommentsId
        )
    }


    private fun loadingDisplayModelBuilder() = PagingLoadingSpinnerDisplayModel()

    private fun successDisplayModelBuilder(comment: RecipeComment) =
        CommentDisplayModel.from(comment, ::openUserInfo)

    private fun failureDisplayModelBuilder() = PagingFailureDisplayModel { loadMore(false) }

    /**
     * && binds tighter than ||, so the method returns when there is no view state, when a page is
     * loading, or when the total is known and either everything is loaded or this is the initial
     * call. Example: total 45 with 30 loaded and initial false dispatches a load; 45 loaded
     * returns. An unknown total always loads, even on the initial call.
     */
    fun loadMore(initial: Boolean) {
        val viewState = viewState.value
        if (viewState == null
            || viewState.pagingValue.isLoading()
            || (viewState.totalCount != null)
            && (viewState.pagingValue.getValueItemsCount() >= viewState.totalCount || initial)
        ) {
            return
        }
        val selectedSorting = viewState.selectedSorting
        val selectedFilter = viewState.selectedFilter
        val useCache = viewState.useCache
        dispatch(RezeptKommentareLoad(recipeId, selectedSorting, selectedFilter, useCache))
    }

    /**
     * Returns a listener that the spinner can call with the selected position.
     */
    fun onChangeFilter(): (Int) -> Unit = { position: Int ->
        dispatch(RezeptKommentareChangeFilter(recipeId, position))
    }

    fun onChangeSorting(): (Int) -> Unit = { position: Int ->
        dispatch(RezeptKommentareChangeSorting(recipeId, position))
    }

    fun addComment() {
        dispatch(RezeptKommentarWrite(recipeId))
    }

    fun reportComment(commentInfo: RecipeComment) {
        dispatch(RezeptKommentarReport(recipeId, commentInfo))
    }

    private fun openUserInfo(user: User) {
        dispatch(OwnerInfoOpen(user))
    }

    /**
     * Equality and hashCode use only value, so two items with different names but the same value
     * are equal. toString returns name, which ArrayAdapter-style spinners show as the label.
     */
    data class CommentSpinnerItem(var name: String, var value: Int) {
        override fun toString(): String {
            return name
        }
        override fun equals(other: Any?): Boolean {
            if (this===other) return true
            if (other == null || other.javaClass != CommentSpinnerItem::class.java) return false
            val otherItem = other as CommentSpinnerItem
            return this.value == otherItem.value
        }
        override fun hashCode(): Int {
            return value
        }
    }

    /**
     * Maps the context menu action to its German label.
     */
    enum class ContextMenuActions(val action: String) {
        REPORT_COMMENT("Kommentar melden")
    }
    companion object {
        const val COMMENTS_BATCH = 30
    }
}
