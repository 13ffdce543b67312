package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

/**
 * Action to open the QRScanner Screen
 */
class QRScannerOpen : RoutingAction(Routes.scanner().request())
