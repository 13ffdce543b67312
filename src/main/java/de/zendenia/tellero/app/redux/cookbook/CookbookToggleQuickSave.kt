/*
 * Action holding the same arguments as ICookbookQuickSaveDelegate.toggleQuickSave.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

/**
 * trackQuickSaveUndo may be null, but onManageRecipe is always required.
 */
data class CookbookToggleQuickSave(
    val recipeId: String,
    val isSaved: Boolean,
    val isPlus: Boolean,
    val origin: QuickSaveOrigin,
    val trackQuickSaveUndo: ((String, Boolean) -> Unit)?,
    val onManageRecipe: (() -> Unit),
) : CkAction
