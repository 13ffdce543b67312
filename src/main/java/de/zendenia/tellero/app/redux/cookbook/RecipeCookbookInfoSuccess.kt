/*
 * A CkAction data class that carries a recipe id, whether that recipe is in the cookbook, and a
 * nullable note.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class RecipeCookbookInfoSuccess(
    val recipeId: String,
    val isInCookbook: Boolean,
    val note: String?
) : CkAction
