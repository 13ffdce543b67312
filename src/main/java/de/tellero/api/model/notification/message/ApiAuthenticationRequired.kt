/*
 * Marker message with no own data; hasMessage checks for it by class.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiAuthenticationRequired : ApiNotificationMessage()
