/*
 * Notification message subtype whose only payload is an image id string.
 */
package de.tellero.api.model.cookbook.recipecreate

import de.tellero.api.model.notification.ApiNotificationMessage

data class PrivateRecipeImageCreated(val imageId: String) : ApiNotificationMessage()
