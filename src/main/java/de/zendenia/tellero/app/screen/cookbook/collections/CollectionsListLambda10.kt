/*
 * Draws one loading placeholder cell of the collections grid. It picks the tile or non-tile style
 * from the captured layout and takes the row width from getItemsPerRow. The item scope and index
 * are never read, so every placeholder cell is drawn from the same inputs.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import de.zendenia.tellero.app.redux.cookbook.CookbookLayout

/**
 * Loading placeholder item of the collections grid.
 */
internal class CollectionsListLambda10(
    val layout: CookbookLayout,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: leave the group untouched.
        if ((changed and 0x81) == 128 && composer.skipping) {
            // This keeps the previously emitted placeholder. For example, changed = 0x80 gives
            // 0x80 and 0x81 = 128 and may skip. By contrast, changed = 0x81 gives 0x81, which
            // never matches, so the cell is drawn again.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -755935218,
                    changed,
                    -1,
                    "de.zendenia.tellero.app.screen.cookbook.collections.CollectionsList.<anonymous>.<anonymous>.<anonymous> (CookbookCollectionsScreen.kt:667)",
                )
            }
            // The flag is true only for CookbookLayout.Tile, so any other layout value gets the
            // non-tile placeholder.
            CollectionsLoadingItem(layout == CookbookLayout.Tile, getItemsPerRow(composer, 0), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
