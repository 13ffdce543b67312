/*
 * Passes each emitted string downstream only when it contains a non-whitespace character, so empty
 * and whitespace-only strings are dropped.
 */
package de.zendenia.tellero.app.screen.cookbook.manage

import kotlinx.coroutines.flow.FlowCollector

internal class NonBlankStringCollector(
  private val collector: FlowCollector<String>,
) : FlowCollector<String> {
  override suspend fun emit(value: String) {
    if (value.isNotBlank()) {
      collector.emit(value)
    }
  }
}
