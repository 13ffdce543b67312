/*
 * Quick-save contract. toggleQuickSave takes the current saved flag, plus flag, origin and two
 * callbacks, one optional and one required. trackQuickSaveToAlgolia reports a saved flag together
 * with Algolia tracking properties.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

interface ICookbookQuickSaveDelegate {
    fun toggleQuickSave(
        recipeId: String,
        isSaved: Boolean,
        isPlus: Boolean,
        origin: QuickSaveOrigin,
        trackQuickSaveUndo: ((String, Boolean) -> Unit)?,
        onManageRecipe: (() -> Unit),
    )

    fun trackQuickSaveToAlgolia(
        isSaved: Boolean,
        algoliaTrackingProperties: AlgoliaTrackingProperties
    )
}
