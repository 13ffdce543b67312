/*
 * Extracts the saved comment from the inherited notification's ApiRecipeCommentSaved message.
 */
package de.tellero.api.model.recipe.comment

import de.tellero.api.model.notification.ApiAbstractNotification

class ApiRecipeCommentSavedResponse : ApiAbstractNotification() {
    /**
     * The cast throws if getMessage yields null or a different type.
     */
    fun findSavedComment(): ApiRecipeComment =
        (notification.getMessage(ApiRecipeCommentSaved::class.java) as ApiRecipeCommentSaved).comment
}
