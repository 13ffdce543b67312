package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

/** Wenn ein Rezept-Tile geklickt wird */
data class RecipeTileClicked(val recipeBase: RecipeBase, val origin: Origin) : Action
