/*
 * Renders annotated caption text at full width in a lazy list item, and its links can be opened by
 * tapping or through custom accessibility actions. Both routes work from the same annotated
 * string, built from text on each composition, and both hand the link's URL to onOpenUrl.
 */
package de.zendenia.tellero.app.screen.mysubscription

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics

import de.tellero.foundation.dsy.res.strings.asAnnotatedString
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions

internal class UpgradeTextItem(
    private val text: String,
    private val onOpenUrl: (String) -> Unit,
) {

    @Composable
    @Suppress("MagicNumber")
    fun LazyItemScope.Content() {
        val annotatedString = text.asAnnotatedString()
        val accessibilityActions = annotatedString.buildCustomAccessibilityHyperlinkActions(
            onOpenUrl = onOpenUrl
        )

        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { customActions = accessibilityActions },
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.onSurface
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "URL",
                    start = offset,
                    end = offset
                ).forEach {
                    // A tap is matched only against annotations tagged "URL" at that exact offset,
                    // so text outside a link triggers nothing.
                    onOpenUrl(it.item)
                }
            }
        )
    }
}
