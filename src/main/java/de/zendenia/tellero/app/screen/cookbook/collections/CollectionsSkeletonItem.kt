/*
 * Builds the skeleton grid item for the latest saved recipes. It wraps a CollectionsSkeletonBody
 * and a CollectionsLoadingStripe, both fed from the same async result, and hands them to
 * CKSkeleton together with flags derived from that result. The modifier always makes the item span
 * the grid's full screen width.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.modifier.grid.ckGridFullScreenWidth
import de.zendenia.tellero.app.screen.compose.composables.elements.CKSkeleton

/**
 * Grid item of the collections screen that shows the latest saved recipes
 * inside a skeleton, with a loading stripe as placeholder.
 */
internal class CollectionsSkeletonItem(
    private val latestSavedRecipes: AsyncResult<out Collection<*>?>,
    private val onFindRecipes: () -> Unit,
    private val onClickAllLatestRecipes: () -> Unit,
    private val recipesQuickActions: RecipesQuickActions,
    private val isRecipeCreateFeatureEnabled: Boolean,
    private val searchIsActive: Boolean,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // A Success always counts as having items, even with an empty list; any other state counts
        // only when it carries a non-empty result.
        val hasItems = if (latestSavedRecipes is AsyncResult.Success) true else !latestSavedRecipes.result.isNullOrEmpty()
        // This is the inverse of hasItems, so a loading result with null data is marked full
        // width.
        val isFullWidthItem = !hasItems
        val modifier = Modifier.ckGridFullScreenWidth()

        CKSkeleton(
            CollectionsSkeletonBody(
                latestSavedRecipes = latestSavedRecipes,
                onFindRecipes = onFindRecipes,
                onClickAllLatestRecipes = onClickAllLatestRecipes,
                recipesQuickActions = recipesQuickActions,
                isRecipeCreateFeatureEnabled = isRecipeCreateFeatureEnabled,
                searchIsActive = searchIsActive,
            ),
            CollectionsLoadingStripe(
                latestSavedRecipes = latestSavedRecipes,
            ),
            hasItems,
            isFullWidthItem,
            modifier,
        )
    }
}
