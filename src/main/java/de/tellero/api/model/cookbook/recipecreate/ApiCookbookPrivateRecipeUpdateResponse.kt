/*
 * Reads the updated private recipe out of a notification-based response.
 */
package de.tellero.api.model.cookbook.recipecreate

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookPrivateRecipeUpdateResponse : ApiAbstractNotification() {
    fun findRecipe(): ApiCookbookPrivateRecipe {
        // The `as` cast throws if the message is null or of another type.
        return (notification.getMessage(ApiCookbookPrivateRecipeUpdated::class.java) as ApiCookbookPrivateRecipeUpdated).recipe
    }
}
