/*
 * Action carrying the throwable from a failed load of collections for a recipe.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.zendenia.tellero.app.redux.common.Action

data class SammlungenFuerRezeptFailure(val throwable: Throwable) : Action
