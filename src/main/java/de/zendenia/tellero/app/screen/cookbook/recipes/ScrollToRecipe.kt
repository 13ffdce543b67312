/*
 * Scrolls the recipe grid to the tile with a given id, counting ad slots into the index.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

import de.tellero.component.ad.ada.ui.lazy.grid.itemIndexWithAds
import de.tellero.foundation.util.number.orZero
import de.zendenia.tellero.app.screen.compose.composables.extensions.shouldScrollToItem

internal suspend fun scrollToRecipe(recipeId: String, viewModel: CookbookRecipesViewModel, columns: Int, gridState: LazyGridState,
                                    viewState: CookbookRecipesViewModel.ViewState) {
  // Clears the pending target first, so it is consumed even when no scroll follows.
  viewModel.resetRecipeIdToScrollTo()
  val items = viewState.recipeTileDisplayModels.items
  // For example, 2 rows between ads on 3 columns gives 6 items between ads.
  val itemsBetweenAds = viewState.bannerConfig?.rowsBetweenAds.orZero().times(columns)
  val index = items.itemIndexWithAds(itemsBetweenAds) { item -> item.id == recipeId }

  if (gridState.shouldScrollToItem(index, recipeId)) {
    gridState.animateScrollToItem(index)
  }
}
