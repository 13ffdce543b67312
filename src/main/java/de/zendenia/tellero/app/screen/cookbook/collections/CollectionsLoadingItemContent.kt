/*
 * Draws one loading placeholder cell for the collections grid, in tile or non-tile form depending
 * on the stored layout.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

internal class CollectionsLoadingItemContent(
  val layout: CookbookLayout,
) : Function4<LazyGridItemScope, Int, Composer?, Int, Unit> {
  override fun invoke(
    scope: LazyGridItemScope,
    index: Int,
    composer: Composer?,
    changed: Int,
  ) {
    // The index is ignored, so every placeholder cell looks the same.
    CollectionsLoadingItem(layout == CookbookLayout.Tile, getItemsPerRow())
  }
}
