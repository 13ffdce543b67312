/*
 * Unwraps the edited collection from a modification notification response.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookCollectionEditResponse : ApiAbstractNotification() {
    /**
     * The hard cast throws when getMessage yields null or another type, so callers get no null
     * back.
     */
    fun findCookbookCollection(): ApiCookbookCollection = (notification
            .getMessage(ApiCookbookCollectionModified::class.java) as ApiCookbookCollectionModified)
            .collection
}
