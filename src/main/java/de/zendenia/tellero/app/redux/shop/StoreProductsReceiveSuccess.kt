package de.zendenia.tellero.app.redux.shop

import de.tellero.feature.shop.model.StoreProduct
import de.tellero.foundation.redux.CkAction

/**
 * Reports the loaded store products, which replace any earlier load result.
 */
class StoreProductsReceiveSuccess(val storeProducts: List<StoreProduct>) : CkAction
