/*
 * Dispatches each CookbookRecipesLoadSuccess emitted by emitCollectionRecipes straight to the
 * store as an action, with no mapping or filtering.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

/**
 * Dispatches the successful results of loadCollectionRecipes to the store.
 */
internal class CollectionRecipesSuccessCollector(private val store: TypedStore<AppState, Any>) :
    FlowCollector<CookbookRecipesLoadSuccess> {

    override suspend fun emit(value: CookbookRecipesLoadSuccess) {
        store.dispatch(value)
    }
}
