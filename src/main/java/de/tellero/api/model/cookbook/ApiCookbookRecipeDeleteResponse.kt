/*
 * Extracts the revert id from a recipe deletion notification response.
 */
package de.tellero.api.model.cookbook

import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookRecipeDeleteResponse : ApiAbstractNotification() {
    /**
     * The as? cast and ?. chain return null instead of throwing when the message is missing, of
     * another type, or has no revert.
     */
    fun findRevertId(): String? =
            (notification.getMessage(CookbookRecipeDeleted::class.java) as? CookbookRecipeDeleted)
                    ?.revert?.id
}
