/*
 * Draws one cell of a lazy grid of latest recipe images: it looks up the image at the given index
 * and renders it as a full-width tile wired to the two callbacks.
 */
package de.zendenia.tellero.app.screen.latestrecipeimages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.zendenia.tellero.app.model.recipe.image.LatestRecipeImage

import kotlinx.collections.immutable.ImmutableList

@Composable
private fun LazyGridItemScope.LatestRecipeImageGridItem(
    items: ImmutableList<LatestRecipeImage>,
    index: Int,
    onOpenRecipe: (LatestRecipeImage) -> Unit,
    onOpenImageDetail: (LatestRecipeImage) -> Unit
) {
    // The index must lie within items, or the lookup throws.
    val image = items[index]
    // Only the open-recipe lambda captures this image; the rate click handler is passed through
    // unchanged.
    LatestRecipeImageTile(
        image = image,
        onOpenRecipe = { onOpenRecipe(image) },
        onRateImageClick = onOpenImageDetail,
        modifier = Modifier.fillMaxWidth()
    )
}
