/*
 * Immutable CkAction data class describing a recipe collections change. The quick-save flag
 * defaults to false and collectionsCount defaults to null, so callers may leave out both.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.tracking.Origin

data class CookbookTrackRecipeCollectionsUpdate(
    val isFromQuickSave: Boolean = false,
    val isPlusRecipe: Boolean,
    val origin: Origin,
    val category: String,
    val action: String,
    val recipeTrackingId: String,
    val contentOwnerId: String?,
    val collectionsCount: Int? = null
) : CkAction
