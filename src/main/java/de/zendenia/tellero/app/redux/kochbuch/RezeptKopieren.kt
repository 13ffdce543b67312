/*
 * Action to copy a recipe, carrying its old category id and the inactive category ids.
 */
package de.zendenia.tellero.app.redux.kochbuch

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

data class RezeptKopieren(
    val recipeBase: RecipeBase,
    val oldKategorieId: String,
    val inactiveKategorieIds: List<String>
) : Action
