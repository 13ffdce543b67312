/*
 * Captures every input of a CookbookCollectionsListContent call so that the list content can be
 * invoked again with only a composer and a fresh changed value. The inputs include the grid state,
 * the banner config and three Int change masks. Each invoke passes the same captured objects. Any
 * change between calls can therefore show up only through the objects themselves, such as the
 * LazyGridState.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

class CookbookCollectionsScreenLambda18(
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
    val onTrackTileClick: Function1<*, *>,
    val changed: Int,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The call ends with five Int arguments: the three captured masks, then changedArgument after
     * composer. All share one type, so a reordering compiles silently, and only their positions
     * keep them apart. The same holds for the four () -> Unit callbacks that sit before
     * onTrackTileClick.
     */
    public override fun invoke(composer: Composer?, changedArgument: Int): Unit =
        CookbookCollectionsListContent(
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
            onTrackTileClick,
            changed,
            changedFlags,
            changedFlags2,
            composer,
            changedArgument,
        )
}
