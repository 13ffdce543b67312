/*
 * Defines the shop analytics actions that the tracking middleware turns into events. Each action
 * carries an Origin, the screen, element and link it came from. The checkout steps come in Start
 * and Done pairs, and the page impressions are the PI types.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.screen.shop.items.StoreProduct

sealed interface ShopTracking : CkAction {
  sealed class SelectProduct(
    open val origin: Origin,
    open val product: StoreProduct?
  ) : ShopTracking {
    /**
     * Start carries no product yet, so the middleware's price, currency and product lookups all
     * come back null for it.
     */
    data class Start(override val origin: Origin) : SelectProduct(origin, null)
    data class Done(
      override val origin: Origin,
      override val product: StoreProduct
    ) : SelectProduct(origin, product)
  }

  sealed class Payment(
    open val origin: Origin,
    open val packageId: String
  ) : ShopTracking {
    /**
     * The constructor takes packageId before origin, the reverse of the base class order, so
     * positional callers must follow this order.
     */
    data class Start(override val packageId: String, override val origin: Origin) :
      Payment(origin, packageId)

    data class Done(override val packageId: String, override val origin: Origin) :
      Payment(origin, packageId)
  }

  sealed interface ThankYou : ShopTracking {
    data class PI(val isUpgrade: Boolean, val origin: Origin) : ThankYou
  }

  sealed interface PlusLandingPage : ShopTracking {
    data object PI : PlusLandingPage
  }
  sealed class Checkout(open val origin: Origin) : ShopTracking {
    data class PI(override val origin: Origin) :
      Checkout(origin)
  }
}
