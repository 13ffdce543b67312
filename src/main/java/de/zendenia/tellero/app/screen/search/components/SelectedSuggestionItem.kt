/*
 * Draws the selected search suggestion at one index of items as a corner-filled chip with a close
 * icon, in lazy-list item scope. Tapping the chip passes that suggestion and its index to
 * callbacks.onRemoveSuggestion.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import de.zendenia.tellero.app.screen.compose.composables.chips.ChipStyle
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChip
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion

class SelectedSuggestionItem(
    private val items: List<Any>,
    private val callbacks: CkSearchViewCallbacks
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items, or an item that is not an ISearchSuggestion, throws here.
        val suggestion = items[index] as ISearchSuggestion
        // The safe call means a tap does nothing while onRemoveSuggestion is null.
        CkChip(
            label = suggestion.displayName,
            style = ChipStyle.CornerFilled,
            onClick = {
                callbacks.onRemoveSuggestion?.invoke(suggestion, index)
            }
        ) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
