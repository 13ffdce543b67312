/*
 * Flow that filters upstream state and id pairs through SuccessfulCreatedIdCollector, so
 * downstream collectors see only successful states that carry an id. The id type stays nullable
 * even though null ids never get through.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import de.tellero.foundation.data.paging.PagingValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessfulCreatedIdFlow(
  private val upstream: Flow<Pair<PagingValue.State, String?>>,
) : Flow<Pair<PagingValue.State, String?>> {
  override suspend fun collect(collector: FlowCollector<Pair<PagingValue.State, String?>>) {
    upstream.collect(SuccessfulCreatedIdCollector(collector))
  }
}
