/*
 * Turns quick-save calls from the UI into store actions through the injected dispatch function and
 * does no work of its own. toggleQuickSave packs all of its arguments into one
 * CookbookToggleQuickSave action. trackQuickSaveToAlgolia wraps its two arguments in a
 * CookbookTracking.QuickSaveAlgolia action. Whatever dispatch returns is ignored.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.zendenia.tellero.app.model.search.AlgoliaTrackingProperties
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import de.zendenia.tellero.app.screen.cookbook.manage.QuickSaveOrigin

class CookbookQuickSaveDelegate(
    private val dispatch: (Any) -> Any
) : ICookbookQuickSaveDelegate {

    override fun toggleQuickSave(
        recipeId: String,
        isSaved: Boolean,
        isPlus: Boolean,
        origin: QuickSaveOrigin,
        trackQuickSaveUndo: ((String, Boolean) -> Unit)?,
        onManageRecipe: () -> Unit
    ) {
        // Both callbacks travel inside the action, so the code that handles the action decides
        // when they run.
        dispatch(
            CookbookToggleQuickSave(
                recipeId = recipeId,
                isSaved = isSaved,
                isPlus = isPlus,
                origin = origin,
                trackQuickSaveUndo = trackQuickSaveUndo,
                onManageRecipe = onManageRecipe
            )
        )
    }

    override fun trackQuickSaveToAlgolia(isSaved: Boolean, algoliaTrackingProperties: AlgoliaTrackingProperties) {
        dispatch(CookbookTracking.QuickSaveAlgolia(isSaved, algoliaTrackingProperties))
    }
}
