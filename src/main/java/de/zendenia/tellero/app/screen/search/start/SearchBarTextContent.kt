/*
 * Shows the tab's search placeholder on one line, without wrapping and cut off with an ellipsis.
 * Accessibility services read the tab's content description instead of the placeholder text.
 */
package de.zendenia.tellero.app.screen.search.start

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun SearchBarTextContent(searchTab: SearchTab) {
    val searchBarContentDescription = searchTab.searchBarContentDescription
    Text(
        text = searchTab.searchBarPlaceholder,
        modifier = Modifier.clearAndSetSemantics(remember<SemanticsPropertyReceiver.() -> Unit>(searchBarContentDescription) {
            { contentDescription = searchBarContentDescription }
        }),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
