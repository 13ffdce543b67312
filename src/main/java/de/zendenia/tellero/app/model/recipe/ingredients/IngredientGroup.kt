/*
 * Groups ingredients under a header; a blank header shows no section heading.
 */
package de.zendenia.tellero.app.model.recipe.ingredients

data class IngredientGroup(
    val header: String,
    val ingredients: List<Ingredient>,
)
