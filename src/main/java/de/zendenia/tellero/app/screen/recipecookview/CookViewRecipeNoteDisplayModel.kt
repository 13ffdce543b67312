/*
 * Carries one recipe's note state for the cook view, with the note text and cookbook membership
 * read from cookbookInfo on each access.
 */
package de.zendenia.tellero.app.screen.recipecookview

import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.redux.recipe.RecipeState

/**
 * Model for the recipe note section in CookView.
 */
data class CookViewRecipeNoteDisplayModel(
    val recipeId: String,
    val cookbookInfo: AsyncResult<RecipeState.CookbookInfo?>,
    val isPlus: Boolean,
    val isPrivate: Boolean,
) : IRecipeCookViewSection {
    /**
     * Falls back to an empty note, and isInCookbook to false, while there is no result yet.
     */
    val note: String get() = cookbookInfo.result?.note.orEmpty()
    val isInCookbook: Boolean get() = cookbookInfo.result?.isInCookbook ?: false
}
