/*
 * Renders a toolbar with a back button over a lazy column that lists the view model's top search
 * tags, followed by a button that opens all categories. State flows one way: the view model's
 * viewState drives the list and its ad config, and taps are passed up through the callback
 * parameters. A preview builds the view model from a fresh store.
 */
package de.zendenia.tellero.app.screen.search.tags.top

import de.zendenia.tellero.app.screen.compose.composables.elements.SearchTagListItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.component.ad.ada.ui.lazy.column.CKAdLazyColumn
import de.tellero.foundation.dsy.element.button.CkPrimaryButton
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.search.tags.SearchTagDisplayModel
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.app.appReducer

import org.obratra.createStore

/**
 * Composable function for displaying the top categories screen.
 *
 * @param viewModel The TopSearchTagsViewModel instance to be used for this composable.
 */
@Composable
fun TopSearchTagsScreen(
    viewModel: TopSearchTagsViewModel,
    onOpenCategory: (model: SearchTagDisplayModel) -> Unit,
    onOpenAllCategories: () -> Unit,
    onBack: () -> Unit,
) {
    // Collection is lifecycle-aware, so state is gathered only while the lifecycle is at least
    // STARTED, and each new state recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // viewModel::trackPi is handed to CkOnResumeHandler, which ties the call to resume events
    // rather than to every recomposition.
    CkOnResumeHandler(viewModel::trackPi)

    // The content lambda's padding is applied to the list below so that items are not drawn under
    // the toolbar.
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.top_categories),
                navigationIcon = { CkBackButton(onClick = onBack) },
            )
        },
    ) { padding ->
        val listState = rememberLazyListState()
        // itemCount repeats topTags.size and must match the items emitted below, since the column
        // receives the count separately from the content.
        CKAdLazyColumn(
            itemCount = viewState.topTags.size,
            config = viewState.adBannerConfig,
            modifier = Modifier.padding(padding),
            state = listState,
            contentPadding = PaddingValues(vertical = Dimens.defaultPadding),
        ) {
            // Tag keys must be unique, because Compose throws on duplicate keys in a lazy list,
            // and they keep item state attached to the same tag when the list changes.
            itemsIndexed(
                items = viewState.topTags,
                key = { _, it -> it.key },
            ) { index, it ->

                SearchTagListItem(
                    tag = it,
                    onClick = { onOpenCategory(it) },
                )
            }
            // The fixed key shares one key space with the tag keys, so no tag may use
            // "all_categories_button" as its key.
            item(key = "all_categories_button", contentType = "all_categories_button") {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The spacer separates the button from the last tag.
                    Spacer(modifier = Modifier.height(Dimens.padding_16))
                    CkPrimaryButton(
                        text = stringResource(R.string.all_categories),
                        onClick = onOpenAllCategories,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun TopCategoriesScreenPreview() {
    // The store starts from a default AppState, so the preview shows whatever the view model
    // derives from initial state.
    val store = createStore(appReducer, AppState())

    AppTheme {
        // The empty SavedStateHandle and no-op callbacks make the screen render without
        // navigation.
        TopSearchTagsScreen(
            viewModel = TopSearchTagsViewModel(store, SavedStateHandle()),
            onOpenCategory = {},
            onOpenAllCategories = {},
            onBack = {},
        )
    }
}
