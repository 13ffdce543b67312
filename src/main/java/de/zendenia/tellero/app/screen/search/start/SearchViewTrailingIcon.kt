package de.zendenia.tellero.app.screen.search.start

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

/**
 * The clear button of the search view, shown on either tab while the focused field holds text.
 * Focus is requested before the text is emptied, so the field stays focused while cleared.
 */
@Composable
fun SearchViewTrailingIcon(
    searchQuery: String,
    searchViewCallbacks: CkSearchViewCallbacks,
    focusRequester: FocusRequester,
    searchTab: SearchTab,
    searchViewHasFocus: Boolean,
) {
    if (searchViewHasFocus && searchQuery.isNotEmpty()) {
        val colors = CkButtonDefaults.tertiaryMonochromaticColors()
        CkIconButton(
            imageVector = Icons.Filled.Clear,
            contentDescription = stringResource(id = R.string.search_reset_content_description),
            onClick = {
                focusRequester.requestFocus()
                searchViewCallbacks.onValueChange("")
                searchViewCallbacks.searchSubmitValidator.showError(false)
            },
            tint = colors.contentColor,
            pressedTint = colors.pressedContentColor,
        )
    }
}
