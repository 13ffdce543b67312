/*
 * Notification wrapper that gives callers the patched recipe held in its message.
 */
package de.tellero.api.model.cookbook.privaterecipe

import de.tellero.api.model.notification.ApiAbstractNotification

class ApiCookbookPrivateRecipePatchedResponse : ApiAbstractNotification() {
  /**
   * Casts the message fetched for ApiCookbookPrivateRecipePatched to that type and returns its
   * recipe.
   */
  fun findRecipe(): ApiCookbookPrivateRecipe {
    return (notification.getMessage(ApiCookbookPrivateRecipePatched::class.java) as ApiCookbookPrivateRecipePatched).recipe
  }
}
