/*
 * Routing action that opens the checkout failure screen, building its navigation request from a
 * title, a description and a support-button flag. Every argument has a default, so a bare
 * ShopCheckoutFailureOpen() passes empty texts and hides the support button.
 */
package de.zendenia.tellero.app.redux.shop

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.shop.checkout.ShopCheckoutFailureParams

class ShopCheckoutFailureOpen : RoutingAction {

    constructor(title: String = "",
                description: String = "",
                showSupportButton: Boolean = false): super(
            navRequest = Routes.shopCheckoutFailure()
                    .requestWith(ShopCheckoutFailureParams.create()
                    .title(title)
                    .description(description)
                    .showSupportButton(showSupportButton))
    )
}
