package de.zendenia.tellero.app.model.search.ingredient

/**
 * Suggested match for an ingredient search.
 *
 * @property blsKey BLS key of the ingredient
 * @property previewImageUrlTemplate Picture template of an ingredient
 */
data class SuggestedSearchIngredient(
    val blsKey: String,
    val foodId: String,
    val name: String,
    val previewImageUrlTemplate: String?,
    val labelHighlighted: String, // name with the parts that should be highlighted
    val popularity: Int
){

    /**
     * Builds a suggestion from a plain ingredient. The label is just the name with nothing
     * highlighted, and popularity is always 0.
     */
    companion object {
        fun fromSearchIngredient(ingredient: SearchIngredient) =
            SuggestedSearchIngredient(
                ingredient.blsKey,
                ingredient.foodId,
                ingredient.name,
                ingredient.previewImageUrlTemplate,
                ingredient.name, // not highlighted
                0
            )
    }
}
