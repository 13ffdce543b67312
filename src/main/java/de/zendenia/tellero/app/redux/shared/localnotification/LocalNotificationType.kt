/*
 * Selects which of LocalNotificationFeature's two display paths show takes.
 */
package de.zendenia.tellero.app.redux.shared.localnotification

enum class LocalNotificationType {
    TOAST,
    SNACKBAR
}
