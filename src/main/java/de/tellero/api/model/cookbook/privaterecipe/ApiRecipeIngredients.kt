/*
 * Wraps a recipe's ingredient groups as carried by GetIngredientsSuccess.
 */
package de.tellero.api.model.cookbook.privaterecipe

data class ApiRecipeIngredients(
    val recipeIngredientGroups: List<ApiCookbookPrivateRecipe.IngredientGroups>,
)
