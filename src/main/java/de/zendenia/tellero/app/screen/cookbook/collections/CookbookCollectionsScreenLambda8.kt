/*
 * Keeps every input of a CookbookCollectionsContentWithRefresh call and replays that call with a
 * new composer and changed value. It carries the same list inputs as
 * CookbookCollectionsScreenLambda18, plus a leading expanded flag and an onRefresh callback. Like
 * that class, it holds three Int masks that are captured at construction and passed unchanged on
 * every invoke.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

class CookbookCollectionsScreenLambda8(
    val expanded: Boolean,
    val value: PagingValue<*>,
    val result: AsyncResult<*>,
    val layout: CookbookLayout,
    val config: CkLazyAdBannerConfig,
    val state: LazyGridState,
    val listActions: ListActions,
    val listItemActions: CookbookCollectionListItemActions,
    val hasRecipeDraft: Boolean,
    val searchIsActive: Boolean,
    val isEditOldPrivateRecipeFeatureEnabled: Boolean,
    val quickActions: RecipesQuickActions,
    val onClickAllLatestRecipes: () -> Unit,
    val onFindRecipes: () -> Unit,
    val onLoadMoreCollections: () -> Unit,
    val onOpenRecipeAddBottomSheet: () -> Unit,
    val onRefresh: () -> Unit,
    val onTrackTileClick: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * onRefresh sits between onOpenRecipeAddBottomSheet and onTrackTileClick. That makes five ()
     * -> Unit callbacks in a row, followed by four Int values around composer, so a misplaced
     * argument still type-checks. Edit this call and the callee's parameter list together.
     */
    public override fun invoke(composer: Composer?, changedArgument: Int): Unit =
        CookbookCollectionsContentWithRefresh(
            expanded,
            value,
            result,
            layout,
            config,
            state,
            listActions,
            listItemActions,
            hasRecipeDraft,
            searchIsActive,
            isEditOldPrivateRecipeFeatureEnabled,
            quickActions,
            onClickAllLatestRecipes,
            onFindRecipes,
            onLoadMoreCollections,
            onOpenRecipeAddBottomSheet,
            onRefresh,
            onTrackTileClick,
            changed,
            changedFlags,
            changedFlags2,
            composer,
            changedArgument,
        )
}
