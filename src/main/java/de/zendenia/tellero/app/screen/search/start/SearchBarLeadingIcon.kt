/*
 * Draws the search bar's leading icon, which depends on whether the search view has focus. With
 * focus, it shows a back arrow that empties the query, drops focus and then calls the optional
 * back callback. Without focus, it shows the tab's own icon, and clicking it only asks the
 * requester for focus.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics

import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

@Composable
fun SearchBarLeadingIcon(
    showBack: Boolean,
    searchQuery: MutableState<String>,
    callbacks: CkSearchViewCallbacks,
    requester: FocusRequester,
    tab: SearchTab,
    viewHasFocus: MutableState<Boolean>,
) {
    val ckIconButtonColors = CkButtonDefaults.tertiaryMonochromaticColors()
    val manager = LocalFocusManager.current

    // The back button is shown while the search view has focus.
    if (viewHasFocus.value) {
        // The click lambda is remembered per query state, focus manager and callbacks, so a new
        // one is built only when one of these changes.
        CkIconButton(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            onClick = remember(searchQuery, manager, callbacks) {
                { handleBackPressed(manager, callbacks, searchQuery) }
            },
            contentDescription = stringResource(R.string.content_description_back_button_label),
            contentColor = ckIconButtonColors.contentColor,
            pressedContentColor = ckIconButtonColors.pressedContentColor,
        )
    } else {
        CkIconButton(
            icon = tab.searchBarIcon,
            onClick = remember { requester::requestFocus },
            modifier = Modifier.clearAndSetSemantics { },
            contentDescription = null,
            contentColor = ckIconButtonColors.contentColor,
            pressedContentColor = ckIconButtonColors.pressedContentColor,
        )
    }
}

private fun handleBackPressed(
    manager: FocusManager,
    callbacks: CkSearchViewCallbacks,
    searchQuery: MutableState<String>,
) {
    // The query is emptied before focus is cleared. If onBackPressed is null, nothing else runs.
    searchQuery.value = ""
    manager.clearFocus()
    callbacks.onBackPressed?.invoke()
}
