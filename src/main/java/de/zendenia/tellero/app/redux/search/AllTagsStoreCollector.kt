package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import org.obratra.TypedStore

/**
 * Wraps each emitted tag list in AllSearchTags.Success and dispatches it to the store.
 */
internal class AllTagsStoreCollector(
    private val store: TypedStore<*, CkAction>,
) : FlowCollector<ImmutableList<Tag>> {

    override suspend fun emit(value: ImmutableList<Tag>) {
        store.dispatch(AllSearchTags.Success(value))
    }
}
