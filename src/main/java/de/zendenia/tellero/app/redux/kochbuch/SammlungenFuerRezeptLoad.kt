/*
 * Action starting the load of collections for the recipe with recipeId.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.common.Action

data class SammlungenFuerRezeptLoad(val recipeId: String) : Action
