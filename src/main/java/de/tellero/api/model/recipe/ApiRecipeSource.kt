/*
 * Holds a recipe's source details; every field is nullable and may be absent.
 */
package de.tellero.api.model.recipe

data class ApiRecipeSource(
    val name: String?,
    val url: String?,
    val image: String?,
    val imageUrlTemplate: String?,
    val text: String?
)
