/*
 * Draws the search view's leading icon, cross-fading between two buttons according to
 * searchViewHasFocus. When the view has focus, a back arrow empties the query, clears focus and
 * calls the optional onBackPressed callback. Without focus, the tab's search icon requests focus
 * through the supplied FocusRequester. The caller owns both mutable states, so the query reset
 * made here is seen by everything else that reads searchQuery.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.animation.Crossfade
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import de.tellero.foundation.dsy.element.button.CkButtonDefaults
import de.tellero.foundation.dsy.element.button.CkIconButton
import de.zendenia.R
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

@Composable
fun SearchViewLeadingIcon(
    searchQuery: MutableState<String>,
    searchViewCallbacks: CkSearchViewCallbacks,
    focusRequester: FocusRequester,
    searchTab: SearchTab,
    searchViewHasFocus: MutableState<Boolean>,
) = Crossfade(
    targetState = searchViewHasFocus.value,
    label = "SearchView Leading Icon Animation",
) { hasFocus ->
    val buttonColors = CkButtonDefaults.tertiaryMonochromaticColors()
    // Read here because LocalFocusManager is a composition local, and the onClick lambda below
    // runs outside composition where it cannot be read.
    val focusManager = LocalFocusManager.current

    if (hasFocus) {
        // The query is reset before focus is cleared, and onBackPressed runs last and is skipped
        // when it is null.
        CkIconButton(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            onClick = {
                searchQuery.value = ""
                focusManager.clearFocus()
                searchViewCallbacks.onBackPressed?.invoke()
            },
            contentDescription = stringResource(R.string.content_description_back_button_label),
            tint = buttonColors.contentColor,
            pressedTint = buttonColors.pressedContentColor,
        )
    } else {
        // Empty semantics and a null description keep this icon from being announced, and tapping
        // it only moves focus to whatever the focusRequester is attached to.
        CkIconButton(
            imageVector = searchTab.searchBarIcon,
            onClick = focusRequester::requestFocus,
            contentDescription = null,
            modifier = Modifier.clearAndSetSemantics {},
            tint = buttonColors.contentColor,
            pressedTint = buttonColors.pressedContentColor,
        )
    }
}
