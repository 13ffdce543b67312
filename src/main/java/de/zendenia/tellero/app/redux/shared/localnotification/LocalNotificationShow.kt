package de.zendenia.tellero.app.redux.shared.localnotification

import de.zendenia.tellero.app.redux.common.Action

/**
 * Action class for showing a local notification.
 *
 * @param stringResourceId The id of the string resource with the localized message for the notification.
 */
data class LocalNotificationShow(
        val stringResourceId: Int,
        val duration: LocalNotificationDuration = LocalNotificationDuration.SHORT
) : Action {
    /**
     * type and action are declared in the body. That keeps them out of equals, hashCode, toString
     * and copy, so a copy resets them to TOAST and null.
     */
    var type = LocalNotificationType.TOAST
    var action: LocalNotificationAction? = null

    /**
     * Changes the type to SNACKBAR. Has no effect if called more than once.
     */
    fun asSnackbar(): LocalNotificationShow {
        this.type = LocalNotificationType.SNACKBAR
        return this
    }

    /**
     * Adds an action to the local notification. Only has an effect if used as Snackbar.
     */
    fun withAction(action: LocalNotificationAction): LocalNotificationShow {
        this.action = action
        return this
    }
}
