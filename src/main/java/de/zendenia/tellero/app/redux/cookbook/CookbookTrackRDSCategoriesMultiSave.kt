/*
 * Immutable CkAction data class holding a plus-recipe flag, a count and a nullable owner id.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

data class CookbookTrackRDSCategoriesMultiSave(
    val isPlusRecipe: Boolean,
    val count: Int,
    val contentOwnerId: String?
) : CkAction
