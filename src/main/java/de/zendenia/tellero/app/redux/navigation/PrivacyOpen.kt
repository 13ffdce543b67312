package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Opens the data privacy settings with a parameterless request and no intent.
 */
class PrivacyOpen : RoutingAction(Routes.settingsDataPrivacy().request())
