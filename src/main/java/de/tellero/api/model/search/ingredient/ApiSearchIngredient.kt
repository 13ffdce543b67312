/*
 * Holds one ingredient search result; the preview image URL template may be null.
 */
package de.tellero.api.model.search.ingredient

data class ApiSearchIngredient(
    val blsKey: String,
    val foodId: String,
    val name: String,
    val previewImageUrlTemplate: String? = null,
)
