/*
 * Draws the collections screen toolbar with a search field. The shared text field state and the
 * view model together drive the search: each edit stores the new value and then starts a search
 * for its text. The callbacks are remembered against their inputs, so recompositions reuse the
 * same instances.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.button.CkFabSpeedDialState
import de.zendenia.tellero.app.screen.compose.composables.button.ckFabSpeedDialScrim
import de.zendenia.tellero.app.screen.compose.composables.toolbar.CkToolbarWithSearch

@Composable
internal fun CookbookCollectionsToolbarContent(
    fabSpeedDialState: CkFabSpeedDialState,
    viewModel: CookbookCollectionsViewModel,
    isUserLoggedIn: Boolean,
    textFieldValue: MutableState<TextFieldValue>
) {
    // The modifier is built from the speed-dial state, so the toolbar is tied to that dial's
    // scrim.
    val modifier = Modifier
        .ckFabSpeedDialScrim(fabSpeedDialState)

    // The arguments are positional: current text value, login flag, title, search icon action,
    // value-change handler and modifier, so their order must match the toolbar's parameters.
    CkToolbarWithSearch(
        textFieldValue.value,
        isUserLoggedIn,
        stringResource(id = R.string.cookbook_activity_title),
        remember(viewModel) { CookbookCollectionsSearchIconAction(viewModel) },
        remember(viewModel, textFieldValue) {
            { newValue: TextFieldValue ->
                textFieldValue.value = newValue
                // The state is written before the search starts. Only the plain text goes to the
                // search, without the selection or composition parts of the field value.
                viewModel.onSearchRecipes(newValue.text)
            }
        },
        modifier
    )
}
