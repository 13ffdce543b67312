/*
 * Action that requests one recipe's comments for a given sorting and filter, with a flag for using
 * the cache.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptKommentareLoad(
    val recipeId: String,
    val sorting: Int,
    val filter: Int,
    val useCache: Boolean
) : Action
