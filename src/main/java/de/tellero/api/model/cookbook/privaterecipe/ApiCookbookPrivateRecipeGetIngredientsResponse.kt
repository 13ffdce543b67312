package de.tellero.api.model.cookbook.privaterecipe

import de.tellero.api.model.notification.ApiAbstractNotification

public class ApiCookbookPrivateRecipeGetIngredientsResponse: ApiAbstractNotification() {

  /**
   * Find the ingredient groups of a recipe in the response.
   */
  fun findIngredientGroups(): List<ApiCookbookPrivateRecipe.IngredientGroups> {
    // The message is looked up by its class; the cast throws if it is any other type.
    return (notification.getMessage(GetIngredientsSuccess::class.java) as GetIngredientsSuccess).recipeIngredients.recipeIngredientGroups
  }
}
