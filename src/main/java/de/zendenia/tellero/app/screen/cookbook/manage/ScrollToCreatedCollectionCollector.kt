/*
 * Scrolls the collection list to a newly created collection when a paging state arrives paired
 * with its id. It finds the id by searching the current view state's available items.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import de.tellero.foundation.data.paging.PagingValue
import de.zendenia.tellero.app.screen.compose.composables.extensions.shouldScrollToItem
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToCreatedCollectionCollector(
  private val createdCollectionId: MutableState<String?>,
  private val lazyListState: LazyListState,
  private val viewState: State<CookbookManageRecipeDialogViewState>,
) : FlowCollector<Pair<PagingValue.State, String?>> {
  override suspend fun emit(value: Pair<PagingValue.State, String?>) {
    // Cleared on every emission, including when the id is null or is not found among the items.
    createdCollectionId.value = null

    value.second?.let { id ->
      val items = viewState.value.availableCollections.items
      // An id that is not among the loaded items gives an index of -1, which is passed to
      // shouldScrollToItem unchanged.
      val index = items.indexOfFirst { it.id == id }
      if (lazyListState.shouldScrollToItem(index, id)) {
        lazyListState.animateScrollToItem(index, 0)
      }
    }
  }
}
