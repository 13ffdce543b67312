/*
 * Persists the promo sub-state by configuring SubStatePersistor with the PromoState class and its
 * selector. It also passes a mapper to PromoStateRestored and predicates for timestamp-set and
 * app-load actions.
 */
package de.zendenia.tellero.app.redux.promo

import de.zendenia.tellero.app.redux.persist.StorageEngine
import de.zendenia.tellero.app.redux.persist.SubStatePersistor
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider

class PromoPersistor(
    storageEngine: StorageEngine,
    coroutineContextProvider: CoroutineContextProvider
) : SubStatePersistor<PromoState>(
    PromoState::class.java,
    PromoStateSelector,
    ToPromoStateRestored,
    IsPurPromoDialogSetLastShownTimestamp,
    IsAppStateLoad,
    storageEngine, coroutineContextProvider
)
