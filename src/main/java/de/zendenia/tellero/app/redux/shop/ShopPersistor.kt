/*
 * Sets up SubStatePersistor for the persisted shop state. It reads shopState.persistedState from
 * the store and wraps restored values in ShopStateRestored. It also takes one action predicate
 * that matches only PlusPromoBannerDismissed or PlusPromoDialogDismissed, and another that matches
 * only AppStateLoad.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.persist.AppStateLoad
import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.Result
import org.obratra.TypedStore

class ShopPersistor(
    storageEngine: StorageEngine,
    coroutineContextProvider: CoroutineContextProvider,
) : SubStatePersistor<ShopState.PersistedShopState>(
    ShopState.PersistedShopState::class.java,
    { it.state.shopState.persistedState },
    { ShopStateRestored(it) },
    { it is PlusPromoBannerDismissed || it is PlusPromoDialogDismissed },
    { it is AppStateLoad },
    storageEngine,
    coroutineContextProvider,
)
