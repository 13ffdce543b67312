/*
 * Draws a square placeholder cell for the image grid, using the theme's medium shape so it matches
 * the size and shape of the image cells. The isFailure flag, fixed at construction, is passed
 * through unchanged to the loading item.
 */
package de.zendenia.tellero.app.screen.recipeimage.gallery

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkLoadingItem

class LoadingItemContent(private val isFailure: Boolean) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        CkLoadingItem(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            isFailure = isFailure,
            shape = MaterialTheme.shapes.medium
        )
    }
}
