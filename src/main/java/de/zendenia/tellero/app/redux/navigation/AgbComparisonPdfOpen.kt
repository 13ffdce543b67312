package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action to open the terms PDF route, with no parameters and no intent.
 */
class AgbComparisonPdfOpen : RoutingAction(Routes.agbPdf().request())
