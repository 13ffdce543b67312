/*
 * Backs the magazine WebView screen with a view state built from the app store. That state holds a
 * start URL fixed at construction, an extra HTTP header, and the selected and loaded magazine
 * categories. Navigation arguments come from SavedStateHandle, and user and page events become
 * store actions through dispatch. Categories load on the initial state if they are not yet loaded
 * or failed before, and category ids reported by the page are matched against them before
 * selection. Clearing the view model resets magazine user input.
 */
package de.zendenia.tellero.app.screen.magazine

import android.net.Uri

import androidx.compose.runtime.Immutable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import de.tellero.component.navigation.redux.UrlOpen
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.redux.CkViewModel
import de.tellero.foundation.redux.CkViewState
import de.zendenia.tellero.app.model.magazine.MagazineCategory
import de.zendenia.tellero.app.model.tracking.Origin
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.magazine.MagazineArticleShare
import de.zendenia.tellero.app.redux.magazine.MagazineCategoriesLoad
import de.zendenia.tellero.app.redux.magazine.MagazineResetUserInput
import de.zendenia.tellero.app.redux.magazine.MagazineSetSelectedCategory
import de.zendenia.tellero.app.redux.magazine.selectMagazineCategories
import de.zendenia.tellero.app.redux.magazine.selectMagazineSelectedCategory
import de.zendenia.tellero.app.redux.magazine.tracking.MagazineJavascriptInterfaceTrackingEvent
import de.zendenia.tellero.app.service.ExternalUrlParser

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.launch

import org.obratra.TypedStore

class MagazineViewModel(
    store: TypedStore<AppState, Any>,
    savedStateHandle: SavedStateHandle,
) : CkViewModel<AppState, MagazineViewModel.ViewState>(store, savedStateHandle) {

    /**
     * The URL argument is required, and !! throws if the route came without it. The origin falls
     * back to Origin.EMPTY.
     */
    private val magazineUrl = savedStateHandle.get<String>(MagazineDestination.magazineUrlArg.name)!!
    private val origin = savedStateHandle.get<Origin>(MagazineDestination.originArg.name) ?: Origin.EMPTY
    private val magazineBaseUrl: String by lazy {
        "https://www.tellero.de/magazin/"
    }

    /**
     * Only URLs that ExternalUrlParser accepts as magazine URLs are loaded; any other URL opens
     * the magazine base page instead. The value is computed once, so later state updates never
     * change the loaded URL.
     */
    private val initialUrl =
        if (!ExternalUrlParser.isMagazineUrl(magazineUrl)) magazineBaseUrl else magazineUrl

    fun onNavigateToExternalUrl(url: String) {
        dispatch(UrlOpen(Uri.parse(url)))
    }

    fun onShareMagazineArticle(url: String, subject: String?) {
        dispatch(MagazineArticleShare(url, subject))
    }

    fun onJavascriptTrackingEvent(type: String, parameters: String) {
        viewModelScope.launch {
            dispatch(MagazineJavascriptInterfaceTrackingEvent(origin, parameters, type))
        }
    }

    override fun onCleared() {
        dispatch(MagazineResetUserInput())
        super.onCleared()
    }

    @Immutable
    data class ViewState(
        val url: String,
        val additionalHttpHeaders: ImmutableMap<String, String>,
        val selectedCategory: MagazineCategory,
        val magazineCategories: AsyncResult<ImmutableList<MagazineCategory>>,
    ) : CkViewState

    override fun mapViewState(appState: AppState) =
        ViewState(
            url = initialUrl,
            additionalHttpHeaders = persistentMapOf("X-Tellero-App-Integration" to "1"),
            selectedCategory = appState.selectMagazineSelectedCategory(),
            magazineCategories = appState.selectMagazineCategories(),
        )

    /**
     * Only the first emitted state can start a category load, and only when the stored result is
     * Init or Failure. A failure that arrives later is therefore not retried automatically.
     */
    override fun onViewStateChanged(viewState: ViewState, isInitial: Boolean) {
        super.onViewStateChanged(viewState, isInitial)
        if (isInitial &&
            (viewState.magazineCategories is AsyncResult.Init || viewState.magazineCategories is AsyncResult.Failure)
        ) {
            dispatch(MagazineCategoriesLoad())
        }
    }

    /**
     * Ids are ignored while categories are unloaded or when no category has that id. For example,
     * page id "5" with no category of id 5 changes nothing. A match equal to the current selection
     * is not dispatched again.
     */
    fun onPageCategoryChanged(categoryId: String) {
        val currentSelectedCategory = viewState.value.selectedCategory
        val categories = viewState.value.magazineCategories.result
        if (categories != null) {
            val selectedCategoryFromPage = categories.find { it.id == categoryId }
            if (selectedCategoryFromPage != null && selectedCategoryFromPage != currentSelectedCategory) {
                viewModelScope.launch {
                    dispatch(MagazineSetSelectedCategory(selectedCategoryFromPage))
                }
            }
        }
    }

    fun onCategoryChanged(category: MagazineCategory) {
        dispatch(MagazineSetSelectedCategory(category))
    }
}
