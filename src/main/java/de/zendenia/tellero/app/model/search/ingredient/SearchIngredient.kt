/*
 * Serializable search ingredient that converts to and from SuggestedSearchIngredient; a round trip
 * keeps only the four shared fields and drops anything else the suggested form holds.
 */
package de.zendenia.tellero.app.model.search.ingredient

import kotlinx.serialization.Serializable

@Serializable
data class SearchIngredient(
    val blsKey: String,
    val foodId: String,
    val name: String,
    val previewImageUrlTemplate: String?
) {

    /**
     * The two trailing arguments are matched by position, so the fifth parameter gets the name
     * again and the sixth gets 0.
     */
    fun toSuggestedSearchIngredient(): SuggestedSearchIngredient {
        return SuggestedSearchIngredient(
            blsKey = blsKey,
            foodId = foodId,
            name = name,
            previewImageUrlTemplate = previewImageUrlTemplate,
            name,
            0
        )
    }

    companion object {
        fun fromSuggestedSearchIngredient(ingredient: SuggestedSearchIngredient): SearchIngredient {
            return SearchIngredient(
                blsKey = ingredient.blsKey,
                foodId = ingredient.foodId,
                name = ingredient.name,
                previewImageUrlTemplate = ingredient.previewImageUrlTemplate
            )
        }
    }
}
