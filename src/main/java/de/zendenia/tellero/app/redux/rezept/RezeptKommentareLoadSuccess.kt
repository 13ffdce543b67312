/*
 * Action that delivers the loaded comments for one recipe, sorting and filter, with totalCount as
 * its own field, so it need not equal comments.size.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.model.recipe.RecipeComment
import de.zendenia.tellero.app.redux.common.Action

data class RezeptKommentareLoadSuccess(
    val recipeId: String,
    val sorting: Int,
    val filter: Int,
    val totalCount: Int,
    val comments: List<RecipeComment>
) : Action
