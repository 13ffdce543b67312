/*
 * A CkAction data class that carries only the id of the recipe whose cookbook info is requested.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class RecipeCookbookInfoLoad(
    val recipeId: String
) : CkAction
