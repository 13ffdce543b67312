/*
 * Renders the collections list inside an animated visibility block by passing every captured
 * screen value on to CollectionsList. The constructor captures the list data, layout, grid state,
 * action bundles, flags and callbacks once. After that, invoke supplies only the visibility scope,
 * the composer and the changed value, and it never reads the scope itself. The composable call
 * runs inside a trace section, which is opened and closed only while tracing is running.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.tellero.component.ad.ada.ui.lazy.CkLazyAdBannerConfig
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.paging.PagingValue
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

/**
 * Shows the collections list inside the animated visibility of the collections content.
 */
internal class CollectionsContentFirstLambda(
    val collections: PagingValue<*>,
    val latestSavedRecipes: AsyncResult<*>,
    val layout: CookbookLayout,
    val bannerConfig: CkLazyAdBannerConfig,
    val gridState: LazyGridState,
    val listActions: ListActions,
    val listItemActions: CookbookCollectionListItemActions,
    val hasRecipeDraft: Boolean,
    val searchIsActive: Boolean,
    val isEditOldPrivateRecipeFeatureEnabled: Boolean,
    val recipesQuickActions: RecipesQuickActions,
    val onClickAllLatestRecipes: () -> Unit,
    val onFindRecipes: () -> Unit,
    val onLoadMoreCollections: () -> Unit,
    val onOpenRecipeAddBottomSheet: () -> Unit,
    val trackLatestSavedRecipeTileClick: Function1<*, *>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The trace start takes a fixed key and a label that names the source location, and it
        // passes changed through unmodified.
        if (isTraceInProgress()) {
            traceEventStart(
                1749651520,
                changed,
                -1,
                "de.zendenia.tellero.app.screen.cookbook.collections.CollectionsContent.<anonymous>.<anonymous> (CookbookCollectionsScreen.kt:512)",
            )
        }
        // Arguments are matched by position, in the order CollectionsList declares them. Four
        // callbacks share the type () -> Unit, so swapping any of them would still compile; keep
        // their order when editing. The first Int after composer packs the $stable value of
        // RecipeTileDisplayModel shifted left by 3 and that of CkLazyAdBannerConfig shifted left
        // by 9. The two do not overlap as long as the first stays below 64.
        CollectionsList(
            collections,
            latestSavedRecipes,
            layout,
            bannerConfig,
            gridState,
            listActions,
            listItemActions,
            hasRecipeDraft,
            searchIsActive,
            isEditOldPrivateRecipeFeatureEnabled,
            recipesQuickActions,
            onClickAllLatestRecipes,
            onFindRecipes,
            onLoadMoreCollections,
            onOpenRecipeAddBottomSheet,
            trackLatestSavedRecipeTileClick,
            composer,
            (RecipeTileDisplayModel.`$stable` shl 3) or (CkLazyAdBannerConfig.`$stable` shl 9),
            0,
            0,
        )
        // This closes the section opened above, and it sits behind the same isTraceInProgress test
        // as the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
