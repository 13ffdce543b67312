/*
 * Redux action for one recipe: id, site URL, base and requested quantities, plus flag.
 */
package de.zendenia.tellero.app.redux.bring

import de.tellero.foundation.redux.CkAction

data class BringRecipeAdd(
    val recipeId: String,
    val recipeSiteUrl: String,
    val baseQuantity: Int,
    val requestedQuantity: Int,
    val isPlus: Boolean
) : CkAction
