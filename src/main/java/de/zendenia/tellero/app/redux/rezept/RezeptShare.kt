/*
 * Immutable Action that bundles a RecipeBase with a list of RecipeImage values.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.api.model.recipe.RecipeImage
import de.zendenia.tellero.app.redux.common.Action

data class RezeptShare(val recipeBase: RecipeBase, val recipeImages: List<RecipeImage>) : Action
