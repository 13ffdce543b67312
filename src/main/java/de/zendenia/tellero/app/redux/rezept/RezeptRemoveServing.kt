/*
 * Action carrying a recipe id and its resulting serving count, newServings.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptRemoveServing(
        val recipeId: String,
        val newServings: Int
) : Action
