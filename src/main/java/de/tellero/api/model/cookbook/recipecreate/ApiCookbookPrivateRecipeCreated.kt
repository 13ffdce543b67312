/*
 * Notification message holding one private recipe, which ApiCookbookPrivateRecipeCreateResponse
 * looks up by this class.
 */
package de.tellero.api.model.cookbook.recipecreate

import de.tellero.api.model.cookbook.privaterecipe.ApiCookbookPrivateRecipe
import de.tellero.api.model.notification.ApiNotificationMessage

data class ApiCookbookPrivateRecipeCreated(val recipe: ApiCookbookPrivateRecipe) : ApiNotificationMessage()
