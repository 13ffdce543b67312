/*
 * Renders the given search tab's placeholder as one line of text, cut off with an ellipsis when it
 * is too long, and gives accessibility services a separate description taken from the same tab.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun SearchBarPlaceholderText(
    searchTab: SearchTab,
) {
    val searchBarContentDescription = searchTab.getSearchBarContentDescription()
    val searchBarPlaceholder = searchTab.getSearchBarPlaceholder()
    Text(
        text = searchBarPlaceholder,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.clearAndSetSemantics {
            // clearAndSetSemantics drops the Text's own semantics, so this description is
            // announced instead of the visible placeholder.
            contentDescription = searchBarContentDescription
        },
    )
}
