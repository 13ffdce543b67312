/*
 * Renders the cookbook collections toolbar with a search field whose value lives in state owned by
 * the caller. Each search input first updates that shared state and then asks the view model to
 * search recipes by the plain text.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialScrim
import de.zendenia.tellero.app.screen.compose.composables.toolbar.CkToolbarWithSearch

@Composable
private fun CookbookCollectionsSearchToolbar(fabSpeedDialState: CkFabSpeedDialState,
                                             isUserLoggedIn: Boolean,
                                             textFieldValue: MutableState<TextFieldValue>,
                                             viewModel: CookbookCollectionsViewModel) {
    CkToolbarWithSearch(
        modifier = Modifier.ckFabSpeedDialScrim(fabSpeedDialState),
        isShowSearch = textFieldValue.value,
        isUserLoggedIn = isUserLoggedIn,
        title = stringResource(R.string.cookbook_activity_title),
        onTitleClick = {},
        onSearch = {
            textFieldValue.value = it
            viewModel.onSearchRecipes(it.text)
        }
    )
}
