/*
 * Marker message with no own fields, detected through hasMessage by class.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiUnexpectedError : ApiNotificationMessage()
