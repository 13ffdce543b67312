/*
 * Holds a recipe id and its URL, both non-null strings.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

data class SmartfeedViewData(
    val recipeId: String,
    val recipeUrl: String
)
