/*
 * Serializable base for responses that carry an ApiNotification; hasMessage is true when
 * getMessage finds a message of that class.
 */
package de.tellero.api.model.notification

import java.io.Serializable

open class ApiAbstractNotification(
    val notification: ApiNotification = ApiNotification()
) : Serializable {
    fun hasMessage(notificationMessageClass: Class<out ApiNotificationMessage>): Boolean =
        notification.getMessage(notificationMessageClass) != null
}
