/*
 * Redux action whose single result field carries a ShopState.PersistedState; as a data class, it
 * compares by value.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

data class ShopStateRestored(val result: ShopState.PersistedState) : CkAction
