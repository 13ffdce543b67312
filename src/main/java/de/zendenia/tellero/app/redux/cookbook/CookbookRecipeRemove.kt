package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

/**
 * Removes the recipe with the given [recipeId] from cookbook.
 */
data class CookbookRecipeRemove(
        val recipeId: String,
        val collectionId: String? = null,
        val origin: QuickSaveOrigin = QuickSaveOrigin.Undefined,
        val previousCollections: List<String> = emptyList(),
        val isFromQuickSave: Boolean = false,
        val isPlus: Boolean,
        val trackQuickSaveUndo: ((String, Boolean) -> Unit)?
) : CkAction
