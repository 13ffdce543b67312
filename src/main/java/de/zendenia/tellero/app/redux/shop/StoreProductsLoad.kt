/*
 * Redux action with no payload; as a plain class, instances compare by identity.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction

class StoreProductsLoad : CkAction
