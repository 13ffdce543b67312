/*
 * Holds an error flag and a nullable message list that can be searched by message class.
 */
package de.tellero.api.model.notification

import java.io.Serializable

data class ApiNotification(
    val hasErrors: Boolean = false,
    val messages: ArrayList<ApiNotificationMessage>? = arrayListOf()
) : Serializable {
    fun getMessage(notificationClass: Class<out ApiNotificationMessage>): ApiNotificationMessage? {
        // The first message that is an instance of the class or a subclass wins, so passing
        // ApiNotificationMessage matches any message; a null list or no match gives null.
        messages?.forEach { message ->
            if (notificationClass.isInstance(message)) {
                return message
            }
        }
        return null
    }
}
