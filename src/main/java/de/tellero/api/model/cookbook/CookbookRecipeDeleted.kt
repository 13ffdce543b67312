/*
 * Notification message carrying the Revert value for a deleted recipe.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiNotificationMessage

data class CookbookRecipeDeleted(val revert: Revert) : ApiNotificationMessage()
