/*
 * Adapts a plain callback into a FlowCollector: each collections response emitted into it goes
 * straight to onResponse.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CookbookCollectionsResponseCollector(
    private val onResponse: (ApiCookbookCollectionsResponse) -> Unit
) : FlowCollector<ApiCookbookCollectionsResponse> {
    override suspend fun emit(value: ApiCookbookCollectionsResponse) {
        onResponse(value)
    }
}
