/*
 * Supplies the imprint screen's state from the shared store. On creation it dispatches a load
 * action, and every app state is then mapped to a view state that keeps only the imprint's module
 * list. URL opening is delegated to OpenUrlDelegate, which receives the store's dispatch.
 */
package de.zendenia.tellero.app.screen.cms

import androidx.lifecycle.SavedStateHandle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.tellero.feature.cms.model.CmsContent
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.cms.CmsImprintLoad
import de.zendenia.tellero.app.redux.cms.selectCmsImprint
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.IOpenUrlDelegate
import de.zendenia.tellero.app.screen.compose.composables.navigation.url.OpenUrlDelegate

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import org.obratra.TypedStore

class CmsImprintViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle
) :
    CkViewModel<AppState, CmsImprintViewModel.ViewState>(store, savedStateHandle), IOpenUrlDelegate by OpenUrlDelegate(store.dispatch) {

    /**
     * Runs once per view model instance, so each new instance requests the imprint again.
     */
    init {
        dispatch(CmsImprintLoad.Init)
    }

    override fun mapViewState(appState: AppState): ViewState {
        // Each AsyncResult case is rebuilt as the same case with modules copied into an immutable
        // list. For example, Loading holds modules only when the stored result already carries
        // content, and null otherwise.
        return ViewState(
            content = when (val result = selectCmsImprint(appState)) {
                is AsyncResult.Failure -> AsyncResult.Failure(result.throwable)
                is AsyncResult.Init -> AsyncResult.Init()
                is AsyncResult.Loading -> AsyncResult.Loading(result.result?.modules?.toImmutableList())
                is AsyncResult.Success -> AsyncResult.Success(result.result.modules.toImmutableList())
            }
        )
    }

    data class ViewState(
        val content: AsyncResult<ImmutableList<CmsContent.Module>>
    ) : CkViewState
}
