/*
 * Holds one recipe's URL, ID and optional base and requested quantities.
 */
package de.zendenia.tellero.app.redux.bring

data class BringRecipe(
    val url: String,
    val baseQuantity : Float? = null,
    val requestedQuantity: Float?,
    val id : String
)
