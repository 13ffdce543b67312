/*
 * Routing action whose navigation request opens the checkout success screen without parameters.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.redux.navigation.RoutingAction

class ShopCheckoutSuccessOpen : RoutingAction(
        Routes.shopCheckoutSuccess()
                .request()
)
