/*
 * Reads the created private recipe from the notification this response carries; the cast throws if
 * getMessage returns anything other than ApiCookbookPrivateRecipeCreated.
 */
package de.tellero.api.model.cookbook.recipecreate

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookPrivateRecipeCreateResponse : ApiAbstractNotification() {

    fun findRecipe(): ApiCookbookPrivateRecipe =
            (notification.getMessage(ApiCookbookPrivateRecipeCreated::class.java) as ApiCookbookPrivateRecipeCreated).recipe
}
