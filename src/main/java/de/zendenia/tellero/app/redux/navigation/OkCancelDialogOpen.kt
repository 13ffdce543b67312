package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes
import de.zendenia.tellero.app.views.dialog.confirm.OkCancelDialogParams

/**
 * Action that can be dispatched to open a TelleroOkCancelDialog with the given params.
 */
class OkCancelDialogOpen(params: OkCancelDialogParams) : RoutingAction(Routes.okCancelDialog().requestWith(params))
