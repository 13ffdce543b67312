/*
 * Shows popular search keywords as tappable chips in a scrollable column under a toolbar with a
 * back button, and passes a tapped chip's label to onStartSearch. The chip list comes from the
 * view model's viewState, which is collected with lifecycle awareness, and viewModel::trackPi is
 * handed to CkOnResumeHandler. The preview seeds a store with popular searches, builds a view
 * model from it and renders the screen inside AppTheme.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package de.zendenia.tellero.app.screen.search.popularsearches

import androidx.compose.foundation.layout.ExperimentalLayoutApi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.util.lifecycle.CkOnResumeHandler
import de.zendenia.R
import de.zendenia.tellero.app.model.search.PopularSearch
import de.zendenia.tellero.app.redux.app.appReducer
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.search.SearchState
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChip
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChipRow
import de.zendenia.tellero.app.screen.compose.composables.chips.ChipStyle
import de.tellero.foundation.dsy.element.button.toolbar.CkBackButton

import org.obratra.createStore

@Composable
fun PopularSearchesScreen(
    viewModel: PopularSearchesViewModel,
    onStartSearch: (String) -> Unit,
    onBack: () -> Unit
) {
    CkOnResumeHandler(viewModel::trackPi)
    // Collection pauses while the lifecycle is below STARTED, and the delegated value makes this
    // composable recompose whenever a new view state is emitted.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // In the column below, verticalScroll comes before both paddings, so the padding lies inside
    // the scrolled content and moves with the chips.
    Scaffold(
        topBar = {
            CkToolbar(
                title = stringResource(R.string.popular_searches),
                navigationIcon = {
                    CkBackButton(onClick = onBack)
                }
            )
        },
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding)
                    .padding(Dimens.defaultPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_6),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each chip string is used both as the visible label and as the search text, so an
                // empty chip list leaves the row empty.
                CkChipRow {
                    viewState.chips
                        .forEach { chip ->
                            CkChip(
                                label = chip,
                                chipStyle = ChipStyle.CornerOutlined,
                                onClick = { onStartSearch(chip) }
                            )
                        }
                }
            }
        }
    )

}

@Preview
@Composable
private fun SearchSuggestionsDialogPreview() {
    val chips = listOf("Ostern", "Weihnachten", "Lasagne", "Spargel", "Geburtstag")

    val chipsState: List<PopularSearch> = buildList {
        // The range 0..20 is inclusive and yields 21 entries, and i % chips.size cycles through
        // the five keywords, so i = 7 gives chips[2], "Lasagne".
        for (i in 0..20) {
            add(
                PopularSearch(
                    keyword = chips[i % chips.size],
                    hits = "1"
                )
            )
        }
    }

    // The seeded AppState marks popularSearches as already loaded, so the preview renders chips
    // without any loading step.
    val state = createStore(
        appReducer,
        AppState(
            searchState = SearchState(
                recipeSearchState = SearchState.RecipeSearchState(
                    popularSearches = AsyncResult.Success(chipsState)
                )
            )
        )
    )
    // An empty SavedStateHandle supplies no saved arguments to the view model.
    val viewModel = PopularSearchesViewModel(state, SavedStateHandle())

    AppTheme {
        PopularSearchesScreen(
            viewModel = viewModel,
            onStartSearch = {},
            onBack = {}
        )
    }
}
