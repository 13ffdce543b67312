/*
 * Serializable body holding a recipe name and its ingredient lines as strings, with image and
 * yield optional and null by default.
 */
package de.tellero.component.partnerbutton.model.rewe

import kotlinx.serialization.Serializable

@Serializable
data class ReweMappingIdRequestBody(
    private val name: String,
    private val recipeIngredient: List<String>,
    private val image: String? = null,
    private val recipeYield: String? = null
)
