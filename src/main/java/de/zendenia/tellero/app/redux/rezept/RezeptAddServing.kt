package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

/**
 * Die Portionenanzahl eines Rezeptes wird auf [newServings] gesetzt
 */
data class RezeptAddServing(
    val recipeId: String,
    val newServings: Int
) : Action
