/*
 * Maps the shared app store to the delete dialog's view state: the collection is selected by the
 * id from the navigation arguments, and the progress is the store's delete progress. Deleting
 * dispatches the delete action and then a tracking event. Clearing the view model dispatches a
 * reset action.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.delete

import androidx.lifecycle.SavedStateHandle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionDelete
import de.zendenia.tellero.app.redux.cookbook.CookbookCollectionDeleteReset
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollection
import de.zendenia.tellero.app.redux.cookbook.selectCookbookCollectionDeleteProgress
import de.zendenia.tellero.app.redux.cookbook.tracking.CookbookTracking
import org.obratra.TypedStore

class CookbookDeleteCollectionViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) : CkViewModel<AppState, CookbookDeleteCollectionViewModel.ViewState>(store, savedStateHandle) {

    /**
     * Throws at construction if the route carried no collectionId.
     */
    private val collectionId: String =
        savedStateHandle.get<String>(CookbookDeleteCollectionDialogDestination.collectionIdArg.name)!!

    override fun mapViewState(appState: AppState): ViewState {
        return ViewState(
            collection = selectCookbookCollection(appState, collectionId),
            deleteProgress = selectCookbookCollectionDeleteProgress(appState)
        )
    }

    override fun onCleared() {
        // The dialog closes whenever the selected delete progress is Success or Failure, which is
        // why a finished delete is reset here rather than left for the next dialog.
        dispatch(CookbookCollectionDeleteReset())
        super.onCleared()
    }

    fun onDeleteCollection(): Unit? {
        val collection = viewState.value.collection
        // Returns null and dispatches nothing while the id selects no collection; otherwise it
        // returns Unit after both actions.
        return if (collection != null) {
            dispatch(CookbookCollectionDelete(collection))
            dispatch(CookbookTracking.Home.CollectionDelete.Submit)
            Unit
        } else {
            null
        }
    }

    data class ViewState(
        val collection: CookbookCollection?,
        val deleteProgress: AsyncResult<Unit>
    ) : CkViewState
}
