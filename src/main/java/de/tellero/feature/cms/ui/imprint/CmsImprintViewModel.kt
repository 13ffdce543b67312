/*
 * Turns store state into the imprint screen's view state. Creating the model dispatches a load
 * request once. After that, mapViewState turns the selected imprint content into an AsyncResult
 * that holds an immutable list of modules. openUrl sends link taps back to the store as UrlOpen
 * actions.
 */
package de.tellero.feature.cms.ui.imprint

import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.feature.cms.model.CmsContent
import de.tellero.feature.cms.redux.CmsImprintLoad
import de.tellero.feature.cms.redux.selectCmsImprintContent
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkAppState
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import org.obratra.TypedStore

class CmsImprintViewModel (
  store: TypedStore<CkAppState, Any>,
  savedStateHandle: SavedStateHandle
) : CkViewModel<CkAppState, CmsImprintViewModel.ViewState>(store, savedStateHandle) {

  init {
    dispatch(CmsImprintLoad.Init)
  }

  /**
   * Each AsyncResult variant is rebuilt one for one. For example, Loading with earlier content
   * keeps those modules, and Loading with none keeps null. Failure keeps its throwable, and Init
   * carries no data.
   */
  override fun mapViewState(appState: CkAppState): ViewState {
    val content = appState.selectCmsImprintContent()
    return ViewState(
        content = when (content) {
          is AsyncResult.Failure -> AsyncResult.Failure(content.throwable)
          is AsyncResult.Init -> AsyncResult.Init()
          is AsyncResult.Loading -> AsyncResult.Loading(content.result?.let { it.modules.toImmutableList() })
          is AsyncResult.Success -> AsyncResult.Success(content.result.modules.toImmutableList())
        },
    )
  }

  /**
   * openExternally becomes browserOnly. The string is wrapped by Uri.parse and not checked, so a
   * malformed url still reaches the dispatched action.
   */
  fun openUrl(url: String, openExternally: Boolean) {
    dispatch(
        UrlOpen(
            uri = Uri.parse(url),
            browserOnly = openExternally,
        )
    )
  }

  /**
   * The modules are kept in an ImmutableList, so the state holds a list that cannot change after
   * it is mapped.
   */
  data class ViewState(val content: AsyncResult<ImmutableList<CmsContent.Module>>) : CkViewState
}
