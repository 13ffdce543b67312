/*
 * Action carrying a recipe id together with its list of KochbuchState.Sammlung values.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.common.Action

data class SammlungenFuerRezeptSuccess(
    val recipeId: String,
    val sammlungen: List<KochbuchState.Sammlung>
) : Action
