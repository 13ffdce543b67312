/*
 * Unwraps the created collection from a save notification response.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookCollectionCreateResponse : ApiAbstractNotification() {
    /**
     * The hard cast throws when getMessage yields null or another type, so callers get no null
     * back.
     */
    fun findCookbookCollection(): ApiCookbookCollection = (notification
            .getMessage(ApiCookbookCollectionSaved::class.java) as ApiCookbookCollectionSaved)
            .collection
}
