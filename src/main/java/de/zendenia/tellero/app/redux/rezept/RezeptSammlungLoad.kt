/*
 * Action carrying only the id of the recipe for this load.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.redux.common.Action

data class RezeptSammlungLoad(val recipeId: String) : Action
