/*
 * Marker message with no fields of its own, matched by class.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiAccessDenied : ApiNotificationMessage()
