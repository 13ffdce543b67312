/*
 * Marker message with no fields, found by class in ApiNotification.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiNotSupportedError : ApiNotificationMessage()
