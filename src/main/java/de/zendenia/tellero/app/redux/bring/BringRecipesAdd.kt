/*
 * Redux action carrying several recipes together with a list name and link-out URL.
 */
package de.zendenia.tellero.app.redux.bring

import de.tellero.foundation.redux.CkAction

data class BringRecipesAdd(
    val recipes: List<BringRecipe>,
    val name: String,
    val linkOutUrl: String
) : CkAction
