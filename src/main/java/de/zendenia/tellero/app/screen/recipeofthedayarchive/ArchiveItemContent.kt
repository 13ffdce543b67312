/*
 * Renders the grid cell at an index as a full-width recipe tile from the matching display model.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.tellero.foundation.dsy.element.tile.CkRecipeTile
import de.tellero.foundation.dsy.element.tile.RecipeTileDisplayModel

internal class ArchiveItemContent(
    private val items: List<RecipeTileDisplayModel>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        CkRecipeTile(
            displayModel = items[index],
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
