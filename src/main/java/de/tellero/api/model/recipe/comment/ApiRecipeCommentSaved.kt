/*
 * Wraps a saved ApiRecipeComment as an ApiNotificationMessage subtype.
 */
package de.tellero.api.model.recipe.comment

import de.tellero.api.model.notification.ApiNotificationMessage

data class ApiRecipeCommentSaved(
    val comment: ApiRecipeComment
) : ApiNotificationMessage()
