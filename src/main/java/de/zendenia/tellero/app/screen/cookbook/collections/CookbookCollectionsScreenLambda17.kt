/*
 * Bundles the arguments for filling a lazy grid scope with the collections content. It forwards
 * them, together with the scope and an Int index, to CookbookCollectionsLazyGridContent. It takes
 * no composer, so it declares grid content through the scope instead of drawing anything itself.
 * The captured values stay fixed for the life of the instance.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridScope
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

class CookbookCollectionsScreenLambda17(
    val value: PagingValue<*>,
    val onRetry: () -> Unit,
    val bannerConfig: CkLazyAdBannerConfig,
    val result: AsyncResult<*>,
    val onLoadMore: () -> Unit,
    val onRefresh: () -> Unit,
    val quickActions: RecipesQuickActions,
    val hasRecipeDraft: Boolean,
    val searchIsActive: Boolean,
    val isEditOldPrivateRecipeFeatureEnabled: Boolean,
    val onTrackTileClick: Function1<*, *>,
    val onOpenRecipeAddBottomSheet: () -> Unit,
    val layout: CookbookLayout,
    val listActions: ListActions,
    val listItemActions: CookbookCollectionListItemActions,
) : Function2<LazyGridScope, Int, Unit> {
    /**
     * Scope and index come last, after the fifteen captured values, which keep their constructor
     * order. onRetry, onLoadMore, onRefresh and onOpenRecipeAddBottomSheet all have the type () ->
     * Unit, so mixing them up compiles without any warning.
     */
    public override fun invoke(scope: LazyGridScope, index: Int): Unit =
        CookbookCollectionsLazyGridContent(
            value,
            onRetry,
            bannerConfig,
            result,
            onLoadMore,
            onRefresh,
            quickActions,
            hasRecipeDraft,
            searchIsActive,
            isEditOldPrivateRecipeFeatureEnabled,
            onTrackTileClick,
            onOpenRecipeAddBottomSheet,
            layout,
            listActions,
            listItemActions,
            scope,
            index,
        )
}
