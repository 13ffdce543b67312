package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action to open the Developer Settings screen
 */
class DevSettingsOpen : RoutingAction(Routes.settingsDeveloper().request())
