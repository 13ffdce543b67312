/*
 * Immutable Action that pairs a recipe id with an Origin value.
 */
package de.zendenia.tellero.app.redux.rezept

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

data class RezeptScreenVisible(val recipeId: String, val origin: Origin) : Action
