package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.screen.user.register.RegisterUrlActivationParams

/**
 * Action to open the registration with given [activateToken].
 */
class RegisterUrlActivationOpen(activateToken: String) : RoutingAction(Routes.registerUrlActivation().requestWith(RegisterUrlActivationParams.create().activationToken(activateToken)))
