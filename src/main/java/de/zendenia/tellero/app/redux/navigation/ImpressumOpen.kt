package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action to open the Impressum screen
 */
class ImpressumOpen : RoutingAction(Routes.settingsImpressum().request())
