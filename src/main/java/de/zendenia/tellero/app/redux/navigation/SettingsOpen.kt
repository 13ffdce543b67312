package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action to open the settings.
 */
class SettingsOpen : RoutingAction(Routes.settings().request())
