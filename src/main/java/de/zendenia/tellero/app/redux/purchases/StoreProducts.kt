/*
 * Returns only the result field of the selected store products, not the whole selection.
 */
package de.zendenia.tellero.app.redux.purchases

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.shop.selectStoreProducts

import org.obratra.TypedStore

fun TypedStore<AppState, Any>.storeProducts() = state.selectStoreProducts().result
