/*
 * Forwards each loaded tag list to the store by wrapping it in an AllSearchTags.Success action.
 */
package de.zendenia.tellero.app.redux.search

import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

internal class AllTagsStoreCollector(
    private val store: TypedStore<*, CkAction>,
) : FlowCollector<ImmutableList<SearchTagDisplayModel>> {

    override suspend fun emit(value: ImmutableList<SearchTagDisplayModel>) {
        // Any list, including an empty one, is dispatched as a success.
        store.dispatch(AllSearchTags.Success(value))
    }
}
