/*
 * Marker subclass carrying no data; its class alone identifies it.
 */
package de.tellero.api.model.notification.message

import de.tellero.api.model.notification.ApiNotificationMessage

class ApiNoRecipeFoundError : ApiNotificationMessage()
