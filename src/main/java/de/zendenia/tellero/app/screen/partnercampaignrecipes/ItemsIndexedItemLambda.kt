/*
 * Draws one grid cell by looking up the item at the given index and showing it as a recipe tile
 * that refreshes on enter.
 */
package de.zendenia.tellero.app.screen.partnercampaignrecipes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

private class ItemsIndexedItemLambda(private val items: List<Any>) {
  @Composable
  operator fun invoke(scope: LazyGridItemScope, index: Int) {
    // Every entry in items must be a RecipeTileDisplayModel, or this cast fails at runtime.
    val item = this.items[index] as RecipeTileDisplayModel
    CkRecipeTile(
      recipeTileDisplayModel = item,
      refreshOnEnter = true,
    )
  }
}
