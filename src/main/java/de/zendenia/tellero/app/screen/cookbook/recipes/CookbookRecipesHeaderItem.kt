/*
 * Wraps RecipeScreenHeader as the content of a single lazy-grid item that shows the given
 * collection.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import de.zendenia.tellero.app.model.cookbook.CookbookCollection

class CookbookRecipesHeaderItem(
    private val collectionResult: CookbookCollection,
) {

    @Composable
    operator fun LazyGridItemScope.invoke() {
        // Runs inside LazyGridItemScope, so it can only be called from a grid item's content
        // block.
        RecipeScreenHeader(collectionResult = collectionResult)
    }
}
