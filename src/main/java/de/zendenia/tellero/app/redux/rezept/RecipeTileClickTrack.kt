package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

/**
 * Action if one of the Recipe Tiles was clicked.
 */
data class RecipeTileClickTrack(val recipeBase: RecipeBase, val origin: Origin) : Action
