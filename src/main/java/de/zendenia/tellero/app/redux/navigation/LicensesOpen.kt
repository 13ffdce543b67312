package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action to open the Licenses screen
 */
class LicensesOpen : RoutingAction(Routes.settingsLicenses().request())
