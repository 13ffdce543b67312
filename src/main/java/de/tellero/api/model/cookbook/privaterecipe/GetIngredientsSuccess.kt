/*
 * Notification message that wraps the ApiRecipeIngredients of a recipe.
 */
package de.tellero.api.model.cookbook.privaterecipe

import de.tellero.api.model.notification.ApiNotificationMessage

data class GetIngredientsSuccess(
  val recipeIngredients: ApiRecipeIngredients
) : ApiNotificationMessage()
