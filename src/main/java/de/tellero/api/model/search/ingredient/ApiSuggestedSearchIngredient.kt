/*
 * Holds an ingredient suggestion with a highlighted label and an integer popularity; the preview
 * image URL template may be null.
 */
package de.tellero.api.model.search.ingredient

data class ApiSuggestedSearchIngredient(
    val blsKey: String,
    val foodId: String,
    val name: String,
    val previewImageUrlTemplate: String? = null,
    val labelHighlighted: String,
    val popularity: Int
)
