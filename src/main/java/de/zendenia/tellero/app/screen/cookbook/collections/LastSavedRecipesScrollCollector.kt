package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

// Check if the last saved recipesScreen needs to scroll to the top if a new card is displayed
internal class LastSavedRecipesScrollCollector(
    private val listState: LazyListState,
    private val lastScrollToId: MutableState<String?>
) : FlowCollector<String?> {

    /**
     * Only a changed id scrolls; repeated emissions of the same id, null included, do nothing. The
     * id is stored before the suspending scroll, so a cancelled animation still counts as handled.
     */
    override suspend fun emit(value: String?) {
        if (lastScrollToId.value != value) {
            lastScrollToId.value = value
            listState.animateScrollToItem(0)
        }
    }
}
