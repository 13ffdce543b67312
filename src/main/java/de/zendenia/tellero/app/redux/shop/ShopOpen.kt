package de.zendenia.tellero.app.redux.shop

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.navigation.RoutingAction
import de.zendenia.tellero.app.screen.shop.ShopActivityParams

/**
 * Origin is both kept on the action and passed as the shop screen's route parameter.
 */
class ShopOpen(val origin: Origin) : RoutingAction(
        navRequest = Routes.shop()
                .requestWith(ShopActivityParams.create()
                        .origin(origin)
                )
)
