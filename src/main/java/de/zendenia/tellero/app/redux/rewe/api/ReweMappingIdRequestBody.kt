/*
 * JSON request body for the mapping call; image and recipeYield default to null.
 */
package de.zendenia.tellero.app.redux.rewe.api

data class ReweMappingIdRequestBody(
  val name: String,
  val recipeIngredient: List<String>,
  val image: String? = null,
  val recipeYield: String? = null
)
