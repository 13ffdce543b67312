/*
 * Action that carries a recipe id and the new comment sorting as an integer code.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptKommentareChangeSorting(
    val recipeId: String,
    val newSorting: Int
) : Action
