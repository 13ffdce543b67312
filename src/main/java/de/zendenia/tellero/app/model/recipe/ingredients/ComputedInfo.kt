/*
 * Serializable holder for a nullable list of missing active search ingredients.
 */
package de.zendenia.tellero.app.model.recipe.ingredients

import de.zendenia.tellero.app.model.search.ingredient.SearchIngredient
import kotlinx.serialization.Serializable

@Serializable
data class ComputedInfo(
    val missingActiveIngredients: List<SearchIngredient>?
)
