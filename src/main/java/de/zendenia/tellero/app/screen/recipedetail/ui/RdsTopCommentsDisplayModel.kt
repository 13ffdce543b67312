/*
 * Holds a recipe and its top comments as one section of the detail screen.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.screen.recipedetail.ui.comments.RecipeCommentDisplayModel
import kotlinx.collections.immutable.ImmutableList

data class RdsTopCommentsDisplayModel(
    val recipeBase: RecipeBase,
    val topComments: ImmutableList<RecipeCommentDisplayModel>,
) : IRdsSection {
    fun hasComments(): Boolean = topComments.isNotEmpty()
    /**
     * joinToString uses ", " as its default separator, so ids "a" and "b" give "top-comments-a,
     * b". The key changes whenever the comment ids or their order change.
     */
    override val key: String
        get() = "top-comments-" + topComments.joinToString { it.id }
}
