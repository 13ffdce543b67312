/*
 * A redux action that carries a RecipeScreenV4 together with its Origin.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

data class RezeptTrackPi(
    val recipeScreen: RecipeScreenV4,
    val origin: Origin
) : Action
