/*
 * Merges the first emitted set of collection ids into the current selection, clears the flag that
 * asks for this step, and then cancels the given scope.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedCollectionIdsCollector(
  private val scope: CoroutineScope,
  private val selectedCollectionIds: MutableState<Set<String>>,
  private val shouldSetSelectedCollectionIds: MutableState<Boolean>,
) : FlowCollector<ImmutableSet<String>> {
  override suspend fun emit(value: ImmutableSet<String>) {
    selectedCollectionIds.value += value.toSet()
    shouldSetSelectedCollectionIds.value = false
    // Cancelling from inside emit also cancels any collection that is running in this scope.
    scope.cancel()
  }
}
