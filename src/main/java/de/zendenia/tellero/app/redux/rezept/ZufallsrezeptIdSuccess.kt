/*
 * Data-class action carrying one RecipeBase, compared by that value alone.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class ZufallsrezeptIdSuccess(val recipeBase: RecipeBase) : Action
