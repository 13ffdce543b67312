/*
 * Action that carries a recipe id and the new comment filter as an integer code.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptKommentareChangeFilter(
    val recipeId: String,
    val newFilter: Int
) : Action
