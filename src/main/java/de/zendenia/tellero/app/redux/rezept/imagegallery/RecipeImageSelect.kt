/*
 * Action carrying a recipe id and the Origin it was dispatched from.
 */
package de.zendenia.tellero.app.redux.rezept.imagegallery

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

data class RecipeImageSelect(val recipeId: String, val origin: Origin) : Action
