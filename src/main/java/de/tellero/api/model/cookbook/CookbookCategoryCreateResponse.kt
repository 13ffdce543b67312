/*
 * Reads the saved category out of the notification carried by a create-category response.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification

class CookbookCategoryCreateResponse : ApiAbstractNotification() {
    fun findCookbookCategory(): CookbookCategory {
        // The cast throws if the message found is null or of another type.
        return (notification.getMessage(CookbookCategorySaved::class.java) as CookbookCategorySaved).category
    }
}
