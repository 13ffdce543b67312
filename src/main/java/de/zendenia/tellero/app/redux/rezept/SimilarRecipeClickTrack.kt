/*
 * Similar-recipe click action; its zero-based position is tracked plus one.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.common.Action

class SimilarRecipeClickTrack(val position: Int, val recipe: RecipeBase) : Action
