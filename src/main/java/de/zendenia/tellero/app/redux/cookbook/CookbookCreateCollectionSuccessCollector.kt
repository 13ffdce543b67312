/*
 * Reacts to a created collection by dispatching a success snackbar, then
 * CookbookCollectionCreateSuccess with the emitted collection, then at most one list refresh
 * chosen from the origin of the create action it was built with.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.component.snackbar.ShowSnackbar
import de.tellero.foundation.dsy.element.snackbar.CkSnackbarDisplayModel
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState

import kotlinx.coroutines.flow.FlowCollector

import org.obratra.TypedStore

internal class CookbookCreateCollectionSuccessCollector(
    private val store: TypedStore<AppState, Any>,
    private val action: CookbookCollectionCreate
) : FlowCollector<CookbookCollection> {

    override suspend fun emit(value: CookbookCollection) {

        store.dispatch(
            ShowSnackbar(
                CkSnackbarDisplayModel.StringResource(
                    R.string.cookbook_create_collection_success,
                    CkSnackbarDisplayModel.Category.Success
                )
            )
        )
        store.dispatch(CookbookCollectionCreateSuccess(value))

        // The cookbook origin is tested first, so only one refresh is dispatched; an origin
        // matching neither string gets no refresh action at all.
        if (action.origin.isFrom("cookbook")) {
            store.dispatch(CookbookCollectionsLoad.Refresh)
        } else if (action.origin.isFrom("cookbook-manage-recipe-dialog")) {
            store.dispatch(CookbookManageRecipeCollectionsLoad.Refresh)
        }

    }

}
