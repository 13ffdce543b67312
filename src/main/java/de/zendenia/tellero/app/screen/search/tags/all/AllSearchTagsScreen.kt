/*
 * Shows the full list of search categories in a scaffold with a back-button toolbar and
 * pull-to-refresh. The screen reads the view model's view state, passes trackPi to
 * CkOnResumeHandler, and hands refresh gestures to onRefresh. The refresh indicator is on exactly
 * while the tags result reports loading. The preview seeds a store with a successful tag list so
 * the screen renders filled content.
 */
package de.zendenia.tellero.app.screen.search.tags.all

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isLoading
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.pullrefresh.CkPullRefresh
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.search.SearchState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.obratra.createStore

@Composable
fun AllSearchTagsScreen(
    viewModel: AllSearchTagsViewModel,
    onOpenCategory: (SearchTagDisplayModel) -> Unit,
    onBack: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // updates pause in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    CkOnResumeHandler(viewModel::trackPi)

    // The Scaffold's padding is applied to the pull-refresh container so the list does not sit
    // under the toolbar.
    Scaffold(
        topBar = {
            CkToolbar(stringResource(R.string.all_categories), navigationIcon = {
                CkBackButton(onBack)
            })
        }
    ) { paddingValues ->
        CkPullRefresh(
            refreshing = viewState.tags.isLoading(),
            onRefresh = viewModel::onRefresh,
            modifier = Modifier.padding(paddingValues),
            content = { AllSearchTagsScreenContent(viewState, onOpenCategory, viewModel) },
        )
    }
}

//region Preview
@Preview(showBackground = true)
@Composable
private fun AllSearchTagsScreenPreview() {
    // The tags start as AsyncResult.Success with three entries, so the preview shows items with no
    // spinner and no refresh.
    val store = createStore(appReducer, AppState(searchState = SearchState(tagsState = SearchState.TagsState(allTags = AsyncResult.Success(persistentListOf(
        SearchTagDisplayModel("123","Header"),
        SearchTagDisplayModel("123-1","Header", persistentSetOf(1)),
        SearchTagDisplayModel("123-2","Header", persistentSetOf(2)),
    ))))))

    AppTheme {
        // An empty SavedStateHandle is enough here because the preview store already holds the
        // tags.
        AllSearchTagsScreen(
            viewModel = AllSearchTagsViewModel(store, SavedStateHandle()),
            onOpenCategory = {},
            onBack = {},
        )
    }
}
//endregion
