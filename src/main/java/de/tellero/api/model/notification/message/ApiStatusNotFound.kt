/*
 * Field-less message subclass; lookups match it by its class alone.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiStatusNotFound : ApiNotificationMessage()
