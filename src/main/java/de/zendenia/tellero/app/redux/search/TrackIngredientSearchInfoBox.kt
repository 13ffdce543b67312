/*
 * A redux action that carries an info box action name and a step number.
 */
package de.zendenia.tellero.app.redux.search

import de.tellero.foundation.redux.CkAction

data class TrackIngredientSearchInfoBox(
    val action: String,
    val step: Int
) : CkAction
