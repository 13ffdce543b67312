/*
 * Action asking to file a recipe under the main category given by hauptkategorieId.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class RezeptEinsortieren(val recipe: RecipeBase, val hauptkategorieId: String) : Action
