/*
 * Notification message carrying a saved collection, read by ApiCookbookCollectionCreateResponse.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiNotificationMessage

data class ApiCookbookCollectionSaved(
        val collection: ApiCookbookCollection
) : ApiNotificationMessage()
