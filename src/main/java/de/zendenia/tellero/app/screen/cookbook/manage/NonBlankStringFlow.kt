/*
 * Flow that re-emits upstream strings through NonBlankStringCollector, so collectors never receive
 * empty or whitespace-only values.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonBlankStringFlow(
  private val upstream: Flow<String>,
) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(NonBlankStringCollector(collector))
  }
}
