package de.zendenia.tellero.app.redux.rezept_des_tages.notification

import de.zendenia.tellero.app.redux.common.Action

/**
 * Declares an empty failure action for the notification load that carries no error details.
 */
class RezeptDesTagesNotificationLoadFailure : Action
