/*
 * Message type carrying the saved category that CookbookCategoryCreateResponse looks up.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiNotificationMessage

data class CookbookCategorySaved(val category: CookbookCategory) : ApiNotificationMessage()
