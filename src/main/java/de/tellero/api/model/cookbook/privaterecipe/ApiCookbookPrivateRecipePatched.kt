/*
 * Notification message that carries the private recipe returned by a patch.
 */
package de.tellero.api.model.cookbook.privaterecipe

import de.tellero.api.model.notification.ApiNotificationMessage

data class ApiCookbookPrivateRecipePatched(
  val recipe: ApiCookbookPrivateRecipe
) : ApiNotificationMessage()
