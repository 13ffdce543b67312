/*
 * A notification message subtype whose only payload is one ApiCookbookPrivateRecipe.
 */
package de.tellero.api.model.cookbook.recipecreate

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.tellero.api.model.notification.ApiNotificationMessage

data class ApiCookbookPrivateRecipeUpdated(
    val recipe: ApiCookbookPrivateRecipe
) : ApiNotificationMessage()
