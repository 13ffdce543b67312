package de.zendenia.tellero.app.redux.cookbook

import de.tellero.api.model.cookbook.ApiCookbookCollectionsResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the successful results of loadCookbookCollections on to the given callback.
 */
internal class CookbookCollectionsCollector(
    private val onResponse: (ApiCookbookCollectionsResponse) -> Unit
) : FlowCollector<ApiCookbookCollectionsResponse> {

    /**
     * The callback is a plain function, invoked synchronously in the emitting coroutine for each
     * response.
     */
    override suspend fun emit(value: ApiCookbookCollectionsResponse) {
        onResponse(value)
    }
}
