/*
 * Action carrying a recipe id, a list of collection ids, an optional source collection id and the
 * quick-save origin.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

data class CookbookRecipeManage(
    val recipeId: String,
    val collectionIds: List<String>,
    val sourceCollectionId: String?,
    val origin: QuickSaveOrigin
) : CkAction
