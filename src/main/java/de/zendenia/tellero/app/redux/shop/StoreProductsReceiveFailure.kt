/*
 * Redux action that carries a StoreException in its error field.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.models.shop.StoreException

class StoreProductsReceiveFailure(val error: StoreException) : CkAction
