package de.zendenia.tellero.app.redux.recipecreate

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

/**
 * Flow collector for the recipe update flow of [RecipeCreateMiddleware].
 * Dispatches every action to the store and deletes the image directory after a successful update.
 */
internal class RecipeCreateUpdateCollector(
    private val middleware: RecipeCreateMiddleware,
    private val store: TypedStore<AppState, CkAction>,
) : FlowCollector<CkAction> {

    override suspend fun emit(value: CkAction) {
        // Cleanup runs before dispatch, so the success action reaches the store only after the
        // directory is deleted; a throw from deleteImageDir skips the dispatch.
        if (value is RecipeCreate.Save.UpdateSuccess) {
            middleware.deleteImageDir()
        }
        store.dispatch(value)
    }
}
