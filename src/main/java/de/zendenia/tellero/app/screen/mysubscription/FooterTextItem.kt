/*
 * Shows annotated caption text across the full width of a lazy list item, with links that open by
 * tap or by accessibility action. The string is converted on each composition, and that one
 * annotated string feeds both the accessibility actions and the tap handler, so both routes pass
 * URLs to onOpenUrl.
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

internal class FooterTextItem(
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
                    // Every URL annotation covering the tapped offset is opened; a tap outside any
                    // link finds none and does nothing.
                    onOpenUrl(it.item)
                }
            }
        )
    }
}
