/*
 * Forwards a paging state and created id pair only when the state reports success and the id is
 * not null. All other pairs are dropped.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import de.tellero.foundation.data.paging.PagingValue
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessfulCreatedIdCollector(
  private val collector: FlowCollector<Pair<PagingValue.State, String?>>,
) : FlowCollector<Pair<PagingValue.State, String?>> {
  override suspend fun emit(value: Pair<PagingValue.State, String?>) {
    if (value.first.isSuccess && value.second != null) {
      collector.emit(value)
    }
  }
}
