/*
 * Marker subclass with no data; getMessage returns it on class match.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiUserHasUncanceledSubscriptions : ApiNotificationMessage()
