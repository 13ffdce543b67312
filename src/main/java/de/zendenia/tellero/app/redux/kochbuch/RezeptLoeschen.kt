/*
 * Action requesting deletion of the recipe identified by recipeId.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.common.Action

data class RezeptLoeschen(val recipeId: String) : Action
