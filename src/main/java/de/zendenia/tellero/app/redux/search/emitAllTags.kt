/*
 * Fetches the tag groups from the search API, maps them to display models and emits the list as
 * one value; a failing call emits nothing.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.model.search.tags.map
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ImmutableList<SearchTagDisplayModel>>.emitAllTags(
    middleware: SearchMiddleware,
) {
    val tags = middleware.api.search.tagGroups()
        .map()
    return emit(tags)
}
