/*
 * Handles each emitted id of a newly created collection: it adds the id to the selected set,
 * resets the view model's collection edit, and then stores the id as the created collection id.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CreatedCollectionIdCollector(
  private val viewModel: CookbookManageRecipeDialogViewModel,
  private val selectedCollectionIds: MutableState<Set<String>>,
  private val createdCollectionId: MutableState<String?>,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    selectedCollectionIds.value += value
    viewModel.resetCollectionEdit()
    createdCollectionId.value = value
  }
}
