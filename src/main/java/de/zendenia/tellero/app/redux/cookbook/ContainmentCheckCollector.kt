/*
 * Turns each containment-check response into one quick-save status update, in which every returned
 * recipe id maps to a successful result holding its containing flag.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.CookbookCheckContainmentResponse
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class ContainmentCheckCollector(
  private val store: TypedStore<AppState, Any>
) : FlowCollector<CookbookCheckContainmentResponse> {

  override suspend fun emit(value: CookbookCheckContainmentResponse) {
    // With duplicate ids in the results, the last entry wins, because associate overwrites earlier
    // keys.
    store.dispatch(QuickSaveStatusSet(value.results.associate {
      it.id to AsyncResult.Success(it.containing)
    }))
  }
}
