/*
 * Dispatches CookbookCollectionEditSuccess with the edited collection, then a collections refresh
 * only when the edit action's origin is from cookbook; any other origin gets no refresh.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CookbookEditCollectionSuccessCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookCollectionEdit
) : FlowCollector<CookbookCollection> {

    override suspend fun emit(value: CookbookCollection) {

        store.dispatch(CookbookCollectionEditSuccess(value))

        if (action.origin.isFrom("cookbook")) {
            store.dispatch(CookbookCollectionsLoad.Refresh)
        }

    }

}
