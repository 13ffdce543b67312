/*
 * Forwards a deleted collection into the store as CookbookCollectionDeleteSuccess, with no
 * snackbar and no refresh, unlike the create success collector.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CookbookDeleteCollectionSuccessCollector(
    private val store: TypedStore<AppState, Any>
) : FlowCollector<CookbookCollection> {

    override suspend fun emit(value: CookbookCollection) {

        store.dispatch(CookbookCollectionDeleteSuccess(value))

    }

}
