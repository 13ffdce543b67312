/*
 * Backs the collection edit dialog. It reads the collection id and origin from saved navigation
 * state, maps the shared app state to the collection being edited plus the progress of the edit,
 * and turns a save into store actions. onSave picks create or edit actions depending on whether
 * the collection is new, and each is followed by a tracking action.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionCreate
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionEdit
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollection
import de.zendenia.tellero.app.redux.cookbook.selectCookbookEditedCollectionId
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import org.obratra.TypedStore

class CookbookEditCollectionViewModel(store: TypedStore<AppState, Any>, savedStateHandle: SavedStateHandle) :
    CkViewModel<AppState, CookbookEditCollectionViewModel.ViewState>(store, savedStateHandle) {

    private val collectionId: String? = savedStateHandle[CookbookEditCollectionDialogDestination.collectionIdArg.name]
    /**
     * The non-null assertion makes construction throw if the screen was opened without an origin
     * argument.
     */
    private val origin: Origin = savedStateHandle.get<Origin>(CookbookEditCollectionDialogDestination.originArg.name)!!

    override fun mapViewState(appState: AppState): ViewState {
        // A null or unknown id yields CookbookCollection.new() rather than failing, so the same
        // dialog serves both create and edit.
        return ViewState(
            collection = appState.selectCookbookCollection(collectionId) ?: CookbookCollection.new(),
            progress = appState.selectCookbookEditedCollectionId()
        )
    }

    fun onSave(collection: CookbookCollection) {
        // The data action goes out before its tracking action. Create tracking carries neither
        // origin nor id, while edit tracking passes both.
        if (collection.isNewCollection) {
            dispatch(CookbookCollectionCreate(collection, origin))
            dispatch(CookbookTracking.Home.CollectionAdd.Submit)
        } else {
            dispatch(CookbookCollectionEdit(collection, origin))
            dispatch(CookbookTracking.CollectionEdit.Submit(origin, collection.id))
        }
    }

    /**
     * progress is the async result that the edited-collection selector returns for the current app
     * state.
     */
    data class ViewState(
        val collection: CookbookCollection,
        val progress: AsyncResult<String>
    ) : CkViewState
}
