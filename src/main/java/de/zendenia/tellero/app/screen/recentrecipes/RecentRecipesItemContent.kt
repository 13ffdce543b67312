/*
 * Draws one lazy-grid cell: the item at the given index is cast to a recipe tile model and shown
 * as a full-size tile.
 */
package de.zendenia.tellero.app.screen.recentrecipes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

private class RecentRecipesItemContent(
    private val items: List<Any>
) : @Composable() LazyGridItemScope.(Int) -> Unit {

    @Composable
    override fun LazyGridItemScope.invoke(index: Int) {
        // Any element that is not a RecipeTileDisplayModel throws ClassCastException here.
        val model = items[index] as RecipeTileDisplayModel
        CkRecipeTile(
            model = model,
            fullSize = true
        )
    }
}
