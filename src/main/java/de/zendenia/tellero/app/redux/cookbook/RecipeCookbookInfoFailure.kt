/*
 * Redux action (a CkAction) pairing a single recipe ID with the Throwable reported for it.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class RecipeCookbookInfoFailure(
    val recipeId: String,
    val throwable: Throwable
): CkAction
